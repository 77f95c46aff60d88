/*
 * Wraps an AndroidX activity-result registration so a caller can launch an input and receive the
 * result through a callback that can be swapped. Every factory ends in the private constructor,
 * which registers the launcher at once. Each result goes through handleResult to whichever
 * callback is stored when it arrives.
 */
package com.drareza.capture;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class ActivityResultHelper {
    private final ActivityResultLauncher launcher;
    private ActivityResultCallback callback;

    public interface ActivityResultCallback {
        void onResult(Object result);
    }

    public static ActivityResultHelper createDefault(ActivityResultCaller registry) {
        return createWithContract(registry, new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult());
    }

    public static ActivityResultHelper createWithContract(ActivityResultCaller registry, ActivityResultContract contract) {
        return createWithCallback(registry, contract, null);
    }

    public static ActivityResultHelper createWithCallback(ActivityResultCaller registry, ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultHelper(registry, contract, callback);
    }

    private ActivityResultHelper(ActivityResultCaller registry, ActivityResultContract contract, ActivityResultCallback callback) {
        this.callback = callback;
        // Registration happens here, so the helper has to be built while the caller still accepts
        // registrations, which AndroidX allows only before the caller is started.
        this.launcher = registry.registerForActivityResult(contract, this::handleResult);
    }

    /**
     * A result that arrives while no callback is stored is dropped.
     */
    private void handleResult(Object result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public void launchWithCallback(Object input, ActivityResultCallback callback) {
        // A null callback keeps the stored one, so launchWithCallback(input, null) behaves like
        // launch(input); a non-null one replaces it for this result and every later one.
        if (callback != null) {
            this.callback = callback;
        }
        launcher.launch(input);
    }

    public void launch(Object input) {
        launchWithCallback(input, callback);
    }
}
