/*
 * Dagger module that wires the app's interfaces to concrete classes. Most entries are @Binds,
 * which let Dagger hand out the implementation wherever the interface is requested, with no extra
 * code. Two static @Provides methods create objects that Dagger cannot construct by itself: the
 * Calligraphy font config and the FirebaseRemoteConfig instance. The class is abstract and has
 * only static providers, so Dagger never instantiates it. Scope is set per binding: entries marked
 * @Singleton share one instance per component, and every other binding follows the scope its
 * implementation class declares.
 */
package com.alretia.jpm.di.modules;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.analytics.BiometricLifecycleCallbacks;
import app.analytics.FirebaseAnalyticsTracker;

import app.analytics.appsflyer.AfDataTracker;
import app.analytics.appsflyer.AppsFlyerTracker;

import audio.AudioPlayer;
import audio.SoundManager;

import auth.AuthRepository;
import auth.AuthRepositoryImpl;

import app.bank.BankDataSource;
import app.bank.CardPaymentService;

import app.device.capability.ContextDeviceLimits;
import app.device.capability.DeviceLimits;

import app.checkout.DecBalancePresenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.alretia.data.cache.cloud.CloudStorageManager;
import com.alretia.data.cache.cloud.CloudStorageManagerImpl;
import com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl;
import com.alretia.data.repository.mercadopago.MercadoPagoService2;
import com.alretia.data.repository.user.UserRepositoryImpl;
import com.alretia.data.repository.user.UserService;
import com.alretia.jpm.R;
import com.alretia.jpm.notifications.AppNotificationManager;
import com.alretia.jpm.notifications.NotificationStore;
import com.alretia.jpm.notifications.PushManager;
import com.alretia.jpm.notifications.PushNotificationBuilder;
import com.alretia.jpm.notifications.PushNotificationConverter;
import com.alretia.jpm.utils.AppLifecycleCallbacks;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticatorImpl;

import app.network2.ConnectivityChecker;
import app.network2.NetworkMonitor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dec.DecManager;

import app.device.AndroidAppActions;
import app.device.DeviceUtils;

import app.base.empty.EmptyPresenter;
import app.base.empty.EmptyView;

import app.presentation.factory.RsaMessageEncryptor;
import app.presentation.factory.StringProcessor;

import app.environment.CacheStore;
import environment.CacheStoreImpl;
import app.environment.EnvironmentManager;
import app.environment.SessionConfigStore;
import app.environment.SessionManager;
import app.environment.SessionManagerImpl;

import app.privarex.PreferenceStore;
import app.privarex.SharedPrefsPrivaRexStore;

import payment.firstdata.FirstDataRepository;
import payment.firstdata.FirstDataRepositoryContract;

import firstdata.FirstDataHashPresenter;
import firstdata.FirstDataHashService;

import app.identity.IdentityVerifierImpl;
import app.identity.ProofUploader;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import navigation.Navigator;
import navigation.NavigatorImpl;

import app.offline.OfflinePreferenceTracker;
import app.offline.RecordSource;

import app.repository.parameters.ParameterRepository;
import app.repository.parameters.ParameterRepositoryImpl;

import app.permission.PermissionHandler;
import app.permission.PermissionsManager;

import app.push2.SalesforcePushManager;

import app.session2.SessionView;
import app.session2.TokenRefreshHandler;

import remoteconfig.AppLogger;
import remoteconfig.AppLoggerImpl;
import remoteconfig.FirebaseRemoteConfigWrapper;
import remoteconfig.RemoteConfigGateway;

import app.android.resources.AndroidResourceProvider;
import app.android.resources.ResourceAccess;

import app.navigation2.RouteRegistry;
import app.navigation2.RouteResolver;

import app.security3.RsaKeyStoreCipher;
import app.security3.StringCipher;

import app.session.RealmAuthentication;
import app.session.UserSessionContract;

import shortcuts.ShortcutManager;
import shortcuts.ShortcutManagerImpl;

import session.SharedPrefsStoredUserManager;
import session.StoredUserManager;

import app.voucher.PdfVoucherGenerator;
import app.voucher.VoucherGenerator;

/**
 * Modulo principal de la aplicación que proporciona dependencias globales como:
 * - Repositorios de datos.
 * - Servicios de análisis y notificaciones.
 * - Utilidades de red, almacenamiento local y configuración remota.
 *
 * Agrupa clases esenciales utilizadas a lo largo de toda la app.
 */
@Module
public abstract class AppModule {

