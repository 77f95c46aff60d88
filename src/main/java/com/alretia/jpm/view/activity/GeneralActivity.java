/*
 * Generic host activity whose fragment and toolbar setup come entirely from intent extras.
 * onCreate copies the extras, optionally applies the fullscreen style, and shows the fragment
 * class from "arg_Fragment" through appStatusManager. It then reads flags for the back arrow, the
 * hidden toolbar, the back-press override, the modal close button and the title. The stored flags
 * later decide how both the system back key and the toolbar home button behave.
 */
package com.alretia.jpm.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.view.activity.base.DaggerBaseActivity;

import app.ui.binding.GeneralBinding;
import app.model.BackPressEvent;
import androidx.viewbinding.ViewBinding;

public class GeneralActivity extends DaggerBaseActivity{
    private boolean withBackArrow = false;
    /**
     * When true, both back paths hand a BackPressEvent to presenterLifecycle instead of
     * navigating.
     */
    private boolean overrideBackPress = false;

    private void onCloseButtonClicked(View view){
        onBackPressed();
    }

    @Override
    public ViewBinding createContentView() {
        return GeneralBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        try {
            if (overrideBackPress) {
                presenterLifecycle.register(new BackPressEvent());
            } else {
                int backCount = getSupportFragmentManager().getBackStackEntryCount();
                // A count of 1 means the pop returns to the first fragment, so the home arrow is
                // hidden unless WITH_BACK_ARROWASD asked for it.
                if (!withBackArrow && backCount == 1) {
                    hideHomeButton();
                }
                super.onBackPressed();
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The extras are copied and the fullscreen style applied before super.onCreate, because a
        // theme change only affects views inflated after it.
        if (getIntent().getExtras() != null){
            setExtras(getIntent().getExtras());
        }

        if (getExtras2() != null && getExtras2().getBoolean("SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN", false) ) {
            getTheme().applyStyle(R.style.AppTheme_full, true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);

        try {

            if (getExtras2() != null) {
                // A missing key gives a null class; a value that is not a Class throws
                // ClassCastException, which the catch below logs, and the rest of the toolbar
                // setup is then skipped.
                Class fragClass =(Class) getExtras2().getSerializable("arg_Fragment");

                appStatusManager.showFragmentWithBundle(fragClass, getExtras2());

                withBackArrow = getExtras2().getBoolean("WITH_BACK_ARROWASD",false);

                Boolean hideToolbar = getExtras2().getBoolean("WITH_TOOLBAR_HIDDEN",false);

                overrideBackPress = getExtras2().getBoolean("OVERRYDE_BACK_PRESS",false);

                Boolean asModal = getExtras2().getBoolean("ARG_AS_MODAL",false);

                if (withBackArrow)
                    showHomeButton();


                String title = getExtras2().getString("WITH_TITLEASDASD");
                if(title != null && !title.isEmpty())
                setToolbarTitle(title);

                if (hideToolbar == true)
                    getToolbar().setVisibility(View.GONE);

                // The modal close button replaces the home arrow and goes through onBackPressed,
                // so the override flag still applies to it.
                if (!hideToolbar && asModal){
                    ImageView btnCloseModal = getToolbar().findViewById(R.id.btn_close_modal);
                    btnCloseModal.setVisibility(View.VISIBLE);
                    hideHomeButton();
                    btnCloseModal.setOnClickListener((v)->onCloseButtonClicked(v));
                }

            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // With the override set, the event is posted and the method falls through to the final
            // return false.
            if (id == android.R.id.home) {
                if(overrideBackPress){
                    presenterLifecycle.register(new BackPressEvent());
                }else {
                    int backCount = getSupportFragmentManager().getBackStackEntryCount();
                    // Pops this activity's own back stack when it has entries. Otherwise it falls
                    // back to the superclass back handling, which skips this class's
                    // onBackPressed. Either way the item counts as handled.
                    if (backCount > 0) {
                        getSupportFragmentManager().popBackStack();

                        if (!withBackArrow && backCount == 1) {
                            hideHomeButton();
                        }
                    } else {
                        super.onBackPressed();
                    }
                    return true;

                }
            } else {
                return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }

        return false;
    }

}
