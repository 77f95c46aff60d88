/*
 * Builds an ActivityRouter for each screen the app can reach and hands it to one of two executors.
 * startNavigation turns the router into an Intent and starts an activity, and showFragment adds or
 * replaces a fragment in the current activity's FragmentManager. The activity and fragment fields
 * are the shared state, and attachHost fills them. The screen openers either check those fields or
 * delegate to one that does, so before attachHost they do nothing. Many screens are hosted by
 * GeneralActivity, which gets the fragment class under "arg_Fragment"; others are dedicated
 * activities that get a "START_DESTINATION_ID".
 */
package app.navigation2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.arguments.ArgumentsBuilder;
import app.arguments.BundleConverter;
import app.boxes.turn.BoxesTurnVM;
import app.carsearch.CarFeatureSearchWrapper;
import app.listing.ExtraKeys;
import app.help2.PhoneKeys;
import app.redeem.AARedeemWrapper;
import app.ui.fragments.ErrorFragment;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.MailMessageFragment;
import app.boxes2.BoxesTurnContract;

import com.alretia.data.model.full.domain.FullOrderDM;
import com.alretia.data.model.help.HelpTopic;
import com.alretia.data.model.velnelor.domain.VelneLorDM;
import com.alretia.data.model.briberex.Stations;
import com.alretia.data.model.promotions.catalog.Benefit;
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData;
import com.alretia.data.model.wallet.domain.PmBankCardDM;
import com.alretia.jpm.R;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.view.activity.AppLauncherActivity;
import com.alretia.jpm.view.activity.BenefitsActivity;
import com.alretia.jpm.view.activity.BenefitsFilterActivity;
import com.alretia.jpm.view.activity.BoxesManagerActivity;
import com.alretia.jpm.view.activity.BoxesMyTurnsActivity;
import com.alretia.jpm.view.activity.BoxesTurnHelpActivity;
import com.alretia.jpm.view.activity.CarFeatureSearchActivity;
import com.alretia.jpm.view.activity.DNIReaderActivity;
import com.alretia.jpm.view.activity.FullStoreHelpActivity;
import com.alretia.jpm.view.activity.GeneralActivity;
import com.alretia.jpm.view.activity.MainActivity;
import com.alretia.jpm.view.activity.RedeemMilesActivity;
import com.alretia.jpm.view.activity.SignUpManagerActivity;
import com.alretia.jpm.view.activity.StationDetailActivity;
import com.alretia.jpm.view.activity.YpfHelpManagerActivity;
import com.alretia.jpm.view.activity.base.BaseToolbarActivity;
import com.alretia.jpm.view.fragment.UpdateCardFragment;
import com.alretia.jpm.view.fragment.WebViewFragment;
import com.alretia.jpm.view.fragment.PdfViewerFragment;
import com.alretia.jpm.view.fragment.CouponCodeFragment;
import com.alretia.jpm.view.fragment.MyCouponsFragment;
import com.alretia.jpm.view.fragment.EnrollmentFragment;
import com.alretia.jpm.view.fragment.EnrollmentValidationFragment;
import com.alretia.jpm.view.fragment.InfoMessageFragment;
import com.alretia.jpm.view.fragment.EmptyFragment;
import com.alretia.jpm.view.fragment.BoxesBookingFragment;
import com.alretia.jpm.view.fragment.OrderDetailFragment;
import com.alretia.jpm.view.fragment.PendingOrderDetailFragment;
import com.alretia.jpm.view.fragment.PendingOrdersFragment;
import com.alretia.jpm.view.fragment.AutoCompleteTxtFragment;
import com.alretia.jpm.view.fragment.ActionMessageFragment;
import com.alretia.jpm.view.fragment.SignUpPeldaVelValidationFragment;
import com.alretia.jpm.view.fragment.ServiceFragment;
import com.alretia.jpm.view.fragment.base.BaseBindingFragment;

import app.navigation2.ActivityRouter.Builder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One instance serves whichever host was attached last. Calling attachHost again changes the
 * activity that every later opener builds its router from.
 */
public class Navigator {
    /**
     * Passed to each Builder, and null until attachHost runs. Nearly every opener returns without
     * effect while it is null.
     */
    private BaseToolbarActivity activity;
    /**
     * Set only when the attached host is a BaseBindingFragment; attaching an activity host leaves
     * the previous value in place. Given to openers that start a screen for a result, and used by
     * openPaymentPicker both as its guard and as the source of its activity.
     */
    private BaseBindingFragment fragment;

    /**
     * Called right after an activity is started, and again before the current one finishes. A
     * visible router gets overridePendingTransition(0, 0), which suppresses the transition.
     * Otherwise the custom pair is used only when both resource ids are positive. For example,
     * enter 0 with a valid exit id skips the call and leaves the system default.
     */
    private void applyAnimation(ActivityRouter router){
        if (router.isVisible()){
            router.getActivity().overridePendingTransition(0, 0);
        }else if (router.getEnterAnim() > 0 && router.getExitAnim() > 0)
            router.getActivity().overridePendingTransition(router.getEnterAnim(), router.getExitAnim());

    }

    /**
     * Serves values 1 and 2 of startNavigation's switch. The new activity is started first, then
     * the transition is overridden, then the current activity is finished. That order lets the
     * override apply to this switch of screens.
     */
    private void startAndFinish(Intent intent, ActivityRouter router){
        startIntentWithOptions(intent, router);
        applyAnimation(router);
        router.getActivity().finish();
    }

