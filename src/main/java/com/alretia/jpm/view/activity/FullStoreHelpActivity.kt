/*
 * Lists help FAQs and offers a dialog for calling the store. showContacts must run first: it
 * builds the FaqAdapter with the click callback and attaches it to the recycler. Later,
 * showSelectedNumbers pushes the question list into that same adapter.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter2.FaqAdapter
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.ActivityFullStoreHelpBinding
import app.dialogs.CallStoreDialog
import app.util.view.addActivityClickListeners
import app.help2.PhoneKeys
import com.alretia.data.model.help.HelpFaq

class FullStoreHelpActivity : BaseMvpActivity(), PhoneKeys.PhoneNumberView {

    override fun createContentView(): ViewBinding {
        binding = ActivityFullStoreHelpBinding.inflate(layoutInflater)
        return binding
    }

    lateinit var binding: ActivityFullStoreHelpBinding

    /**
     * lateinit, so calling showSelectedNumbers before showContacts throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helpAdapter: FaqAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.run {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        addActivityClickListeners(
            this,
            binding.ivBack
        )
    }

    override fun showContacts(onFaqClick: (Int) -> Unit) {
        // Each call replaces the adapter, which drops any questions set on the previous one.
        helpAdapter = FaqAdapter(onFaqClick)

        binding.rvFaq.run {
            adapter = helpAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun showSelectedNumbers(questions: List<HelpFaq>) {
        helpAdapter.setQuestions(questions)
    }

    override fun showPhoneDialog(phone: String, callHelpPressedListener: CallStoreDialog.Listener) {
        // The dialog gets its number and listener before show and is added to the fragment manager
        // under a fixed tag.
        CallStoreDialog.create(true).apply {
            setPhoneNumber(phone)
            setListener(callHelpPressedListener)
        }.show(
            supportFragmentManager,
            "BOXES_HELP_DIALOG_TAG"
        )
    }
}
