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
 * Each call builds a fresh pipeline from getRetrofit(), so the Retrofit instance must be injected
 * before any method is used.
 */
public class AuthRepositoryImpl extends BaseRepository implements AuthRepository {

    private final CacheStore tokenStore;
    private final StoredUserManager userCache;

    @Inject
    public AuthRepositoryImpl(CacheStore tokenStore, StoredUserManager userCache) {
        this.tokenStore = tokenStore;
        this.userCache = userCache;
    }

    private Response throwIfTooManyAttempts(Response response) throws LoginTooManyAttemptsException {
        // A b() value of 429 becomes a LoginTooManyAttemptsException carrying the parsed status
        // code; any other value passes through unchanged.
        if (response.b() == 429) {
            LoginAttemptsError rs =
                    (LoginAttemptsError) ResponseParser.parse(
                            response.d().i(),
                            LoginAttemptsError.class
                    );
            throw new LoginTooManyAttemptsException(rs.getStatusCode(), "Usuario con muchos intentos fallidos");
        }
        return response;
    }

    /**
     * A new mapper is created for every element mapped; the mappers hold no state here.
     */
    private static AppRatingDM toAppRatingDM(AppRatingEntity it) {
        return new AppRatingMapper().toDm(it);
    }

    private static DeviceDM toDeviceDM(DeviceEntity it) {
        return new DeviceMapper().toDomain(it);
    }

    /**
     * Keeps the order of the input; an empty list gives an empty list.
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

    private static ArrayList mapToArrayList(List list) {
        // The cast requires map2 to return an ArrayList; any other List type fails with
        // ClassCastException.
        return (ArrayList) new PointsToExpireMapper().map2(list);
    }

    private static UserDataShortDm toUserDataShortDm(UserDataEntity it) {
        String firstName = it.getFirstName();
        String lastName = it.getLastName();
        String dni = it.getDni();
        Boolean userUseApp = it.getUserUseApp();
        // Boolean.TRUE.equals turns a null userUseApp into false.
        return new UserDataShortDm(firstName, lastName, dni,
                Boolean.TRUE.equals(userUseApp));
    }

    @Override
    public Single getMarketplaceToken2() {
        // Unlike the login calls, this pipeline has no checkApiError step.
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getMarketplaceToken()
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> toMarketplaceTokenDM((MarketplaceTokenEntity) data));
    }

    @Override
    public Single getAppRating2() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getAppRating()
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> toAppRatingDM((AppRatingEntity) data));
    }

    @Override
    public Single privateLogin2(LoginRq loginRq) {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .privateLogin(loginRq.getDni(), loginRq.getEmail(), loginRq)
                .n(response -> throwIfTooManyAttempts((Response) response))
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData());
    }

    @Override
    public Single checkDevice(CheckDeviceRq rq) {
        return ((AuthenticationService) getRetrofit()
                .b(AuthenticationService.class))
                .checkDevice(rq)
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> toDeviceDM((DeviceEntity) data));
    }

    @Override
    public Completable deleteCacheMe(String accessToken) {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .deleteCacheMe(accessToken);
    }

    @Override
    public Completable deleteUserImage() {
        return (((AuthenticationService) getRetrofit().b(AuthenticationService.class))).deleteUserImage();
    }

    @Override
    public Single getAttributes() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getAttributes()
                .n(response -> ((Response) response).a())
                .n(body -> ((UserAttributesRsEntity) body).getData())
                .n(data -> toUserAttributes((ArrayList) data));
    }

    @Override
    public Single getIdentifiers() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getIdentifiers()
                .n(response -> ((Response) response).a())
                .n(identifiersRs -> ((IdentifiersRs) identifiersRs).getData());
    }

    @Override
    public Single getJDSToken() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getJDSToken()
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> toJdsTokenDM((JDSTokenEntity) data));
    }

    @Override
    public Single getSessionChatBot() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getSessionChatBot()
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> ((ChatBotSessionEntity) data).getChatBotHash());
    }

    @Override
    public Single getUserByDocument(String document) {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getUserByDocument(document)
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> toUserDataShortDm((UserDataEntity) data));
    }

    @Override
    public Single getUserData() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getUserData()
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData());
    }

    @Override
    public Single getUserImage() {
        // The fallback stage comes before cacheUserImage, so an image rebuilt from the cache also
        // passes through it and is written again to both stores.
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getUserImage()
                .p(error -> fallbackUserImage((Throwable) error))
                .n(response -> cacheUserImage((Response) response));
    }

    @Override
    public Single getUserPoints() {
        // Uses the same endpoint as getBalances, but keeps only the total point balance.
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getUserPoints()
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> ((BalancesEntity) data).getTotalPointBalance());
    }

    @Override
    public Single getUserPointsToExpire2() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getUserPointsToExpire()
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> mapToArrayList((List) data));
    }

    @Override
    public Single getBalances() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .getUserPoints()
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData())
                .n(data -> toBalancesDM((BalancesEntity) data));
    }

    @Override
    public Single updatePwdNew(ChangePasswordNewRq body) {
        // The result is built from e() alone; the response body is never read.
        return (((AuthenticationService) getRetrofit().b(AuthenticationService.class))).updatePwdNew(body)
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).e())
                .n(successful -> new ChangePasswordNewRs((Boolean) successful));
    }

    @Override
    public Completable updateUserImage(UploadUserImageRq body) {
        return (((AuthenticationService) getRetrofit().b(AuthenticationService.class))).updateUserImage(body);
    }

    @Override
    public Single validateToken() {
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .validateToken()
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData());
    }

    @Override
    public Single sendCode2(String dni, String version) {
        // As in updatePwdNew, only e() is kept, wrapped as the Boolean result.
        return ((AuthenticationService) getRetrofit().b(AuthenticationService.class))
                .sendCode(dni, version)
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).e())
                .n(successful -> new CodeSentRsEntity((Boolean) successful));
    }

    @Override
    public Single login3(LoginRq rq) {
        return (((AuthenticationService) getRetrofit().b(AuthenticationService.class))).login(rq.getDni(), rq.getEmail(), rq)
                .n(response -> throwIfTooManyAttempts((Response) response))
                .n(response -> checkApiError((Response) response))
                .n(response -> ((Response) response).a())
                .n(body -> ((BaseEntity) body).getData());
    }

    // Falls back to the cached image when the request fails; rethrows if nothing is cached
    private Response fallbackUserImage(Throwable it) throws Exception {
        String existingCachedImage = tokenStore.getUserImage();
        if (existingCachedImage == null || existingCachedImage.isEmpty()) {
            // The original error is kept as the cause.
            throw new Exception(it);
        }
        GetUserImageRs getUserImageRs = new GetUserImageRs();
        getUserImageRs.setData(tokenStore.getUserImage());
        return Response.h(getUserImageRs);
    }

    private GetUserImageRs cacheUserImage(Response rs) {
        // Only non-empty data overwrites the two caches. A null body is returned as is, and the
        // caller receives null.
        if (rs.a() != null && ((GetUserImageRs) rs.a()).getData() != null
                && !((GetUserImageRs) rs.a()).getData().isEmpty()) {
            tokenStore.setUserImage(((GetUserImageRs) rs.a()).getData());
            userCache.setUserImage(((GetUserImageRs) rs.a()).getData());
        }
        return (GetUserImageRs) rs.a();
    }
}
