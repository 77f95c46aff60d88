/*
 * Binds a points screen with a tutorial overlay and implements PeldavelView, so callers can push
 * text, visibility flags, a list adapter and items into it. setupViews starts a looping dots
 * animation and registers click handlers. showMessage stops that animation and shows the points
 * text in its place. The tutorial methods move a box and an arrow by rewriting ConstraintLayout
 * params. The binding, adapter and drawable are held from createBinding until onDestroyView clears
 * them.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.Drawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import app.myteam.adapters.PeldavelAdapter
import app.evlazo.PeldavelView
import app.ui.adapter.SkeletonConfig
import app.ui.binding.MyPeldavelBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.setGoneIf

import com.alretia.jpm.R
import com.alretia.jpm.utils.dpToPx
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

import androidx.viewbinding.ViewBinding

import app.myteam.listeners.PeldavelListener
import items.ListItem

class MyPeldavelFragment : BaseMvpFragment<Any>(), PeldavelView {

	private var _binding: MyPeldavelBinding? = null
	private var adapter: PeldavelAdapter? = null
	private var dotsDrawable: AnimatedVectorDrawableCompat? = null

	/**
	 * Throws NullPointerException if read before createBinding or after onDestroyView.
	 */
	private val binding get() = _binding!!

	/**
	 * Keeping the inflated binding in _binding is what lets every other method reach the views.
	 */
	override fun createBinding(): ViewBinding = MyPeldavelBinding.inflate(layoutInflater)
		.also { _binding = it }

	override fun setupViews() {

		startDotsAnimation()

		addFragmentClickListeners(
			binding.icBackArrow,
			binding.btnTransferPointsOrAdd,
			binding.btnExchangePointsOrMore,
			binding.txtTutoInfoOK,
			binding.myPeldavelTutorial.closeTutorialButton
		)
	}

	private fun startDotsAnimation() {
		val servicubBinding = binding
		// When the fragment has no context, no drawable is created and the dots stay static.
		context?.let { ctx ->
			dotsDrawable = AnimatedVectorDrawableCompat.create(ctx, R.drawable.dots_anim_white)

			// The callback starts the drawable again each time it ends, so it loops until
			// dotsAnimation is GONE.
			dotsDrawable?.registerAnimationCallback(
				DotsAnimationCallback(servicubBinding, dotsDrawable!!)
			)

			dotsDrawable?.start()
			servicubBinding.dotsAnimation.setImageDrawable(dotsDrawable)
		}
	}

	override fun showDialog(title: String, pointsAcc: String, numberSC: String) {
		with(binding) {
			titleMySrvclb.text = title
			labelPointsAcc.text = pointsAcc
			labelScNumber.text = numberSC
		}
	}

	override fun setButtonEnabled(show: Boolean) {
		// A false flag hides the button instead of disabling it.
		binding.btnTransferPointsOrAdd.setGoneIf(!show)
	}

	override fun setProgressVisible(show: Boolean) {
		binding.bgHeaderInfo.setGoneIf(!show)
	}

	override fun showBenefit(config: SkeletonConfig, listener: PeldavelListener?) {
		binding.rvSchome.run {
			layoutManager = LinearLayoutManager(requireContext())

			// A new adapter is made on each call and kept, so showItems can feed it. showItems
			// before this does nothing, because adapter is null.
			PeldavelAdapter(config, listener)
				.also { this@MyPeldavelFragment.adapter = it }
				.let(::setAdapter)
		}
	}

	override fun setRefreshing(show: Boolean) {
		binding.myPeldavelTutorial.tutorialContainer.setGoneIf(!show)
	}

	override fun showLink(title: String, description: String) {
		binding.myPeldavelTutorial.run {
			titleText.text = title
			descriptionText.text = description
		}
	}

	override fun showItems(listItems: List<ListItem>) {
		adapter?.setItems(listItems)
	}

	override fun showEmpty() {
		binding.myPeldavelTutorial.run {
			// An endId of 0 ties the arrow's end to the parent, 70dp in, and -1 clears the other
			// three sides.
			tutorialArrow.applyConstraints(endId = 0).apply {
				marginEnd = 70.dpToPx()
				tutorialArrow.layoutParams = this
			}

		}
	}

	override fun showMessage(ptos: String) {
		binding.run {
			// Setting the view to GONE below also makes the callback stop restarting the drawable.
			dotsDrawable?.stop()

			dotsAnimation.makeGone()

			scPointsAcc.run {
				text = ptos
				makeVisible()
			}
		}
	}

	override fun hideMessage() {
		binding.myPeldavelTutorial.run {
			// Hacemos visible el tutorial
			slideInclude.run {
				root.makeVisible() // Mantiene visibles las vistas
				teamBackground.makeVisible()
			}

			// Ocultar los botones de transferir e intercambiar puntos.
			transferPointsButton.makeInvisible()
			exchangePointsButton.makeInvisible()

			// The box must be placed first, because the arrow is then anchored below it.
			placeTutorialBox()

			// necesita apuntar hacia abajo.
			showTutorialArrow()
		}

	}

	override fun showImage(number: String) {
		binding.scNumberValue.text = number
	}

	private fun placeTutorialBox() {
		binding.myPeldavelTutorial.tutorialBox.run {
			// Start and top are tied to the parent and end and bottom are cleared, so the box sits
			// 84dp from the top.
			applyConstraints(0, View.NO_ID, 0, View.NO_ID).also {
				it.topMargin = 84.dpToPx()
				layoutParams = it
			}
		}
	}

	private fun showTutorialArrow() {
		binding.myPeldavelTutorial.run {
			tutorialArrow.run {
				setImageResource(R.drawable.ic_tooltip_pointer_down)

				// The top is cleared here and then reset with topToBottom. The -7dp margin pulls
				// the arrow up over the box's bottom edge.
				applyConstraints(0, -1, View.NO_ID, -1).run {
					topToBottom = tutorialBox.id
					topMargin = (-7).dpToPx()
					layoutParams = this
				}
			}
		}
	}

	// -1 deja la restricción sin asignar.
	private fun View.applyConstraints(
		startId: Int = -1,
		endId: Int = -1,
		topId: Int = -1,
		bottomId: Int = -1
	): ConstraintLayout.LayoutParams =
		(layoutParams as ConstraintLayout.LayoutParams).apply {
			// The existing params are cast and changed in place, so the view must be a direct
			// child of a ConstraintLayout. Callers then assign them back to layoutParams.
			startToStart = startId
			endToEnd = endId
			topToTop = topId
			bottomToBottom = bottomId
		}

	override fun onDestroyView() {
		binding.rvSchome.run {
			layoutManager = null
			// Inside run, adapter is the RecyclerView's property; the fragment's field is cleared
			// separately below.
			adapter = null
		}
		_binding = null
		adapter = null
		dotsDrawable = null
		super.onDestroyView()
	}

	private class DotsAnimationCallback(
		private val binding: MyPeldavelBinding,
		private val dots: AnimatedVectorDrawableCompat
	) : AnimationCallback() {

		private fun restartDots(dots: AnimatedVectorDrawableCompat) {
			dots.start()
		}

		override fun onAnimationEnd(drawable: Drawable) {
			with(binding) {
				// The restart is posted rather than called directly, so start runs after this end
				// callback returns.
				if (dotsAnimation.visibility != View.GONE) {
					dotsAnimation.post { restartDots(dots) }
				}
			}
		}
	}
}
