/*
 * Abstract station marker that map clustering can group as a ClusterItem.
 */
package app.map.markers;

import com.google.maps.android.clustering.ClusterItem;

public abstract class StationMarker implements ClusterItem {
}
