/*
 * Implements AuthRepository over Retrofit: each method builds an AuthenticationService from the
 * inherited Retrofit instance and reshapes its RxJava stream into the app's models. A typical
 * chain maps the Retrofit Response to its body, the body to its payload through
 * BaseEntity.getData, and that payload through a static converter into a domain model. Some chains
 * first pass the response through checkApiError, and the two login calls pass it through
 * throwIfTooManyAttempts before that. The only state is the CacheStore and StoredUserManager pair,
 * which the user-image path reads as a fallback and writes after a fetch.
 */
package auth;

import com.alretia.data.model.apprating.AppRatingDM;
import com.alretia.data.model.apprating.AppRatingEntity;
import com.alretia.data.model.base.domain.LoginTooManyAttemptsException;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.chatbot.entity.ChatBotSessionEntity;
import com.alretia.data.model.device.domain.DeviceDM;
import com.alretia.data.model.device.entity.CodeSentRsEntity;
import com.alretia.data.model.device.entity.DeviceEntity;
import com.alretia.data.model.jds.JDSTokenDM;
import com.alretia.data.model.jds.JDSTokenEntity;
import com.alretia.data.model.login.CheckDeviceRq;
import com.alretia.data.model.login.LoginAttemptsError;
import com.alretia.data.model.login.LoginRq;
import com.alretia.data.model.mypoints.entity.BalancesEntity;
import com.alretia.data.model.mypoints.model.BalancesDM;
import com.alretia.data.model.myprofile.GetUserImageRs;
import com.alretia.data.model.myprofile.edit.UploadUserImageRq;
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq;
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRs;
import com.alretia.data.model.session.UserAttributes;
import com.alretia.data.model.session.entity.IdentifiersRs;
import com.alretia.data.model.session.entity.UserAttributesEntity;
import com.alretia.data.model.session.entity.UserAttributesRsEntity;
import com.alretia.data.model.session.entity.UserDataEntity;
import com.alretia.data.model.transfer.UserDataShortDm;
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM;
import com.alretia.data.model.ypfmarketplace.MarketplaceTokenEntity;
import com.alretia.data.repository.authentication.AuthenticationService;
import com.alretia.data.repository.base.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.device.mapping.DeviceMapper;
import app.mapper.misc.AppRatingMapper;
import app.mapper.misc.BalancesMapper;
import app.mapper.misc.PointsToExpireMapper;

import app.environment.CacheStore;

import retrofit2.Response;

import session.StoredUserManager;

/**
 * Extends BaseRepository for getRetrofit, getSerializer and checkApiError, which the call chains
 * here depend on.
 */
public class AuthRepositoryImpl extends BaseRepository implements AuthRepository {

    /**
     * Holds the cached user image string that getUserImage falls back to and overwrites after each
     * non-empty fetch.
     */
    private final CacheStore tokenStore;
    /**
     * Receives the new picture through updatePicture whenever a fetched image is cached.
     */
    private final StoredUserManager userCache;

    /**
     * Only the two caches come through the constructor; Retrofit, the serializer and the data
     * source are set afterward by member injection, as AuthRepositoryImplFactory.get shows.
     */
    @Inject
    public AuthRepositoryImpl(CacheStore tokenStore, StoredUserManager userCache) {
        this.tokenStore = tokenStore;
        this.userCache = userCache;
    }

    /**
     * Used by both login chains; the inherited serializer parses the error body only for a 429,
     * and errorBody().string() consumes that stream, so it can be read just once.
     */
    private Response throwIfTooManyAttempts(Response response) throws LoginTooManyAttemptsException, java.io.IOException {
        // A status code of 429 becomes a LoginTooManyAttemptsException carrying the parsed status
        // code; any other value passes through unchanged.
        if (response.code() == 429) {
            LoginAttemptsError rs =
                    getSerializer().deserialize(
                            response.errorBody().string(),
                            LoginAttemptsError.class
                    );
            throw new LoginTooManyAttemptsException(rs.getStatusCode(), "Usuario con muchos intentos fallidos");
        }
        return response;
    }

    /**
     * Converters like this one create a fresh mapper on every call, so no mapper state is shared
     * between emissions.
     */
    private static AppRatingDM toAppRatingDM(AppRatingEntity it) {
        return new AppRatingMapper().toDm(it);
    }

    private static DeviceDM toDeviceDM(DeviceEntity it) {
        return new DeviceMapper().map2(it);
    }

    /**
     * Copies each entity's code and value into a UserAttributes in list order; an empty input
     * gives an empty list.
     */
    private static ArrayList toUserAttributes(ArrayList<UserAttributesEntity> entities) {
        ArrayList attributes = new ArrayList();
        for (UserAttributesEntity it : entities) {
            attributes.add(new UserAttributes(it.getCode(), it.getValue()));
        }
        return attributes;
    }

