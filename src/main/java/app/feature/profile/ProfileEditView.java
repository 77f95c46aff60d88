/*
 * View contract for a profile editing screen. It hands the edited form back as a UserDataPatch
 * with a dirty flag. It accepts field values, visibility and enabled flags, loading and error
 * states, dialogs, photo actions and navigation commands.
 */
package app.feature.profile;

import com.alretia.data.model.myprofile.UserDataPatch;
import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import userdata.ProfileDto;

public interface ProfileEditView extends BaseView {
    UserDataPatch getUserData();
    void showDatePicker();
    void setAvatarIndex(int index);
    void navigateBack();
    void showSuccess();
    void showSaveError();
    void setFirstName(String value);
    void setLastName(String value);
    void setGenderVisible( boolean visible);
    void setBirthDate(String value);
    void setDocument(String value);
    void setMobile(String value);
    void showLogoutDialog();
    void onSaveState();
    void onDeleteAccount();



    void setAddress(String value);
    void setCity(String value);
    void setTermsAccepted(boolean accepted);
    void setNewsletter(boolean enabled);
    void setSaveEnabled(boolean enabled);
    void setPhoneVisible( boolean visible);
    void setLoadingState(boolean loading);
    void setEditable( boolean editable);
    void restoreState();
    /**
     * Both take a string field id, so enabling and error display can target any field without a
     * dedicated method per field.
     */
    void setField( String fieldId,  boolean enabled);
    void showFieldError( String fieldId,  boolean show);
    /**
     * Both callbacks are Kotlin Function0<Unit>; written as Java lambdas they must return
     * Unit.INSTANCE.
     */
    void showConfirm( Function0<Unit> onConfirm , Function0<Unit> onCancel);
    void hideProgress();
    boolean isDirty();
    void close();
    void clearForm();
    void showPhotoOptions();
    void openCamera();
    void onAvatarChanged();
    void showProfile(ProfileDto profile);

    void setMarketingOptIn(boolean enabled);

    void setPushEnabled(boolean enabled);
}
