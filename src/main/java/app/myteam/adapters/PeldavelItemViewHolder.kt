/*
 * Binds one Peldavel section card. The title and see-all text come from string resources on the
 * section, and the see-all click reports to the listener unless the section is a header. The
 * section's subclass decides the body. An activity list is rebuilt by inflating one row per
 * movement into the card's container, while an empty-state section fills in the placeholder texts
 * and disables see-all.
 */
package app.myteam.adapters

import androidx.core.content.ContextCompat
import app.adapter3.BaseItemViewHolder
import app.model.peldavel.ActivityListSection
import app.model.peldavel.BaseSection
import app.model.peldavel.EmptyStateSection
import app.model.peldavel.PeldavelHeaderItem
import app.model.team.SrvClubMovementVM
import app.myteam.listeners.PeldavelListener
import app.ui.binding.ItemPeldavelActivitiesBinding
import app.ui.binding.ItemPeldavelActivitiesMoreBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import com.alretia.jpm.R

class PeldavelItemViewHolder(viewBinding: ItemPeldavelActivitiesBinding, listener: PeldavelListener?) :
    BaseItemViewHolder(viewBinding, listener) {

    fun bind(data: BaseSection) {
        val viewBind = binding as ItemPeldavelActivitiesBinding
        viewBind.activitiesTitle.text = contextValue.getString(data.titleRes)
        // getText keeps any styling in the string resource, unlike the getString call used for the
        // title.
        viewBind.seeAllText.text = viewBind.seeAllText.context.getText(data.seeAllRes)
        if (data !is PeldavelHeaderItem) {
            viewBind.seeAllText.setOnClickListener {
                (itemFactoryValue as? PeldavelListener)?.onMovementsClicked()
            }
        } else {
            // Clearing the listener stops a recycled holder from keeping the click action of an
            // earlier non-header section.
            viewBind.seeAllText.setOnClickListener(null)
        }
        when (data) {
            is ActivityListSection -> {
                viewBind.seeAllText.isEnabled = true
                // Old rows are removed before new ones are added, so a reused holder does not
                // stack rows. With an empty list, old rows are still cleared, but the visibility of
                // the section and error container is left as it was.
                if (data.activities.isNotEmpty()) {
                    viewBind.errorContainer.makeGone()
                    viewBind.activitiesSection.apply {
                        makeVisible()
                        removeAllViews()
                    }
                } else {
                    viewBind.activitiesSection.removeAllViews()
                }
                // Each entry is cast to SrvClubMovementVM, and its index is passed on to decide
                // the divider.
                data.activities.forEachIndexed { index, raw -> bindMember(raw as SrvClubMovementVM, index) }
            }
            is EmptyStateSection -> {
                viewBind.seeAllText.isEnabled = false
                viewBind.teamBodyTitle.text = data.title
                viewBind.teamBodyDescription.text = data.description
            }
        }
    }

    private fun bindMember(raw: SrvClubMovementVM, index: Int) {
        val view = ItemPeldavelActivitiesMoreBinding.inflate(layoutInflater)

        view.tvDate.text = raw.date
        view.tvName.text = raw.movementName

        with(view.tvPoints) {
            text = raw.strPoints
            // colorPoints is a color resource id, resolved against the text view's context.
            setTextColor(ContextCompat.getColor(context, raw.colorPoints))
        }

        view.container.setBackgroundColor(getColorValue(R.color.blue_light_profile_card))

        // Rows are freshly inflated, so the first row keeps its layout's default divider state;
        // only rows from index 1 on are switched to show one.
        if (index != 0) {
            view.rowDivider.makeVisible()
        }
        (binding as ItemPeldavelActivitiesBinding).activitiesSection.addView(view.root)
    }
}
