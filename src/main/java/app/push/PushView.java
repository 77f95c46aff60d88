/*
 * View contract to set a permission-granted flag and to show an image from a Uri.
 */
package app.push;

import android.net.Uri;

import com.alretia.jpm.mvp.base.BaseView;

public interface PushView extends BaseView {
    void setPermissionGranted(boolean show);

    void showImage(Uri uri);
}
