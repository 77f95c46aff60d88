/*
 * Three item callbacks, each receiving the Arguments of the affected item.
 */
package abm.presenter;

import app.arguments.Arguments;

public interface ViewListener {
    void onItemClick(Arguments item);
    void onItemSelected(Arguments item);
    void onItemRemoved(Arguments item);
}
