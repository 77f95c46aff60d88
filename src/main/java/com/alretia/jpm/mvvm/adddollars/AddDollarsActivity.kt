/*
 * Shows a Compose screen that switches between a dollar entry form and a detail view, depending on
 * whether the view model's discount state holds a detail. Either screen can close the activity:
 * the entry form through its callback, the detail view only when it reports CLOSE_VIEW.
 */
package com.alretia.jpm.mvvm.adddollars

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.ui.error.ActionType as ActionBack
import com.alretia.jpm.view.composable.dolarsviews.DollarsEntryContent
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import dollarsdetail.DollarsDetailContent
import viewmodels.AddDollarsViewModel

class AddDollarsActivity : ComponentActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<AddDollarsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected factory is set before the lazily
        // built view model can be read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            // collectAsState recomposes this block on each emission, so a detail turning non-null
            // swaps the entry form for the detail view.
            val detail = viewModel.discountViewState.collectAsState().value.detail

            detail
                ?.let {
                    DollarsDetailContent(detail) { actionToTake ->
                        processActionModal(actionToTake)
                    }
                }
                ?: run {
                    DollarsEntryContent(viewModel) {
                        finish()
                    }

                }
        }
    }

    override fun onStart() {
        super.onStart()
        // A missing FULL_ERROR_SCREEN extra yields 0, and this is passed on every start, not only
        // the first.
        viewModel.setFullErrorScreen(intent.getIntExtra("FULL_ERROR_SCREEN", 0))
    }

    private fun processActionModal(type: ActionBack) {
        if (type == ActionBack.CLOSE_VIEW) {
            finish();
        }
    }
}
