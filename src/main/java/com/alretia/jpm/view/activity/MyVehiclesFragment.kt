/*
 * Shows the user's vehicle list and two step-by-step tutorial overlays, driven by a presenter
 * through the ActivityView callbacks. setSkeletonConfig must come first, because it creates the
 * list adapter that the scroll listener, loading, menu and list methods all use. Each tutorial
 * lives in a ViewStub: showModal inflates it, and the stub's inflate listener stores the typed
 * binding. removeItem and showCount then switch between that tutorial's steps and do nothing until
 * it has been inflated.
 */
package com.alretia.jpm.view.activity

import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.jalvemex.ActivityView
import app.adapter2.VehicleListAdapter
import com.alretia.data.model.abm.domain.AbmVehicleDM
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ModalStepsBinding
import app.ui.binding.MyVehicleListBinding
import app.ui.binding.StepModalBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeGroupVisible
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class MyVehiclesFragment :
    BaseMvpFragment<Any>(),
    ActivityView {
    /**
     * Assigned in createBinding, which must run before setupViews reads the stubs, buttons and
     * recycler view.
     */
    private lateinit var binding: MyVehicleListBinding
    /**
     * Set only by setSkeletonConfig; reading it earlier, even from the scroll listener, throws.
     */
    private lateinit var listAdapter: VehicleListAdapter
    /**
     * Stays null until tutorialStub is inflated, which is also the signal showModal uses to avoid
     * inflating it twice.
     */
    private var firstModalBinding: ModalStepsBinding? = null
    /**
     * Stays null until tutorialWithoutVehicleStub is inflated.
     */
    private var secondModalBinding: StepModalBinding? = null

    override fun createBinding(): ViewBinding {
        binding = MyVehicleListBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        setupListeners()
    }

    private fun setupListeners() {
        addFragmentClickListeners(this, binding.addButton, binding.backButton)

        // Runs once, on inflation, so click listeners for the tutorial buttons are attached
        // exactly once per inflated view.
        binding.tutorialStub.setOnInflateListener { _, view ->
            val typedView = ModalStepsBinding.bind(view)
            addFragmentClickListeners(
                this,
                typedView.actionButton,
                typedView.buttonModalFirst,
                typedView.buttonModalTwo,
                typedView.buttonModalThree,
            )
            firstModalBinding = typedView
        }

        binding.tutorialWithoutVehicleStub.setOnInflateListener { _, view ->
            val typedView = StepModalBinding.bind(view)
            addFragmentClickListeners(
                this,
                typedView.singleButton,
                typedView.twoOneButton,
                typedView.twoTwoButton,
            )
            secondModalBinding = typedView
        }

        binding.vehiclesRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Close the open item menu as soon as the user starts dragging the list
                    if (newState == 1 && listAdapter.selectedPosition > -1) {
                        listAdapter.setVehicleMenuOpen(listAdapter.selectedPosition, false)
                    }
                }
            },
        )
    }

    /**
     * The view argument is ignored; it only matches the dialog callback's parameter.
     */
    private fun finishActivity(view: View) {
        activity?.finish()
    }

    // Inflates the stub the first time; afterwards only shows the inflated tutorial again
    private fun showModal(
        tutorial: ViewBinding?,
        stub: ViewStub,
    ) {
        val root = tutorial?.root
        if (root != null) {
            if (root.visibility != View.VISIBLE) {
                root.makeVisible()
            }
            stub.bringToFront()
            return
        }
        // A stub can be inflated only once, so this branch is reached only while the binding is
        // still null.
        stub.inflate()
    }

    /**
     * Steps 1 to 3 show that step's group and hide the other steps and hasCarsModal; 0 shows only
     * hasCarsModal; any other value hides the whole tutorial. For step 2, stepTwo is shown and
     * hasCarsModal, stepFirst and stepThree become INVISIBLE, which keeps their layout space.
     */
    override fun removeItem(step: Int) {
        firstModalBinding?.apply {
            when (step) {
                1 -> {
                    stepFirst.makeGroupVisible()
                    setVisibilityAll(View.INVISIBLE, hasCarsModal, stepTwo, stepThree)
                }

                2 -> {
                    stepTwo.makeGroupVisible()
                    setVisibilityAll(View.INVISIBLE, hasCarsModal, stepFirst, stepThree)
                }

                3 -> {
                    stepThree.makeGroupVisible()
                    setVisibilityAll(View.INVISIBLE, hasCarsModal, stepFirst, stepTwo)
                }

                0 -> {
                    hasCarsModal.makeVisible()
                    setVisibilityAll(View.INVISIBLE, stepFirst, stepTwo, stepThree)
                }

                else -> {
                    root.makeGone()
                }
            }
        }
    }

    /**
     * Like removeItem but with no 0 case, so 0 hides the whole tutorial. For step 3, stepTwoTwo is
     * shown and stepOneSingle and stepTwoOne become INVISIBLE.
     */
    override fun showCount(step: Int) {
        secondModalBinding?.apply {
            when (step) {
                1 -> {
                    stepOneSingle.makeGroupVisible()
                    setVisibilityAll(View.INVISIBLE, stepTwoOne, stepTwoTwo)
                }

                2 -> {
                    stepTwoOne.makeGroupVisible()
                    setVisibilityAll(View.INVISIBLE, stepOneSingle, stepTwoTwo)
                }

                3 -> {
                    stepTwoTwo.makeGroupVisible()
                    setVisibilityAll(View.INVISIBLE, stepOneSingle, stepTwoOne)
                }

                else -> {
                    root.makeGone()
                }
            }
        }
    }

    override fun showLoading() {
        // Closing the dialog finishes the hosting activity.
        DialogUtils.showLoadingVehiclesErrorDialog(requireActivity()) {
            finishActivity(it)
        }
    }

    override fun clearResults() {
        // Shows the tutorial for a user with no vehicles.
        showModal(secondModalBinding, binding.tutorialWithoutVehicleStub)
    }

    override fun hideLoading() {
        // Shows the tutorial for a user who has vehicles.
        showModal(firstModalBinding, binding.tutorialStub)
    }

    override fun setVisibleState(run: Boolean) {
        listAdapter.setShowLoading(run)
    }

    override fun updateItem(
        position: Int,
        showMenu: Boolean,
    ) {
        // Posted to the recycler view so the menu change runs on its message queue, after any
        // layout work already pending.
        binding.vehiclesRecyclerView.post { showItemMenu(position, showMenu) }
    }

    override fun setEnabledState(run: Boolean) {
        // true hides the list and shows the empty state; false does the reverse.
        binding.vehiclesRecyclerView.setGoneIf(run)
        binding.emptyStateLayout.setGoneIf(!run)
    }

    override fun showVehicles(
        items: List<*>,
        listener: VehicleListAdapter.VehicleActionListener,
    ) {
        // Clears the loading state before filling the list, so the new vehicles replace the
        // placeholder rows.
        listAdapter.setShowLoading(false)
        // Callers must pass AbmVehicleDM items, since the list cast does not check element types.
        listAdapter.setVehicleList(items as List<AbmVehicleDM>)
        listAdapter.setActionListener(listener)
    }

    override fun setSkeletonConfig(config: SkeletonConfig) {
        // Each call builds a new adapter and attaches it, dropping any list and listener set on
        // the previous one.
        listAdapter = VehicleListAdapter(adapterConfig = config)
        binding.vehiclesRecyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun showItemMenu(
        position: Int,
        showMenu: Boolean,
    ) {
        listAdapter.setVehicleMenuOpen(position, showMenu)
    }
}
