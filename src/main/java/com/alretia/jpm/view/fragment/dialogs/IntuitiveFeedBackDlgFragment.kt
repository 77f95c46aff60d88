/*
 * Injectable dialog with one acknowledge button, using UnderstoodPresenter as its presenter type
 * and the plain dialog theme. Its only setup is passing that button to the shared dialog click
 * helper after the base onViewCreated runs.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.view.View
import app.ui.binding.IntuitiveFeedbackDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import javax.inject.Inject
import app.understood.UnderstoodView
import app.util.view.addDialogClickListeners

class IntuitiveFeedBackDlgFragment @Inject constructor() :
    MvpDialogFragment<app.understood.UnderstoodPresenter, IntuitiveFeedbackDialogBinding>(), UnderstoodView {

    override fun inflateBinding() = IntuitiveFeedbackDialogBinding.inflate(layoutInflater)

    override fun getThemeResId() = R.style.Theme_Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            addDialogClickListeners(this@IntuitiveFeedBackDlgFragment, btnUnderstoodIntuitive)
        }
    }
}
