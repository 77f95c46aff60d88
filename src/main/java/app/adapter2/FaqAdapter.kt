/*
 * Lists FAQ questions as text rows in a RecyclerView and passes the tapped row's position to the
 * listener given to the constructor.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFullStoreHelpBinding
import com.alretia.data.model.help.HelpFaq

class FaqAdapter(private val listener: (Int) -> Unit) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    private var questions = arrayListOf<HelpFaq>()

    /**
     * Adds to the current list rather than replacing it, so calling twice shows both batches. It
     * then rebinds every row.
     */
    fun setQuestions(questions: List<HelpFaq>) {
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    class FaqViewHolder(
        private val binding: ItemFullStoreHelpBinding,
        listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the row is tapped, so it matches the row's current place
            // in the list.
            binding.root.setOnClickListener { listener(adapterPosition) }
        }

        fun bind(item: HelpFaq) {
            binding.tvQuestion.text = item.question
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemFullStoreHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(questions[position])
    }
}
