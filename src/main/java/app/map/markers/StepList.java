/*
 * Holds a raw ArrayList of items as given and returns it by reference.
 */
package app.map.markers;

import java.util.ArrayList;

public class StepList {
    private final ArrayList items;

    public StepList(ArrayList items) {
        this.items = items;
    }

    public ArrayList getItems() {
        return items;
    }
}
