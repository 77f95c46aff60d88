/*
 * Shows a fixed list of service aspects as RecyclerView cards and reports clicks as the clicked
 * view's id plus the row position. An adapter-wide serviceSelected flag reaches every holder
 * through setServiceSelectedX. Once a booking starts, the holder sets the flag and asks its
 * adapter to rebind all rows, so every card then drops its booking click and shows a loading
 * spinner. Premium aspects add an extra-charge line and can block booking while the flag is still
 * false.
 */
package app.adapter2

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.service.aspect.PremiumServiceAspect
import app.service.aspect.ServiceAspect
import app.ui.binding.BoxServiceBinding
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.R

class ServiceListAdapter(
    private val context: Context,
    private val listener: (Int, Int) -> Unit,
    private val services: List<ServiceAspect>
) : RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder>() {
    /**
     * Starts false and is only ever set to true here, through startBooking, so every rebind after
     * a booking keeps all rows in the loading state.
     */
    private var serviceSelected = false

    fun bindService(holder: ServiceViewHolder, position: Int) {
        val item = services[position]
        holder.bindService(context, item, serviceSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BoxServiceBinding.inflate(inflater, parent, false)
        // Passes a reference to setServiceSelectedX so holders can flip the shared flag without
        // holding the adapter.
        return ServiceViewHolder(binding, listener, ::setServiceSelectedX)
    }

    fun setServiceSelectedX(value: Boolean) {
        serviceSelected = value
    }

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        bindService(holder, position)
    }

    class ServiceViewHolder(
        private val binding: BoxServiceBinding,
        private val listener: (Int, Int) -> Unit,
        private val setServiceSelected: (Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is read when the click happens, so the callback gets the row's
            // current position.
            binding.selectOtherServiceText.setOnClickListener { v ->
                listener(v.id, adapterPosition)
            }
        }

        fun bindService(context: Context, bxServiceTypeVM: ServiceAspect, serviceSelected: Boolean) =
            with(binding) {
                headerImage.setImageResource(bxServiceTypeVM.badgeRes)
                timeLabel.text = context.getString(bxServiceTypeVM.timeTextRes)
                serviceTimeView.setBackgroundResource(bxServiceTypeVM.timeBgRes)
                serviceIcon.setImageResource(bxServiceTypeVM.iconRes)

                serviceNameText.let {
                    it.text = context.getString(bxServiceTypeVM.titleRes)
                    it.setTextColor(
                        ContextCompat.getColor(context, bxServiceTypeVM.colorRes)
                    )
                }

                serviceSubtitleText.text = context.getString(bxServiceTypeVM.subtitleRes)

                revisionPointsText.let {
                    it.text = context.getString(bxServiceTypeVM.pointsTextRes)
                    it.setTextColor(ContextCompat.getColor(context, bxServiceTypeVM.colorRes))
                    it.setBackgroundResource(bxServiceTypeVM.pointsBgRes)
                }

                checkOneIcon.setColorFilter(ContextCompat.getColor(context, bxServiceTypeVM.colorRes))
                checkTwoIcon.setColorFilter(ContextCompat.getColor(context, bxServiceTypeVM.colorRes))
                selectOtherServiceText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // Only sets the label when true; a false value leaves whatever label the button
                // already has.
                if (bxServiceTypeVM.isBookTurn){
                    bookingButton.setText(R.string.lbl_book_turn)
                }
                // Premium rows use their own booking rules only before any booking has started;
                // after that they fall through to the common branch like every other row.
                if (bxServiceTypeVM is PremiumServiceAspect && !serviceSelected) {
                    bindPremiumService(bxServiceTypeVM)
                } else {
                    extraChargeText.setGoneIf(true)
                    unavailableGroup.setGoneIf(true)
                    bookingButton.let {
                        if (!serviceSelected) {
                            it.setOnClickListener { view -> if (!serviceSelected) startBooking(view.id) }
                        } else {
                            // Once a booking is under way, every row clears its button label,
                            // drops its click handler and shows the spinner.
                            it.text = ""
                            bookingButton.setOnClickListener(null)
                            loadingProgress.makeVisible()
                        }
                    }
                }
            }

        private fun BoxServiceBinding.bindPremiumService(premium: PremiumServiceAspect) {
            extraChargeText.setGoneIf(false)
            // Whitespace is stripped from the charge before formatting, so a value such as "1 500"
            // is shown as "1500".
            extraChargeText.text = extraChargeText.context.getString(
                R.string.txt_premium_service_extra_charge,
                premium.getExtraCharge().replace("\\s+".toRegex(), "")
            )

            //disable ui
            unavailableGroup.setGoneIf(!premium.isExtraChargeVisible())
            // Booking proceeds only while the extra charge is not visible, which is the same
            // condition that keeps the unavailable group gone.
            bookingButton.setOnClickListener {
                if (!premium.isExtraChargeVisible()) {
                    startBooking(it.id)
                }
            }
        }

        /**
         * Marks the row busy and reports the click, then sets the shared flag before asking the
         * adapter to rebind every row; setting the flag first makes that rebind take the loading
         * branch.
         */
        private fun startBooking(id: Int) {
            binding.bookingButton.text = ""
            binding.loadingProgress.makeVisible()
            listener(id, adapterPosition)
            setServiceSelected(true)
            bindingAdapter?.notifyDataSetChanged()
        }
    }
}
