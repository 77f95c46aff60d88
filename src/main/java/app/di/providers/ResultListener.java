/*
 * Single-method callback that is handed a DialogStatus.
 */
package app.di.providers;

import app.dialog.DialogStatus;

public interface ResultListener {
    void onResult(DialogStatus status);
}
