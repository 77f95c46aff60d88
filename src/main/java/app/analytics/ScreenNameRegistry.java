/*
 * Holds a fixed map from activity and fragment classes to analytics screen names, filled once in
 * the constructor. FirebaseAnalyticsTracker looks up the exact class of each resumed activity or
 * fragment here, and classes missing from the map are not reported as screens.
 */
package app.analytics;

import com.alretia.jpm.view.activity.BenefitsFilterActivity;
import com.alretia.jpm.view.activity.MyProfileDetailActivity;
import com.alretia.jpm.view.activity.OnboardingFragment;
import com.alretia.jpm.view.activity.SignUpManagerActivity;
import com.alretia.jpm.view.activity.StationDetailActivity;
import com.alretia.jpm.view.activity.WalletActivity;
import com.alretia.jpm.view.fragment.AddCardFragment;
import com.alretia.jpm.view.fragment.BenefitDetailFragment;
import com.alretia.jpm.view.fragment.BenefitsHomeFragment;
import com.alretia.jpm.view.fragment.ChangePassFragment;
import com.alretia.jpm.view.fragment.ForgottenPasswordFragment;
import com.alretia.jpm.view.fragment.HomeFragment;
import com.alretia.jpm.view.fragment.MyProfileFragment;
import com.alretia.jpm.view.fragment.MyPeldavelFragment;
import com.alretia.jpm.view.fragment.BribeRexFragment;
import com.alretia.jpm.view.fragment.NotificationsFragment;
import com.alretia.jpm.view.fragment.OrderDetailFragment;
import com.alretia.jpm.view.fragment.OrdersListFragment;
import com.alretia.jpm.view.fragment.QrReaderFragment;
import com.alretia.jpm.view.fragment.YPFHelpFragment;
import com.alretia.jpm.view.fragment.feedbacks.GenericModalFragment;
import com.alretia.jpm.view.fragment.feedbacks.ResendEmailFragment;
import com.alretia.jpm.view.fragment.feedbacks.ResetPasswordMailSentFragment;
import com.alretia.jpm.view.fragment.ReplaceCardFragment;
import com.alretia.jpm.view.fragment.login.LoginFragment;

import app.ui.fragments.HelpFragment;

import java.util.HashMap;

import javax.inject.Inject;

public class ScreenNameRegistry {
    /**
     * A raw HashMap with Class keys and String values; getScreenNames hands out this same
     * instance.
     */
    private final HashMap screenNames;

    @Inject
    public ScreenNameRegistry() {
        // Each registry builds its own map, and ScreenNameRegistryFactory creates a new registry
        // on every get.
        screenNames = new HashMap<>();

        // Keys are Class objects, so only the exact class matches and subclasses do not; a second
        // put for the same class would replace the earlier name.
        screenNames.put(HomeFragment.class, "home_benefits");
        screenNames.put(BribeRexFragment.class, "ypf_map_screen");
        screenNames.put(NotificationsFragment.class, "notifications_screen");
        screenNames.put(MyPeldavelFragment.class, "associate_new_card_step1");
        screenNames.put(OrdersListFragment.class, "activity_screen");
        screenNames.put(BenefitsHomeFragment.class, "rewards_screen");
        screenNames.put(BenefitDetailFragment.class, "benefit_details_screen");
        screenNames.put(AddCardFragment.class, "add_card_screen");
        screenNames.put(ResendEmailFragment.class, "email_confirmation_screen");
        screenNames.put(HelpFragment.class, "check_inbox_screen");
        screenNames.put(ForgottenPasswordFragment.class, "forget_password_screen");
        screenNames.put(ResetPasswordMailSentFragment.class, "review_inbox_screen");
        screenNames.put(ChangePassFragment.class, "password_edition_screen");
        screenNames.put(YPFHelpFragment.class, "client_support_screen");
        screenNames.put(GenericModalFragment.class, "payment_error_screen");
        screenNames.put(MyProfileFragment.class, "profile_view_screen");
        screenNames.put(ReplaceCardFragment.class, "associate_new_card_warning");
        screenNames.put(OrderDetailFragment.class, "payments_detail_screen");
        screenNames.put(QrReaderFragment.class, "qr_scan_screen");
        screenNames.put(LoginFragment.class, "credentials_screen");
        screenNames.put(OnboardingFragment.class, "start_screen");

        // Names may repeat across keys: this activity shares profile_view_screen with
        // MyProfileFragment, so both report the same screen.
        screenNames.put(MyProfileDetailActivity.class, "profile_view_screen");
        screenNames.put(StationDetailActivity.class, "ypf_station_detail");
        screenNames.put(SignUpManagerActivity.class, "create_account_screen");
        screenNames.put(WalletActivity.class, "add_payment_method_screen");
        screenNames.put(BenefitsFilterActivity.class, "benefit_filter_screen");
    }

    /**
     * Returns the live, unsynchronized map rather than a copy, so any change a caller makes
     * affects every later lookup.
     */
    public HashMap getScreenNames() {
        return screenNames;
    }
}
