/*
 * Base screen that lowers the font scale on small screens while it is shown and fires a recording
 * callback when it stops without window focus. The static flags are shared by every instance:
 * onStart clears recordRequested, onWindowFocusChanged keeps windowFocused current, and onStop
 * restores the font scale before startRecording may fire the recorder, whose listener onCreate
 * binds to onRecordingReady. A back press makes the focus loss that follows count as focused, so
 * leaving by back does not trigger recording.
 */
package com.drareza.capture;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.drareza.vuonboardingsdk.R;

public abstract class BaseActivity extends AppCompatActivity {

    protected final ActivityResultHelper helper = ActivityResultHelper.createDefault(this);



    /**
     * Static, so the value is shared by every subclass instance and outlives any single activity.
     */
    public static boolean recordRequested;
    public static boolean windowFocused;
    public static boolean backPressed;
    /**
     * Created in onCreate; startRecording needs it, so startRecording must not run before
     * onCreate.
     */
    protected ListenerHolder recorder;


    private int getScreenLayoutSize() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
    }


    /**
     * Lowers the font scale to the given value on small screens,
     * remembering the original scale the first time.
     */
    private void scaleFontDown(float fontSize) {
        int screenLayout = getScreenLayoutSize();
        Configuration configuration = getResources().getConfiguration();
        if (screenLayout == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            // Example: a user scale of 1.3 is saved and replaced by 1.15, while a scale of 1.0 is
            // left as it is.
            if(configuration.fontScale>fontSize){
                // Only the first lowered value is kept, so later onCreate calls never overwrite
                // the original scale with an already reduced one.
                if(savedFontScale==0) {
                    savedFontScale = configuration.fontScale;
                }
                configuration.fontScale = fontSize;
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            }
        }
    }

    private static float savedFontScale;

    private void resetRecordFlag(){
        if(recordRequested)
            recordRequested = false;
    }

    private void restoreFontScale(){
        if (getScreenLayoutSize() == Configuration.SCREENLAYOUT_SIZE_SMALL && savedFontScale != 0) {
            getResources().getConfiguration().fontScale = savedFontScale;
            getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());
        }
    }

    protected void setOrientation(boolean isPortrait){
        int orientation = getResources().getConfiguration().orientation;
        Integer onboardingOrientation = isPortrait?ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        if(onboardingOrientation!=orientation)
            setRequestedOrientation(onboardingOrientation);
    }

    public void startRecording(){
        if(!windowFocused) {
            recordRequested = true;
            // Runs the listener synchronously, so onRecordingReady executes inside the onStop
            // call.
            recorder.notifyComplete();
        }
    }


    protected abstract void onRecordingReady();

    protected void showStoragePermissionToast(){
        String msg = getIntent().getStringExtra(getString(R.string.STORAGE_NEEDED_MESSAGE));
        // Falls back to the built-in Spanish text when the intent carries no extra under that key.
        msg = msg==null?"Para grabar la pantalla se necesita el permiso de almacenamiento":msg;
        Toast.makeText(new ContextThemeWrapper(this, R.style.DialogCustom), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recorder = new ListenerHolder();
        recorder.setListener(this::onRecordingReady);
        scaleFontDown(1.15f);
    }

    //LifeCycle Methods
    @Override
    protected void onStart() {
        resetRecordFlag();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        restoreFontScale();
        startRecording();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocused = hasFocus;
        if(backPressed && !hasFocus) {
            backPressed = false;
            windowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
