/*
 * Lists benefit search results and bolds the first occurrence of the search word in each title.
 * setItems stores the word with removeDiacritics applied and replaces the results. Each holder
 * then finds the word's index in the title, also with removeDiacritics applied and ignoring case,
 * and builds a styled string around that match. Taps report the holder's adapter position at click
 * time to an ItemClickListener.
 */
package app.adapter2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BenefitSearchItemBinding
import benefits3.Benefit2
import com.alretia.jpm.utils.removeDiacritics

class SearchAdapter(private val listener: ItemClickListener) :
    RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    private val items: ArrayList<Benefit2> = arrayListOf()
    /**
     * setItems stores this word with diacritics removed, and every bind receives it.
     */
    private var wordToBold: String = ""

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    class SearchViewHolder(private val binding: BenefitSearchItemBinding, private val listener: ItemClickListener) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }
        }

        fun bind(wordToBold: String, benefit: Benefit2) {
            binding.textView.text = highlightText(wordToBold, benefit.title)
        }

        // Bolds the first match of the word, searched without diacritics and ignoring case
        private fun highlightText(word: String, text: String): SpannableStringBuilder {
            val indexOfSelectedWord =
                text.removeDiacritics().indexOf(word, startIndex = 0, ignoreCase = true)

            // Example, for a title that removeDiacritics leaves unchanged: the word "pla" in "Gran
            // Plaza" gives index 5, spanText "Pla" and parts ["Gran ", "za"], so the result is
            // "Gran " + bold "Pla" + "za". With no match the title is returned unstyled.
            return if (indexOfSelectedWord >= 0) {
                val spanText =
                    text.subSequence(indexOfSelectedWord, indexOfSelectedWord + word.length)
                        .toString()
                // The span text and split pattern are both cut from the title itself, so the
                // bolded letters keep the title's own case.
                val texts = splitAroundMatch(word, text, indexOfSelectedWord)

                SpannableStringBuilder().apply {
                    for ((index, value) in texts.withIndex()) {
                        append(value)
                        // The bold text is appended right after the first part, which is where the
                        // split removed the match.
                        if (index == 0) {
                            inSpans(StyleSpan(Typeface.BOLD)) {
                                append(spanText)
                            }
                        }
                    }
                }
            } else {
                SpannableStringBuilder().append(text)
            }
        }

        private fun splitAroundMatch(word: String, text: String, indexOfSelectedWord: Int): List<String> {
            val regPattern = text.substring(indexOfSelectedWord, indexOfSelectedWord + word.length)

            // With limit = 2 the text is split only at the first literal occurrence of the
            // pattern, which gives the text before the match and the text after it.
            return text.split(regPattern, limit = 2)
        }

    }


    override fun getItemCount(): Int {
        return items.size
    }

    fun bindRow(holder: SearchViewHolder, position: Int) {
        holder.bind(wordToBold, items[position])
    }


    fun setItems(wordToBold: String, newList: List<Benefit2>) {
        this.wordToBold = wordToBold.removeDiacritics()
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder {
        val b =
            BenefitSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SearchViewHolder(b, listener)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        bindRow(holder, position)
    }
}
