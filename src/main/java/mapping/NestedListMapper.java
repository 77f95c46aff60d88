package mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps values one way (map1) or the other (map2), with list overloads that apply the single-value
 * mapping to every element.
 */
public abstract class NestedListMapper {

    public abstract Object map1(Object obj);

    public abstract Object map2(Object obj);

    /**
     * Null in gives null out; an empty list gives a new empty list. Element order is kept.
     */
    public List<Object> map1(List<Object> list) {
        List<Object> out = null;
        if (list != null) {
            out = new ArrayList<>();
            for (Object obj :
                    list) {
                // obj is statically Object, so this calls map1(Object) even when an element is
                // itself a List.
                out.add(this.map1(obj));
            }
        }
        return out;
    }

    public List<Object> map2(List<Object> list) {
        List<Object> out = null;
        if (list != null) {
            out = new ArrayList<>();
            for (Object obj : list) {
                out.add(this.map2(obj));
            }
        }
        return out;
    }

}
