/*
 * Sends screen views and events to Firebase Analytics, looking up screen names by class in
 * ScreenNameRegistry. Activities and fragments with no registered name, or an empty one, are not
 * reported. Events go to both Firebase and the AfDataTracker, after the signed-in user's id has
 * been added to the arguments.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.analytics.appsflyer.AfDataTracker;
import app.arguments.ArgumentsBuilder;
import app.arguments.BundleConverter;
import app.environment.SessionManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alretia.data.model.session.UserData;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.utils.LogUtils2;

import javax.inject.Inject;

public class FirebaseAnalyticsTracker implements AnalyticsTracker {

    private FirebaseAnalytics analytics;

    private ScreenNameRegistry screenNames;

    private SessionManager session;

    private AfDataTracker eventTracker;

    @Inject
    public FirebaseAnalyticsTracker(Context context, ScreenNameRegistry screenNames, SessionManager session, AfDataTracker eventTracker) {
        // The Firebase instance is obtained once from the given context and reused for every call.
        this.analytics = FirebaseAnalytics.getInstance(context);

        this.screenNames = screenNames;
        this.session = session;
        this.eventTracker = eventTracker;
    }

    @Override
    public void trackActivity(Activity activity) {
        // The lookup is by exact runtime class, so a subclass of a registered activity gets no
        // name and is not reported.
        String screen = (String) screenNames.getScreenNames().get(activity.getClass());
        if (screen != null) {
            if (screen.length() > 0) {
                analytics.setCurrentScreen(activity, screen, null);
            }
        }
    }

    @Override
    public void trackFragment(Fragment fragment) {
        String screen = (String) screenNames.getScreenNames().get(fragment.getClass());
        // A fragment with no attached activity is skipped because setCurrentScreen needs one; the
        // fragment's simple class name is passed as the screen class.
        if ((fragment.getActivity() != null) && (screen != null)) {
            if (screen.length() > 0) {
                analytics.setCurrentScreen(fragment.getActivity(), screen, fragment.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void trackEvent(String event, ArgumentsBuilder arguments) {
        UserData user = session.getUserData();
        if (user != null) {
            // When a user exists, a null builder is replaced so the id can be added; with no user,
            // a null arguments value goes unchanged to both trackers.
            if (arguments == null)
                arguments = new ArgumentsBuilder();
            arguments.putString("comarch_id", String.valueOf(user.getId()));
        }
        // The same builder goes to both trackers, so both see the added id.
        analytics.logEvent(event, BundleConverter.toBundle(arguments));

        eventTracker.logEvent(event, arguments);
    }

    @Override
    public void trackScreen(BaseView view, String screen) {
        LogUtils2.logDebug(view.getClass().toString());
        // A null name stops here, and an empty name is ignored below.
        if (screen == null) {
            return;
        }
        // A view that is neither an Activity nor an Fragment is only logged.
        if (screen.length() > 0) {
            if (view instanceof Activity) {
                analytics.setCurrentScreen((Activity) view, screen, null);
            }
            if (view instanceof Fragment) {
                if (((Fragment) view).getActivity() != null) {
                    analytics.setCurrentScreen(((Fragment) view).getActivity(), screen, null);
                }
            }
        }
    }
}
