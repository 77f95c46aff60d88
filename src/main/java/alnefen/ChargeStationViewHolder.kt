/*
 * Binds one charger-station card in either of two layouts, chosen by the card's isSelectable flag.
 * bindChargeItem shows one section and hides the other, fills its labels and icon, and rebuilds
 * the matching row list. addPowerRows builds rows for the non-selectable layout, and
 * addChargeTypeRows builds them for the selectable one. It then wires the container's click to the
 * matching toggle method. Each toggle flips isExpanded on the ChargerCard itself, so the expanded
 * state is kept on the data object rather than in the view holder.
 */
package alnefen

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter3.BaseItemViewHolder
import app.ui.binding.ChargerStationItemBinding
import app.ui.binding.ConnectorTypeItemBinding
import app.ui.binding.ItemChargerTypeBinding
import app.ui.binding.ItemEmptyConnectorChargerBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import stationcard.ChargerCard
import stationcard.VMConnectorType as ConnectorType
import stationlisteners.ChargeListener

class ChargeStationViewHolder(
    binding: ChargerStationItemBinding,
    listener: ChargeListener
) : BaseItemViewHolder(binding, listener) {

    /**
     * Hides or shows the old section based on the flag before it is flipped, then picks the button
     * icon from the new value. For example, isExpanded = true hides the section, sets the flag to
     * false and shows collapsedIcon.
     */
    private fun toggleChargeStationOld(
        item: ChargerCard,
        binding: ChargerStationItemBinding,
        imageView: ImageView,
        view: View
    ) {
        binding.chargeStationOldSection.setGoneIf(item.isExpanded)
        item.isExpanded = !item.isExpanded
        imageView.setImageResource(
            if (!item.isExpanded) item.collapsedIcon else item.expandedIcon
        )
    }

    /**
     * Same sequence as toggleChargeStationOld, but it acts on chargeStationSection, the section
     * used by selectable cards.
     */
    private fun toggleChargeStation(
        item: ChargerCard,
        binding: ChargerStationItemBinding,
        imageView: ImageView,
        view: View
    ) {
        binding.chargeStationSection.setGoneIf(item.isExpanded)
        item.isExpanded = !item.isExpanded
        imageView.setImageResource(
            if (!item.isExpanded) item.collapsedIcon else item.expandedIcon
        )
    }

    /**
     * Clears the section first so a recycled holder does not add rows on top of the previous
     * card's rows. An empty list produces a single placeholder row instead of nothing.
     */
    private fun addChargeTypeRows(list: List<ConnectorType>) {
        with(binding as ChargerStationItemBinding) {
            connectorTypeSection.removeAllViews()

            if (list.isNotEmpty()) {
                list.forEach { item ->
                    val chargerBinding = ItemChargerTypeBinding.inflate(
                        LayoutInflater.from(contextValue)
                    )
                    chargerBinding.apply {
                        cardViewCharger.setBackgroundResource(item.background)
                        tvChargerStatus.text = item.description
                        tvChargerStatus.setTextColor(getColorValue(item.color))
                        // Each row is freshly inflated, so when imageLocal is 0 or negative the
                        // icon stays whatever the row layout defines.
                        if (item.imageLocal > 0)
                            ivChargerTypeIcon.setImageResource(item.imageLocal)
                        // The same item.color value is used both as a color resource for the
                        // status text and as a background resource for the energy strip.
                        enerySection.setBackgroundResource(item.color)
                        tvTitleChargerType.text = item.name
                    }

                    connectorTypeSection.addView(
                        withStartMargin(chargerBinding.root)
                    )
                }
            } else {
                val emptyBinding = ItemEmptyConnectorChargerBinding.inflate(
                    LayoutInflater.from(contextValue)
                )
                connectorTypeSection.addView(
                    withStartMargin(emptyBinding.root)
                )
            }
        }
    }

    /**
     * Unlike addChargeTypeRows, an empty list leaves this section empty with no placeholder. Each
     * row's image is loaded from a URL, not from a local resource.
     */
    private fun addPowerRows(list: List<ConnectorType>) {
        with(binding as ChargerStationItemBinding) {
            connectorTypeOldSection.removeAllViews()

            list.forEach { item ->
                val typeBinding = ConnectorTypeItemBinding.inflate(
                    LayoutInflater.from(contextValue)
                )
                AvatarImageLoader.loadImageSimple(item.imageUrl, typeBinding.imgConnectorType)
                typeBinding.labelConnector.text = item.name
                // Crear un nuevo ConstraintLayout.LayoutParams para aplicar margenes
                typeBinding.root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    horizontalWeight = 1f
                    marginStart = FormatUtils.dpToPx(8) // Agregar margen a la izquierda
                }

                connectorTypeOldSection.addView(typeBinding.root)
            }
        }
    }

    /**
     * Replaces any existing layout params with full-width, wrap-height params and an 8dp start
     * margin, then returns the same view so the call can be nested inside addView.
     */
    private fun withStartMargin(view: View): View {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            horizontalWeight = 1f
            marginStart = FormatUtils.dpToPx(8)
        }
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Returns btnExpandCollapse so the caller gets the button whose icon the click listener
     * updates.
     */
    fun bindChargeItem(item: ChargerCard): ImageView {
        var imageView: ImageView
        var listener: View.OnClickListener


        with(binding as ChargerStationItemBinding) {
            if (!item.isSelectable) {
                chargeStationOldSection.makeVisible()
                chargeStationSection.makeGone()
                // The label is only written when powerType is not blank; otherwise it keeps its
                // current text.
                if (!item.powerType.isBlank())
                    chargeTypeLabel.text = item.powerType
                item.icon?.let { icon ->
                    if (icon.isBlank()) return@let
                    AvatarImageLoader.loadImageSimple(
                        icon,
                        chargerIcon
                    )
                }
                powerValue.text = item.maxPower

                addPowerRows(item.connectorType)

                imageView = btnExpandCollapse
                // Non-selectable cards start with collapsedIcon and selectable cards start with
                // expandedIcon, whatever the current value of item.isExpanded.
                imageView.setImageResource(item.collapsedIcon)
                imageView.makeVisible()
                listener = View.OnClickListener { v ->
                    toggleChargeStationOld(
                        item,
                        this,
                        imageView,
                        v
                    )
                }
            } else {
                chargeStationOldSection.makeGone()
                chargeStationSection.makeVisible()
                amenityName.text = item.description
                item.icon?.let { icon ->
                    AvatarImageLoader.loadImageSimple(
                        icon,
                        chargerIcon
                    )
                }
                // The skeleton placeholder is hidden and the power label shown only when maxPower
                // is not blank. A blank value leaves the skeleton in place.
                item.maxPower.let { maxPower ->
                    if (maxPower.isNotBlank()) {
                        skeletonPower.makeGone()
                        chargeTypeLabel.text = maxPower
                        chargeTypeLabel.makeVisible()
                    }
                }

                addChargeTypeRows(item.connectorType)

                imageView = btnExpandCollapse
                imageView.setImageResource(item.expandedIcon)
                imageView.makeVisible()

                listener = View.OnClickListener { v ->
                    toggleChargeStation(
                        item,
                        this,
                        imageView,
                        v
                    )
                }
            }
            // Configurar el clic en el contenedor principal
            containerLayout.setOnClickListener(listener)
        }
        return imageView
    }
}
