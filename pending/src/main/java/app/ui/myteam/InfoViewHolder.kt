package app.ui.myteam

import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.model.myteam.ObjectiveCompleteVM
import app.ui.binding.MyTeamGoalCompleteBinding

class InfoViewHolder(binding: MyTeamGoalCompleteBinding, listener: MyTeamListener?)
    : BaseItemViewHolder<ObjectiveCompleteVM>(binding, listener) {

    fun bind(info: ObjectiveCompleteVM) {
        val binding = getBinding<MyTeamGoalCompleteBinding>()

        binding.goalDescription.text = info.subtitle
        binding.goalTitle.text = info.name

        binding.transferButton.setOnClickListener {
            // The listener is read from itemFactoryValue when the click happens. If it is null,
            // the click does nothing; a non-null value of another type makes the cast throw.
            val listener = itemFactoryValue as MyTeamListener?
            listener?.onPrimaryAction()
        }
        binding.redeemButton.setOnClickListener {
            val listener = itemFactoryValue as MyTeamListener?
            listener?.onSecondaryAction()
        }
    }
}
