package app.renletor;

import app.adapter2.Resettable;
import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

/**
 * Peldavel screen contract; showCard receives the adapter together with its skeleton
 * configuration.
 */
public interface PeldavelView extends BaseView {
    void setLoading(boolean loading);
    void showCard(SkeletonConfig config, Resettable adapter);
    void showPlans(List items);
    void showSuccess(String message);
    void showDialogText(String title, String message);
    void hideKeyboard();
}
