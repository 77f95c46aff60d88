/*
 * Fills a view group with amenity views built from a list of attributes, counting only those that
 * are enabled and shown in the app. render clears the group, makes one pass that records the
 * full-store, VOX and PURCHASE_FULL_STORE attributes and counts the rest, then either adds a short
 * row of at most two icons followed by a "+ N" counter, or, with expanded set, full description
 * rows. Any exception during rendering is logged and leaves whatever views were added so far.
 */
package app.store.discount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alretia.data.model.briberex.Attributes
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.LogUtils2

import app.ui.binding.IconMoreItemBinding
import app.ui.binding.IconServBinding
import app.ui.binding.ItemBoxesStationCardIconBinding
import app.ui.binding.StationAmenityBinding
import app.ui.binding.StationAmenityViewBinding

class AmenitiesRenderer(
    private val context: Context,
    private val vgAmenities: ViewGroup,
    private val attributes: ArrayList<Attributes>,
    private val compact: Boolean
) {
    /**
     * These fields are filled by render's first pass and read by the later steps and by
     * addOverflowCount.
     */
    private var fullStoreAttribute: Attributes? = null
    private var voxAttribute: Attributes? = null
    private var purchaseFullStoreAttribute: Attributes? = null
    private var enabledCount = 0
    private var expanded: Boolean = false
    fun render() {
        // Assigned only in the compact branch, where it caps the icon count.
        val NUM_ITEMS: Int
        try {
            if (vgAmenities.childCount > 0) {
                vgAmenities.removeAllViews()
            }
            // First pass: PURCHASE_FULL_STORE attributes are remembered but not counted, so
            // enabledCount covers the rest; a later match for the same code replaces an earlier
            // one.
            attributes.forEach { serv ->
                if (isEnabledInApp(serv)) {
                    if (hasAttributeCode(serv, "PURCHASE_FULL_STORE")) {
                        purchaseFullStoreAttribute = serv
                    } else {
                        enabledCount++
                    }
                    if (hasAttributeCode(serv, "full-store")) {
                        fullStoreAttribute = serv
                    } else if (hasAttributeCode(serv, "VOX")) {
                        voxAttribute = serv
                    }
                }
            }

            if (!expanded) {
                // Compact mode: at most two icons, full-store and VOX first, then an overflow counter
                NUM_ITEMS = 2
                val fullStoreOk = fullStoreAttribute != null
                val voxOk = voxAttribute != null
                // When both favourites exist the row is already full, so the counter follows at
                // once; e.g. with five counted attributes it reads "+ 3".
                if (fullStoreOk && voxOk) {
                    addItemView(fullStoreAttribute)
                    addItemView(voxAttribute)
                    addOverflowCount(NUM_ITEMS)
                } else {
                    var counter = 0
                    if (fullStoreOk) {
                        addItemView(fullStoreAttribute)
                        counter++
                    }
                    if (voxOk) {
                        addItemView(voxAttribute)
                        counter++
                    }
                    // Attributes with no code are skipped before the limit check, so the counter
                    // is added only when a further coded attribute is reached after two icons; if
                    // the list ends first, no counter appears.
                    for (serv in attributes) {
                        if (serv.attributeCode == null) continue
                        if (counter >= NUM_ITEMS) {
                            addOverflowCount(NUM_ITEMS)
                            break
                        }
                        if (hasAttributeCode(serv, "QR_MAP")) continue
                        if (hasAttributeCode(serv, "full-store") || hasAttributeCode(serv, "VOX")) continue
                        if (isEnabledInApp(serv)) {
                            addItemView(serv)
                            counter++
                        }
                    }
                }
            }else{
                // Favourites come first; addItemView ignores null or disabled ones, and
                // isDisplayable keeps them from appearing twice in the loop.
                addItemView(fullStoreAttribute)
                addItemView(voxAttribute)

                for (serv in attributes) {
                    if(isEnabledInApp(serv) && isDisplayable(serv)){addItemView(serv)}
                }
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }
    private fun isDisplayable(attributes: Attributes): Boolean{
        return ((attributes.attributeCode != null) &&
                (!hasAttributeCode(attributes,"QR_MAP")) &&
                (!hasAttributeCode(attributes,"full-store")) &&
                (!hasAttributeCode(attributes,"VOX")) &&
                (!hasAttributeCode(attributes,"PURCHASE_FULL_STORE")))
    }
    private fun addItemView(attributes: Attributes?) {
        if (attributes != null && isEnabledInApp(attributes)) {
            val view = createItemView(attributes)
            view?.let { vgAmenities.addView(it) }
        }
    }
    private fun createItemView(serv: Attributes): View? {
        // PURCHASE_GAS_WITH_QR_CODE gets no icon in the compact row, so addItemView adds nothing
        // for it.
        if(expanded) return createDescriptionView(serv)
        else if(!hasAttributeCode(serv,"PURCHASE_GAS_WITH_QR_CODE")) return (createIconView(serv))
        return null
    }
    private fun createDescriptionView(serv: Attributes): ViewGroup {
        // VOX uses its own layout in both description and icon forms.
        return if (hasAttributeCode(serv, "VOX")) {
            StationAmenityBinding.inflate(LayoutInflater.from(context)).apply {
                amenityName.text = serv.description
                loadIcon(serv.icon, amenityIcon)
            }.root
        }else{
            StationAmenityViewBinding.inflate(LayoutInflater.from(context)).apply {
                amenityName.text = serv.description
                loadIcon(serv.icon, amenityIcon)
            }.root
        }
    }
    private fun createIconView(serv: Attributes): View {
        return if (hasAttributeCode(serv, "VOX")) {
            ItemBoxesStationCardIconBinding.inflate(LayoutInflater.from(context)).apply {
                loadIcon(serv.icon, stationIcon)
            }.root
        } else {
            IconServBinding.inflate(LayoutInflater.from(context)).apply {
                loadIcon(serv.icon, imageView)
            }.root
        }
    }
    private fun addOverflowCount( numItems: Int) {
        // Shows how many counted attributes lie beyond numItems; nothing is added when the
        // difference is zero or negative.
        if (enabledCount - numItems > 0) {
            vgAmenities.addView(IconMoreItemBinding.inflate(LayoutInflater.from(context)).apply {
                moreServicesText.text = "+ " + (enabledCount - numItems)
            }.root)
        }
    }
    private fun isEnabledInApp(serv: Attributes): Boolean {
        return serv.isServiceEnabled && serv.isShowInApp
    }
    /**
     * A null attribute or code never matches.
     */
    private fun hasAttributeCode(serv: Attributes?, code: String?): Boolean {
        return code != null && serv != null && code == serv.attributeCode
    }
    private fun loadIcon(icon: String?, imageView: ImageView) {
        // Null or empty icon strings leave the image view untouched.
        icon?.let {
            if (it.isNotEmpty()) {
                AvatarImageLoader.loadImage(context, it, imageView)
            }
        }
    }
}
