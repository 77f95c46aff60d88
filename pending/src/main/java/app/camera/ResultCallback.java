package app.camera;

import qa.PreviewResult;

/**
 * Completion callback for a preview: the result on success, the exception on failure.
 */
public interface ResultCallback {

    public void onSuccess(PreviewResult previewResult);

    public void onFailure(Exception exception);
}
