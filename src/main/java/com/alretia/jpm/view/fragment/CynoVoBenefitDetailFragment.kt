/*
 * Shows one benefit's detail: a header background, a title and short description, a row of image
 * thumbnails, and a long HTML description in a WebView. The presenter drives it through the
 * CynoVoView callbacks, and each callback writes straight into the view binding. That binding
 * exists only between createBinding and onDestroyView. setupViews configures the WebView and adds
 * a touch listener that blocks pinch gestures and strips horizontal movement, so the page only
 * scrolls vertically.
 */
package com.alretia.jpm.view.fragment

import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import app.ui.binding.BenefitDetailBinding
import com.alretia.jpm.mvp.cynovo.CynoVoView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.gallery.ImageListAdapter
import app.ui.gallery.ScaleTypeProvider
import app.ui.gallery.setupThumbnails
import app.util.view.addFragmentClickListeners
import app.util.view.applyTopInsetMargin

class CynoVoBenefitDetailFragment : BaseMvpFragment<Any>(), CynoVoView {

    private var _binding: BenefitDetailBinding? = null
    /**
     * Throws NullPointerException if used before createBinding or after onDestroyView, so
     * presenter callbacks must arrive while the view exists.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = BenefitDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun showStoreTitle(html: String) {
        // Relative links in the HTML resolve against the app's assets folder.
        binding.longDescWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "utf-8",
            null
        )
    }

    override fun setupViews() {
        binding.headerContainer.applyTopInsetMargin()
        binding.rvImages.setupThumbnails(context)
        addFragmentClickListeners(binding.icBackArrow, binding.icShare)


        with(binding.longDescWebView.settings) {

            loadWithOverviewMode = true         // escala al contenido (fit-to-width)
            useWideViewPort = true              // usa viewport HTML

            javaScriptEnabled = true

            builtInZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // Evitar que la WebView capture gestos de zoom y movimientos horizontales
        binding.longDescWebView.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            setOnTouchListener(object : View.OnTouchListener {
                // Holds the x of the latest ACTION_DOWN, and every later event of the same gesture
                // is pinned to it.
                private var downX = 0f
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    event ?: return false
                    // Returning true consumes any event with two or more pointers, so the WebView
                    // never receives a pinch.
                    if (event.pointerCount > 1) return true // multi-touch = gesto de zoom -> consumir
                    when (event.action) {
                        // For example, a down at x=120 followed by a move at (180, 400) is
                        // rewritten to (120, 400), so only the vertical change reaches the
                        // WebView.
                        MotionEvent.ACTION_DOWN -> downX = event.x
                        else -> event.setLocation(downX, event.y) // neutralizar movimientos horizontales
                        // ojo: esto deja pasar el scroll vertical porque no modificamos Y
                    }
                    return false // devuelve false para que el resto del árbol procese (scroll vertical)
                }
            })
        }
    }

    override fun showBoxCount(resource: Int) {
        binding.headerContainer.setBackgroundResource(resource)
    }

    override fun showErrorMessage(category: String) {
        binding.textCategory.text = category
    }

    override fun showBoxDetail(title: String?, completeSubtitle: String?) {
        binding.textViewTitle.text = title
        // A null subtitle keeps the current text. showEmptyMessage writes to the same view, so
        // whichever call comes last wins.
        completeSubtitle?.let { binding.textViewShortDesc.text = it }
    }

    override fun showBoxes(urls: List<String>, placeHolder: Int, scale: ScaleTypeProvider) {
        // Each call installs a new adapter, replacing the previous images entirely.
        binding.rvImages.adapter = ImageListAdapter(urls, placeHolder, scale)
    }

    override fun showEmptyMessage(title: String) {
        binding.textViewShortDesc.text = title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super so the fragment stops referencing views that no longer exist.
        _binding = null
    }
}
