/*
 * Presenter for the referral terms screen: onStart takes the ReferralSectionDM passed as
 * "referral_info_tag", sets the terms title and loads its termsAndConditions, and the back arrow
 * pops the screen.
 */
package app.form

import app.player.getStringResource
import com.alretia.data.model.referrals.ReferralSectionDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class ReferralTermsPresenter  @Inject constructor() : BasePresenter<ConfirmView>() {

    override fun onStart() {
        view?.run {
            // If the argument is absent, neither the title nor the terms are set.
            val args = navigationEvents
            (args?.getParcelable("referral_info_tag") as ReferralSectionDM?)?.let {
                view?.run {
                    setTitle(getStringResource(R.string.title_referrals_terms_and_conditions))
                    loadTerms(it.termsAndConditions)
                }
            }
        }
    }

    override fun onViewClicked(itemS: Int) {
        when (itemS) {
            R.id.icBackArrow -> view?.pressBack()
        }
    }
}
