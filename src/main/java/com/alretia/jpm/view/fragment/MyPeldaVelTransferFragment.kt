/*
 * Transparent dialog that shows the team member whose points are being transferred: their name,
 * and either a loaded profile picture or a generated letter avatar. showTransferSummary fills the
 * views. onStart stretches the dialog window to the full screen and registers click handling on
 * the transfer button and the close icon.
 */
package com.alretia.jpm.view.fragment

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import app.club.ClubTransferView
import app.ui.binding.PeldavelTransferPointsBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

class MyPeldaVelTransferFragment : MvpDialogFragment<LifecycleListener, PeldavelTransferPointsBinding>(), ClubTransferView {

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_Transparents2
    }

    override fun inflateBinding(): PeldavelTransferPointsBinding {
        return PeldavelTransferPointsBinding.inflate(layoutInflater)
    }

    override fun showTransferSummary(
        name: String,
        initials: String,
        color: Int,
        profileImg: String?,
    ) {
        binding.apply {
            nameTeamMember.text = name
            memberImg.apply {
                // With a URL the image is loaded from it. With null, a letter avatar is built from
                // the initials and color.
                profileImg?.let {
                    AvatarImageLoader.loadImage(context, it, this)
                } ?: setImageBitmap(AvatarImageLoader.createLetterAvatar(requireContext(), initials, color))
                val outValue = TypedValue()
                // Resolves the theme's selectableItemBackground so the avatar shows the standard
                // touch feedback. outValue.resourceId is used as its background below.
                requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

                // Configura clickable
                isClickable = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundResource(outValue.resourceId)

            }


        }
    }

    override fun onStart() {
        binding.apply {
            // DialogFragment shows its dialog in super.onStart. Setting the window to MATCH_PARENT
            // afterwards replaces the default dialog size.
            super.onStart()
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addDialogClickListeners(this@MyPeldaVelTransferFragment, btnTransferPoints, imgTClose)
        }

    }


}
