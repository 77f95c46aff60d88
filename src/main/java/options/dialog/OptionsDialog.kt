/*
 * Shows a dialog listing option items in a vertical RecyclerView with dividers, plus a cancel
 * button. Items and ClickHandlers are stored through create, setItems or setConfig before the view
 * is built. onViewCreated reads them once, keeps only OptionItem entries and passes config's
 * onSelect to SelectionAdapter. The showing flag is set by show and cleared in onDismiss, so a
 * second show call returns early while the dialog is up.
 */
package options.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.redeem.list.ClickHandlers
import app.redeem.list.SelectionAdapter
import app.ui.binding.DialogGenericOptionChooserBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class OptionsDialog: BaseDialogFragment() {



    /**
     * Set before the fragment transaction is started, so a quick repeated call returns early; only
     * onDismiss resets it.
     */
    private var showing = false

    private var config: ClickHandlers? = null
    private val items = arrayListOf<Any>()

    /**
     * Replaces the contents in place. Changes made after onViewCreated do not reach the adapter,
     * which holds a filtered copy.
     */
    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
    }

    fun setConfig(config: ClickHandlers?) {
        this.config = config
    }

    fun clearConfig() {
        this.config = null
    }

    fun show(fragmentManager: FragmentManager) {
        if (showing) return
        showing = true
        show(fragmentManager, "OPTIONS_DIALOG")
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val divider = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // When the drawable is missing, getDrawable returns null and the decoration keeps its
        // default drawable.
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.generic_options_list_divider)
        drawable?.let {
            divider.setDrawable(it)
        }

        binding.optionList.run {
            layoutManager = LinearLayoutManager(context)
            // Entries that are not app.options.OptionItem are dropped without notice.
            adapter = SelectionAdapter(items.filterIsInstance<app.options.OptionItem>(), config?.onSelect)

            addItemDecoration(divider)
        }
        binding.cancelButton.apply {
            setOnClickListener {
                // onAction runs before dismiss. dismiss still runs when config is null or has no
                // onAction.
                config?.onAction?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Reading it before createBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogGenericOptionChooserBinding

    override fun createBinding(): ViewBinding {
        binding = DialogGenericOptionChooserBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        /**
         * Both setters only store values, so their order does not matter. Neither value is read
         * until onViewCreated.
         */
        fun create(list: List<Any>, config: ClickHandlers?): OptionsDialog {
            return OptionsDialog().apply {
                setConfig(config)
                setItems(list)
            }
        }
    }

}
