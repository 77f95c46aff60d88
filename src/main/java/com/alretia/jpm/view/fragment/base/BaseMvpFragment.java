/*
 * Base for fragments driven by an injected presenter of type T, which must also be a
 * LifecycleListener because every forwarded callback casts it to one. onCreate registers the
 * presenter on the EventBus, and onDestroy unregisters it and then nulls the field, so later
 * callbacks do nothing. onViewCreated hands the presenter this view before super runs and calls
 * its onStart after super. A presenter that is a ParcelReceiver has its state saved and restored.
 * The BaseView methods turn presenter requests into snackbars, host results, keyboard hiding and
 * navigation.
 */
package com.alretia.jpm.view.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import app.arguments.Arguments;
import app.arguments.ArgumentsBuilder;
import app.arguments.BundleArguments;
import app.arguments.BundleConverter;

import app.navigation.CatalogNavigator;
import app.navigation.NavigationHandler;
import app.navigation2.Navigator;

import app.parcel2.ParcelReceiver;
import app.parcel2.StateObject;

import app.session2.SessionValidator;

import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.mvp.base.LifecycleListener;
import com.alretia.jpm.utils.AppUtils;
import com.alretia.jpm.utils.DialogUtils;
import com.alretia.jpm.utils.EventBus;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.SnackbarUtils;
import com.alretia.jpm.view.fragment.splash.SplashFragment;

import javax.inject.Inject;

