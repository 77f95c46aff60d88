package app.map.markers

import android.content.Context
import androidx.core.content.ContextCompat
import app.map.stations.CustomIconStation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.StationUtils
import map.marker.MarkerStyle

/**
 * A custom cluster renderer for the maps SDK.
 * This class implements the look and feel of the markers
 */
class StationClusterRenderer(
    private val mContext: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StationMarker>,
    private val mMarker: MarkerStyle
) : DefaultClusterRenderer<StationMarker>(mContext, map, clusterManager) {

    private val iconGenerator = IconGenerator(mContext.applicationContext)

    init {
        iconGenerator.setTextAppearance(mContext, R.style.TextStyle_ClusterMap)
        iconGenerator.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_cluster_map))
    }

    /**
     * Applies the same style as init before every icon. For example, a cluster of 12 items gets a
     * bubble with the text "12".
     */
    private fun createClusterIcon(cluster: Cluster<StationMarker>): BitmapDescriptor {
        iconGenerator.setTextAppearance(mContext, R.style.TextStyle_ClusterMap)
        iconGenerator.setBackground(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.background_cluster_map
            )
        )
        return BitmapDescriptorFactory.fromBitmap(
            iconGenerator.makeIcon(
                cluster.size.toString()
            )
        )
    }

    private fun asStationItem(item: StationMarker): StationMarkerItem? =
        item as? StationMarkerItem

    /**
     * A CustomIconStation's own icon pair comes first: first is the default icon and second is the
     * selected one. Other stations pick an icon by QR attribute and selection. Items that are not
     * StationMarkerItem fall back to mMarker.getIconRes().
     */
    protected fun applyItemIcon(item: StationMarker, markerOptions: MarkerOptions) {
        val markerIconRes = asStationItem(item)?.let { stationItem ->
            val station = stationItem.getStation()
            (station as? CustomIconStation)
                ?.getIconMarker()
                ?.let { icons -> icons.takeIf { stationItem.isSelected() }?.second ?: icons.first }
                ?: StationUtils.hasQrMapAttribute(station)
                    .let { isQr ->
                        mMarker.filterByState(
                            when {
                                // The QR checks come before the plain selected check, so a
                                // selected QR station gets SELECTED_QR and not SELECTED.
                                isQr && stationItem.isSelected() -> MarkerStyle.MarkerState.SELECTED_QR
                                isQr -> MarkerStyle.MarkerState.DEFAULT_QR
                                stationItem.isSelected() -> MarkerStyle.MarkerState.SELECTED
                                else -> MarkerStyle.MarkerState.DEFAULT
                            }
                        ).first().second
                    }
        } ?: mMarker.iconRes

        markerOptions.icon(AvatarImageLoader.loadBitmapResource(mContext, markerIconRes))
    }

    /**
     * Only station items get the station as the marker tag and the default update. Other items
     * leave the marker as it is.
     */
    protected fun updateMarker(clusterItem: StationMarker, marker: Marker) {
        asStationItem(clusterItem)?.let { item ->
            marker.setTag(item.getStation())
            super.onClusterItemUpdated(clusterItem, marker)
        }
    }

    /**
     * Se lo utiliza para cambiar el ícono de un marcador antes de ser mostrado en el mapa.
     *
     */
    override fun onBeforeClusterItemRendered(item: StationMarker, markerOptions: MarkerOptions) =
        applyItemIcon(item = item, markerOptions = markerOptions)

    /**
     * Se lo utiliza para modificar las opciones de un marcador de clúster antes de ser mostrado en el mapa.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<StationMarker>, markerOptions: MarkerOptions) {
        markerOptions.icon(createClusterIcon(cluster))
    }

    override fun onClusterItemUpdated(item: StationMarker, marker: Marker) =
        updateMarker(clusterItem = item, marker = marker)

    /**
     * Se lo utiliza para modificar las opciones de un marcador de clúster existente en el mapa.
     */
    override fun onClusterUpdated(cluster: Cluster<StationMarker>, marker: Marker) =
        marker.setIcon(createClusterIcon(cluster))

    /**
     * Implemente esto opcionalmente para dibujar un clúster solo si representa más de un número de elementos.
     * @return true si el clúster debería ser representado como un clúster.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<StationMarker>): Boolean {
        // A single item is drawn as its own marker. Two or more items are drawn as a count bubble.
        return cluster.size > 1
    }
}
