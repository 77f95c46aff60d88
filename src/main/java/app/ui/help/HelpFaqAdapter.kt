/*
 * Feeds a RecyclerView from a mixed list: HelpFaqVM entries become question and answer rows, any
 * other entry a group heading, plus an optional contact footer past the list's end.
 * getItemViewType picks the row kind, onCreateViewHolder inflates its binding and stores the
 * parent context, and onBindViewHolder casts the item to fill it.
 */
package app.ui.help

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.help.HelpFaqGroupVM
import app.help.HelpFaqVM
import app.ui.binding.HelpContentFooterBinding
import app.ui.binding.ItemHelpFaqBinding
import app.ui.binding.ItemHelpGroupNameBinding
import com.alretia.jpm.R

class HelpFaqAdapter(
  private val viewItems: List<Any>,
  private val contactClick: () -> Unit,
  private val onClickLink: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Any view type other than FAQ or group name inflates the footer in onCreateViewHolder.
   */
  private val TYPE_FOOTER = 1
  private val TYPE_FAQ = 2
  private val TYPE_GROUP_NAME = 3

  private lateinit var context: Context
  /**
   * Stays false until showFooter, so until then the footer row is absent from both the count and
   * the view types.
   */
  private var footerVisible = false

  fun showFooter() {
    footerVisible = true
    // The footer occupies the index just past the last list item, e.g. with 5 items it is inserted
    // at position 5.
    notifyItemInserted(viewItems.size)
  }

  override fun getItemCount(): Int {
    return if (footerVisible) viewItems.size + 1 else viewItems.size
  }

  override fun getItemViewType(position: Int): Int {
    return when{
      // Checked first because the footer position has no backing list item, and indexing viewItems
      // there would go out of range.
      footerVisible && position == viewItems.size -> TYPE_FOOTER
      viewItems[position] is HelpFaqVM -> TYPE_FAQ
      else -> TYPE_GROUP_NAME
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when(holder){
      is HelpFaqGroupViewHolder -> holder.bind(viewItems[position] as HelpFaqGroupVM)
      is HelpFaqViewHolder -> holder.bind(viewItems[position] as HelpFaqVM)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Kept for the link color lookup in updateDrawState; holders are created before they are
    // bound, so it is set before any link is drawn.
    this.context = parent.context
    val inflater = LayoutInflater.from(context)
    return when(viewType){
      TYPE_FAQ -> HelpFaqViewHolder(ItemHelpFaqBinding.inflate(inflater, parent, false))
      TYPE_GROUP_NAME -> HelpFaqGroupViewHolder(
        ItemHelpGroupNameBinding.inflate(
          inflater,
          parent,
          false
        )
      )
      else -> ContactUsViewHolder(
        HelpContentFooterBinding.inflate(inflater, parent, false),
        onContactUsCLick = contactClick
      )
    }
  }

  class ContactUsViewHolder(binding: HelpContentFooterBinding, onContactUsCLick: () -> Unit) : RecyclerView.ViewHolder(binding.root){
    init {
      // The listener is attached once when the holder is created; onBindViewHolder has no footer
      // branch, so nothing else is set.
      binding.btnContactUs.setOnClickListener { onContactUsCLick.invoke() }
    }
  }

  inner class HelpFaqViewHolder(private val binding: ItemHelpFaqBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(helpFaq: HelpFaqVM){
      binding.question.text = helpFaq.faqQuestion
      //fix \n for <br>
      binding.answer.text = buildClickableText(helpFaq.faqAnswer.replace("\n","<br />"))
      // Without this movement method, taps on the ClickableSpans in the answer would not reach
      // onClick.
      binding.answer.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun buildClickableText(htmlText: String): SpannableStringBuilder {
      val sequence = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
      val strBuilder = SpannableStringBuilder(sequence)
      val urls =
        strBuilder.getSpans(0, sequence.length, URLSpan::class.java) // url spans
      urls.forEach {
        replaceUrlSpan(strBuilder, it)
      }
      return strBuilder
    }

    private fun replaceUrlSpan(strBuilder: SpannableStringBuilder, urlSpan: URLSpan) {
      val start = strBuilder.getSpanStart(urlSpan)
      val end = strBuilder.getSpanEnd(urlSpan)
      val flags = strBuilder.getSpanFlags(urlSpan)

      // create new clickable span to perform our custom action on url click
      val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
          onClickLink.invoke(urlSpan.url)
        }
        override fun updateDrawState(ds: TextPaint) {
          // super applies the default link styling first; the underline and color are then set
          // over it.
          super.updateDrawState(ds)
          ds.isUnderlineText = true
          ds.color = ContextCompat.getColor(context, R.color.blue_highlight)
        }
      }
      strBuilder.setSpan(clickableSpan, start, end, flags)
      // The new span keeps the link's range and flags, and removing the URLSpan makes a tap run
      // only onClickLink with its url.
      strBuilder.removeSpan(urlSpan)
    }
  }

  inner class HelpFaqGroupViewHolder(private val binding: ItemHelpGroupNameBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(helpFaqGroup: HelpFaqGroupVM){
      binding.txtGroupName.text = helpFaqGroup.groupName
    }
  }
}
