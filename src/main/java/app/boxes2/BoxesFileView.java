/*
 * View contract for a screen that uploads a file under a key, shows an image, and switches between
 * loading, retry and progress states.
 */
package app.boxes2;

import com.alretia.jpm.mvp.base.BaseView;

import java.io.File;

public interface BoxesFileView extends BaseView {
    void uploadFile(File file, String key);

    void showImage(File file, int typePhoto);

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideProgress();

}