public abstract class BaseMvpFragment<T> extends BaseInjectFragment
    implements BaseView {

  @Inject
  protected T presenter;

  /**
   * Built on the first call to getFragmentManager2 and reused after that.
   */
  private CatalogNavigator router;
  /**
   * Built on the first call to getNavigationEvents and kept. If it was built while no activity was
   * attached, a later activity's intent is never included.
   */
  private Arguments argsHolder;

  @Override
  public void finishScreen() {
    finish();
  }

  @Override
  public EventBus getErrorHandler() {
    return presenterRegistry;
  }

  @Override
  public Arguments getNavigationEvents() {
    if (argsHolder == null) {
      // With an activity attached, the arguments wrap both the fragment args and the activity
      // intent; otherwise they wrap only the fragment args.
      if (getActivity() != null) {
        argsHolder =
            new BundleArguments(getFragmentArgs(), getActivity().getIntent());
      } else {
        argsHolder = new BundleArguments(getFragmentArgs());
      }
    }
    return argsHolder;
  }

  @Override
  public void pressBack() {
    // Does nothing while the fragment is detached.
    if (getActivity() != null) {
      super.getActivity().onBackPressed();
    }
  }

  @Override
  public void showError2() {
    super.showError2();
  }

  @Override
  public void showMessage(int idView, String message) {
    // Looks the id up under the root view; if no view has that id, no snackbar is shown.
    View view = getRootView().findViewById(idView);
    if (view != null) {
      SnackbarUtils.showMessage(getContext(), view, message);
    }
  }

  @Override
  public ArgumentsBuilder getRouter() {
    // Converts the fragment arguments on every call; unlike getNavigationEvents, nothing is cached
    // here.
    return BundleConverter.fromBundle(getFragmentArgs());
  }

  @Override
  public Navigator getPresenterHelper() {
    return fragmentComponent;
  }

  @Override
  public void setRouter(ArgumentsBuilder router) {
    // A null router or a request code of -100 sets no result at all, but finish below still runs.
    // For example, code 5 with values present sends RESULT_CANCELED with an intent.
    if (router != null && router.getRequestCode() != -100) {
      // A request code of -1 reports RESULT_OK, any other RESULT_CANCELED
      if (router.getValues().isEmpty()) {
        // With no values, only the result code is sent and no intent is attached.
        setHostResult((router.getRequestCode() == -1)
            ? Activity.RESULT_OK
            : Activity.RESULT_CANCELED);
      } else {
        Intent intent = new Intent();
        Bundle bundle = BundleConverter.toBundle(router);
        // If the conversion yields null, the result is still sent, but with an empty intent.
        if (bundle != null) {
          // Copies REQUEST_CODE12 from this fragment's own arguments; if the key is absent,
          // Bundle.getInt gives 0.
          bundle.putInt("REQUEST_CODE12",
              this.getFragmentArgs().getInt("REQUEST_CODE12"));
          intent.putExtras(bundle);
        }
        setHostResultWithIntent((router.getRequestCode() == -1)
            ? Activity.RESULT_OK
            : Activity.RESULT_CANCELED, intent);
      }
    }
    // Runs on every path, including when no result was set.
    finish();
  }

  @Override
  public void finishView() {
    AppUtils.hideKeyboardFromFragment(this);
  }

  @Override
  public boolean isVisible2() {
    // The result depends only on the back stack count: 0 gives false, 1 or more gives true.
    return getFragmentManager().getBackStackEntryCount() > 0;
  }

  @Override
  public CatalogNavigator getFragmentManager2() {
    if (router != null) {
      return router;
    }

    NavController navHostController = null;
    try {
      // findNavController throws when no NavController is reachable. The exception is logged, and
      // the handler is then built with a null controller and cached as such.
      navHostController = NavHostFragment.findNavController(this);
    } catch (Exception e) {
      LogUtils2.logException(e);
    }

    router = new NavigationHandler(navHostController, requireActivity());
    return router;
  }

  @Override
  public void refreshView() {
    // refreshView fades the insets helper in and dismissDialogs fades it out; both do nothing when
    // the helper is null.
    if (getInsetsHelper() != null) {
      getInsetsHelper().fadeIn();
    }
  }

  @Override
  public void showContent() {
    // The dialog's close action is onCloseClicked, which finishes this fragment.
    DialogUtils.showNoInternetDialog(getHostActivity(), this::onCloseClicked);
  }

  @Override
  public void dismissDialogs() {
    if (getInsetsHelper() != null) {
      getInsetsHelper().fadeOut();
    }
  }

  @Override
  public void showAlert(int idView, String message) {
    View view = getRootView().findViewById(idView);
    if (view != null) {
      // Same lookup as showMessage, but with an explicit duration argument of 0.
      SnackbarUtils.showMessageWithDuration(getContext(), view, message, 0);
    }
  }

  public T getPresenter2() {
    return presenter;
  }

  @Override
  public void showResult(int result) {
    // The result is set before finish so the host has it when the fragment closes.
    setHostResult(result);
    finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (presenter != null) {
      BundleArguments result = null;
      // Data is wrapped only when it has extras or a data URI; otherwise the presenter receives
      // null.
      if (data != null && (data.getExtras() != null || data.getData() != null)) {
        result = new BundleArguments(data.getExtras(), data);
      }

      ((LifecycleListener) presenter).onActivityResult(requestCode, resultCode, result);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (presenter != null) {
      // Registered here and unregistered in onDestroy.
      presenterRegistry.register(presenter);
      if (savedInstanceState != null && presenter instanceof ParcelReceiver) {
        // Restores from the key given by getReceiverName, while onSaveInstanceState writes under
        // parcel.getTag(). The two must match or nothing is restored; a missing entry leaves the
        // presenter unchanged.
        Parcelable data = savedInstanceState.getParcelable(((ParcelReceiver) presenter).getReceiverName());
        if (data != null) {
          ((ParcelReceiver) presenter).setParcelData(data);
        }
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Order is clear3, then onHostDestroyed, then unregister, and finally the field is nulled so
    // that any later callback skips the presenter.
    if (presenter != null) {
      ((LifecycleListener) presenter).clear3();
      ((LifecycleListener) presenter).onHostDestroyed();
      presenterRegistry.unregister(presenter);
    }
    presenter = null;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The presenter's onDestroy runs when the view is destroyed, before the fragment's own
    // onDestroy.
    if (presenter != null) {
      ((LifecycleListener) presenter).onDestroy();
      ((LifecycleListener) presenter).onDestroyView2();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (presenter != null) {
      ((LifecycleListener) presenter).onPause();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (presenter != null) {
      ((LifecycleListener) presenter).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (presenter != null) {
      // Every resume except on SplashFragment asks a SessionValidator presenter to validate its
      // token, before the presenter's onResume.
      if (!(this instanceof SplashFragment) && presenter instanceof SessionValidator){
        ((SessionValidator) presenter).validateToken();
      }
      ((LifecycleListener) presenter).onResume();
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (presenter != null && presenter instanceof ParcelReceiver) {
      // getParcelData must not return null, or parcel.getTag() throws NullPointerException.
      StateObject parcel = ((ParcelReceiver) presenter).getParcelData();
      outState.putParcelable(parcel.getTag(), parcel.getData());
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (presenter != null) {
      ((LifecycleListener) presenter).onStop();
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // setView runs before super.onViewCreated, and the presenter's onStart is called here after
    // it, not from the fragment's onStart.
    if (presenter != null) {
      ((LifecycleListener) presenter).setView(this);
    }
    super.onViewCreated(view, savedInstanceState);

    if (presenter != null) {
      ((LifecycleListener) presenter).onStart();
    }
  }

  /**
   * Target of the no-internet dialog's close action; the View argument is ignored.
   */
  private void onCloseClicked(View view) {
    finish();
  }
}
