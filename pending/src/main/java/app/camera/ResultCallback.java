/*
 * Callback receiving either a preview's SourceData on success or an Exception on failure.
 */
package app.camera;

import com.journeyapps.barcodescanner.SourceData;

public interface ResultCallback {

    public void onSuccess(SourceData previewResult);

    public void onFailure(Exception exception);
}
