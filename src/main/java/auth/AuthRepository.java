/*
 * Declares the authentication and user-profile calls as RxJava Single or Completable values, so
 * callers subscribe for one result or for completion. Most Singles are raw, so what they emit has
 * no declared type; only getSessionChatBot is typed, as Single<String>.
 */
package auth;

import com.alretia.data.model.login.CheckDeviceRq;
import com.alretia.data.model.login.LoginRq;
import com.alretia.data.model.myprofile.edit.UploadUserImageRq;
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthRepository {
    Single getMarketplaceToken2();

    Single getAppRating2();

    Single privateLogin2(LoginRq rq);

    Single checkDevice(CheckDeviceRq rq);

    /**
     * Completable members signal only success or failure and carry no value.
     */
    Completable deleteCacheMe(String accessToken);

    Completable deleteUserImage();

    Single getAttributes();

    Single getIdentifiers();

    Single getJDSToken();

    Single<String> getSessionChatBot();

    Single getUserByDocument(String document);

    Single getUserData();

    Single getUserImage();

    Single getUserPoints();

    Single getUserPointsToExpire2();

    Single getBalances();

    Single updatePwdNew(ChangePasswordNewRq body);

    Completable updateUserImage(UploadUserImageRq body);

    Single validateToken();

    Single sendCode2(String dni, String version);

    Single login3(LoginRq rq);
}
