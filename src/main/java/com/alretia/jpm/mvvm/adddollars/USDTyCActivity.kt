/*
 * Shows the USD terms screen and reacts to three view model streams: state, help requests and a
 * finish signal. While the activity is started, each tycState emission calls setContent again,
 * drawing the terms screen with an optional loading overlay and error dialog on top. Help events
 * open the help manager at the terms destination, carrying the event value as data.
 */
package com.alretia.jpm.mvvm.adddollars

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.YpfHelpManagerActivity
import com.alretia.jpm.view.composable.accepttyc.TycScreen
import com.alretia.jpm.view.composable.general.ErrorDialog
import com.alretia.jpm.view.composable.general.GenericLoader as LoadingOverlay
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodels.UsdTycViewModel

class USDTyCActivity : ComponentActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<UsdTycViewModel> { viewModelFactory }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts once it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tycState.collect { state ->
                    setContent {
                        val context = LocalContext.current

                        // Keyed on Unit, this collector is not restarted by recompositions and
                        // ends only when it leaves the composition.
                        LaunchedEffect(Unit) {
                            viewModel.helpEvents.collect {
                                Intent(context, YpfHelpManagerActivity::class.java).let { intent ->
                                    intent.putExtra("START_DESTINATION_ID", R.id.decTermsAndConditions)
                                    intent.putExtra("DATA", it)

                                    context.startActivity(intent)
                                }
                            }
                        }

                        TycScreen(viewModel)

                        // Drawn after TycScreen, the overlay sits on top of it; a non-null error
                        // also shows a dialog.
                        if (state.isLoading) {
                            LoadingOverlay()
                        }

                        state.error?.let { error ->
                            ErrorDialog(error = error)
                        }
                    }
                }
            }
        }

        // Observing with this activity as owner means the finish callback runs only while it is
        // active.
        viewModel.finishEvent.observe(this) {
            Log.d("USDTyCActivity", "Finish event received, closing activity")
            finish()
        }
    }
}
