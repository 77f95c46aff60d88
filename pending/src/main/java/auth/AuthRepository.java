package auth;

import com.alretia.data.model.login.CheckDeviceRq;
import com.alretia.data.model.login.LoginRq;
import com.alretia.data.model.myprofile.edit.UploadUserImageRq;
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq;

import gx.b_2;
import gx.r_2;

/**
 * In AuthRepositoryImpl, privateLogin2 and login3 can fail with LoginTooManyAttemptsException.
 * Callers should handle it apart from other errors.
 */
public interface AuthRepository {
    r_2 getMarketplaceToken2();

    r_2 getAppRating2();

    r_2 privateLogin2(LoginRq rq);

    r_2 checkDevice(CheckDeviceRq rq);

    b_2 deleteCacheMe(String accessToken);

    b_2 deleteUserImage();

    r_2 getAttributes();

    r_2 getIdentifiers();

    r_2 getJDSToken();

    r_2 getSessionChatBot();

    r_2 getUserByDocument(String document);

    r_2 getUserData();

    r_2 getUserImage();

    r_2 getUserPoints();

    r_2 getUserPointsToExpire2();

    r_2 getBalances();

    r_2 updatePwdNew(ChangePasswordNewRq body);

    b_2 updateUserImage(UploadUserImageRq body);

    r_2 validateToken();

    /**
     * dni and version are passed unchanged to the sendCode request.
     */
    r_2 sendCode2(String dni, String version);

    r_2 login3(LoginRq rq);
}
