/*
 * Shows help topics as icon-and-name rows and passes the tapped topic, wrapped in a
 * HelpTopicHolder, to the callback. Icons come from two parallel resource arrays. These are read
 * once, when the adapter is built, into a map from topic code to drawable id, which bind uses to
 * pick each row's icon.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.HelpTopicHolder
import app.ui.binding.HelpOptionBinding
import com.alretia.data.model.help.HelpTopic
import com.alretia.jpm.R
import kotlin.math.min

class HelpTopicsAdapter(
    context: Context,
    private val helpTopics: ArrayList<HelpTopic>,
    private val callBack: (holder: HelpTopicHolder) -> Unit
) : RecyclerView.Adapter<HelpTopicsAdapter.HelpTopicViewHolder>() {


    /**
     * Inner, so the click handler can read the adapter's helpTopics by position.
     */
    inner class HelpTopicViewHolder(
        private val binding: HelpOptionBinding,
        callBack: (holder: HelpTopicHolder) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layout.setOnClickListener {
                callBack.invoke(
                    HelpTopicHolder(helpTopics[adapterPosition])
                )
            }
        }

        fun bind(helpTopic: HelpTopic) {
            // Codes missing from the map fall back to ic_gas.
            binding.icOption.setImageResource(iconByCode[helpTopic.code] ?: R.drawable.ic_gas)
            binding.txtOptionName.text = helpTopic.name
        }

    }


    /**
     * Must stay declared above the init block. Properties and init blocks run in order, so
     * otherwise loadIcons would write into a map that is not yet initialized.
     */
    private val iconByCode: HashMap<String, Int> = hashMapOf()

    init {
        loadIcons(context)
    }

    private fun loadIcons(context: Context) {
        val code = context.resources.getStringArray(R.array.help_menu_options)
        val icons = context.resources.obtainTypedArray(R.array.help_menu_icons)
        // Pairs entries by index up to the shorter array. For example, 5 codes and 4 icons map
        // only the first 4 codes. A repeated code keeps the later icon.
        val minSize = min(code.size, icons.length())
        for (i in 0 until minSize) {
            iconByCode[code[i]] = icons.getResourceId(i, R.drawable.ic_gas)
        }
        // The TypedArray must be recycled after use.
        icons.recycle()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpTopicViewHolder {
        return HelpTopicViewHolder(
            binding = HelpOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callBack = callBack
        )
    }

    override fun getItemCount(): Int {
        return helpTopics.size
    }

    override fun onBindViewHolder(holder: HelpTopicViewHolder, position: Int) {
        holder.bind(helpTopics[position])
    }
}
