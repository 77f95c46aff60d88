/*
 * Two-way mapper between item types E and D whose list overloads apply the abstract single-item
 * maps element by element, keeping the original order.
 */
package mapping;

import java.util.ArrayList;
import java.util.List;

public abstract class NestedListMapper<E, D> {

    public abstract E map1(D item);

    public abstract D map2(E item);

    public List<E> map1(List<D> list) {
        // A null list maps to null, and an empty list maps to a new empty ArrayList.
        List<E> out = null;
        if (list != null) {
            out = new ArrayList<>();
            for (D item :
                    list) {
                out.add(this.map1(item));
            }
        }
        return out;
    }

    public List<D> map2(List<E> list) {
        List<D> out = null;
        if (list != null) {
            out = new ArrayList<>();
            for (E item : list) {
                out.add(this.map2(item));
            }
        }
        return out;
    }

}
