/*
 * Fragment that shows a team screen with two lists: rvScTeam, backed by MyTeamAdapter2, and
 * rvMembers, backed by MyTeamAdapter. showPrimaryAction and showSecondaryAction create these
 * adapters, and showList and showTerms then pass items to them. Those calls do nothing until the
 * matching adapter exists, because they use safe calls. The binding is set in createBinding and
 * cleared in onDestroyView, so every view method must run between those two. The other methods
 * switch skeleton placeholders, labels and a button on or off, and showRange inflates a tutorial
 * from a ViewStub.
 */
package com.alretia.jpm.view.fragment

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import app.myteam.adapters.MyTeamAdapter
import app.myteam.adapters.MyTeamAdapter2
import app.team.PeldavelDetailView
import app.ui.adapter.SkeletonConfig
import app.model.myteam.MyTeamListener
import app.ui.binding.MySrvclubTeamBinding
import app.ui.binding.TutorialBinding
import app.util.view.addFragmentClickListeners
import items.ListItem
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class MyPeldaVelTeamFragment : BaseMvpFragment<Any>(), PeldavelDetailView {

    private var _binding: MySrvclubTeamBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is read before createBinding or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Stays null until showPrimaryAction runs, so showList is ignored before that.
     */
    private var teamAdapter: MyTeamAdapter2? = null
    private var membersAdapter: MyTeamAdapter? = null


    override fun createBinding(): androidx.viewbinding.ViewBinding {
        return MySrvclubTeamBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        addFragmentClickListeners(this, binding.icBackArrow, binding.labelSeeAll, binding.btnAddMembers)
    }

    override fun showSecondaryAction(config: SkeletonConfig, listener: MyTeamListener?) {
        membersAdapter = MyTeamAdapter(config, listener)
        binding.rvMembers.adapter = membersAdapter
    }

    override fun showList(list: List<Any?>) {
        // The cast is unchecked, so the list is handed to the adapter without checking its
        // elements.
        teamAdapter?.setItems(list as List<ListItem>)
    }

    override fun setDescription(value: SpannableStringBuilder) {
        binding.labelTeamMembers.text = value
    }

    override fun showTerms(list: List<Any?>) {
        membersAdapter?.setItems(list as List<ListItem>)
    }

    /**
     * A true value shows all three skeletons through setGoneIf(false), and false hides them with
     * GONE.
     */
    override fun setEnabled(show: Boolean) {
        binding.apply {
            skeletonTeam1.setGoneIf(!show)
            skeletonTeam2.setGoneIf(!show)
            skeleton1.setGoneIf(!show)
        }
    }

    override fun hideProgress() {
        binding.apply {
            setVisibilityAll(
                View.VISIBLE,
                labelTeamMembers,
                labelSeeAll,
                arrowSeeAll
            )
        }
    }

    override fun showPrimaryAction(config: SkeletonConfig, listener: MyTeamListener?) {
        binding.rvScTeam.apply {
            layoutManager = LinearLayoutManager(requireContext())
            teamAdapter = MyTeamAdapter2(config, listener)
            adapter = teamAdapter
            makeVisible()
        }
    }

    /**
     * The constraint change below runs whatever the value of show. It copies blueTopView's
     * constraints, removes the rv_members constraint on side 7 and applies the result back to
     * blueTopView.
     */
    override fun setFavorite(show: Boolean) {
        binding.apply {
            btnAddMembers.setGoneIf(!show)

            val recyclerView = rvMembers

            androidx.constraintlayout.widget.ConstraintSet().apply {
                clone(blueTopView)
                clear(R.id.rv_members, 7)
                applyTo(blueTopView)
            }
        }

    }

    /**
     * The position is an adapter index into the team list, and the list scrolls to it with
     * animation.
     */
    override fun showCount(position: Int) {
      binding.rvScTeam.smoothScrollToPosition(position)
    }

    override fun setVisible(show: Boolean) {
        binding.tvGoalsTitle.setGoneIf(!show)
    }

    /**
     * data.first is the layout resource for the stub. The first element of data.second becomes the
     * title and the last becomes the description, so a one-element list uses the same text for
     * both. An empty list makes first() throw NoSuchElementException.
     */
    override fun showRange(data: kotlin.Pair<*, *>) {
        val stubTuto: ViewStub = binding.vSTuto
        stubTuto.layoutResource = data.first as Int
        // A ViewStub can be inflated only once, so a second showRange call on the same view would
        // fail here.
        TutorialBinding.bind(stubTuto.inflate()).also { itBinding ->
            itBinding.titleText.text = (data.second as List<*>).first().toString()
            itBinding.descriptionText.text = (data.second as List<*>).last().toString()

            itBinding.closeTutorialButton.setOnClickListener {
                hideStubOnClick(stubTuto, it)
            }

        }
    }
    private fun hideStubOnClick(stubTuto: ViewStub, it: View) {
        // After inflation, visibility set on the ViewStub is passed on to the inflated view, so
        // this hides the tutorial.
        stubTuto.makeGone()
    }
    /**
     * The RecyclerViews release their adapters and layout managers while the binding is still
     * readable, and only then are the fields set to null.
     */
    override fun onDestroyView() {
        binding.rvScTeam.apply {
            layoutManager = null
            adapter = null
        }
        binding.rvMembers.apply {
            layoutManager = null
            adapter = null
        }
        _binding = null
        teamAdapter = null
        membersAdapter = null
        super.onDestroyView()
    }

}
