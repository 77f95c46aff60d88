/*
 * Single-method listener for store refresh events; it takes no arguments.
 */
package app.change;

public interface StoreRefreshListener {

    void onStoreRefresh();
}
