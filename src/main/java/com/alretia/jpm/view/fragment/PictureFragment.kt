/*
 * Lets the user view, replace or delete a vehicle picture, acting as the ProfileView. A single
 * ActionsBottomSheet instance is kept for the fragment's lifetime. showState gives it a listener,
 * setRefreshing sets whether it offers delete, and hideDialog shows it. Picture loading and
 * gallery picking are delegated to AvatarImageLoader and ImagePickerHelper. The binding is
 * lateinit and never cleared, so any view method called before createBinding throws
 * UninitializedPropertyAccessException.
 */
package com.alretia.jpm.view.fragment

import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.AbmMyVehicleDetailBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.dialogs.ActionsBottomSheet
import ui.ProfileView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class PictureFragment : BaseMvpFragment<Any>(), ProfileView {

    private val galleryBottomSheet = ActionsBottomSheet()
    lateinit var binding: AbmMyVehicleDetailBinding

    override fun setupViews() {
        setupClicks()
    }

    private fun setupClicks() {
        addFragmentClickListeners(
            this,
            binding.ibBack,
            binding.btnOpenGallery,
            binding.btnTakePicture,
            binding.ibAddPicture,
            binding.ibModifyPicture,
            binding.btnDeleteImage,
        )
        // Adds underline while keeping the button's other paint flags.
        binding.btnDeleteImage.paintFlags = binding.btnDeleteImage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Going by the code, this toggles only the modify-picture button.
     */
    override fun setVisible(show: Boolean) {
        binding.ibModifyPicture.setGoneIf(!show)
    }

    /**
     * Going by the code, this toggles only the add-picture button.
     */
    override fun setProgressVisible(show: Boolean) {
        binding.ibAddPicture.setGoneIf(!show)
    }

    override fun setIcon(drawable: Drawable?) {
        binding.ivCarImage.setImageDrawable(drawable)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding.run {
            // The colour is changed only while an activity is attached, but the enabled state
            // below is always applied.
            activity?.let {
                btnDeleteImage.setTextColor(
                    ContextCompat.getColor(
                        it.baseContext,
                        if (enabled) R.color.bluelightProfile else R.color.gray_middle_payments
                    )
                )
            }
            btnDeleteImage.isEnabled = enabled
        }
    }

    override fun showState(listener: ActionsBottomSheet.ActionsListener) {
        galleryBottomSheet.setListener(listener)
    }

    override fun showEmpty() {
        // The gallery picker is launched through the host activity, so its result arrives there
        // rather than in this fragment.
        ImagePickerHelper.openGalleryPicker(getHostActivity())
    }

    override fun showMessage(picture: String) {
        // The string is passed to the loader as the image source and loaded without cache, so a
        // changed picture at the same source is fetched again.
        AvatarImageLoader.loadImageNoCache(picture, binding.ivCarImage)
    }

    override fun setRefreshing(displayDelete: Boolean) {
        galleryBottomSheet.setDisplayDelete(displayDelete)
    }

    override fun hideDialog() {
        // The isAdded check prevents showing the same sheet instance twice. When the fragment is
        // detached and fragmentManager is null, nothing is shown.
        if (!galleryBottomSheet.isAdded) {
            fragmentManager?.let { galleryBottomSheet.show(it, "GalleryBottomSheet") }
        }
    }

    override fun createBinding(): ViewBinding {
        binding = AbmMyVehicleDetailBinding.inflate(layoutInflater)
        return binding
    }
}
