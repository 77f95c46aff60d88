/*
 * Declares a store for feature flag availability and pending state, float scores by key, session
 * id, username and token, string encryption and decryption, and access to the session and
 * VUConfigDM models.
 */
package app.environment;

import com.alretia.data.model.chatbot.domain.SessionConfigDM;
import com.alretia.data.model.drareza.VUConfigDM;

import app.build.FeatureFlag;
import app.build.FloatConfigKey;

import com.alretia.data.model.features.FeatureFlagsDM;

import java.util.List;

public interface SessionConfigStore {
    boolean isAvailable(FeatureFlag flag);

    boolean isPending(FeatureFlag flag);

    void setFlag(FeatureFlag flag, boolean value);

    void setSessionId(String sessionId);

    float getScore(FloatConfigKey key);

    List getEntries();

    String decryptValue(String encrypted);

    void setUsername(String username);

    boolean isSessionActive();

    String encryptValue(String plainText);

    void addEntries(List<FeatureFlagsDM> entries, int action);

    String getToken();

    SessionConfigDM getSessionConfig();

    VUConfigDM getVuConfig();
}
