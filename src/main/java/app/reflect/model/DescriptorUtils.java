/*
 * Holds a static check that a type is a SimpleTypeDescriptor whose expanded type is non-null and
 * whose nullable flag is false.
 */
package app.reflect.model;

public abstract class DescriptorUtils {

    /**
     * Returns false for null and for any other TypeDescriptor, because instanceof fails on both.
     */
    public static final boolean isTypeAliasWithExpansion(TypeDescriptor type) {
        TypeDescriptor candidate = type instanceof SimpleTypeDescriptor ? (SimpleTypeDescriptor) type : null;
        if (candidate != null) {
            boolean expanded = ((SimpleTypeDescriptor) candidate).getExpandedType() != null && !((SimpleTypeDescriptor) candidate).isNullableSimpleType();
            if (expanded) {
                return true;
            }
        }

        return false;
    }

}