    private static JDSTokenDM toJdsTokenDM(JDSTokenEntity token) {
        return new JDSTokenDM(token.getToken());
    }

    private static MarketPlaceTokenDM toMarketplaceTokenDM(MarketplaceTokenEntity token) {
        return new MarketPlaceTokenDM(token.getMarketplace_token());
    }

    private static BalancesDM toBalancesDM(BalancesEntity it) {
        return new BalancesMapper().toDm(it);
    }

    /**
     * The cast requires PointsToExpireMapper.map2 to return an ArrayList instance.
     */
    private static ArrayList mapToArrayList(List list) {
        return (ArrayList) new PointsToExpireMapper().map2(list);
    }

    /**
     * Boolean.TRUE.equals turns the nullable flag into a plain boolean: null gives false and TRUE
     * gives true, so the DM never receives a null flag.
     */
    private static UserDataShortDm toUserDataShortDm(UserDataEntity it) {
        String firstName = it.getFirstName();
        String lastName = it.getLastName();
        String dni = it.getDni();
        Boolean userUseApp = it.getUserUseApp();
        return new UserDataShortDm(firstName, lastName, dni,
                Boolean.TRUE.equals(userUseApp));
    }

    /**
     * No checkApiError step runs here; the body's data goes straight to the token converter. In
     * RxJava 2 a map step may not return null, so a null body or null data ends the Single with an
     * error instead of emitting null.
     */
    @Override
    public Single getMarketplaceToken2() {
        return getRetrofit().create(AuthenticationService.class)
                .getMarketplaceToken()
                .map(response -> ((Response) response).body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> toMarketplaceTokenDM((MarketplaceTokenEntity) data));
    }

    @Override
    public Single getAppRating2() {
        return getRetrofit().create(AuthenticationService.class)
                .getAppRating()
                .map(response -> ((Response) response).body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> toAppRatingDM((AppRatingEntity) data));
    }

