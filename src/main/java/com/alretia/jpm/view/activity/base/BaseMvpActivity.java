/*
 * Base activity that binds an injected LifecycleListener presenter to the Android lifecycle and
 * implements BaseView, so the presenter can drive navigation, results, messages and the loading
 * view. onCreate registers the presenter on presenterLifecycle, sets itself as the view and starts
 * it. Pause, resume, stop, activity results and permission results are then forwarded. onDestroy
 * tears the presenter down and clears the field so later callbacks skip it. Activities started
 * through startActivityForCallback report back through the launcher to a single pending
 * LiveDataBridge.
 */
package com.alretia.jpm.view.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.arguments.Arguments;
import app.arguments.ArgumentsBuilder;
import app.arguments.BundleArguments;
import app.arguments.BundleConverter;
import app.session2.SessionValidator;
import app.navigation.CatalogNavigator;
import app.navigation.NavigationHandler;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.livedata.LiveDataBridge;
import app.navigation2.Navigator;
import app.session3.ActivityResultAdapter;

import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.mvp.base.LifecycleListener;
import com.alretia.jpm.utils.AppUtils;
import com.alretia.jpm.utils.DialogUtils;
import com.alretia.jpm.utils.EventBus;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.SnackbarUtils;
import com.alretia.jpm.view.activity.AppLauncherActivity;

import javax.inject.Inject;

public abstract class BaseMvpActivity extends DaggerBaseActivity implements BaseView {

    @Inject
    protected LifecycleListener presenter;

    /**
     * Registered in the constructor because the activity result API requires registration before
     * the activity is started; onDestroy unregisters it and sets it to null.
     */
    private ActivityResultLauncher activityResultLauncher=null;
    private Arguments navigationArgs;
    private CatalogNavigator navController;
    /**
     * Holds one callback at a time. A second startActivityForCallback before the first result
     * arrives replaces it, and that first result then goes to the newer callback.
     */
    private LiveDataBridge pendingActivityResultCallback = null;

    public BaseMvpActivity(){

        activityResultLauncher = registerForActivityResult(
        new StartActivityForResult(),
        (result)-> deliverActivityResult(result)
        );
    }

    private void deliverActivityResult(ActivityResult result) {
        // Each result is posted once and the slot is cleared; a result that arrives with no
        // pending callback is dropped.
        if (pendingActivityResultCallback != null) {
            pendingActivityResultCallback.post(new ActivityResultAdapter(result));
            pendingActivityResultCallback = null;
        }
    }

