/*
 * Binds one team goal row, including an expandable description, from a goal view model. bind fills
 * every view from the model, and the three expand controls all call onExpandedClick. The holder
 * never toggles the description itself, so the caller must change the model and rebind. bind
 * returns the item it was given.
 */
package app.ui.myteam

import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat
import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.model.myteam.MyTeamGoalVM as TeamGoalVM
import app.ui.binding.MyTeamGoalItemBinding
import app.util.view.setGoneIf

class GoalViewHolder(binding: MyTeamGoalItemBinding, listener: MyTeamListener?)
    : BaseItemViewHolder(binding, listener) {

    fun bind(item: TeamGoalVM, onExpandedClick: () -> Unit): TeamGoalVM {
        item.let { goal ->
            val binding = getBinding() as MyTeamGoalItemBinding

            binding.goalTitle.text = goal.name
            setGoneIf(binding.goalDescription, goal.subtitle.isEmpty())
            binding.goalDescription.text = goal.subtitle
            binding.goalPercentage.text = goal.percentageText
            binding.goalProgress.progress = goal.progressNumber

            // With no background pair, the card and gift icon keep the backgrounds they already
            // have.
            goal.background?.let {
                binding.goalCard.background = getDrawable(it.firstResId)
                binding.giftIcon.background = getDrawable(it.secondResId)
            }

            binding.description.text = goal.description.title
            // The content is parsed as HTML with flags 0, the legacy mode.
            binding.describeObjective.text = Html.fromHtml(goal.description.content, 0)
            setGoneIf(binding.describeObjective, !goal.description.visible)
            binding.imgDown.setImageDrawable(getDrawable(goal.description.step))

            binding.description.setOnClickListener {
                onExpandedClick()
            }
            binding.descriptionClose.setOnClickListener {
                onExpandedClick()
            }
            binding.imgDown.setOnClickListener {
                onExpandedClick()
            }
        }
        return item
    }

    /**
     * Resolves resources against the holder's contextValue.
     */
    private fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(contextValue, resId)
}
