/*
 * View contract for a vehicle form screen. Through it the presenter sets per-field state, shows
 * progress, pickers, action sheets and motor search results, and reads the entered values back
 * through the getters.
 */
package app.ui.screens;

import android.graphics.drawable.Drawable;

import app.dialogs.ActionsBottomSheet;
import app.dialogs.MotorSearchDialog;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ScreenView extends BaseView {

    void clearFields();

    void hideProgress();

    boolean isEnabled();

    void runWithPermission(Function0 action);

    /**
     * The field-keyed setters select their target by a field name string, so the presenter and the
     * view must use the same names.
     */
    void setFieldEnabled(String field, boolean enabled);

    void setFieldError(String field, boolean error);

    void setFieldFocus(String field, boolean focus);

    void setFieldState(String field, boolean state);

    void setFieldVisible(String field, boolean visible);

    void setImage(Drawable image);

    void setItemSelected(int position, boolean selected);

    void setListener(Function1 listener);

    void setRefreshing(boolean refreshing);

    void setSaveEnabled(boolean enabled);

    void setSubmitEnabled(boolean enabled);

    void setTitle(String title);

    void showActions(ActionsBottomSheet.ActionsListener listener);

    void showError(String message);

    /**
     * Items come as a raw List, and the selection is reported through the given
     * MotorSelectionListener2.
     */
    void showMotors(List items, MotorSearchDialog.MotorSelectionListener2 listener);

    void showPicker(int index, int which, Function1 callback);

    String getTitle();

    String getBrandName();

    String getModelName();

    String getPlateNumber();

    String getCurrentValue();

    String getPhoneNumber();

    String getOwnerName();

}
