/*
 * Callbacks a presenter receives from its host screen, plus view attachment and cleanup.
 * BasePresenter implements every one, most of them as empty methods.
 */
package com.alretia.jpm.mvp.base;

import app.arguments.Arguments;

public interface LifecycleListener {


    void onPause();

    void onStart();

    void onDestroyView2();

    void onResume();

    void onHostDestroyed();

    void onDestroy();

    void onStop();

    void attachView(Object view);

    void setView(BaseView view);

    boolean isActive();

    void onActivityResult(
            int requestCode,
            int resultCode,
            final Arguments data
    );

    void onViewClicked(int viewId);

    void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    );

    /**
     * BasePresenter implements this by clearing its SubscriptionManager, if one was set.
     */
    void clear3();

    BaseView getView2();
}
