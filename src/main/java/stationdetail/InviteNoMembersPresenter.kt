/*
 * Lets the user share an invite link with someone who is not yet a member, then return to the DNI
 * screen. The DNI comes from the navigation arguments, and the referrals use case turns it into a
 * registration key. On success, the formatted link is shared and the NO_MEMBER_DNI flag that
 * GroupInvitePresenter observes is set before closing.
 */
package stationdetail

import com.alretia.data.model.transfer.domain.InvitationTeamDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.device.DeviceUtils
import app.referrals.domain.ReferralsUseCase
import javax.inject.Inject
import app.player.getFormattedString
import app.player.getPlayerItem
import app.player.getUserString
import app.player.sendEvent

class InviteNoMembersPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    useCase: ReferralsUseCase,
) : BasePresenter<DetailEmptyView>() {
    private val inviteLinkUseCase: ReferralsUseCase = useCase
    /**
     * Read once, on first use. The view and its arguments must be present at that moment, since a
     * null result fails the cast to String.
     */
    private val dni by lazy { view?.navigationEvents?.getString("DNI", "") as String }

    init {
        this.setDomainBase(useCase)
    }

    private fun closeWithoutMember() {
        this.getPlayerItem(-1)?.set("NO_MEMBER_DNI", true)
        view?.finishScreen()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_send_invite_link -> {
                sendEvent("tap_send_link_no_member")
                inviteLinkUseCase.fetchReferralsByDni(dni, { dm, e -> onInviteLinkResult(dm as InvitationTeamDM?, e) })
            }

            R.id.img_inv_close -> closeWithoutMember()
        }
    }

    private fun onInviteLinkResult(dm: InvitationTeamDM?, e: Throwable?) {
        dm?.let {
            deviceUtils.shareText(buildInviteLink(it.peldavelUrl))
            closeWithoutMember()
        }
        // An error is only logged, and the screen stays open.
        e?.let { LogUtils2.logException(it) }
    }

    private fun buildInviteLink(regKey: String?): String = getFormattedString(
        R.string.invite_no_members_url,
        regKey, getUserString("URL_YPFJPM_ONELINK_ME"),
    )
}
