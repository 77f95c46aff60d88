/*
 * Shows a list of HomeButtonViewModel entries as tappable icon-and-label buttons through
 * SkeletonAdapter's data hooks. Each bind passes the current item and listener to
 * ActionviewHolder, which fills the views and forwards taps to the listener.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import app.ui.binding.HomeBotoneraButtonBinding
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.model5.HomeButtonViewModel

class ActionAdapter(
    adapterConfig: SkeletonConfig,
    private val actions: MutableList<HomeButtonViewModel>,
) : SkeletonAdapter(adapterConfig) {
    /**
     * Null until setListener is called; while null, taps do nothing.
     */
    private var listener: OnActionClickListener? = null

    override fun getDataItemCount(): Int {
        return actions.size
    }

    override fun bindDataViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holders reaching here must come from createDataViewHolder, or the cast throws
        // ClassCastException.
        bindAction(holder as ActionviewHolder, position)
    }

    fun bindAction(
        viewHolder: ActionviewHolder,
        position: Int,
    ) {
        // position must be below actions.size; the listener is captured as it is now, so a later
        // setListener reaches only rows bound afterwards.
        viewHolder.bind(actions[position], listener)
    }

    override fun createDataViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ActionviewHolder {
        // Inflated with no parent, so layout parameters declared on the layout's root are not
        // applied.
        val binding: HomeBotoneraButtonBinding =
            HomeBotoneraButtonBinding.inflate(LayoutInflater.from(parent.context))
        return ActionviewHolder(binding, parent.context)
    }

    fun setListener(listener: OnActionClickListener?) {
        this.listener = listener
    }

    class ActionviewHolder(private val binding: HomeBotoneraButtonBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            action: HomeButtonViewModel,
            listener: OnActionClickListener?,
        ) {
            // A local resource takes precedence over a remote icon; with fromLocal false and an
            // empty icon string the image view keeps what it already shows.
            if (action.fromLocal) {
                binding.icon.setImageResource(action.localRsc)
            } else if (action.icon.length > 0) {
                AvatarImageLoader.loadImageWithPlaceholder(
                    action.icon,
                    binding.icon,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_defult_avatar),
                )
            }
            binding.label.text = action.title
            action.icon
            val layoutParams = binding.icon.getLayoutParams()
            // The same converted size sets both height and width, so the icon area is square.
            layoutParams.height = FormatUtils.dpToPx(action.size)
            layoutParams.width = FormatUtils.dpToPx(action.size)
            binding.rootLayout.setOnClickListener { view ->
                dispatchClick(listener, action, view)
            }
            binding.rootLayout.setTag(action.action)
        }

        private fun dispatchClick(
            listener: OnActionClickListener?,
            action: HomeButtonViewModel,
            view: View,
        ) {
            listener?.onActionClick(action)
        }
    }

    fun interface OnActionClickListener {
        fun onActionClick(button: HomeButtonViewModel?)
    }
}
