/*
 * Contract for recording analytics: screen views for activities, fragments and views, plus named
 * events that carry an argument builder.
 */
package app.analytics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.arguments.ArgumentsBuilder;

import com.alretia.jpm.mvp.base.BaseView;

public interface AnalyticsTracker {
    void trackActivity(Activity event);

    void trackFragment(Fragment event);

    void trackEvent(String name, ArgumentsBuilder arguments);

    void trackScreen(BaseView view, String name);
}
