package app.map.markers;

import cluster.MarkerItem;

/**
 * Abstract with no members of its own; subclasses must supply all of MarkerItem.
 */
public abstract class StationMarker implements MarkerItem {
}
