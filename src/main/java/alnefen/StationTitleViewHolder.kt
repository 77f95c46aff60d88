/*
 * Shows a station header either as a text title or as a logo image.
 */
package alnefen

import app.adapter3.BaseItemViewHolder
import app.ui.binding.StationTitleItemBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import stationcard.TitleItem

class StationTitleViewHolder(
    binding: StationTitleItemBinding,
) : BaseItemViewHolder(binding, null) {

    fun bindStationTitleOrLogo(item: TitleItem) {
        with(binding as StationTitleItemBinding) {
            // A non-blank title is shown as text and the logo is hidden. A blank title hides the
            // text and shows the drawable resource in item.value. Exactly one of the two views
            // ends up visible.
            val visibleView = when {
                !item.title.isBlank() -> {
                    txtStationTitle.text = item.title
                    imgLogo.makeGone()
                    txtStationTitle
                }
                else -> {
                    txtStationTitle.makeGone()
                    imgLogo.setImageResource(item.value)
                    imgLogo
                }
            }
            visibleView.makeVisible()
        }
    }
}
