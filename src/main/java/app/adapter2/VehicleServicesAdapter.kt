/*
 * Lists vehicle service records in a RecyclerView, each row showing service styling, date and
 * time, brand and model, plate text and a certificate control. The adapter owns its list and
 * replaces it wholesale through updateItems. Each ServiceViewHolder maps the record's service type
 * string to a PaymentType, asks ServiceType.Factory for title, icon and colour resources, and
 * splits date and brand text through TextFormatter. Tapping the certificate control hands the
 * bound record to the listener.
 */
package app.adapter2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.boxes.booking.PaymentType
import app.ui.binding.ItemAbmCertificateBinding
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM
import com.alretia.jpm.utils.TextFormatter
import servicetype.ServiceType

class VehicleServicesAdapter(
    private val context: Context,
    private val listener: (AbmVehicleServicesDM) -> Unit
) : RecyclerView.Adapter<VehicleServicesAdapter.ServiceViewHolder>() {

    /**
     * Owned copy of the rows; the caller's list is copied in, so later changes to that list do not
     * show until updateItems runs again.
     */
    private val items = mutableListOf<AbmVehicleServicesDM>()

    // region ----------------------------------------- Load data

    fun updateItems(newList: List<AbmVehicleServicesDM>) {
        // Clearing before adding makes this a full replacement, and notifyDataSetChanged then
        // rebinds every visible row.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    // endregion

    // region ----------------------------------------- Create view holder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceViewHolder {
        val binding = ItemAbmCertificateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceViewHolder(binding, listener)
    }

    // endregion

    // region ----------------------------------------- Bind view holder

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // The adapter's context is passed at bind time for resolving colours.
        holder.bind(context, items[position])
    }

    override fun getItemCount() = items.size
    // endregion

    class ServiceViewHolder(
        private val binding: ItemAbmCertificateBinding,
        private val listener: (AbmVehicleServicesDM) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // region ----------------------------------------- UI Actions

        private fun onItemClicked(item: AbmVehicleServicesDM, view: View) = listener(item)

        // endregion

        // region ----------------------------------------- Bind view holder

        private fun mapServiceType(serviceType: String?): PaymentType? {
            // Matching is exact and case-sensitive, so for example "express" or null maps to null
            // and no type styling is applied.
            return when (serviceType) {
                "Complete" -> PaymentType.COMPLETE
                "Express" -> PaymentType.EXPRESS
                "Premium" -> PaymentType.PREMIUM
                else -> null
            }
        }

        /**
         * The colour argument is a resource id, resolved through ContextCompat before it becomes a
         * single-colour tint list.
         */
        private fun tintImage(context: Context, view: ImageView, color: Int) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
        }

        fun bind(context: Context, item: AbmVehicleServicesDM) {
            // When no PaymentType matches, the title, icon, tints and title colour are left
            // unchanged.
            mapServiceType(item.serviceType)?.let { type ->
                val factory = ServiceType.Factory.create(type)
                binding.tvServiceTitle.setText(factory.titleRes)

                binding.ivService.setImageResource(factory.iconRes)
                tintImage(context, binding.ivTime, factory.colorRes)
                tintImage(context, binding.ivCalendar, factory.colorRes)
                binding.tvServiceTitle.setTextColor(ContextCompat.getColor(context, factory.colorRes))
            }
            // Each bind replaces the click listener, so the callback always carries the record
            // bound last.
            binding.tvCertificate.setOnClickListener { onItemClicked(item, it) }

            // Date and time are set only when the date is present and splitDateTime returns a
            // pair; first goes to the date view, second to the time view.
            item.date?.let {
                TextFormatter.splitDateTime(it)?.let {
                    binding.tvDate.text = it.first
                    binding.tvTime.text = it.second
                }
            }

            // The brand and model views follow the same rule, filled only when splitPair returns a
            // pair.
            item.brandModel?.let {
                TextFormatter.splitPair(it)?.let {
                    binding.tvCarBrand.text = it.first
                    binding.tvCarModel.text = it.second
                }
            }

            // The plate passes through TextFormatter.formatPhone; a null plate sets the text to
            // null.
            binding.tvLicensePlate.text = item.licensePlate?.let { TextFormatter.formatPhone(it) }
        }

        // endregion
    }
}
