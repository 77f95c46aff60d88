/*
 * Lists team members as detail rows of a single view type. Every item must be a MyTeamMemberItem,
 * and every row except the first shows its divider.
 */
package app.myteam.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import items.ListItem
import app.model.myteam.MemberListener
import app.model.myteam.MyTeamMemberItem
import app.ui.binding.MsDetailGroupBinding

class MemberListAdapter(list: MutableList<ListItem>, mListener: MemberListener) : BaseItemAdapter(mListener, list) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> holder.bindMember(itemsList[position] as MyTeamMemberItem, position != 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Builds a MemberViewHolder whatever the view type; the listener must be a MemberListener,
        // or the cast throws.
        return MemberViewHolder(MsDetailGroupBinding.inflate(createInflater(parent), parent, false), factory as MemberListener)
    }
}
