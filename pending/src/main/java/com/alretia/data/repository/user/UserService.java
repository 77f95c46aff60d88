package com.alretia.data.repository.user;

import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq;
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq;

import gx.b_2;
import gx.r_2;

import java.util.List;

public interface UserService {
    r_2 getUserProfileMe();

    r_2 getUserSettings();

    r_2 getUserPreferences();

    b_2 deleteUser();

    r_2 getSegments();

    r_2 resetPwd(ResetPasswordRq resetPasswordRq);

    r_2 updatePwdNew(ChangePasswordNewRq changePasswordNewRq);

    /**
     * Raw List here, whereas UserRtServices.updateSocio is typed List<Map<String, Object>>.
     */
    b_2 updateSocio(List list);
}
