package location;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import locator.Locator;
import reporting.Reporter;

/**
 * Sends one report for the locator, then holds the background thread for up to three seconds. The
 * input strings are ignored and the result is always empty.
 */
public class LocationTask extends AsyncTask<String, Void, String>{

    private static final String TAG = "a";

    private final Context context;
    private final Locator locator;
    private final Reporter reporter;

    public LocationTask(Context context, Locator locator){
        super();
        this.context = context;
        this.locator = locator;
        this.reporter = new Reporter();
    }
    private void waitForLocation(){
        // Nothing counts this latch down, so this just waits up to three seconds.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            countDownLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt only logs. The task carries on and returns normally.
            Log.i(TAG, String.format("error when trying to wait for location updates: %s", e.getMessage()));
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        reporter.report(context,locator);
        waitForLocation();
        return "";
    }
}
