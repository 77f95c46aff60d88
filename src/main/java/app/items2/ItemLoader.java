/*
 * Maps a service type to a raw list of items.
 */
package app.items2;

import app.parking.ServiceType;

import java.util.List;

public interface ItemLoader {

    List mapItems (ServiceType item);
}
