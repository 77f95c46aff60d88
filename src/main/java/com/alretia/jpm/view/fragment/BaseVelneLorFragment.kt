/*
 * Shows a movement's detail as a list of sections, with skeleton placeholders while loading, an
 * error panel on failure and a Compose message header when requested. setupViews must run before
 * showList because the adapter is a lateinit field created there. The fragment passes itself to
 * that adapter as its action listener. A PDF voucher is shared by turning the file into a content
 * URI and offering a send chooser.
 */
package com.alretia.jpm.view.fragment

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.BaseVelneLorFragmentBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import detailadapter.MovementDetailAdapter
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import java.io.File
import app.listener.DetailActionListener
import movement.detail.SkeletonView
import transferdetail.HeadMessage

class BaseVelneLorFragment :
    BaseMvpFragment<Any>(),
    SkeletonView,
    DetailActionListener {

    private var _binding: BaseVelneLorFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var velneLorAdapter: MovementDetailAdapter

    override fun createBinding(): ViewBinding {
        _binding = BaseVelneLorFragmentBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        velneLorAdapter = MovementDetailAdapter(this)
        with(binding) {
            addFragmentClickListeners(
                this@BaseVelneLorFragment,
                toolbar.icBackArrow,
                toolbar.btnShare
            )
            detailList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = velneLorAdapter
            }
        }
    }

    override fun saveFile(voucher: File, provider: String) {
        // Without a context, for example when the fragment is detached, nothing is shared.
        context?.let {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that provider authority.
            val photoURI = FileProvider.getUriForFile(
                it,
                provider,
                voucher
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, photoURI)
            }
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    it.getString(R.string.cert_share_lbl)
                )
            )
        }
    }

    override fun showList(sections: List<*>) {
        // The whole list is redrawn after addAllItems, since no changed positions are reported.
        velneLorAdapter.addAllItems(sections)
        velneLorAdapter.notifyDataSetChanged()
    }

    override fun showTitle(title: String) {
        with(binding) {
            toolbar.toolbarTitle.text = title
        }
    }

    override fun showErrorMessage(errorIcon: Int, errorTitle: String, errorMessage: String) {
        with(binding) {
            errorView.apply {
                root.makeVisible()
                icError.setImageResource(errorIcon)
                txtErrorTitle.text = errorTitle
                txtErrorSubtitle.text = errorMessage
            }
            // The error panel replaces both the skeleton and the list.
            skeletonDetail.root.makeGone()
            detailList.makeGone()
        }
    }

    override fun showSkeletons(show: Boolean, headerIconId: Int) {
        with(binding) {
            // The list and the skeleton are never shown together, and the header icon is set even
            // when the skeleton is being hidden.
            detailList.setGoneIf(show)
            skeletonDetail.root.setGoneIf(!show)
            skeletonDetail.imgHeader.setImageResource(headerIconId)
        }
    }

    override fun setLoading(show: Boolean) {
        with(binding) {
            toolbar.btnShare.setGoneIf(!show)
        }
    }

    override fun showDialog(title: String, description: String, isRejected: Boolean) {
        binding.composeView.makeVisible()
        // Each call replaces the Compose content with a new header message.
        binding.composeView.setContent {
            HeadMessage(title, description, isRejected) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