    /**
     * throwIfTooManyAttempts runs before checkApiError, so a 429 surfaces as
     * LoginTooManyAttemptsException; the emitted value is the unconverted data payload.
     */
    @Override
    public Single privateLogin2(LoginRq loginRq) {
        return getRetrofit().create(AuthenticationService.class)
                .privateLogin(loginRq.getDni(), loginRq.getEmail(), loginRq)
                .map(response -> throwIfTooManyAttempts((Response) response))
                .map(response -> checkApiError(response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData());
    }

    /**
     * checkApiError runs on the Response before its body is read, then the DeviceEntity payload is
     * converted by DeviceMapper.map2.
     */
    @Override
    public Single checkDevice(CheckDeviceRq rq) {
        return getRetrofit()
                .create(AuthenticationService.class)
                .checkDevice(rq)
                .map(response -> checkApiError((Response) response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> toDeviceDM((DeviceEntity) data));
    }

    /**
     * Returns the service Completable unchanged; the access token is passed straight to the
     * endpoint.
     */
    @Override
    public Completable deleteCacheMe(String accessToken) {
        return getRetrofit().create(AuthenticationService.class)
                .deleteCacheMe(accessToken);
    }

    @Override
    public Completable deleteUserImage() {
        return getRetrofit().create(AuthenticationService.class).deleteUserImage();
    }

    /**
     * Unlike the BaseEntity chains, the body is read as UserAttributesRsEntity, and its data list
     * becomes UserAttributes pairs.
     */
    @Override
    public Single getAttributes() {
        return getRetrofit().create(AuthenticationService.class)
                .getAttributes()
                .map(response -> ((Response) response).body())
                .map(body -> ((UserAttributesRsEntity) body).getData())
                .map(data -> toUserAttributes((ArrayList) data));
    }

    /**
     * Emits the IdentifiersRs data as it is, with no conversion and no checkApiError step.
     */
    @Override
    public Single getIdentifiers() {
        return getRetrofit().create(AuthenticationService.class)
                .getIdentifiers()
                .map(response -> ((Response) response).body())
                .map(identifiersRs -> ((IdentifiersRs) identifiersRs).getData());
    }

    @Override
    public Single getJDSToken() {
        return getRetrofit().create(AuthenticationService.class)
                .getJDSToken()
                .map(response -> ((Response) response).body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> toJdsTokenDM((JDSTokenEntity) data));
    }

    /**
     * Keeps only the chat bot hash from the session payload, which matches the Single<String>
     * declared in the interface.
     */
    @Override
    public Single getSessionChatBot() {
        return getRetrofit().create(AuthenticationService.class)
                .getSessionChatBot()
                .map(response -> checkApiError((Response) response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> ((ChatBotSessionEntity) data).getChatBotHash());
    }

    @Override
    public Single getUserByDocument(String document) {
        return getRetrofit().create(AuthenticationService.class)
                .getUserByDocument(document)
                .map(response -> checkApiError((Response) response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> toUserDataShortDm((UserDataEntity) data));
    }

    /**
     * Emits the data payload after checkApiError without converting it.
     */
    @Override
    public Single getUserData() {
        return getRetrofit().create(AuthenticationService.class)
                .getUserData()
                .map(response -> checkApiError((Response) response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData());
    }

    /**
     * onErrorReturn sits before map, so both a fresh response and the cached fallback pass through
     * cacheUserImage. A fallback therefore writes the same cached string back to both stores.
     */
    @Override
    public Single getUserImage() {
        return getRetrofit().create(AuthenticationService.class)
                .getUserImage()
                .onErrorReturn(error -> fallbackUserImage(error))
                .map(response -> cacheUserImage((Response) response));
    }

    /**
     * Calls the same getUserPoints endpoint as getBalances but keeps only the total point balance.
     */
    @Override
    public Single getUserPoints() {
        return getRetrofit().create(AuthenticationService.class)
                .getUserPoints()
                .map(response -> ((Response) response).body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> ((BalancesEntity) data).getTotalPointBalance());
    }

    /**
     * The payload list is converted by PointsToExpireMapper and emitted as an ArrayList.
     */
    @Override
    public Single getUserPointsToExpire2() {
        return getRetrofit().create(AuthenticationService.class)
                .getUserPointsToExpire()
                .map(response -> checkApiError((Response) response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> mapToArrayList((List) data));
    }

    /**
     * Reuses the getUserPoints endpoint and converts the whole BalancesEntity through
     * BalancesMapper.
     */
    @Override
    public Single getBalances() {
        return getRetrofit().create(AuthenticationService.class)
                .getUserPoints()
                .map(response -> ((Response) response).body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> toBalancesDM((BalancesEntity) data));
    }

    @Override
    public Single updatePwdNew(ChangePasswordNewRq body) {
        // The result is built from isSuccessful() alone; the response body is never read.
        return getRetrofit().create(AuthenticationService.class).updatePwdNew(body)
                .map(response -> checkApiError((Response) response))
                .map(response -> response.isSuccessful())
                .map(successful -> new ChangePasswordNewRs(successful));
    }

    @Override
    public Completable updateUserImage(UploadUserImageRq body) {
        return getRetrofit().create(AuthenticationService.class).updateUserImage(body);
    }

    @Override
    public Single validateToken() {
        return getRetrofit().create(AuthenticationService.class)
                .validateToken()
                .map(response -> checkApiError((Response) response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData());
    }

    @Override
    public Single sendCode2(String dni, String version) {
        // As in updatePwdNew, only isSuccessful() is kept, wrapped as the Boolean result.
        return getRetrofit().create(AuthenticationService.class)
                .sendCode(dni, version)
                .map(response -> checkApiError((Response) response))
                .map(response -> response.isSuccessful())
                .map(successful -> new CodeSentRsEntity(successful));
    }

    /**
     * Same order as privateLogin2 but against the login endpoint: the 429 check first, then
     * checkApiError, then the data payload.
     */
    @Override
    public Single login3(LoginRq rq) {
        return getRetrofit().create(AuthenticationService.class).login(rq.getDni(), rq.getEmail(), rq)
                .map(response -> throwIfTooManyAttempts((Response) response))
                .map(response -> checkApiError(response))
                .map(response -> response.body())
                .map(body -> ((BaseEntity) body).getData());
    }

    // Falls back to the cached image when the request fails; rethrows if nothing is cached
    private Response fallbackUserImage(Throwable it) throws Exception {
        // A null or empty cached string both count as nothing cached, and the store is read a
        // second time to fill the payload.
        String existingCachedImage = tokenStore.getUserImage();
        if (existingCachedImage == null || existingCachedImage.isEmpty()) {
            // Wrapping keeps the network failure as the cause, so subscribers can reach it through
            // getCause.
            throw new Exception(it);
        }
        GetUserImageRs getUserImageRs = new GetUserImageRs();
        getUserImageRs.setData(tokenStore.getUserImage());
        // Response.success builds a 200 response around the cached data, so the next map step
        // handles it like a normal fetch.
        return Response.success(getUserImageRs);
    }

    private GetUserImageRs cacheUserImage(Response rs) {
        // Only a non-null body with non-null, non-empty data is cached; otherwise both stores keep
        // their old values.
        if (rs.body() != null && ((GetUserImageRs) rs.body()).getData() != null
                && !((GetUserImageRs) rs.body()).getData().isEmpty()) {
            tokenStore.setUserImage(((GetUserImageRs) rs.body()).getData());
            userCache.updatePicture(((GetUserImageRs) rs.body()).getData());
        }
        // The body is returned even when nothing was cached, so a null body reaches RxJava as a
        // null map result and ends the Single with an error.
        return (GetUserImageRs) rs.body();
    }
}
