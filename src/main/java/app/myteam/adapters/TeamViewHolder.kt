/*
 * Binds the team info card and, for objective items, replaces its body with a list of progress
 * rows. Each bind first resets the card to the plain layout, then applies the shared fields, and
 * finally makes the subclass-specific changes. This order keeps a recycled holder from carrying
 * over an objectives layout.
 */
package app.myteam.adapters

import android.widget.LinearLayout
import app.adapter3.BaseItemViewHolder
import app.model.peldavel.DescriptionRow
import app.model.peldavel.GiftItem
import app.model.peldavel.InfoCardItem
import app.model.peldavel.NotAllowedItem
import app.model.peldavel.ObjectivesItem
import app.myteam.listeners.PeldavelListener
import app.ui.binding.MyTeamObjectiveBinding
import app.ui.binding.PeldavelMyTeamBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import com.alretia.jpm.utils.FormatUtils

class TeamViewHolder(viewBinding: PeldavelMyTeamBinding, listener: PeldavelListener?) :
    BaseItemViewHolder(viewBinding, listener) {

    fun bind(data: InfoCardItem) {
        val viewBind = binding as PeldavelMyTeamBinding
        // This reset must come first, because the ObjectivesItem branch below undoes it.
        viewBind.teamBackground.makeVisible()
        viewBind.goalsLayout.makeGone()
        viewBind.titleText.text = getStringValue(data.titleRes)
        if (data !is GiftItem) {
            // GiftItem cards get no click action, and clearing the listener removes any action a
            // reused holder had before.
            viewBind.contentLayout.setOnClickListener {
                (itemFactoryValue as? PeldavelListener)?.onMyTeamClicked()
            }
        } else {
            viewBind.contentLayout.setOnClickListener(null)
        }
        viewBind.arrowImage.setImageResource(data.arrowIconRes)
        // An iconRes of -1 means no icon, and the image view is cleared.
        if (data.iconRes != -1) {
            viewBind.teamImage.setImageResource(data.iconRes)
        } else {
            viewBind.teamImage.setImageDrawable(null)
        }
        viewBind.bodyTitleText.text = data.bodyTitle
        viewBind.bodyDescText.text = data.bodyDescription
        when (data) {
            is NotAllowedItem -> {
                // The second font argument depends on whether the description contains the
                // character "1".
                viewBind.bodyDescText.applyPrimaryFont(
                    3,
                    if (data.bodyDescription.contains("1")) 9 else 10
                )
            }
            is ObjectivesItem -> {
                viewBind.goalsLayout.apply {
                    removeAllViews()
                    makeVisible()
                }
                viewBind.teamBackground.makeGone()
                // This replaces the title set from titleRes above.
                viewBind.titleText.text = data.titleCard
                data.objectives.forEach { addProgressRow(it) }
            }
        }
    }

    private fun addProgressRow(raw: DescriptionRow) {
        val view = MyTeamObjectiveBinding.inflate(layoutInflater)
        view.description.text = raw.description
        // For points of 75, the label reads "75%" and the bar is set to 75.
        view.goalPercentage.text = "${raw.points}%"
        view.goalProgress.setProgress(raw.points)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The margins are 16dp left and right and 4dp top and bottom, converted to pixels.
            setMargins(
                FormatUtils.dpToPx(16),
                FormatUtils.dpToPx(4),
                FormatUtils.dpToPx(16),
                FormatUtils.dpToPx(4),
            )
        }
        (binding as PeldavelMyTeamBinding).goalsLayout.addView(view.root, layoutParams)
    }
}
