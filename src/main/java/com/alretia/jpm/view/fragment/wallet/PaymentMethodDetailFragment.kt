/*
 * Shows one saved payment card and lets the presenter switch the screen between a normal view and
 * an update prompt. showCard fills the card fields and images, and setFavorite later changes the
 * favorite icon and button label. showPendingUpdate and showUpdateOptions hide the expiry and mail
 * rows and show an update label with one of two buttons. refreshView and dismissDialogs show and
 * hide the same loadingStations view. All of these methods read the binding, which exists only
 * between createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment.wallet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.parcel.CardDetails
import app.paymentmethod.detail.PaymentDetailView
import app.ui.binding.PaymentMethodDetailBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setGradientBackground
import app.util.view.setVisibilityAll
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.Callback2 as PaymentDetailListener
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class PaymentMethodDetailFragment : BaseMvpFragment<Any>(), PaymentDetailView {
    private var binding: PaymentMethodDetailBinding? = null
    private fun requireBinding() = binding!!

    /**
     * Example: isFav = true keeps imgAddFav visible and sets the label to lbl_unmark_fav; false
     * hides the icon and sets lbl_mark_as_fav.
     */
    override fun setFavorite(isFav: Boolean) {
        requireBinding().run {
            imgAddFav.setGoneIf(!isFav)
            btnFavorite.text =
                getString(if (isFav) R.string.lbl_unmark_fav else R.string.lbl_mark_as_fav)
        }
    }

    override fun showPendingUpdate(textDisclaimer: String) = requireBinding().run {
        // The disclaimer text comes from a fixed string resource rather than from a parameter.
        txtUpdateCardsDisclaimer.text = getString(R.string.wallet_detail_pending_update)
        setVisibilityAll(View.VISIBLE, lblUpdateCard, btnUpdateCard)
        setVisibilityAll(View.GONE, middleBar, mpTxtLblMail, txtExpDate)
    }

    override fun showCard(cardModel: CardDetails) = requireBinding().run {
        // isActive drives the favorite icon and label the same way setFavorite's argument does.
        imgAddFav.setGoneIf(!cardModel.isActive)
        // Each image is loaded through loadImageHideOnError, once for the card icon and once for
        // the bank logo.
        AvatarImageLoader.loadImageHideOnError(cardModel.iconUrl, imgLogoCard)
        txtNumberCard4.text = cardModel.maskedCardNumber
        txtBankName.text = cardModel.bankName
        txtCardType.text = cardModel.cardType
        txtExpDate.text = cardModel.expirationDate
        btnFavorite.text = getString(if (cardModel.isActive) R.string.lbl_unmark_fav
        else R.string.lbl_mark_as_fav)
        ivBgColors.setGradientBackground(cardModel.startColor, cardModel.endColor)
        AvatarImageLoader.loadImageHideOnError(cardModel.logoUrl, imgLogoBank)
    }

    override fun setDisclaimerVisible(isVisible: Boolean) =
        requireBinding().vgUpdateDisclaimer.setGoneIf(!isVisible)

    /**
     * Shows the same loadingStations view that dismissDialogs hides.
     */
    override fun refreshView() {
        makeVisible(requireBinding().loadingStations)
    }

    /**
     * Unlike showPendingUpdate, this method shows btnValidateCard instead of btnUpdateCard, also
     * hides btnFavorite, and takes both texts from its parameters.
     */
    override fun showUpdateOptions(textUpdate: String, textDisclaimer: String) = requireBinding().run {
        lblUpdateCard.text = textUpdate
        txtUpdateCardsDisclaimer.text = textDisclaimer
        setVisibilityAll(View.VISIBLE, lblUpdateCard, btnValidateCard)
        setVisibilityAll(View.GONE, middleBar, mpTxtLblMail, txtExpDate, btnFavorite)
    }

    override fun createBinding(): ViewBinding =
        PaymentMethodDetailBinding.inflate(layoutInflater).also { binding = it }

    override fun dismissDialogs() {
        makeGone(requireBinding().loadingStations)
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            requireBinding().btnDeleteMethod,
            requireBinding().btnFavorite,
            requireBinding().btnUpdateCard,
            requireBinding().btnValidateCard
        )
    }

    override fun setListener(listener: PaymentDetailListener) {
        // Opens the delete-card dialog as soon as a listener is passed, using the host activity.
        DialogUtils.showDeleteWalletCardDialog(getHostActivity(), listener)
    }

    override fun setToolbarTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
