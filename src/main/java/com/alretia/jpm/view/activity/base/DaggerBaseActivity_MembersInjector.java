/*
 * Dagger members injector with one static setter per injected DaggerBaseActivity field, each
 * assigning the value directly. appVersionCheck and appVersionService are package-private, so this
 * class must stay in the same package as DaggerBaseActivity.
 */
package com.alretia.jpm.view.activity.base;

import app.environment.SessionManager;
import app.navigation2.Navigator;
import app.repository.parameters.ParameterRepository;

import com.alretia.jpm.utils.AppLifecycleCallbacks;
import com.alretia.jpm.utils.EventBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class DaggerBaseActivity_MembersInjector implements MembersInjector<DaggerBaseActivity> {
    public static void injectPresenterLifecycle(DaggerBaseActivity daggerBaseActivity, EventBus eventBus) {
        daggerBaseActivity.presenterLifecycle = eventBus;
    }

    public static void injectAppVersionCheck(DaggerBaseActivity daggerBaseActivity, AppLifecycleCallbacks appLifecycleCallbacks) {
        daggerBaseActivity.appVersionCheck = appLifecycleCallbacks;
    }

    /**
     * fragmentInjector and androidInjector are separate fields of the same type, and only
     * androidInjector is returned by androidInjector(). Swapping the values passed to these two
     * setters would change which injector the activity hands out.
     */
    public static void injectFragmentInjector(DaggerBaseActivity daggerBaseActivity, DispatchingAndroidInjector androidInjector) {
        daggerBaseActivity.fragmentInjector = androidInjector;
    }

    public static void injectAppStatusManager(DaggerBaseActivity daggerBaseActivity, Navigator navigator) {
        daggerBaseActivity.appStatusManager = navigator;
    }

    public static void injectAppVersionService(DaggerBaseActivity daggerBaseActivity, ParameterRepository parameterRepository) {
        daggerBaseActivity.appVersionService = parameterRepository;
    }

    public static void injectPreferences(DaggerBaseActivity daggerBaseActivity, SessionManager sessionManager) {
        daggerBaseActivity.preferences = sessionManager;
    }

    public static void injectAndroidInjector(DaggerBaseActivity daggerBaseActivity, DispatchingAndroidInjector androidInjector) {
        daggerBaseActivity.androidInjector = androidInjector;
    }
}
