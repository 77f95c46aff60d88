/*
 * Binds a completed-goal row with its title, subtitle and two buttons. Transfer calls
 * onPrimaryAction and redeem calls onSecondaryAction on the listener read from itemFactoryValue at
 * tap time. A null listener makes either tap do nothing.
 */
package app.ui.myteam

import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.model.myteam.ObjectiveCompleteVM
import app.ui.binding.MyTeamGoalCompleteBinding

class InfoViewHolder(binding: MyTeamGoalCompleteBinding, listener: MyTeamListener?)
    : BaseItemViewHolder(binding, listener) {

    fun bind(info: ObjectiveCompleteVM) {
        val binding = getBinding() as MyTeamGoalCompleteBinding

        binding.tvGoalDescription.text = info.subtitle
        binding.tvGoalTitle.text = info.name

        binding.btnGoalTransfer.setOnClickListener {
            val listener = itemFactoryValue as MyTeamListener?
            listener?.onPrimaryAction()
        }
        binding.btnGoalRedeem.setOnClickListener {
            val listener = itemFactoryValue as MyTeamListener?
            listener?.onSecondaryAction()
        }
    }
}
