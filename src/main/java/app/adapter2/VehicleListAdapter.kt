/*
 * Lists vehicles in an adapter built on SkeletonAdapter. Each card shows brand, model, plate and
 * picture, either a pending booking or a need-a-service notice, and up to two past services. Card
 * clicks are forwarded to a VehicleActionListener with the row position or the model. Each card
 * has an options menu driven by a VisibilityController, whose changes reach the adapter through
 * SelectionListener. The adapter records selectedPosition and, when another row's menu opens, asks
 * the action listener to close the old menu and open the new one. The open state lives in each
 * model's menuOpen field and is reapplied on bind.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.store.discount.VisibilityController
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.VehicleServiceBinding
import com.alretia.data.model.abm.domain.AbmVehicleDM
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM
import com.alretia.data.model.abm.domain.BookingsInfoDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DateUtils
import de.hdodenhof.circleimageview.CircleImageView

class VehicleListAdapter(
    adapterConfig: SkeletonConfig,
) : SkeletonAdapter(adapterConfig) {
    /**
     * Null until setVehicleList runs; until then the adapter reports zero data rows.
     */
    private var vehicles: List<AbmVehicleDM>? = null
    private var actionListener: VehicleActionListener? = null
    /**
     * Row whose options menu was last reported open, or -1 when none is.
     */
    var selectedPosition = -1

    /**
     * Keeps the caller's list itself and redraws every row, so setVehicleMenuOpen later changes
     * the caller's models.
     */
    fun setVehicleList(newList: List<AbmVehicleDM>) {
        vehicles = newList
        notifyDataSetChanged()
    }

    /**
     * Holders copy the listener when they are created, so this must run before the first rows are
     * created if those rows are to receive clicks.
     */
    fun setActionListener(newListener: VehicleActionListener) {
        actionListener = newListener
    }

    interface VehicleActionListener {
        fun onServiceClick(position: Int, serviceDM: AbmVehicleServicesDM)
        fun onBookingClick(position: Int, bookingDM: BookingsInfoDM)
        fun onBookVehicle(position: Int)
        fun onEditVehicle(position: Int)
        fun onRemoveVehicle(abmVehicleDM: AbmVehicleDM)
        fun onLicensePlateSelected(licensePlate: String)
        fun setMenuOpen(position: Int, menuOpen:Boolean)
    }
    override fun getDataItemCount(): Int {
        return vehicles?.size ?: 0
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on createDataViewHolder, which returns a VehicleViewHolder in every
        // case.
        bindViewHolder(holder as VehicleViewHolder, position)
    }

    fun bindViewHolder(viewHolder: VehicleViewHolder, pos: Int) {
        val vehicle = vehicles?.get(pos) ?: return
        // Only position 0 shows the section title.
        viewHolder.bind2(vehicle, pos == 0)
    }

    override fun createDataViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_vehicles, parent, false)
        val holder = VehicleViewHolder(view, actionListener)
        // Example: with row 2's menu open, opening row 5 calls setMenuOpen(2, false) then
        // setMenuOpen(5, true) and stores 5. Closing a menu stores -1, and the first menu opened
        // after -1 triggers no listener call.
        holder.selectionListener = object : SelectionListener {
            override fun onSelectionChanged(position: Int) {
                if (position > -1 && selectedPosition > -1 && position != selectedPosition && vehicles != null) {
                    actionListener?.setMenuOpen(selectedPosition, false)
                    actionListener?.setMenuOpen(position, true)
                }

                selectedPosition = position
            }
        }
        return holder
    }

     fun setVehicleMenuOpen(position: Int, menuOpen:Boolean) {
         // Stores the state on the model and rebinds that row, where bind2 applies it to the
         // options menu; a null list skips the write but still notifies.
         vehicles?.get(position)?.menuOpen = menuOpen
        notifyItemChanged(position)
    }

    class VehicleViewHolder(
        itemView: View,
        private val listener: VehicleActionListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding: VehicleServiceBinding = VehicleServiceBinding.bind(itemView)
        private val vehicleCard: CardView = binding.vehicleCard
        private val titleView: TextView = binding.tvTitle
        private val brandView: TextView = binding.tvBrand
        private val modelView: TextView = binding.tvModel
        private val plateView: TextView = binding.tvPlate
        private val bookButton: Button = binding.btnBook
        private val seeHistoryView: TextView = binding.tvSeeHistory
        private val carPicture: CircleImageView = binding.cvCarPicture
        private val service1NameView: TextView = binding.tvServiceName1
        private val service1DateView: TextView = binding.tvServiceDate1
        private val certificate1View: TextView = binding.tvCertificate1
        private val service2NameView: TextView = binding.tvServiceName2
        private val service2DateView: TextView = binding.tvServiceDate2
        private val certificate2View: TextView = binding.tvCertificate2
        private val sectionDivider: View = binding.sectionDivider
        private val secondServiceGroup: Group = binding.cgSecondService
        private val historyHeader: ConstraintLayout = binding.clHistoryHeader
        private val serviceHistoryLayout: ConstraintLayout = binding.clServiceHistory
        private val bookingContainer: ConstraintLayout = binding.youHaveBookingContainer
        private val needServiceContainer: ConstraintLayout = binding.youNeedAServiceContainer
        private val optionsIcon: ImageView = binding.ivVehicleOptions
        private val optionsView: LinearLayout = binding.vehicleOptionsView
        private val editVehicleView: TextView = binding.txtEditVehicle
        private val deleteVehicleView: TextView = binding.txtDeleteVehicle
        private val optionsMenu = VisibilityController(optionsView)
        /**
         * Set by the adapter right after construction in createDataViewHolder.
         */
        var selectionListener: SelectionListener? = null
        init {
            // Turns every visibility change into a selection: the given position when the panel
            // becomes visible, -1 for anything else.
            optionsMenu.setListener(object : VisibilityController.VisibilityListener {
                override fun onVisibilityChanged(visibility: Int, position: Int) {
                    selectionListener?.onSelectionChanged(if (visibility == View.VISIBLE) position else -1)
                }
            })
        }
        fun bind2(item: AbmVehicleDM, isFirst: Boolean) {
            titleView.visibility = if (isFirst) View.VISIBLE else View.GONE
            // A null brand, model or plate leaves the text the recycled view already holds.
            item.brand?.let { brand -> brandView.text = brand }
            item.model?.let { model -> modelView.text = model }
            // Reapplies the stored menu state, so a recycled row shows the menu only if its own
            // model has menuOpen set.
            optionsMenu.updateVisibility(if (item.menuOpen)VISIBLE else GONE,adapterPosition)
            item.licensePlate?.let { license -> plateView .text = license }
            // Forward clicks to the listener and close the options menu
            listener?.let { toNotify ->
                bookButton.setOnClickListener {
                    // The book button reports onRemoveVehicle with the model, and each of these
                    // handlers then hides the options menu, passing the position read at click
                    // time.
                    toNotify.onRemoveVehicle(item)
                    optionsMenu.updateVisibility(GONE,adapterPosition)
                }
                seeHistoryView.setOnClickListener {
                    toNotify.onBookVehicle(adapterPosition)
                    optionsMenu.updateVisibility(GONE,adapterPosition)
                }
                editVehicleView.setOnClickListener {
                    toNotify.onEditVehicle(adapterPosition)
                    optionsMenu.updateVisibility(GONE,adapterPosition)
                }
                deleteVehicleView.setOnClickListener {
                    // A missing plate is passed as an empty string.
                    toNotify.onLicensePlateSelected(item.licensePlate ?: "")
                    optionsMenu.updateVisibility(GONE,adapterPosition)
                }
            }
            vehicleCard.setOnClickListener {
                optionsMenu.updateVisibility(GONE,adapterPosition)
            }
            optionsIcon.setOnClickListener {
                // Toggles the panel from its current on-screen visibility rather than from
                // item.menuOpen.
                optionsMenu.updateVisibility(if (optionsView.visibility == VISIBLE) GONE else View.VISIBLE,adapterPosition)
            }
            // Handle booking container
            item.hasPedingBookings?.let { booking ->
                bookButton.visibility = View.GONE
                // With a pending booking, the book button is hidden and the container forwards
                // that booking on click; needServiceContainer keeps whatever visibility it had in
                // this branch.
                bookingContainer.visibility = View.VISIBLE
                bookingContainer.setOnClickListener {
                    listener?.onBookingClick(adapterPosition, booking)
                }
            } ?: run {
                // Without a pending booking, the book button returns and the need-a-service notice
                // follows item.needAService.
                bookButton.visibility = View.VISIBLE
                bookingContainer.visibility = View.GONE
                needServiceContainer.visibility = if (item.needAService) View.VISIBLE else View.GONE
            }
            // Without a picture URL the fallback image is shown.
            item.picture?.let { pictureUrl ->
               AvatarImageLoader.loadImageWithFallback(
                    pictureUrl,
                    carPicture,
                    R.drawable.ic_car_box
                )
            }
            if (item.picture == null) carPicture.setImageResource(R.drawable.ic_car_box)
            // A null or empty list hides the history views.
            item.services?.let { services ->
                if (services.isNotEmpty()) {
                    sectionDivider.visibility = View.VISIBLE
                    historyHeader.visibility = View.VISIBLE
                    serviceHistoryLayout.visibility = View.VISIBLE

                    // Only the first two entries are shown; any further services are ignored.
                    val firstService = services.first()
                    // A null date or service type leaves the previous text in place.
                    firstService.date?.let { date ->
                        service1DateView.text = formatDate(date)
                    }
                    firstService.serviceType?.let { svcType ->
                        service1NameView.setText(getServiceTitleRes(svcType))
                    }

                   certificate1View.setOnClickListener {
                        listener?.onServiceClick(adapterPosition, firstService)
                    }

                    // Example: a list of three services shows entries 0 and 1, while a list of one
                    // hides the second group.
                    if (services.size > 1) {
                        secondServiceGroup.visibility = View.VISIBLE
                        val secondService = services[1]

                        secondService.date?.let { date ->
                            service2DateView.text = formatDate(date)
                        }
                        secondService.serviceType?.let { svcType ->
                            service2NameView.setText(getServiceTitleRes(svcType))
                        }

                        certificate2View.setOnClickListener {
                            listener?.onServiceClick(adapterPosition, services[1])
                        }
                    } else {
                        secondServiceGroup.visibility = View.GONE
                    }
                }
            }
            if (item.services.isNullOrEmpty()) {
                sectionDivider.visibility = View.GONE
                historyHeader.visibility = View.GONE
                serviceHistoryLayout.visibility = View.GONE
            }
        }

        private fun formatDate(dateString: String): String =
            DateUtils.formatIsoDateSlash(dateString)

        private fun getServiceTitleRes(serviceType: String): Int {
            // Matching is exact and case-sensitive: "Express" maps to the express title, while
            // "express" or any other value falls back to boxes_undefined_service.
            return when (serviceType) {
                "Premium" -> R.string.premium_service_title
                "Express" -> R.string.express_service_title
                "Complete" -> R.string.complete_service_title
                else -> R.string.boxes_undefined_service
            }
        }
    }

    /**
     * Implemented inline by the adapter in createDataViewHolder to track which row's menu is open.
     */
    interface SelectionListener {
        fun onSelectionChanged(position: Int)
    }
}
