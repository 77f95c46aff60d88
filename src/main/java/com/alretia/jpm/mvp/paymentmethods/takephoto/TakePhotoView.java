/*
 * Declares the photo screen's outputs: camera, gallery and submit toggles, a raw photo list, and a
 * chooser whose two callbacks handle the camera and gallery choices.
 */
package com.alretia.jpm.mvp.paymentmethods.takephoto;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TakePhotoView extends BaseView {
    void setCameraEnabled(boolean enabled);

    void setGalleryEnabled(boolean enabled);

    void setSubmitVisible(boolean visible);

    void showPhotos(List photos);

    void showPhotoOptions(Function0<Unit> onCamera, Function0<Unit> onGallery);
}
