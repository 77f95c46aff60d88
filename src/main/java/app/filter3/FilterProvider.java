/*
 * Supplies filter list items for a store type and active takeout/delivery flags.
 */
package app.filter3;

import app.items.StoreType;
import items.ListItem;

import java.util.List;

public interface FilterProvider {
    List<ListItem> getItems(StoreType storeType, boolean isTakeoutActive, boolean isDeliveryActive);
}