    /**
     * Built once per component. The default font path is relative to the app's assets, and
     * R.attr.fontPath names the view attribute that can override it per view.
     * CalligraphyConfigFactory calls this method.
     */
    @Provides
    @Singleton
    static CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/Montserrat-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build();
    }

    @Binds
    abstract AudioPlayer bindAudioPlayer(SoundManager soundManager);

    /**
     * Requests for AuthRepository receive an AuthRepositoryImpl, in whatever scope that class
     * declares.
     */
    @Binds
    abstract AuthRepository bindAuthRepository(AuthRepositoryImpl authRepository);

    @Binds
    abstract BankDataSource bindBankDataSource(CardPaymentService cardPaymentService);

    /**
     * Code asking for ConnectivityChecker gets NetworkMonitor, so swapping the connectivity
     * implementation only touches this line.
     */
    @Binds
    abstract ConnectivityChecker bindConnectivityChecker(NetworkMonitor networkMonitor);

    /**
     * StringCipher requests resolve to RsaKeyStoreCipher; no scope is set on this binding.
     */
    @Binds
    abstract StringCipher bindStringCipher(RsaKeyStoreCipher rsaKeyStoreCipher);

    @Binds
    abstract Navigator bindNavigator(NavigatorImpl navigator);

    @Binds
    abstract AppLogger bindAppLogger(AppLoggerImpl appLogger);

    @Binds
    abstract DeviceUtils bindDeviceUtils(AndroidAppActions androidAppActions);

    @Binds
    abstract VoucherGenerator bindVoucherGenerator(PdfVoucherGenerator pdfVoucherGenerator);

    /**
     * AnalyticsTracker requests receive FirebaseAnalyticsTracker. AfDataTracker further down is a
     * separate binding to AppsFlyerTracker.
     */
    @Binds
    abstract AnalyticsTracker bindAnalyticsTracker(FirebaseAnalyticsTracker firebaseAnalyticsTracker);

    @Binds
    abstract FirstDataRepositoryContract bindFirstDataRepository(FirstDataRepository repository);

    @Binds
    abstract BiometricAuthenticator bindBiometrics(BiometricAuthenticatorImpl impl);

    @Binds
    abstract CacheStore bindCacheStore(CacheStoreImpl cacheStore);

    @Binds
    abstract SessionView bindSessionView(TokenRefreshHandler tokenRefreshHandler);

    @Binds
    abstract FirstDataHashService bindFirstDataHashService(FirstDataHashPresenter firstDataHashPresenter);

    @Binds
    @Singleton
    abstract DecManager bindDecManager(DecBalancePresenter decBalancePresenter);

    @Binds
    abstract MercadoPagoService2 bindMercadoPago(MercadoPagoRepositoryImpl mpRepository);

    /**
     * Scoped like DecManager, so all ParameterRepository users see one shared
     * ParameterRepositoryImpl and its state.
     */
    @Binds
    @Singleton
    abstract ParameterRepository bindParameterRepository(ParameterRepositoryImpl parameterRepositoryImpl);

    @Binds
    abstract PermissionsManager bindPermissionsManager(PermissionHandler permissionHandler);

    @Binds
    abstract StringProcessor bindStringProcessor(RsaMessageEncryptor rsaMessageEncryptor);

    /**
     * One OfflinePreferenceTracker per component serves every RecordSource request.
     */
    @Binds
    @Singleton
    abstract RecordSource bindRecordSource(OfflinePreferenceTracker offlinePreferenceTracker);

    @Binds
    abstract AfDataTracker bindAfDataTracker(AppsFlyerTracker appsFlyerTracker);

    /**
     * A single AndroidResourceProvider is shared for every ResourceAccess request.
     */
    @Binds
    @Singleton
    abstract ResourceAccess bindResourceAccess(AndroidResourceProvider androidResourceProvider);

    @Binds
    abstract DeviceLimits bindDeviceLimits(ContextDeviceLimits contextDeviceLimits);

    @Binds
    abstract UserSessionContract bindUserSessionContract(RealmAuthentication realmAuthentication);

    @Binds
    abstract PreferenceStore bindPreferenceStore(SharedPrefsPrivaRexStore sharedPrefsPrivaRexStore);

    @Binds
    abstract RouteResolver bindRouteResolver(RouteRegistry routeRegistry);

    /**
     * SessionConfigStore, which the repository factories and NetworkModule2 read for base URLs,
     * resolves to EnvironmentManager.
     */
    @Binds
    abstract SessionConfigStore bindSessionConfigStore(EnvironmentManager environmentManager);

    /**
     * Any Context request receives the Application, never an Activity, through this binding. The
     * Application must itself be available in the component graph.
     */
    @Binds
    abstract Context bindContext(Application application);

    @Binds
    abstract EmptyView bindEmptyView(EmptyPresenter presenter);

    @Binds
    abstract RemoteConfigGateway bindRemoteConfigGateway(FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper);

    @Provides
    @Singleton
    static FirebaseRemoteConfig provideRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Binds
    abstract PushNotificationConverter bindPushNotificationConverter(PushNotificationBuilder impl);

    /**
     * PushManager is scoped, so every requester shares one SalesforcePushManager.
     */
    @Binds
    @Singleton
    abstract PushManager bindPushManager(SalesforcePushManager salesforcePushManager);

    @Binds
    abstract NotificationStore bindNotificationStore(AppNotificationManager appNotificationManager);

    @Binds
    abstract ShortcutManager bindShortcutManager(ShortcutManagerImpl shortcutManagerImpl);

    @Binds
    abstract SessionManager bindSessionManager(SessionManagerImpl sessionManagerImpl);

    /**
     * UserService requests receive UserRepositoryImpl, whose members UserRepositoryFactory fills
     * with Retrofit, Serializer and SessionConfigStore.
     */
    @Binds
    abstract UserService bindUserRepository(UserRepositoryImpl userRepositoryImpl);

    /**
     * Binds the framework callback interface to BiometricLifecycleCallbacks. The binding alone
     * does not register it with the Application.
     */
    @Binds
    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycleCallbacks(
        BiometricLifecycleCallbacks biometricLifecycleCallbacks);

    /**
     * Code injecting ComponentCallbacks2 gets AppLifecycleCallbacks. As with the activity
     * callbacks, binding does not register it.
     */
    @Binds
    abstract ComponentCallbacks2 bindComponentCallbacks(AppLifecycleCallbacks appLifecycleCallbacks);

    @Binds
    abstract StoredUserManager bindStoredUserManager(SharedPrefsStoredUserManager sharedPrefsStoredUserManager);

    @Binds
    abstract ProofUploader bindProofUploader(IdentityVerifierImpl identityVerifierImpl);

    @Binds
    abstract CloudStorageManager bindCloudStorage(CloudStorageManagerImpl cloudStorageManagerImpl);

}
