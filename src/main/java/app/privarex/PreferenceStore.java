/*
 * Contract for a store with an enabled flag and a removable item list.
 */
package app.privarex;

import java.util.ArrayList;

public interface PreferenceStore {
    boolean isEnabled();
    void setEnabled(boolean flag);
    ArrayList getItems();
    void clear();
    void remove(String s);
}