    private void onToolbarBackClicked(View view){
        finish();
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public EventBus getErrorHandler() {
        // The error handler is the same bus the presenter is registered on in onCreate.
        return this.presenterLifecycle;
    }

    public LifecycleListener getPresenter() {
        return presenter;
    }

    @Override
    public Arguments getNavigationEvents() {
        // Built on the first call from the extras and the intent; later calls return the same
        // instance.
        return navigationArgs == null
                ? navigationArgs = new BundleArguments(getExtras2(), getIntent())
                : navigationArgs;
    }

    @Override
    public void pressBack() {
        // Goes straight to the superclass back handling, bypassing this class's presenter.isActive
        // check.
        super.onBackPressed();
    }

    @Override
    public void showMessage(int viewId, String message) {
        // A view id not found in the layout shows nothing; showAlert below behaves the same way.
        View view = findViewById(viewId);
        if(view != null) {
            SnackbarUtils.showMessage(this, view, message);
        }
    }

    @Override
    public ArgumentsBuilder getRouter() {
        // A new builder is made from the extras on every call.
        return BundleConverter.fromBundle(getExtras2());
    }

    @Override
    public Navigator getPresenterHelper() {
        return this.appStatusManager;
    }

    public void startActivityForCallback(Intent intent, LiveDataBridge callback) {
        pendingActivityResultCallback = callback;
        activityResultLauncher.launch(intent);
    }

    @Override
    public void setRouter(ArgumentsBuilder args) {

        // A request code of -100 sets no result and only finishes. Otherwise the request code acts
        // as the result: RESULT_OK (-1) stays OK, and any other value, such as 0 or 5, becomes
        // RESULT_CANCELED.
        if(args != null && args.getRequestCode() != -100) {
            if (args.getValues().isEmpty()) {
                setResult(args.getRequestCode() == Activity.RESULT_OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            } else {
                Intent intent = new Intent();
                // When args has values, the bundle also gets the REQUEST_CODE12 int copied from
                // this activity's extras (0 when the key is absent); a null bundle leaves the
                // intent empty.
                Bundle bundle = BundleConverter.toBundle(args);
                if (bundle != null) {
                    bundle.putInt("REQUEST_CODE12", getExtras2().getInt("REQUEST_CODE12"));
                    intent.putExtras(bundle);
                }
                setResult(args.getRequestCode() == Activity.RESULT_OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
            }
        }
        // Finishes even when args is null or carries -100.
        finish();
    }

    @Override
    public void finishView() {
        AppUtils.hideKeyboard(this);
    }

    @Override
    public CatalogNavigator getFragmentManager2() {
        // Created once. If findNavController fails, for example with the default graph id of -1
        // that matches no view, the exception is logged and the handler is built with a null
        // NavController.
        if (navController == null) {
            NavController navigation = null;
            try {
                navigation = Navigation.findNavController(this, getNavGraphId());
            }catch (Exception e){
                LogUtils2.logException(e);
            }
            navController = new NavigationHandler(navigation, this);
        }
        return navController;
    }

    @Override
    public void refreshView() {
        // Fades the loading view in only when it exists and is hidden; dismissDialogs below
        // handles the opposite case.
        if(getLoadingView() != null && !getLoadingView().isVisible()){
            getLoadingView().fadeIn();
        }
    }

    @Override
    public void showContent() {
        // Shows the no-internet dialog; its listener finishes the activity.
        DialogUtils.showNoInternetDialog(this, (v) -> {
            onToolbarBackClicked(v);
        });
    }

    @Override
    public void dismissDialogs() {
        if(getLoadingView() != null && getLoadingView().isVisible()){
            getLoadingView().fadeOut();
        }
    }

    @Override
    public void showAlert(int viewId, String message) {
        View view = findViewById(viewId);
        if(view != null) {
            // Uses the same lookup as showMessage but passes a duration of 0 to SnackbarUtils.
            SnackbarUtils.showMessageWithDuration(this, view, message, 0);
        }
    }

    /**
     * Subclasses with a navigation host override this; the default -1 makes getFragmentManager2
     * fall back to a null NavController.
     */
    protected int getNavGraphId() {
        return -1;
    }

    @Override
    public void showError2() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean isVisible2() {
        // True while the activity's own fragment back stack has at least one entry.
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void showResult(int result) {
        setResult(result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Arguments are null unless data has extras or a URI; the presenter is called in both
        // cases.
        BundleArguments arguments = data != null && (data.getExtras() != null || data.getData() != null)
                ? new BundleArguments(data.getExtras(), data)
                : null;
        presenter.onActivityResult(requestCode, resultCode, arguments);
    }

    @Override
    public void onBackPressed() {
        try {
            // Back presses are ignored while the presenter is not active. On Android 10 (API 29),
            // the activity finishes with finishAfterTransition instead of the default back
            // handling when it is the task root and neither stack has entries: not the child stack
            // of the primary navigation fragment, nor the activity's own.
            if (presenter.isActive()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
                // The primary navigation fragment keeps its own child back stack; the count is 0
                // when there is no such fragment.
                int backCount = currentFragment != null ? currentFragment.getChildFragmentManager().getBackStackEntryCount() : 0;

                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && this.isTaskRoot() && backCount == 0 && fragmentManager.getBackStackEntryCount() == 0){
                    super.finishAfterTransition();
                }else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is registered on the bus before setView and onStart. onDestroy unregisters it
        // last.
        if (presenter != null) {
            presenterLifecycle.register(presenter);
            presenter.setView(this);
            presenter.onStart();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's clear3, onHostDestroyed and onDestroy run in that order. Nulling the
        // field makes the null checks in any later callback skip it, and after the launcher is
        // released startActivityForCallback finds it null.
        super.onDestroy();

        if (presenter != null) {
            presenter.clear3();
            presenter.onHostDestroyed();
            presenter.onDestroy();
            presenterLifecycle.unregister(presenter);
        }

        presenter = null;

        activityResultLauncher.unregister();
        activityResultLauncher = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            // The token is validated on every resume except in AppLauncherActivity, and only for
            // SessionValidator presenters, before presenter.onResume.
            if (!(this instanceof AppLauncherActivity)
                    && presenter instanceof SessionValidator) {
                ((SessionValidator) presenter).validateToken();
            }
            presenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }
}
