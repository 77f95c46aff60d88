/*
 * Static setters that write one injected dependency into a single JpmApplication field per method,
 * with no checks and no ordering between them.
 */
package app.resources;

import android.app.Application;
import android.content.ComponentCallbacks2;

import com.alretia.jpm.JpmApplication;
import com.alretia.jpm.notifications.PushManager;

import app.analytics.appsflyer.AfDataTracker;
import app.android.resources.ResourceAccess;
import app.environment.SessionConfigStore;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * Dagger member-injection helpers that assign dependencies to {@link JpmApplication} fields.
 */
public abstract class JpmApplicationInjector implements MembersInjector<JpmApplication> {

	/**
	 * Each setter overwrites whatever the field already held, so calling it twice keeps only the
	 * last value.
	 */
	public static void injectActivityLifecycleCallbacks(JpmApplication piMembersInjectorInstance, Application.ActivityLifecycleCallbacks component) {
		piMembersInjectorInstance.activityLifecycleCallbacks = component;
	}

	public static void injectComponentCallbacks(JpmApplication piMembersInjectorInstance, ComponentCallbacks2 component) {
		piMembersInjectorInstance.componentCallbacks = component;
	}

	/**
	 * The field names do not follow the parameter types: the ResourceAccess is stored in
	 * startupInitializer.
	 */
	public static void injectStartupInitializer(JpmApplication piMembersInjectorInstance, ResourceAccess component) {
		piMembersInjectorInstance.startupInitializer = component;
	}

	/**
	 * The AfDataTracker goes into the field named sessionInitializer.
	 */
	public static void injectSessionInitializer(JpmApplication piMembersInjectorInstance, AfDataTracker component) {
		piMembersInjectorInstance.sessionInitializer = component;
	}

	public static void injectCalligraphyConfig(JpmApplication piMembersInjectorInstance, CalligraphyConfig component) {
		piMembersInjectorInstance.calligraphyConfig = component;
	}

	/**
	 * The SessionConfigStore is stored in environmentTracker.
	 */
	public static void injectEnvironmentTracker(JpmApplication piMembersInjectorInstance, SessionConfigStore component) {
		piMembersInjectorInstance.environmentTracker = component;
	}

	/**
	 * The PushManager lands in pushTokenManager, not in a field named after notifications.
	 */
	public static void injectNotificationsComponent(JpmApplication piMembersInjectorInstance, PushManager component) {
		piMembersInjectorInstance.pushTokenManager = component;
	}
}
