/*
 * Loads a raw list of items for a given service type.
 */
package app.items2;

import app.parking.ServiceType;

import java.util.List;

public interface ItemSource {

    List loadItems (ServiceType item);
}
