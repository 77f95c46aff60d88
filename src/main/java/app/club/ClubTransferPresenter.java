/*
 * Presenter for a points-transfer screen. On start it reads the member passed under
 * MEMBER_TO_TRANSFER_POINTS and shows the member's name, initials, index and extra value. The
 * close button just finishes the screen. The transfer button logs an event, then either navigates
 * on with the same member when the TRANSFER_POINTS flag is set or sets SHOW_ERROR on a state
 * bundle, finishing the screen in both cases.
 */
package app.club;

import app.arguments.Arguments;
import app.arguments.ArgumentsBuilder;
import app.build.FeatureFlag;
import app.model.peldavel.MemberSummary;
import app.navigation.StateBundle;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class ClubTransferPresenter extends BasePresenter {
    /**
     * Set in onStart and forwarded by the transfer button; it stays null when no member was
     * passed, and null is then forwarded.
     */
    private MemberSummary transferMember;

    @Override
    public void onStart() {
        ClubTransferView clubView = (ClubTransferView) view;
        if (clubView != null) {
            Arguments arguments = clubView.getNavigationEvents();
            if (arguments != null) {
                // The cast assumes the parcelable under this key is a MemberSummary; a missing
                // value leaves transferMember null and nothing is shown.
                MemberSummary res = (MemberSummary) arguments.getParcelable("MEMBER_TO_TRANSFER_POINTS");
                transferMember = res;
                if (transferMember != null) {
                    ClubTransferView view1 = (ClubTransferView) view;
                    if (view1 != null) {
                        // Initials take the first character of each name, so "Jo" and "Lee" give
                        // "JL"; StringsKt.first throws on an empty name.
                        view1.showTransferSummary(
                                transferMember.getFirstName() + " " + transferMember.getLastName(),
                                "" + StringsKt.first(transferMember.getFirstName()) + StringsKt.first(transferMember.getLastName()),
                                transferMember.getIndex(),
                                transferMember.getExtra()
                        );
                    }
                }
            }
        }
    }

    @Override
    public void onViewClicked(int elementId) {
        if (elementId == R.id.imgTClose) {
            ClubTransferView clubView = (ClubTransferView) view;
            if (clubView == null) return;
            clubView.finishScreen();
        } else if (elementId == R.id.btn_transfer_points) {
            // Sent before the flag check, so the event is logged whichever branch follows.
            PlayerExtensionsKt.sendEvent(this, "tap_peldavel_my_team_transfer_btn", null);

            if (PlayerExtensionsKt.hasPreference(this, FeatureFlag.TRANSFER_POINTS)) {
                PlayerExtensionsKt.openScreen(
                        this,
                        R.id.action_myPeldaVelTransfer_to_belraLio,
                        new ArgumentsBuilder().putParcelable("MEMBER_TO_TRANSFER_POINTS", transferMember),
                        null
                );
            } else {
                // When getPlayerItem returns a bundle for -1, SHOW_ERROR is set on it before the
                // screen finishes; when it returns null, the flag is skipped.
                StateBundle item = PlayerExtensionsKt.getPlayerItem(this, -1);
                if (item != null) {
                    item.set("SHOW_ERROR", Boolean.TRUE);
                }
            }
            // Both branches end by calling finishScreen, but only while a view is attached.
            ClubTransferView clubView = (ClubTransferView) view;
            if (clubView == null) return;
            clubView.finishScreen();
        }
    }

    @Inject
    public ClubTransferPresenter() {
    }
}
