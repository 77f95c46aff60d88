/*
 * Binds the add-member button: a tap calls onAddMemberClicked on the base class's itemFactoryValue
 * read as a MyTeamListener, and does nothing when that value is null.
 */
package app.myteam.adapters

import android.view.View
import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.ui.binding.ItemAddMemberBinding

class ActionButtonViewHolder(binding: ItemAddMemberBinding, listener: MyTeamListener?) : BaseItemViewHolder(binding, listener) {

    @Suppress("UNUSED_PARAMETER")
    private fun onActionClicked(view: View?) {
        (itemFactoryValue as MyTeamListener?)?.onAddMemberClicked()
    }

    fun bindClickListener() {
        (binding as ItemAddMemberBinding).imgAddMember.setOnClickListener { onActionClicked(it) }
    }
}
