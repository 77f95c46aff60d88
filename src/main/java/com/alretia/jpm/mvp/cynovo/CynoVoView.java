/*
 * Declares the box screen's outputs: store title, box count and detail, a box list with a layout
 * id and a ScaleTypeProvider, and empty or error messages.
 */
package com.alretia.jpm.mvp.cynovo;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.ui.gallery.ScaleTypeProvider;

public interface CynoVoView extends BaseView {
    void showStoreTitle(String storeName);

    void showBoxCount(int size);

    void showBoxDetail(String codText, String productCount);

    void showBoxes(List<String> boxes, int layout, ScaleTypeProvider scaleTypeProvider);

    void showEmptyMessage(String message);

    void showErrorMessage(String message);
}
