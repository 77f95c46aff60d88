/*
 * Lists service turns, mixing header rows and turn cards according to each BoxesTurnVM's isHeader
 * flag. getItemViewType maps that flag to HEADER_ITEM_TYPE or BAR_ITEM_TYPE, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then binds the model at that
 * position into whichever holder came back. Each turn card is tinted with its item's service
 * colour, and tapping its details link passes the whole item to the listener.
 */
package app.adapter2

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.boxes.turn.BoxesTurnVM
import app.ui.binding.BoxesListHeaderBinding
import app.ui.binding.ItemBoxesTurnBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.R

class ServiceListAdapter2(
    private var list: List<BoxesTurnVM>,
    private val listener: (BoxesTurnVM) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ServiceViewHolder(
        private val binding: ItemBoxesTurnBinding,
        private val listener: (BoxesTurnVM) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BoxesTurnVM) {
            // The icon, title, title colour and both icon tints all come from the item's resource
            // ids. The title colour and the calendar and clock tints share serviceColor.
            binding.icService.setImageResource(item.serviceIcon)

            binding.txtServiceType.text = binding.txtServiceType.context.getString(item.serviceTitle)
            binding.txtServiceType.setTextColor(
                ContextCompat.getColor(binding.txtServiceType.context, item.serviceColor)
            )
            ImageViewCompat.setImageTintList(
                binding.icCalendar,
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.txtServiceType.context, item.serviceColor)
                )
            )
            ImageViewCompat.setImageTintList(
                binding.icTime,
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, item.serviceColor)
                )
            )

            binding.txtDate.text = item.date
            // With a null time, txtTime is cleared.
            binding.txtTime.text = item.time?.let { formatHours(it) } ?: ""

            binding.txtCarPlate.text = item.carPlateNumber

            binding.txtCarBrand.text = item.cardBrand
            // Brand and model are hidden for turns whose service title is the undefined-service
            // string.
            binding.txtCarBrand.setGoneIf(item.serviceTitle == R.string.boxes_undefined_service)
            binding.txtCarModel.text = item.cardModel
            binding.txtCarModel.setGoneIf(item.serviceTitle == R.string.boxes_undefined_service)

            // Status 308 shows the cancelled label instead of the details link
            if (item.status != 308) {
                binding.txtSeeDetails.makeVisible()
                binding.txtSeeDetails.text = binding.txtSeeDetails.context.getString(item.detailText)
                binding.txtSeeDetails.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // The click listener is replaced on every bind, so a recycled card always reports
                // the item it now shows.
                binding.txtSeeDetails.setOnClickListener {
                    listener.invoke(item)
                }
                binding.txtCanceled.makeGone()
            }else {
                // Both branches set the visibility of both views, so a recycled card never keeps
                // the link or label state of the turn it showed before.
                binding.txtSeeDetails.makeGone()
                binding.txtCanceled.makeVisible()
            }
        }

        /**
         * Keeps the first two colon-separated fields and appends " hs.": "14:30:00" becomes "14:30
         * hs.". The input must contain at least one colon, or reading splitTime[1] throws.
         */
        private fun formatHours(s: String): String {
            val splitTime = s.split(":")
            return "${splitTime[0]}:${splitTime[1]} hs."
        }
    }

    class HeaderViewHolder(private val binding: BoxesListHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BoxesTurnVM) {
            binding.label.text = item.headerText
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].isHeader)
            HEADER_ITEM_TYPE
        else
            BAR_ITEM_TYPE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        // The holder class follows the row's view type, so the same model is bound either as a
        // header label or as a full turn card.
        if(holder is ServiceViewHolder)
            holder.bind(model)
        else if(holder is HeaderViewHolder)
            holder.bind(model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if(viewType == HEADER_ITEM_TYPE){
            val binding = BoxesListHeaderBinding.inflate(inflater,parent, false)
            HeaderViewHolder(binding)
        }else {
            val binding = ItemBoxesTurnBinding.inflate(inflater, parent, false)
            ServiceViewHolder(binding, listener)
        }
    }

    companion object {
        private const val HEADER_ITEM_TYPE = 12
        private const val BAR_ITEM_TYPE = 34
    }
}
