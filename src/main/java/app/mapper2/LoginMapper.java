/*
 * Converts between a UserLogin model and a CatalogRealm record, field by field in both directions,
 * so a login can be stored and read back. map1 casts its input to UserLogin and calls toSession,
 * and map2 casts to CatalogRealm and calls toLogin; an input of the wrong type throws
 * ClassCastException. Each direction returns null for null input and copies the meta info only
 * when it is present. Each direction also assigns a new roles collection before copying any roles.
 */
package app.mapper2;

import com.alretia.data.model.login.LoginMetaInfo;
import com.alretia.data.model.login.UserLogin;

import model.CatalogRealm;
import model.ChoiceRealm;

import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

import mapping.NestedListMapper;

public class LoginMapper extends NestedListMapper<Object, Object> {

    @Inject
    public LoginMapper() {
    }

    @Override
    public Object map1(Object from) {
        return toSession((UserLogin) from);
    }

    @Override
    public Object map2(Object from) {
        return toLogin((CatalogRealm) from);
    }


    /**
     * Pairs token with code, the comarch token with description, the refresh token with label and
     * the siteminder token with icon. It pairs the session token with footer, application with
     * title, roles with options, universal id with value and email with subtitle. Login channel
     * goes to url, dni to hint, expires to note and scope to extra, and toLogin reads each pair
     * back the same way.
     */
    public CatalogRealm toSession(UserLogin userLogin) {

        if (userLogin == null) return null;

        final CatalogRealm session = new CatalogRealm();

        if (userLogin.getMetaInfo() != null) {
            // The meta info id goes to timestamp, the meta universal id to name and the
            // first-login flag to enabled; toLogin reverses this mapping.
            ChoiceRealm category = new ChoiceRealm();
            category.assignTimestamp(userLogin.getMetaInfo().getId());
            category.assignName(userLogin.getMetaInfo().getUniversalId());
            category.assignEnabled(userLogin.getMetaInfo().isFirstLogin());
            session.assignCategory(category);
        }
        session.assignCode(userLogin.getToken());
        session.assignDescription(userLogin.getComarchToken());
        session.assignLabel(userLogin.getComarchRefreshToken());
        session.assignIcon(userLogin.getSiteminderToken());
        session.assignFooter(userLogin.getSessionToken());
        session.assignTitle(userLogin.getApplication());
        // Options gets an empty RealmList even when the roles are null or empty, and the loop
        // below then adds roles in their original order.
        session.assignOptions(new RealmList<>());
        if (userLogin.getRoles() != null && !userLogin.getRoles().isEmpty()) {
            for (String rol : userLogin.getRoles()) {
                session.readOptions().add(rol);
            }
        }
        session.assignValue(userLogin.getUniversalId());
        session.assignSubtitle(userLogin.getEmail());
        session.assignUrl(userLogin.getLoginChannel());
        session.assignHint(userLogin.getDni());
        session.assignNote(userLogin.getExpires());
        session.assignExtra(userLogin.getScope());


        return session;
    }


    public UserLogin toLogin(CatalogRealm session) {

        if (session == null) return null;

        final UserLogin userLogin = new UserLogin();

        // Without a category the returned UserLogin keeps whatever meta info its constructor gives
        // it.
        if (session.readCategory() != null) {
            LoginMetaInfo metaInfo = new LoginMetaInfo();
            metaInfo.setId(session.readCategory().getTimestamp());
            metaInfo.setUniversalId(session.readCategory().getName());
            metaInfo.setFirstLogin(session.readCategory().isEnabled());
            userLogin.setMetaInfo(metaInfo);
        }
        userLogin.setToken(session.readCode());
        userLogin.setComarchToken(session.readDescription());
        userLogin.setComarchRefreshToken(session.readLabel());
        userLogin.setSiteminderToken(session.readIcon());
        userLogin.setSessionToken(session.readFooter());
        userLogin.setApplication(session.readTitle());
        // The roles list is replaced with an empty ArrayList before the copy, so a session with no
        // options still yields an empty roles list.
        userLogin.setRoles(new ArrayList<>());
        if (session.readOptions() != null && !session.readOptions().isEmpty()) {
            for (String rol : session.readOptions()) {
                userLogin.getRoles().add(rol);
            }
        }
        userLogin.setUniversalId(session.readValue());
        userLogin.setEmail(session.readSubtitle());
        userLogin.setLoginChannel(session.readUrl());
        userLogin.setDni(session.readHint());
        userLogin.setExpires(session.readNote());
        userLogin.setScope(session.readExtra());
        return userLogin;
    }


}
