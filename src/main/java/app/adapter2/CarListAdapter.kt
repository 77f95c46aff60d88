/*
 * Shows a fixed list of car view models under a single header row. Position 0 is always the header
 * and every later position maps to the car one index earlier, so the adapter reports one more row
 * than there are cars. Car rows fill brand, model and plate text and hand their car to the
 * listener when the select control is tapped, while the header row is inflated but never bound.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.boxservice.CarBoxViewModel
import app.ui.binding.HeaderBoxesCarsBinding
import app.ui.binding.ItemBoxesCarBinding

class CarListAdapter(
    private val cars: List<CarBoxViewModel>,
    private val listener: (CarBoxViewModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerType = 111
    private val carType = 112

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header: with three cars, positions 1 to 3 are car rows and
        // getItemCount returns 4.
        return if (position > 0) carType else headerType
    }

    // One extra row for the header
    override fun getItemCount(): Int {
        return cars.size.inc()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            headerType -> {
                val inflater = LayoutInflater.from(parent.context)
                val headerBinding = HeaderBoxesCarsBinding.inflate(inflater, parent, false)
                HeaderViewHolder(headerBinding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val carBinding = ItemBoxesCarBinding.inflate(inflater, parent, false)
                CarViewHolder(carBinding, listener )
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarViewHolder) {
            // Shifts back by one to skip the header, so position 3 shows cars[2]; the header
            // holder fails the check and never indexes the list.
            holder.bind(cars[position.dec()])
        }
    }

    class HeaderViewHolder(binding: HeaderBoxesCarsBinding) : RecyclerView.ViewHolder(binding.root)

    class CarViewHolder(
        private val binding: ItemBoxesCarBinding,
        private val listener: (CarBoxViewModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CarBoxViewModel) {
            binding.run {
                carBrand.text = item.brand
                carModel.text = item.model
                carPlate.text = item.licensePlate
                selectCar.setOnClickListener { listener(item) }
            }
        }
    }
}
