/*
 * Declares reads of the user profile, settings, preferences and segments, password reset and
 * update, account deletion, and user field updates. Reads return an untyped Single, while
 * deleteUser and updateSocio return Completable.
 */
package com.alretia.data.repository.user;

import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq;
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface UserService {
    Single getUserProfileMe();

    Single getUserSettings();

    Single getUserPreferences();

    Completable deleteUser();

    Single getSegments();

    Single resetPwd(ResetPasswordRq resetPasswordRq);

    Single updatePwdNew(ChangePasswordNewRq changePasswordNewRq);

    /**
     * A list of objects here, whereas UserRtServices.updateSocio is typed List<Map<String, Object>>.
     */
    Completable updateSocio(List<Object> list);
}
