/*
 * Returns the items that belong to one Category, as an untyped list.
 */
package app.beginners.home;

import java.util.List;

public interface CategoryRepository {
    List<?> getItemsByCategory(Category category);
}