    /**
     * startActivity(intent, options) treats its Bundle argument as launch options, not as extras.
     * Screen data reaches the intent only through the arguments copied in startNavigation.
     */
    private void startIntentWithOptions(Intent intent, ActivityRouter router){
        if (router.getExtras() != null)
            router.getActivity().startActivity(intent, router.getExtras());
        else
            router.getActivity().startActivity(intent);
    }

    /**
     * Passes launch-mode value 2, the same value used for the MainActivity and AppLauncherActivity
     * entries. No title or back-arrow keys are set.
     */
    public void openHiddenToolbarScreen() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Stores the fragment's Class object, which is Serializable, under the key that every
            // GeneralActivity opener here uses.
            bundle.putSerializable("arg_Fragment", EmptyFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);

            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(2).build();
            startNavigation(router);
        }
    }

    /**
     * Takes no dependencies. Injecting the navigator is not enough to navigate; attachHost must
     * still supply a host.
     */
    @Inject
    public Navigator() {}

    /**
     * Delegates with launch-mode value 2 and an empty bundle, so the launcher gets no screen data
     * from here.
     */
    public void openAppLauncher() {
        openAppLauncherWithBundle(2, new Bundle());
    }

    /**
     * Behaves exactly like openAppLauncher.
     */
    public void closeMaintenance() {
        openAppLauncher();
    }

    /**
     * Shows BoxesBookingFragment inside R.id.fragments_container of the current activity without
     * starting a new one. No arguments are set, and showFragment reuses an instance tagged with
     * the class name if one exists.
     */
    public void showHomeFragment() {
        if (activity != null) {
            ActivityRouter router = new Builder(activity).setFragmentClass(BoxesBookingFragment.class).
                    setContainerId(R.id.fragments_container).build();
            showFragment(router);
        }
    }

    public void openCouponDetail(String couponNumber) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putString("ARG_COUPON_NUMBER", couponNumber);
            // The title is resolved to text from the current activity's resources now, so the
            // destination receives a String rather than a resource id. couponNumber is stored as
            // given, null included.
            bundle.putString("WITH_TITLEASDASD", activity.getString(R.string.my_coupons_detail_activity_title));
            bundle.putBoolean("WITH_BACK_ARROWASD", true);
            bundle.putSerializable("arg_Fragment", CouponCodeFragment.class);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }
    /**
     * Follows the same GeneralActivity pattern as openCouponDetail, but hosts MyCouponsFragment
     * with the list title and no coupon number.
     */
    public void openCouponsList() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", MyCouponsFragment.class);
            bundle.putString("WITH_TITLEASDASD", activity.getString(R.string.my_coupons_activity_title));
            bundle.putBoolean("WITH_BACK_ARROWASD", true);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openTurnDetailScreen(BoxesTurnVM data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // The turn is stored as given under "TURN_IN_DETAIL_TAG", so BoxesMyTurnsActivity must
            // read that exact key.
            bundle.putParcelable("TURN_IN_DETAIL_TAG", data);
            ActivityRouter router = builder.setActivityClass(BoxesMyTurnsActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    /**
     * No arguments bundle is built, so the intent carries no screen data from here. The request
     * code and the attached fragment go to the router, so a result can be delivered back to that
     * fragment.
     */
    public void openActivityWithRequestCode(Class activityClass, int requestCode) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            ActivityRouter router = builder.
                    setActivityClass(activityClass).
                    setFragment(fragment).
                    setLaunchMode(0).
                    setRequestCode(requestCode).build();
            startNavigation(router);
        }
    }

    /**
     * Differs from openHiddenToolbarScreen only in hosting ActionMessageFragment instead of
     * EmptyFragment.
     */
    public void openSecondHiddenToolbarScreen() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", ActionMessageFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(2).
                    build();
            startNavigation(router);
        }
    }

    public void openRedeemMiles(int requestCode, AARedeemWrapper arg) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA_KEY", arg);
            // Both slide animations are positive resource ids. So, unless the router reports
            // isVisible, startNavigation copies them into the intent as animation extras and
            // applyAnimation overrides the transition with them.
            ActivityRouter router = builder.setActivityClass(RedeemMilesActivity.class).setArguments(bundle).setRequestCode(requestCode).setFragment(fragment).setAnimations(R.anim.slide_up_to_enter,
                    R.anim.slide_down_to_exit).build();
            startNavigation(router);
        }
    }

    public void openCarFeatureSearch(int requestCode, CarFeatureSearchWrapper data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // The key comes from ExtraKeys at run time rather than from a literal, so
            // CarFeatureSearchActivity has to read it through the same accessor.
            bundle.putSerializable(ExtraKeys.Companion.getCarFeatureSearchKey(), data);
            ActivityRouter router = builder.setFragment(fragment).setActivityClass(CarFeatureSearchActivity.class).setArguments(bundle).setLaunchMode(0).setRequestCode(requestCode).build();
            startNavigation(router);
        }
    }

    public void openEnrollmentStart(RegisterUserApiData data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", EnrollmentFragment.class);
            // Unlike openEnrollmentStep, this puts an explicit false back-arrow flag. It also
            // calls setAddToBackStack(false) and sets no launch-mode value, so the Builder's
            // default applies.
            bundle.putBoolean("WITH_BACK_ARROWASD", false);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            bundle.putParcelable("ENROLLMENT_RQ", data);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setAddToBackStack(false).setArguments(bundle).build();
            startNavigation(router);
        }
    }

    public void openErrorScreen(String extraOption, String errorMessage, int errorCode) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", MailMessageFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            // The first parameter goes under ARG_ERROR_MAIL and the second under _ARG_ERROR_MSG,
            // so callers must pass the mail option before the message.
            bundle.putString("_ARG_ERROR_MSG", errorMessage);
            bundle.putString("ARG_ERROR_MAIL", extraOption);
            bundle.putInt("ARG_ERROR_CODE_12", errorCode);

            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(1).build();
            startNavigation(router);
        }
    }

    public void openDniReader(RegisterUserApiData data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Sends the enrollment data straight to DNIReaderActivity under "ENROLLMENT_RQ", the
            // key that all the enrollment openers here share.
            bundle.putParcelable("ENROLLMENT_RQ", data);
            ActivityRouter router = builder.setActivityClass(DNIReaderActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openEnrollmentStep(RegisterUserApiData data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", EnrollmentFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            bundle.putParcelable("ENROLLMENT_RQ", data);
            // Uses the same fragment, key and hidden toolbar as openEnrollmentStart, but
            // launch-mode value 1 and no back-arrow or back-stack call.
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(1).build();
            startNavigation(router);
        }
    }

    public void openPeldavelValidation(RegisterUserApiData data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", SignUpPeldaVelValidationFragment.class);
            bundle.putBoolean("WITH_BACK_ARROWASD", true);
            // The title is read through getBaseContext().getString rather than activity.getString.
            // Either way, text is stored, not a resource id.
            bundle.putString("WITH_TITLEASDASD", activity.getBaseContext().getString(R.string.title_signup_peldavel_validation));
            bundle.putParcelable("ENROLLMENT_RQ", data);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setAddToBackStack(true).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openEnrollmentConfirmation(RegisterUserApiData data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            bundle.putSerializable("arg_Fragment", EnrollmentValidationFragment.class);
            bundle.putParcelable("ENROLLMENT_RQ", data);
            // openEnrollmentConfirmation and openEnrollmentSummary both host
            // EnrollmentValidationFragment with the same data. This one adds to the back stack and
            // uses launch-mode value 0; the summary makes no back-stack call and uses value 1.
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setAddToBackStack(true).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openEnrollmentSummary(RegisterUserApiData data) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", EnrollmentValidationFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            bundle.putParcelable("ENROLLMENT_RQ", data);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(1).build();
            startNavigation(router);
        }
    }

    public void restartAppLauncher() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Uses an empty bundle, launch-mode value 2 and the fixed request code 118.
            ActivityRouter router = builder.setActivityClass(AppLauncherActivity.class).setArguments(bundle).setLaunchMode(2).setRequestCode(118).build();
            startNavigation(router);
        }
    }

    public void openStationDetailScreen(Class activityClass, Stations station) {
        // The bundle is built before the null check, so nothing but that allocation happens when
        // no activity is attached. activityClass decides which screen receives the station.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_STATION_DETAIL", station);
        if (activity != null) {
            Builder builder = new Builder(activity);
            ActivityRouter router = builder.setActivityClass(activityClass).setLaunchMode(0).setArguments(bundle).build();
            startNavigation(router);
        }
    }

    public void openPaymentPicker(PmBankCardDM pmBankCardDM) {
        // Guards on the fragment field instead of activity and takes the activity from
        // fragment.getHostActivity(). It therefore works only after a BaseBindingFragment host was
        // attached. Uses the fixed request code 131.
        if (fragment != null) {
            Builder builder = new Builder(fragment.getHostActivity());
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", UpdateCardFragment.class);
            bundle.putParcelable("arg_from_payment_picker", pmBankCardDM);
            bundle.putBoolean("WITH_BACK_ARROWASD", true);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setFragment(fragment).setLaunchMode(0).setRequestCode(131).build();
            startNavigation(router);
        }
    }

    public void openMainFromNotification() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Marks MainActivity as opened from a notification. openMainShowClosestStation sets
            // the same flag and also requests the closest station.
            bundle.putBoolean("_came_from_notification", true);
            ActivityRouter router = builder.setArguments(bundle).setActivityClass(MainActivity.class).setLaunchMode(2).build();
            startNavigation(router);
        }
    }

    public void openAppLauncherAtDestination(int destinationId) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Here the destination id travels in the bundle as START_DESTINATION_ID.
            // openAppLauncherWithBundle, by contrast, passes its int to setLaunchMode.
            bundle.putInt("START_DESTINATION_ID", destinationId);
            ActivityRouter router = builder.setActivityClass(AppLauncherActivity.class).setArguments(bundle).setLaunchMode(2).build();
            startNavigation(router);
        }
    }

    public void openMainShowClosestStation() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putBoolean("_came_from_notification", true);
            bundle.putBoolean("_must_show_closer_station", true);
            ActivityRouter router = builder.setArguments(bundle).setActivityClass(MainActivity.class).setLaunchMode(2).build();
            startNavigation(router);
        }
    }

    public void openFullStoreHelp(String phones) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // The phone key comes from PhoneKeys.holder at run time; phones is stored as one
            // String.
            bundle.putString(PhoneKeys.holder.getPhoneNumberKey(), phones);
            ActivityRouter router = builder.setArguments(bundle).setActivityClass(FullStoreHelpActivity.class).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openErrorFragment(final String title, final String subtitle) {
        if (activity != null) {
            final Bundle bundle = new Bundle();
            bundle.putString("ERROR_TITLE", title);
            bundle.putString("ERROR_MESSAGE", subtitle);
            bundle.putSerializable("arg_Fragment", InfoMessageFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            // Adds the back-press override key to the hidden-toolbar setup, along with title and
            // subtitle under the ERROR_ keys.
            bundle.putBoolean("OVERRYDE_BACK_PRESS", true);
            final ActivityRouter router = new Builder(activity).setActivityClass(GeneralActivity.class)
                    .setLaunchMode(2)
                    .setArguments(bundle)
                    .build();
            startNavigation(router);
        }
    }

    public void openStationDetail(Stations station, Boolean flag) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_STATION_DETAIL", station);
            // flag is a Boolean that putBoolean unboxes, so it must be non-null. No launch-mode
            // value is set, so the Builder's default applies.
            bundle.putBoolean("THEME", flag);
            ActivityRouter router = new Builder(activity).setArguments(bundle).setActivityClass(StationDetailActivity.class).build();
            startNavigation(router);
        }
    }

    public void openSignUpManager(Bundle args) {
        if (activity != null) {
            // The same args bundle is given to the router both as options and as arguments.
            ActivityRouter router = new Builder(activity).
                    setActivityClass(SignUpManagerActivity.class).
                    setOptions(args)
                    .setArguments(args)
                    .setLaunchMode(0)
                    .build();
            startNavigation(router);
        }
    }

    public void openBoxesTurnHelp(String turnId, String stationAddress, int stationId, boolean cameFromList) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Passes four separate keys rather than a parcelable turn, so BoxesTurnHelpActivity
            // rebuilds context from the id, address and station id.
            bundle.putString("BOXES_TURN_ID_TAG", turnId);
            bundle.putBoolean("CAME_FROM_LIST", cameFromList);
            bundle.putString("STATION_ADDRESS", stationAddress);
            bundle.putInt("STATION_ID", stationId);

            ActivityRouter router = builder.setActivityClass(BoxesTurnHelpActivity.class).
                    setLaunchMode(0).
                    setArguments(bundle).build();
            startNavigation(router);
        }
    }

    public void openYpfContact() {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            // Fixes the start destination to R.id.ypfContactScreen. The help-topic openers use the
            // same activity with other destinations.
            bundle.putInt("START_DESTINATION_ID", R.id.ypfContactScreen);
            ActivityRouter router = builder.setActivityClass(YpfHelpManagerActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openBoxesManager(int startDestinationId, ArgumentsBuilder arguments) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            // BundleConverter can return null here, and the next check replaces it with an empty
            // bundle. START_DESTINATION_ID is written after conversion, so it overrides any value
            // the arguments carried under that key.
            Bundle bundle = BundleConverter.toBundle(arguments);
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("START_DESTINATION_ID", startDestinationId);
            ActivityRouter router = builder.setActivityClass(BoxesManagerActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void showTurn(BoxesTurnVM data, boolean addToBackStack) {
        // Passes false for fromHelp, so turns opened this way always carry CAME_FROM_LIST = false.
        showTurnDetailScreen(data, addToBackStack, false);
    }

    /**
     * data must be non-null because its status code is read. Status 302 (pending) selects
     * ServiceFragment, the turn's detail whose presenter reads CAME_FROM_LIST, and any other status
     * selects PdfViewerFragment, the service's certificate. The local fragment variable shadows the
     * field, which is not used here.
     */
    public void showTurnDetailScreen(BoxesTurnVM data, boolean addToBackStack, boolean fromHelp) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putParcelable(BoxesTurnContract.tags.getTag(), data);
            // The key receives fromHelp. Only direct callers of this method can make it true.
            bundle.putBoolean("CAME_FROM_LIST", fromHelp);
            Class fragment = PdfViewerFragment.class;
            if (data.getStatus() == 302) {
                fragment = ServiceFragment.class;
            }

            ActivityRouter router = builder.setArguments(bundle).
                    setFragmentClass(fragment).
                    setContainerId(R.id.fragments_container).
                    setAddToBackStack(addToBackStack).build();
            showFragment(router);
        }
    }

    public void openHelpTopicSubsection(String helpTag, int position) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putInt("START_DESTINATION_ID", R.id.helpMenuScreen);
            // The key "HELP_TOPIC_TAG" holds a String here but a HelpTopic Parcelable in
            // openHelpTopicDetail, so its type depends on which opener ran.
            bundle.putString("HELP_TOPIC_TAG", helpTag);
            bundle.putInt("SUBSECTION_POSITION", position);
            ActivityRouter router = builder.setActivityClass(YpfHelpManagerActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openBenefitDetail(Benefit benefit, String benefitId) {
        // Sends the full Benefit object plus its id with SHOW_DETAIL true. openBenefitsList does
        // the null-activity check.
        ArgumentsBuilder extras = new ArgumentsBuilder()
                .putSerializable("EXTRA_BUNDLE_BENEFIT_DETAIL", benefit)
                .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", benefitId)
                .putBoolean("SHOW_DETAIL", true);
        openBenefitsList(extras);
    }

    public void openMainWithNotification(final long id){
        if (activity != null) {
            Bundle bundle = new Bundle();
            // The notification id is stored as a long; openNotificationsById sends the same key to
            // the launcher instead of MainActivity.
            bundle.putLong("NOTIFICATIONS_KEY_TAG", id);
            ActivityRouter router = new Builder(activity)
                    .setLaunchMode(2)
                    .setArguments(bundle)
                    .setActivityClass(MainActivity.class)
                    .build();
            startNavigation(router);
        }
    }

    public void openAppLauncherWithBundle(int startDestination, Bundle bundle) {
        if (activity != null) {
            // The int parameter goes to setLaunchMode, and the same bundle is given as both
            // options and arguments. openAppLauncher passes 2 here, and openNotificationsById
            // passes its destinationId.
            ActivityRouter router = new Builder(activity).setActivityClass(AppLauncherActivity.class).
                    setOptions(bundle).
                    setArguments(bundle).
                    setLaunchMode(startDestination).build();
            startNavigation(router);
        }
    }

    public void openNotificationsById(int destinationId, long notificationId){
        // For example, openNotificationsById(2, 7L) puts 7L under NOTIFICATIONS_KEY_TAG and calls
        // openAppLauncherWithBundle(2, bundle).
        Bundle bundle = new Bundle();
        bundle.putLong("NOTIFICATIONS_KEY_TAG", notificationId);
        openAppLauncherWithBundle(destinationId, bundle);
    }

    public void openMainActivity() {
        if (activity != null) {
            // Opens MainActivity with launch-mode value 2 and no arguments.
            ActivityRouter router = new Builder(activity).
                    setLaunchMode(2).
                    setActivityClass(MainActivity.class).build();
            startNavigation(router);
        }
    }

    public void openBenefitsFilter(int requestCode, ArgumentsBuilder arguments) {
        if (activity != null) {

            // Unlike openBoxesManager, a null result from BundleConverter is passed on unchanged.
            // startNavigation skips putExtras when the router has no arguments.
            Bundle bundle = BundleConverter.toBundle(arguments);

            ActivityRouter router = new Builder(activity)
                    .setActivityClass(BenefitsFilterActivity.class)
                    .setArguments(bundle)
                    .setFragment(fragment)
                    .setRequestCode(requestCode)
                    .build();
            startNavigation(router);
        }
    }

    public void openFullStoreBenefit(final String benefitId) {
        // Sends only the id, flagged as coming from the full store. BenefitsActivity gets no
        // Benefit object, unlike with openBenefitDetail.
        ArgumentsBuilder extras = new ArgumentsBuilder()
                .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", benefitId)
                .putBoolean("EXTRA_BUNDLE_FROM_FULL_STORE", true)
                .putBoolean("SHOW_DETAIL", true);
        openBenefitsList(extras);
    }

    public void openBenefitTerms(String title, String url) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", WebViewFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            bundle.putString("_ARG_BENEFIT_TYC_TITLE", title);
            bundle.putString("_ARG_BENEFIT_TYC_URL", url);

            // No launch-mode value is set. The title and URL travel under the benefit terms keys
            // for WebViewFragment.
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).build();
            startNavigation(router);
        }
    }

    public void openPendingOrderDetail(FullOrderDM order, VelneLorDM orderDetail, Boolean addToBackStack) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PENDING_ORDER_TAG", order);
            // orderDetail may be null, as it is when openPendingOrder calls here. Every
            // pending-order opener uses the PendingOrderDetailFragment class as its tag, so
            // showFragment reuses an existing instance and replaces its arguments instead of
            // creating a second one.
            bundle.putParcelable("ORDER_DETAIL_TAG", orderDetail);
            showFragment(new Builder(activity).setArguments(bundle)
                    .setFragmentClass(PendingOrderDetailFragment.class)
                    .setContainerId(R.id.fragments_container)
                    .setAddToBackStack(addToBackStack)
                    .build());
        }
    }

    public void openPendingOrder(FullOrderDM order, Boolean addToBackStack) {
        openPendingOrderDetail(order, null, addToBackStack);
    }

    public void openOrderById(String orderId) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            // Sends only the order id to the same fragment class as openPendingOrderDetail. It
            // makes no back-stack call, so the Builder's default applies.
            bundle.putString("ORDER_ID_TAG", orderId);
            showFragment(new Builder(activity).setArguments(bundle).
                    setFragmentClass(PendingOrderDetailFragment.class).
                    setContainerId(R.id.fragments_container).
                    build());
        }
    }

    public void openPendingOrders(ArrayList orders) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            // The raw list goes to putParcelableArrayList, so its elements must be Parcelable for
            // the bundle to be written.
            bundle.putParcelableArrayList("PENDING_ORDERS_TAG", orders);

            showFragment(new Builder(activity).setArguments(bundle).
                    setFragmentClass(PendingOrdersFragment.class).
                    setContainerId(R.id.fragments_container).
                    setAddToBackStack(false).build());
        }
    }

    public void openHelpTopic(String helpTag) {
        // Opens the topic at its first subsection, position 0.
        openHelpTopicSubsection(helpTag, 0);
    }

    public void openHelpTopicDetail(HelpTopic helpTopic, int subsectionPosition) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putInt("START_DESTINATION_ID", R.id.helpMenuDetailScreen);
            // helpTopic must be non-null, because its name is read for TITLE_TAG before anything
            // is stored.
            bundle.putString("TITLE_TAG", helpTopic.getName());
            bundle.putParcelable("HELP_TOPIC_TAG", helpTopic);
            bundle.putInt("SUBSECTION_POSITION", subsectionPosition);
            ActivityRouter router = builder.setActivityClass(YpfHelpManagerActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openCheckMailScreen(String email, boolean fromSignUp) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", HelpFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            bundle.putString("CHECK_MAIL_USER_MAIL", email);
            bundle.putBoolean("TO_HOME", fromSignUp);

            // Chooses the launch-mode value from the email: null gives 0, and any non-null email,
            // even an empty one, gives 1.
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(email == null ? 0 : 1).build();
            startNavigation(router);
        }
    }

    public void openBenefitsList(ArgumentsBuilder extras) {
        if (activity != null) {
            // Every benefits entry goes through here with the fixed request code 211 and the
            // left/right slide pair. The local named activity1 holds the router, not an activity.
            ActivityRouter activity1 = new Builder(activity).setArguments(BundleConverter.toBundle(extras))
                    .setActivityClass(BenefitsActivity.class)
                    .setAnimations(R.anim.slide_left_to_enter, R.anim.slide_right_to_exit)
                    .setLaunchMode(0)
                    .setRequestCode(211)
                    .build();
            startNavigation(activity1);
        }
    }

    public void showFragmentWithBundle(Class fragmentClass, Bundle bundle) {
        if (activity != null) {
            // bundle must be non-null, because the animation ids are read from it. A missing key
            // gives 0. For example, enter 0 with a valid exit id makes showFragment skip custom
            // animations, since it requires both to be positive.
            ActivityRouter router = new Builder(activity).setAddToBackStack(false).setArguments(bundle)
                    .setFragmentClass(fragmentClass)
                    .setContainerId(R.id.fragments_container)
                    .setAnimations(bundle.getInt("ENTER_ANIMATION_TAG", 0), bundle.getInt("EXIT_ANIMATION_TAG", 0)).build();
           showFragment(router);
        }
    }

    public void openMessageScreen(boolean isV2,String description,String title) {
        if (activity != null) {
            Builder builder = new Builder(activity);
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", ErrorFragment.class);
            bundle.putBoolean("WITH_TOOLBAR_HIDDEN", true);
            // Stores description under DESCRIPTION and title under TITLE, although the parameters
            // come in the order isV2, description, title.
            bundle.putBoolean("MENSSAGE_V2", isV2);
            bundle.putString("TITLE", title);
            bundle.putString("DESCRIPTION", description);
            ActivityRouter router = builder.setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(1).build();
            startNavigation(router);
        }
    }

    public void openMainWithTag(String tag) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            // The tag reaches MainActivity under TAG_EXTRA. openOrderFromFullStore uses the same
            // key with a fixed value.
            bundle.putString("TAG_EXTRA", tag);
            ActivityRouter router = new Builder(activity).setArguments(bundle).setLaunchMode(2).setActivityClass(MainActivity.class).build();
            startNavigation(router);
        }
    }

    public void attachHost(NavigationHost host) {
        // A null host, or one that is neither type, changes nothing. A fragment host sets both
        // fields, taking the activity from getHostActivity(). An activity host sets only activity.
        if (host != null) {
            if (host instanceof BaseBindingFragment) {
                this.fragment = (BaseBindingFragment)host;
                this.activity = this.fragment.getHostActivity();
            } else if (host instanceof BaseToolbarActivity) {
                this.activity = (BaseToolbarActivity)host;
            }

        }
    }

    /**
     * Always shows PdfViewerFragment (the certificate) whatever the status code, and always adds to the back stack,
     * unlike showTurnDetailScreen.
     */
    public void openTurnFragment(BoxesTurnVM selData) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(BoxesTurnContract.tags.getTag(), selData);
            ActivityRouter router = new Builder(activity)
                    .setArguments(bundle)
                    .setFragmentClass(PdfViewerFragment.class)
                    .setContainerId(R.id.fragments_container)
                    .setAddToBackStack(true)
                    .build();
            showFragment(router);
        }
    }

    public void showFragmentWithOptions(Class fragmentClass, ArgumentsBuilder extras, boolean removeLast, boolean addToBackStack) {
        if (activity != null) {
            // The removeLast flag is given to setAddToBackStack, and addToBackStack to setReplace.
            // The container is R.id.fragment_container, not the R.id.fragments_container used by
            // the other fragment openers.
            Builder builder = new Builder(activity).setAddToBackStack(removeLast).setFragmentClass(fragmentClass).setContainerId(R.id.fragment_container).setReplace(addToBackStack);
            // With null extras, no arguments are set on the router.
            if (extras != null) {
                Bundle bundle = BundleConverter.toBundle(extras);
                builder.setArguments(bundle);
            }
            ActivityRouter router = builder.build();
            showFragment(router);
        }
    }

    public void openOnboarding() {
        if (activity != null) {
            Bundle bundle = new Bundle();
            // Starts the launcher at the onboarding destination with DELETED_ACCOUNT true, using
            // launch-mode value 2 like the other launcher entries.
            bundle.putInt("START_DESTINATION_ID", R.id.OnboardingFragment);
            bundle.putBoolean("DELETED_ACCOUNT", true);
            ActivityRouter router = new Builder(activity).
                    setActivityClass(AppLauncherActivity.class)
                    .setArguments(bundle)
                    .setLaunchMode(2).build();
            startNavigation(router);
        }
    }

    public void openOrderFromFullStore(FullOrderDM fullOrder) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("FROM_FULL_ORDER", fullOrder);
            // The fixed value "REDIRECT_TO_ORDER_DETAIL" under TAG_EXTRA accompanies the order
            // parcelable.
            bundle.putString("TAG_EXTRA", "REDIRECT_TO_ORDER_DETAIL");
            ActivityRouter router = new Builder(activity).setArguments(bundle).setLaunchMode(2).setActivityClass(MainActivity.class).build();
            startNavigation(router);
        }
    }

    public void openOrderDetail(VelneLorDM orderDetail) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", OrderDetailFragment.class);
            bundle.putString("WITH_TITLEASDASD", activity.getString(R.string.label_order_detail));
            bundle.putBoolean("WITH_BACK_ARROWASD", true);
            // Combines a title, a back arrow and the back-press override for the pushed order
            // detail.
            bundle.putBoolean("OVERRYDE_BACK_PRESS", true);
            bundle.putParcelable("PUSH_ORDER_DETAIL", orderDetail);
            ActivityRouter router = new Builder(activity).setActivityClass(GeneralActivity.class).setArguments(bundle).setLaunchMode(0).build();
            startNavigation(router);
        }
    }

    public void openProvincesPicker(ArrayList provinces, int hint, int requestCode) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", AutoCompleteTxtFragment.class);
            // openProvincesPicker and openProvincesPickerWithTitle use the same keys. The titled
            // variant also sets ARG_SHOW_ALWAYS_RECYCLER and a resolved title, and passes the
            // attached fragment so the result can reach it.
            bundle.putParcelableArrayList("provincesArra124134", provinces);
            bundle.putInt("ARG_HINT", hint);
            bundle.putBoolean("WITH_BACK_ARROWASD", true);

            ActivityRouter router = new Builder(activity).setActivityClass(GeneralActivity.class)
                    .setArguments(bundle)
                    .setRequestCode(requestCode)
                    .build();
            startNavigation(router);
        }
    }

    public void openProvincesPickerWithTitle(ArrayList provinces, int hint, int requestCode, int titleRes, boolean showAlwaysRecycler) {
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_Fragment", AutoCompleteTxtFragment.class);
            bundle.putParcelableArrayList("provincesArra124134", provinces);
            bundle.putInt("ARG_HINT", hint);
            bundle.putBoolean("WITH_BACK_ARROWASD", true);
            bundle.putBoolean("ARG_SHOW_ALWAYS_RECYCLER", showAlwaysRecycler);
            bundle.putString("WITH_TITLEASDASD", activity.getString(titleRes));

            ActivityRouter router = new Builder(activity).setActivityClass(GeneralActivity.class)
                    .setFragment(fragment)
                    .setArguments(bundle)
                    .setRequestCode(requestCode)
                    .build();
            startNavigation(router);
        }
    }

    public void showFragmentInAbmContainer(Class fragmentClass, ArgumentsBuilder extras, boolean addToBackStack) {
        if (activity != null) {
            // Targets R.id.flAbmContainer. With null extras, the fragment gets no arguments.
            Builder builder = new Builder(activity).setAddToBackStack(addToBackStack).setFragmentClass(fragmentClass).setContainerId(R.id.flAbmContainer);
            if (extras != null) {
                Bundle bundle = BundleConverter.toBundle(extras);
                builder.setArguments(bundle);
            }
            ActivityRouter router = builder.build();
            showFragment(router);
        }
    }

    public void startNavigation(ActivityRouter activityRouter){
        // The intent targets the router's activity class from the router's own activity, which
        // need not be the one currently attached.
        Intent intent = new Intent(activityRouter.getActivity(), activityRouter.getActivityClass());

        // A visible router gets FLAG_ACTIVITY_NO_ANIMATION and no animation extras. Otherwise the
        // extras are added only when both ids are positive.
        if (activityRouter.isVisible())
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        else if (activityRouter.getEnterAnim() > 0 && activityRouter.getExitAnim() > 0) {
            intent.putExtra("ENTER_ANIMATION_TAG", activityRouter.getEnterAnim());
            intent.putExtra("EXIT_ANIMATION_TAG", activityRouter.getExitAnim());
        }

        // Arguments are copied after the animation extras. An argument under ENTER_ANIMATION_TAG
        // or EXIT_ANIMATION_TAG therefore overwrites the value written above.
        if (activityRouter.getArguments() != null)
            intent.putExtras(activityRouter.getArguments());

        // 0: start on top, 1: start and finish the current activity, 2: start a new task and finish the current activity
        switch (activityRouter.getRequestCode()) {
            // A result is requested only when getResultCode() is 0 or more. With a fragment
            // present, startActivityFromFragment delivers the result to that fragment; without
            // one, it goes to the activity. A negative code starts without a result.
            case 0:
                if (activityRouter.getResultCode() > -1 && activityRouter.getFragment() != null)
                    activityRouter.getActivity().startActivityFromFragment(activityRouter.getFragment(), intent, activityRouter.getResultCode());
                else if (activityRouter.getResultCode() > -1)
                    activityRouter.getActivity().startActivityForResult(intent, activityRouter.getResultCode());
                else
                   startIntentWithOptions(intent, activityRouter);

                // Runs after whichever start path was taken, so the transition override applies to
                // this start.
                applyAnimation(activityRouter);
                break;
            case 1:
                startAndFinish(intent, activityRouter);
                break;
            case 2:
                // FLAG_ACTIVITY_CLEAR_TASK has effect only together with NEW_TASK, so both are
                // added. A value other than 0, 1 or 2 matches no case, and nothing starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startAndFinish(intent, activityRouter);
                break;
        }
    }

    public Fragment showFragment(ActivityRouter activityRouter){
        // Stays null unless a tagged fragment is found or a new one is created. The return value
        // can therefore be null after a failed instantiation.
        Fragment fragment = null;
        try {
            //Set FragmentManager
            FragmentManager fragmentManager = activityRouter.getActivity().getSupportFragmentManager();

            //Set FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // The same pair is used as pop animations too, so going back plays the entering and
            // exiting animations again.
            if (!activityRouter.isVisible() && activityRouter.getEnterAnim() > 0 && activityRouter.getExitAnim() > 0)
                fragmentTransaction.setCustomAnimations(activityRouter.getEnterAnim(), activityRouter.getExitAnim(),
                        activityRouter.getEnterAnim(), activityRouter.getExitAnim());

            //Default fragment container
            int container = R.id.container;
            // The container defaults to R.id.container. getFlags() replaces it whenever it is 0 or
            // more.
            if (activityRouter.getFlags() > -1)
                container = activityRouter.getFlags();

            // Fragments are tagged with their class name, so each class has at most one tagged
            // instance to find and reuse.
            fragment = fragmentManager.findFragmentByTag(activityRouter.getTargetClass().getName());
            if (fragment != null) {
                if (activityRouter.isReloading()) {
                    // Flags 0 pops the entries above the one named after this class and keeps that
                    // entry. The transaction is then committed with no operations.
                    fragmentManager.popBackStack(activityRouter.getTargetClass().getName(), 0);
                } else {
                    // The existing instance gets the router's arguments in place of its previous
                    // ones before it is attached again.
                    fragment.setArguments(activityRouter.getArguments());

                    // A true isEnabled replaces whatever occupies the container; otherwise the
                    // fragment is added on top.
                    if (activityRouter.isEnabled())
                        fragmentTransaction.replace(container, fragment, activityRouter.getTargetClass().getName());
                    else
                        fragmentTransaction.add(container, fragment, activityRouter.getTargetClass().getName());

                    // The back-stack entry takes the class name, the same name that the reloading
                    // branch pops to.
                    if (activityRouter.isFinishing())
                        fragmentTransaction.addToBackStack(activityRouter.getTargetClass().getName());
                    if (activityRouter.isAnimated()) {
                        // Flag 1 is POP_BACK_STACK_INCLUSIVE. With a null name it clears the whole
                        // back stack. The pop is queued before this transaction's commit, so it
                        // runs first.
                        fragmentManager.popBackStack(null, 1);
                    }
                }
                // Once the state is saved commitAllowingStateLoss() is used directly. If commit() throws
                // IllegalStateException, the error is logged and commitAllowingStateLoss() is called on the
                // same transaction instead.
                try {
                    if (fragmentManager.isStateSaved())
                        fragmentTransaction.commitAllowingStateLoss();
                    else
                        fragmentTransaction.commit();
                } catch (IllegalStateException e) {
                    LogUtils2.logInfo("IllegalStateException", e);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                try {

                    // newInstance needs a public no-argument constructor. If it fails, fragment
                    // stays null and no transaction is committed.
                    fragment = (Fragment) activityRouter.getTargetClass().newInstance();
                    fragment.setArguments(activityRouter.getArguments());

                    if (activityRouter.isEnabled()) {
                        fragmentTransaction.replace(container, fragment, activityRouter.getTargetClass().getName());
                    } else {
                        fragmentTransaction.add(container, fragment, activityRouter.getTargetClass().getName());
                    }

                    if (activityRouter.isFinishing())
                        fragmentTransaction.addToBackStack(activityRouter.getTargetClass().getName());
                    if (activityRouter.isAnimated()) {
                        fragmentManager.popBackStack(null, 1);
                    }
                    // Same commit choice as the reuse branch: commitAllowingStateLoss once state
                    // is saved, commit otherwise.
                    if (fragmentManager.isStateSaved())
                        fragmentTransaction.commitAllowingStateLoss();
                    else
                        fragmentTransaction.commit();
                } catch (IllegalStateException e) {
                    // Catches IllegalStateException from any call in this block, not only from
                    // commit, and still commits the transaction allowing state loss.
                    LogUtils2.logInfo("IllegalStateException", e);
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (InstantiationException e) {
                    LogUtils2.logInfo("InstantiationException", e);
                } catch (IllegalAccessException e) {
                    LogUtils2.logInfo("IllegalAccessException", e);
                }
            }
        } catch (Exception e) {
            // Any other exception is logged, and the method returns whatever fragment was found or
            // created. For example, a null target class fails at getName() and returns null.
            LogUtils2.logException(e);
        }

        return fragment;
    }

}
