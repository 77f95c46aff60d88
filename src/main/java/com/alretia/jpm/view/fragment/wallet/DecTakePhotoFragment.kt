/*
 * Presents a picture-indications screen: a list of indications is rendered in a RecyclerView,
 * three flags toggle the close button and the top and bottom views, and a confirm/cancel dialog
 * can be raised with caller-supplied callbacks. All view access goes through getBinding, which is
 * valid between createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.mvp.paymentmethods.takephoto.TakePhotoView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DialogPictureIndicationsBinding
import app.home.indications.IndicationAdapter
import items.PairBase
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class DecTakePhotoFragment :
        BaseMvpFragment<Any>(),
        TakePhotoView {

    private var binding: DialogPictureIndicationsBinding? = null

    override fun createBinding(): LayoutBinding {
        return DialogPictureIndicationsBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(btnUnderstood, ibClose)
        }
    }

    override fun showPhotos(
        list: List<*>
    ) {
        // Each call installs a fresh layout manager and adapter. filterIsInstance keeps only
        // PairBase entries, so a list holding only other types or nulls yields an empty adapter.
        with(getBinding().rvIndications) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = IndicationAdapter(list.filterIsInstance<PairBase>())
        }
    }

    /**
     * The flag is negated before setGoneIf, so show=true passes false and show=false passes true.
     */
    override fun setCameraEnabled(show: Boolean) = getBinding().ibClose.setGoneIf(!show)
    override fun setGalleryEnabled(show: Boolean) = getBinding().bottomView.setGoneIf(!show)
    override fun setSubmitVisible(show: Boolean) = getBinding().topView.setGoneIf(!show)

    override fun showPhotoOptions(retry: () -> Unit, cancel: () -> Unit) {
        DialogUtils.showConfirmCancelDialog(requireActivity(), retry, cancel
        )
    }

    private fun getBinding(): DialogPictureIndicationsBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
