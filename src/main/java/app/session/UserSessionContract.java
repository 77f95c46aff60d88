/*
 * A session storage contract covering the user login, user data with both saveUserData and
 * setUserData, a session token setter, and clearSession.
 */
package app.session;

import com.alretia.data.model.login.UserLogin;
import com.alretia.data.model.session.UserData;

public interface UserSessionContract {

  void setUserLogin(UserLogin userLogin);

  UserLogin getUserLogin();

  void saveUserData(UserData userData);

  UserData getUserData();

  void setUserData(UserData userData);

  void clearSession();

  void setSessionToken(String token);
}
