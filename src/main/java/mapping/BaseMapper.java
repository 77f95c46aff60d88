package mapping;

/**
 * A mapper over untyped values: map1 and map2 map one value, and the list forms inherited from
 * NestedListMapper map every element of a list.
 */
public abstract class BaseMapper extends NestedListMapper<Object, Object> {
}
