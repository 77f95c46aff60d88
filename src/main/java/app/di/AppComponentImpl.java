package app.di;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import app.action.SplashPresenter;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerFactory;
import app.analytics.BiometricLifecycleCallbacks;
import app.analytics.BiometricLifecycleFactory;
import app.analytics.ScreenNameRegistry;
import app.analytics.ScreenNameRegistryFactory;
import app.analytics.appsflyer.AfDataTracker;
import app.analytics.appsflyer.AppsFlyerTracker;
import app.android.resources.CacheAccessFactory;
import app.android.resources.ResourceAccess;
import app.notifications.data.NotificationHandler;
import app.notifications.data.PushNotifier;
import com.alretia.jpm.notifications.YPFNotificationFirebaseService;
import app.notification.NotificationPresenterFactory;
import app.notifications2.NotificationsUseCase;
import com.alretia.data.repository.notifications.NotificationsDataSourceFactory;
import com.alretia.data.repository.notifications.NotificationsRepository;
import com.alretia.jpm.view.fragment.NotificationsFragment;
import app.chatbot.ui.ChatModuleFactory;
import app.feature.search.SearchPresenterFactory;
import com.alretia.data.repository.help.GetHelpDataSourceFactory;
import com.alretia.jpm.view.fragment.HelpMenuFragment;
import help.usecase.HelpTopicsUseCase;
import app.feature.login.HelpNavigationPresenter;
import app.feature.login.SelectionListener;
import app.points.balance.UserPointsFactory;
import com.alretia.data.repository.chatbot.ChatBotRepository;
import com.alretia.data.repository.chatbot.ChatBotRepositoryModule;
import com.alretia.jpm.domain.chatbot.ChatBotUseCase;
import com.alretia.jpm.view.activity.YpfHelpManagerActivity;
import com.alretia.jpm.view.fragment.ChatbotFragment;
import app.boxes.pending.CacheFactory;
import app.boxes.pending.TurnCache;
import app.boxes.pending.TurnStore;
import app.device.AndroidAppActions;
import app.device.DeviceUtils;
import app.device.capability.ContextDeviceLimits;
import app.device.capability.DeviceLimits;
import app.environment.CacheStore;
import app.environment.ChatbotStoreFactory;
import app.environment.SessionConfigStore;
import app.environment.SessionManager;
import app.environment.SessionManagerFactory;
import app.map.markers.OnboardingStepsProvider;
import app.mapper2.LoginMapper;
import app.mapper2.LoginMapperFactory;
import app.mapper2.UserDataMapper;
import app.navigation2.Navigator;
import app.navigation2.RouteResolver;
import app.navigation2.RouterProvider;
import app.network.ApiInterceptor;
import app.network.ApiInterceptorFactory;
import app.network2.ConnectivityChecker;
import app.network2.ConnectivityCheckerFactory;
import app.offline.ContextBoundFactory;
import app.offline.RecordSource;
import app.privarex.PreferenceStore;
import app.privarex.SharedPrefsPrivaRexStore;
import app.push.PushPresenterFactory;
import app.push2.FirstDataProcessorFactory;
import app.repository.parameters.ParameterRepository;
import app.repository.parameters.ParameterRepositoryFactory;
import app.resources.JpmApplicationInjector;
import app.result2.ResultPresenterFactory;
import app.security3.StringCipher;
import app.security3.StringCipherFactory;
import app.session.SessionPresenterFactory;
import app.session.UserSessionContract;
import app.session2.SessionView;

import audio.AudioPlayer;

import profile.UserProfileUseCase;
import app.security.SecurityPresenterFactory;
import app.myaccount2.MyAccountPresenter;
import app.changepassword.ChangePasswordPresenterFactory;
import audio.SoundManager;

import auth.AuthRepository;
import auth.AuthRepositoryImplFactory;

import com.alretia.data.cache.cloud.CloudStorageManager;
import com.alretia.data.cache.cloud.CloudStorageManagerImpl;
import com.alretia.data.cache.serializer.Serializer;
import com.alretia.jpm.JpmApplication;
import com.alretia.jpm.R;
import com.alretia.jpm.view.activity.MyProfileDetailActivity;
import com.alretia.jpm.view.activity.SecuritySettingsActivity;
import com.alretia.jpm.view.fragment.ChangePassFragment;
import com.alretia.jpm.view.fragment.MyAccountFragment;
import com.alretia.jpm.view.fragment.dialogs.ChangePasswordDlg;
import com.alretia.jpm.di.modules.FragmentSubcomponent;
import com.alretia.jpm.di.modules.OkHttpClientFactory;
import com.alretia.jpm.di.modules.ScreenSubcomponent;
import com.alretia.jpm.di.modules.WafRetrofitFactory;
import com.alretia.jpm.domain.splash.SplashInteractor;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.notifications.NotificationFactory;
import com.alretia.jpm.notifications.NotificationFactoryProvider;
import com.alretia.jpm.notifications.NotificationStorageManager;
import com.alretia.jpm.notifications.NotificationStorageManagerFactory;
import com.alretia.jpm.notifications.NotificationStore;
import com.alretia.jpm.notifications.PushManager;
import com.alretia.jpm.notifications.PushManagerFactory;
import com.alretia.jpm.notifications.PushNotificationBuilder;
import com.alretia.jpm.notifications.PushNotificationConverter;
import com.alretia.jpm.reminder.ReminderReceiver;
import com.alretia.jpm.reminder.ReminderReceiverMembersInjector;
import com.alretia.jpm.utils.AppLifecycleCallbacks;
import com.alretia.jpm.utils.AppLifecycleCallbacksFactory;
import com.alretia.jpm.utils.EventBus;
import com.alretia.jpm.utils.EventBusFactory;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticatorFactory;
import com.alretia.jpm.view.activity.AppLauncherActivity;
import com.alretia.jpm.view.activity.GeneralActivity;
import com.alretia.jpm.view.activity.OnBoardingStepperActivity;
import com.alretia.jpm.view.activity.OnboardingFragment;
import com.alretia.jpm.view.activity.base.BaseMvpActivity_MembersInjector;
import com.alretia.jpm.view.activity.base.DaggerBaseActivity;
import com.alretia.jpm.view.activity.base.DaggerBaseActivity_MembersInjector;
import com.alretia.jpm.view.fragment.TabIndicatorFragment;
import com.alretia.jpm.view.fragment.base.BaseInjectFragment;
import com.alretia.jpm.view.fragment.base.BaseInjectFragment_MembersInjector;
import com.alretia.jpm.view.fragment.base.BaseMvpFragment_MembersInjector;
import com.alretia.jpm.view.fragment.splash.SplashFragment;
import com.alretia.jpm.view.fragment.login.LoginFragment;
import com.alretia.jpm.view.activity.base.BaseMvpActivity;
import app.presentation.factory.RsaMessageEncryptor;
import app.result2.ResultListener;
import app.settings.view.SettingsPresenterFactory;
import login.LoginUseCase;
import login3.BiometricLoginPresenter;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;
import com.alretia.data.repository.user.UserRepositoryImpl;
import com.alretia.jpm.view.fragment.ForgottenPasswordFragment;
import com.alretia.jpm.view.fragment.feedbacks.ResetPasswordMailSentFragment;
import app.checkout2.RecoverPasswordPresenter;
import app.feature.detail.DetailPresenterFactory;
import counter.ResultsRequest;
import password.PasswordUseCase;
import app.cards.CardPresenterFactory;
import app.login.security.SendCodePresenter;
import app.permission.PermissionHandler;
import app.permission.PermissionHelper;
import com.alretia.jpm.domain.AuthUseCase;
import com.alretia.jpm.view.fragment.dialogs.newlogin.LoginFullScreenErrorDialog;
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog;
import authentication.ValidateTokenUseCase;
import com.alretia.jpm.view.activity.RefreshTokenActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.checkout.CheckoutPresenter_Factory;
import app.repository.wallet.WalletRepository;
import app.repository.wallet.WalletRepositoryImpl_Factory;
import com.alretia.data.repository.dec.DecRepositoryFactory;
import com.alretia.data.repository.dec.DecService;
import com.alretia.jpm.domain.DomainFactory;
import com.alretia.jpm.view.activity.WalletActivity;
import com.alretia.jpm.view.fragment.wallet.PaymentMethodListFragment;
import dec.DecManager;
import wallet.FlowManager;
import wallet.payment.WalletPaymentInteractor;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import environment.CacheStoreImpl;

import io.BoxesAlarmManager;
import io.BoxesAlarmManagerImpl;
import io.BoxesPendingTurnManagerImpl;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import navigation.NavigatorImpl;

import onboarding.ListModule;
import onboarding.ListPresenterFactory;

import remoteconfig.AppLogger;
import remoteconfig.AppLoggerImpl;
import remoteconfig.RemoteConfigGateway;
import remoteconfig.RemoteConfigGatewayFactory;

import retrofit2.Retrofit;

import session.StoredUserManager;
import session.StoredUserManagerFactory;

import shortcuts.ShortcutManager;
import shortcuts.ShortcutManagerImpl;

import app.activity.view.HomePresenter;
import app.points.balance.UserPointsRepository;
import app.repository.wallet.WalletRepositoryImpl;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.dec.DecRepositoryImpl;
import com.alretia.data.repository.full.FullStoreRepository;
import com.alretia.data.repository.notifications.NotificationsRepository;
import com.alretia.data.repository.payments.PaymentRepositoryImpl;
import com.alretia.data.repository.referrals.ReferralsRepositoryImpl;
import com.alretia.jpm.domain.WalletPaymentsLoader;
import com.alretia.jpm.domain.main.FullStoreUseCase;
import com.alretia.jpm.view.activity.MainActivity;
import dialogs2.ActionDispatcher;
import dialogs2.ActionScheduler;

import com.alretia.data.repository.registeruser.RegisterUserRepositoryImpl;
import com.alretia.jpm.mvp.signup.SignUpFlowController;
import com.alretia.jpm.mvp.signup.LormeLorValidationPresenter;
import com.alretia.jpm.view.fragment.dialogs.IndicationsDialog;
import app.identity.IdentityVerifierImpl;
import app.identity.VerifyIdentityUseCase;
import com.alretia.jpm.mvp.signup.SignUpNavigator;
import com.alretia.jpm.mvp.signup.SignUpPresenter;
import com.alretia.jpm.view.activity.SignUpManagerActivity;
import com.alretia.jpm.view.fragment.signup.SignUpFragment;
import register.RegisterUserUseCase;

/**
 * The application component, written by hand in the form Dagger generates it (the app uses no
 * annotation processor). Bindings follow com.alretia.jpm.di.modules.AppModule and NetworkModule2:
 * each is built through its *Factory where the tree has one, with AppModule's scopes (DoubleCheck
 * for @Singleton and for what the app keeps one of and reads again, a new instance per request otherwise). AppModule itself is not referenced: it
 * binds classes that are not in the build yet; the two @Provides of it used here (remote config and
 * Calligraphy) are repeated in provideRemoteConfig and provideCalligraphyConfig.
 *
 * Adding a screen (activity, fragment or dialog):
 * 1. write one small injector class below, like AppLauncherActivityInjector: it implements
 *    ScreenSubcomponent (activities) or FragmentSubcomponent (fragments and dialogs) and its Builder,
 *    and in inject() calls injectDaggerBaseActivity / injectBaseInjectFragment and the members
 *    injector of its presenter (BaseMvpActivity_MembersInjector.injectPresenter or
 *    BaseMvpFragment_MembersInjector.injectPresenter) with the screen's presenter, built through its
 *    factory and basePresenter(...);
 * 2. add one entry to screenInjectors(): {@code map.put(TheScreen.class, TheScreenInjector::new);}
 * A new binding goes into initialize() as a Provider field, in AppModule's form.
 */
public final class AppComponentImpl implements AppComponent {

    private Provider<Application> applicationProvider;
    private Provider<Context> bindContextProvider;
    private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;
    private Provider<RemoteConfigGateway> bindRemoteConfigGatewayProvider;
    private Provider<AppLogger> bindAppLoggerProvider;
    private Provider<SessionConfigStore> bindSessionConfigStoreProvider;
    private Provider<Serializer> serializerProvider;
    private Provider<CloudStorageManager> bindCloudStorageProvider;
    private Provider<ResourceAccess> bindResourceAccessProvider;
    private Provider<CacheStore> bindCacheStoreProvider;
    private Provider<LoginMapper> loginMapperProvider;
    private Provider<UserDataMapper> userDataMapperProvider;
    private Provider<UserSessionContract> bindUserSessionContractProvider;
    private Provider<PreferenceStore> bindPreferenceStoreProvider;
    private Provider<TurnStore> turnStoreProvider;
    private Provider<BoxesAlarmManager> bindBoxesAlarmManagerProvider;
    private Provider<TurnCache> bindTurnCacheProvider;
    private Provider<SessionManager> bindSessionManagerProvider;
    private Provider<StringCipher> bindStringCipherProvider;
    private Provider<StoredUserManager> bindStoredUserManagerProvider;
    private Provider<navigation.Navigator> bindNavigatorProvider;
    private Provider<AfDataTracker> bindAfDataTrackerProvider;
    private Provider<ScreenNameRegistry> screenNameRegistryProvider;
    private Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;
    private Provider<AppLifecycleCallbacks> appLifecycleCallbacksProvider;
    private Provider<RecordSource> bindRecordSourceProvider;
    private Provider<DeviceLimits> bindDeviceLimitsProvider;
    private Provider<BiometricAuthenticator> bindBiometricsProvider;
    private Provider<BiometricLifecycleCallbacks> biometricLifecycleCallbacksProvider;
    private Provider<PushManager> bindPushManagerProvider;
    private Provider<CalligraphyConfig> provideCalligraphyConfigProvider;
    private Provider<DeviceUtils> bindDeviceUtilsProvider;
    private Provider<ApiInterceptor> apiInterceptorProvider;
    private Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideWafRetrofitProvider;
    private Provider<ParameterRepository> bindParameterRepositoryProvider;
    private Provider<AuthRepository> bindAuthRepositoryProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<RouteResolver> bindRouteResolverProvider;
    private Provider<SessionView> bindSessionViewProvider;
    private Provider<ConnectivityChecker> bindConnectivityCheckerProvider;
    private Provider<ShortcutManager> bindShortcutManagerProvider;
    private Provider<PushNotificationConverter> bindPushNotificationConverterProvider;
    private Provider<NotificationStorageManager> notificationStorageManagerProvider;
    private Provider<SoundManager> bindSoundManagerProvider;
    private Provider<NotificationStore> bindNotificationStoreProvider;
    private Provider<OnboardingStepsProvider> onboardingStepsProvider;
    private Provider<NotificationFactory> notificationFactoryProvider;
    private Provider<WalletRepository> bindWalletRepositoryProvider;
    private Provider<DecService> bindDecServiceProvider;
    private Provider<com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityModel> decActivityModelProvider;
    private Provider<DecManager> bindDecManagerProvider;
    private Provider<WalletPaymentsLoader> walletPaymentsLoaderProvider;
    private Provider<ActionScheduler> bindActionSchedulerProvider;
    private Provider<UserPointsRepository> userPointsRepositoryProvider;

    private AppComponentImpl(Application applicationParam) {
        initialize(applicationParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Application applicationParam) {
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.bindContextProvider = (Provider) applicationProvider;
        this.provideRemoteConfigProvider = DoubleCheck.provider(AppComponentImpl::provideRemoteConfig);
        this.bindRemoteConfigGatewayProvider = RemoteConfigGatewayFactory.create(provideRemoteConfigProvider);
        this.bindAppLoggerProvider = AppLoggerImpl::new;
        this.bindSessionConfigStoreProvider = DoubleCheck.provider(ChatbotStoreFactory.create(bindContextProvider, bindRemoteConfigGatewayProvider, bindAppLoggerProvider));
        this.serializerProvider = Serializer::new;
        this.bindCloudStorageProvider = () -> new CloudStorageManagerImpl(bindContextProvider.get(), serializerProvider.get());
        this.bindResourceAccessProvider = DoubleCheck.provider(CacheAccessFactory.create(bindContextProvider, bindCloudStorageProvider));
        this.bindCacheStoreProvider = () -> new CacheStoreImpl(bindContextProvider.get(), serializerProvider.get());
        this.loginMapperProvider = LoginMapperFactory.getInstance();
        this.userDataMapperProvider = app.mapper2.UtilsFactory.getInstance();
        this.bindUserSessionContractProvider = (Provider) SessionPresenterFactory.create(userDataMapperProvider, loginMapperProvider);
        this.bindPreferenceStoreProvider = () -> new SharedPrefsPrivaRexStore(bindContextProvider.get());
        this.turnStoreProvider = (Provider) CacheFactory.create(bindContextProvider, serializerProvider, bindUserSessionContractProvider);
        this.bindBoxesAlarmManagerProvider = () -> new BoxesAlarmManagerImpl(bindContextProvider.get());
        this.bindTurnCacheProvider = () -> new BoxesPendingTurnManagerImpl(turnStoreProvider.get(), bindBoxesAlarmManagerProvider.get());
        this.bindSessionManagerProvider = SessionManagerFactory.create(bindContextProvider, bindUserSessionContractProvider, bindCacheStoreProvider, bindSessionConfigStoreProvider, bindPreferenceStoreProvider, bindTurnCacheProvider);
        this.bindStringCipherProvider = StringCipherFactory.create(bindContextProvider);
        this.bindStoredUserManagerProvider = StoredUserManagerFactory.create(bindContextProvider, serializerProvider, bindStringCipherProvider);
        this.bindNavigatorProvider = () -> new NavigatorImpl(bindSessionManagerProvider.get());
        this.bindAfDataTrackerProvider = () -> new AppsFlyerTracker(bindSessionConfigStoreProvider.get(), applicationProvider.get(), bindNavigatorProvider.get());
        this.screenNameRegistryProvider = ScreenNameRegistryFactory.getInstance();
        this.bindAnalyticsTrackerProvider = (Provider) AnalyticsTrackerFactory.create(bindContextProvider, screenNameRegistryProvider, bindSessionManagerProvider, bindAfDataTrackerProvider);
        this.appLifecycleCallbacksProvider = DoubleCheck.provider(AppLifecycleCallbacksFactory.create(bindAnalyticsTrackerProvider, bindSessionManagerProvider));
        this.bindRecordSourceProvider = DoubleCheck.provider(ContextBoundFactory.create(bindContextProvider));
        this.bindDeviceLimitsProvider = () -> new ContextDeviceLimits(bindContextProvider.get());
        this.bindBiometricsProvider = BiometricAuthenticatorFactory.create(bindContextProvider, bindStoredUserManagerProvider, bindAnalyticsTrackerProvider, bindSessionManagerProvider, bindDeviceLimitsProvider);
        this.biometricLifecycleCallbacksProvider = BiometricLifecycleFactory.create(bindAnalyticsTrackerProvider, appLifecycleCallbacksProvider, bindRecordSourceProvider, bindBiometricsProvider, bindSessionManagerProvider);
        this.bindPushManagerProvider = DoubleCheck.provider(FirstDataProcessorFactory.create(bindContextProvider, bindSessionConfigStoreProvider, bindSessionManagerProvider, bindNavigatorProvider));
        this.provideCalligraphyConfigProvider = DoubleCheck.provider(AppComponentImpl::provideCalligraphyConfig);
        this.bindDeviceUtilsProvider = () -> new AndroidAppActions(bindContextProvider.get(), bindSessionConfigStoreProvider.get());
        this.apiInterceptorProvider = ApiInterceptorFactory.create(bindSessionManagerProvider, bindSessionConfigStoreProvider);
        this.provideOkHttpClientProvider = OkHttpClientFactory.create(apiInterceptorProvider, bindDeviceUtilsProvider);
        this.provideWafRetrofitProvider = DoubleCheck.provider(WafRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider));
        this.bindParameterRepositoryProvider = DoubleCheck.provider(ParameterRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider));
        this.bindAuthRepositoryProvider = (Provider) AuthRepositoryImplFactory.create(bindCacheStoreProvider, bindStoredUserManagerProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider);
        this.eventBusProvider = EventBusFactory.getInstance();
        this.bindRouteResolverProvider = RouterProvider.getInstance();
        this.bindSessionViewProvider = (Provider) app.session2.SessionPresenterFactory.create(bindSessionManagerProvider, bindContextProvider);
        this.bindConnectivityCheckerProvider = (Provider) ConnectivityCheckerFactory.create(bindContextProvider);
        this.bindShortcutManagerProvider = () -> new ShortcutManagerImpl(bindContextProvider.get());
        this.bindPushNotificationConverterProvider = () -> new PushNotificationBuilder(bindContextProvider.get());
        this.notificationStorageManagerProvider = NotificationStorageManagerFactory.create(bindContextProvider, serializerProvider);
        this.bindSoundManagerProvider = () -> new AudioPlayer(bindContextProvider.get(), bindSessionConfigStoreProvider.get());
        this.bindNotificationStoreProvider = (Provider) PushManagerFactory.create(bindContextProvider, bindPushNotificationConverterProvider, notificationStorageManagerProvider, bindSoundManagerProvider);
        this.onboardingStepsProvider = OnboardingStepsProvider::new;
        this.notificationFactoryProvider = NotificationFactoryProvider.create(bindContextProvider, bindSessionManagerProvider, serializerProvider);
        this.bindWalletRepositoryProvider = (Provider) DoubleCheck.provider(WalletRepositoryImpl_Factory.create(bindPreferenceStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider));
        this.bindDecServiceProvider = (Provider) DecRepositoryFactory.create(provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider);
        this.decActivityModelProvider = (Provider) DoubleCheck.provider(com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityModuleProvider.getInstance());
        this.bindDecManagerProvider = (Provider) DoubleCheck.provider(CheckoutPresenter_Factory.create(bindResourceAccessProvider, bindSessionManagerProvider));
        this.walletPaymentsLoaderProvider = (Provider) DomainFactory.create(bindWalletRepositoryProvider, bindDecServiceProvider, bindParameterRepositoryProvider, bindSessionConfigStoreProvider);
        this.bindActionSchedulerProvider = DoubleCheck.provider(ActionDispatcher::new);
        this.userPointsRepositoryProvider = DoubleCheck.provider(() -> new UserPointsRepository(bindAuthRepositoryProvider.get()));
    }

    /**
     * AppModule.provideRemoteConfig.
     */
    private static FirebaseRemoteConfig provideRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    /**
     * AppModule.provideCalligraphyConfig.
     */
    private static CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/Montserrat-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build();
    }

    @Override
    public void inject(DaggerApplication application) {
        DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
    }

    @Override
    public void injectApplication(JpmApplication application) {
        JpmApplicationInjector.injectCalligraphyConfig(application, provideCalligraphyConfigProvider.get());
        JpmApplicationInjector.injectSessionInitializer(application, bindAfDataTrackerProvider.get());
        JpmApplicationInjector.injectEnvironmentTracker(application, bindSessionConfigStoreProvider.get());
        JpmApplicationInjector.injectActivityLifecycleCallbacks(application, biometricLifecycleCallbacksProvider.get());
        JpmApplicationInjector.injectComponentCallbacks(application, (ComponentCallbacks2) appLifecycleCallbacksProvider.get());
        JpmApplicationInjector.injectStartupInitializer(application, bindResourceAccessProvider.get());
        JpmApplicationInjector.injectNotificationsComponent(application, bindPushManagerProvider.get());
    }

    @Override
    public void inject(ReminderReceiver receiver) {
        ReminderReceiverMembersInjector.injectSettings(receiver, turnStoreProvider.get());
        ReminderReceiverMembersInjector.injectNotifier(receiver, bindNotificationStoreProvider.get());
        ReminderReceiverMembersInjector.injectRepository(receiver, notificationFactoryProvider.get());
        ReminderReceiverMembersInjector.injectTracker(receiver, bindSessionManagerProvider.get());
    }

    /** The push service's handler: user pushes become the app's notifications, marketing ones go to the push manager. */
    @Override
    public void inject(YPFNotificationFirebaseService service) {
        service.setNotificationHandler(new NotificationHandler(bindPushManagerProvider.get(), new PushNotifier(notificationFactoryProvider.get(), bindNotificationStoreProvider.get(), bindSessionManagerProvider.get())));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(screenInjectors(), Collections.emptyMap());
    }

    /**
     * One entry per screen of the build: its class and the injector that builds its presenter.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> screenInjectors() {
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        map.put(AppLauncherActivity.class, AppLauncherActivityInjector::new);
        map.put(SplashFragment.class, SplashFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.DNIReaderActivity.class, DNIReaderActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.ScanDniActivity.class, ScanDniActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.EnrollmentFragment.class, AppUpdateFragmentInjector::new); // no presenter either
        map.put(com.alretia.jpm.view.fragment.EnrollmentValidationFragment.class, AppUpdateFragmentInjector::new); // the summary (Navigator.openEnrollmentSummary): no presenter either
        map.put(com.alretia.jpm.view.fragment.feedbacks.AppUpdateFragment.class, AppUpdateFragmentInjector::new);
        map.put(LoginFragment.class, LoginFragmentInjector::new);
        map.put(RefreshTokenActivity.class, RefreshTokenActivityInjector::new);
        map.put(ForgottenPasswordFragment.class, ForgottenPasswordFragmentInjector::new);
        map.put(DeviceVerificationDialog.class, DeviceVerificationDialogInjector::new);
        map.put(LoginFullScreenErrorDialog.class, LoginFullScreenErrorDialogInjector::new);
        map.put(ResetPasswordMailSentFragment.class, ResetPasswordMailSentFragmentInjector::new);
        map.put(OnBoardingStepperActivity.class, OnBoardingStepperActivityInjector::new);
        map.put(TabIndicatorFragment.class, TabIndicatorFragmentInjector::new);
        map.put(OnboardingFragment.class, OnboardingFragmentInjector::new);
        map.put(MyProfileDetailActivity.class, MyProfileDetailActivityInjector::new);
        map.put(SecuritySettingsActivity.class, SecuritySettingsActivityInjector::new);
        map.put(ChangePasswordDlg.class, ChangePasswordDlgInjector::new);
        map.put(ChangePassFragment.class, ChangePassFragmentInjector::new);
        map.put(MyAccountFragment.class, MyAccountFragmentInjector::new);
        // account and security (area E)
        map.put(com.alretia.jpm.view.fragment.securitysettings.SecurityAndPassFragment.class, SecurityAndPassFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.DeleteAccountFragment.class, DeleteAccountFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.deleteaccount.ConfirmsDeleteAccountDialog.class, ConfirmsDeleteAccountDialogInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.ConfirmDorsaVioDialog.class, ConfirmDorsaVioDialogInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.security.BiometricSecurityDialog.class, BiometricSecurityDialogInjector::new);
        // the generic error dialog many screens open (ARG_GENERIC_ERROR_DATA)
        map.put(com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment.class, GenericErrorDlgFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.securitysettings.AssociatedDevicesFragment.class, AssociatedDevicesFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.DeleteAssociatedDeviceDialog.class, DeleteAssociatedDeviceDialogInjector::new);
        map.put(MainActivity.class, MainActivityInjector::new);
        // points club (area R)
        map.put(com.alretia.jpm.view.activity.MyPeldavelActivity.class, MyPeldavelActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.MyPeldavelFragment.class, MyPeldavelFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.PeldavelMovementsFragment.class, PeldavelMovementsFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.BelraLioActivity.class, BelraLioActivityInjector::new);
        // The club's team screens (team, create, invite, invitations).
        map.put(com.alretia.jpm.view.fragment.MyPeldaVelTeamFragment.class, MyPeldaVelTeamFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.MyTeamOnBoardingFragment.class, MyTeamOnBoardingFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.GroupInvitationActivity.class, GroupInvitationActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.groupinvitation.SendGroupInviteFragment.class, SendGroupInviteFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.groupinvitation.InviteMemberInfoFragment.class, InviteMemberInfoFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.groupinvitation.InviteNoMembersFragment.class, InviteNoMembersFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.MyPeldavelDetailGroupFragment.class, MyPeldavelDetailGroupFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.MyPeldaVelTransferFragment.class, MyPeldaVelTransferFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.redemption.RedemptionDlgFragment.class, RedemptionDlgFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.MyTeamNotificationFragment.class, MyTeamNotificationFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.MSInvitationGroupFragment.class, MSInvitationGroupFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.MyTeamChangeTeamDlg.class, MyTeamChangeTeamDlgInjector::new);
        map.put(com.alretia.jpm.view.fragment.belralio.BelraLioFragment.class, BelraLioFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.belralio.BelraLioResumeFragment.class, BelraLioResumeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.belralio.BelraLioErrorFragment.class, BelraLioErrorFragmentInjector::new);
        // referral programme (R8): its host, then its section, rules and terms screens
        map.put(com.alretia.jpm.view.activity.ReferralActivity.class, ReferralActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.referrals.ReferralsFragment.class, () -> new MarketplaceFragmentInjector(() -> app.form.SelectionPresenterFactory.create(referralsInteractor(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.referrals.ReferralsMoreInfoFragment.class, () -> new MarketplaceFragmentInjector(() -> app.form.FormPresenterFactory.create(referralsInteractor(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.referrals.ReferralsTermsAndConditionsFragment.class, () -> new MarketplaceFragmentInjector(app.form.ConfirmPresenterFactory::create));
        // DEC transfers (area G8)
        map.put(com.alretia.jpm.view.activity.GaldeLorActivity.class, GaldeLorActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.RenneDorActivity.class, RenneDorActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.CaltaNixActivity.class, CaltaNixActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.CaltaNixHomeFragment.class, CaltaNixHomeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.RenneDorFragment.class, RenneDorFragmentInjector::new);
        // campaigns (area V)
        map.put(com.alretia.jpm.view.activity.MilaToActivity.class, MilaToActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.MilaToHomeFragment.class, MilaToHomeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.JDCNotificationsFragment.class, JDCNotificationsFragmentInjector::new);
        map.put(com.alretia.jpm.view.composable.pelrinex.HomeWebViewYpfFragment.class, HomeWebViewYpfFragmentInjector::new);
        // year summary (area V4)
        map.put(com.alretia.jpm.view.activity.YearSummaryActivity.class, YearSummaryActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.YearSummaryHomeFragment.class, () -> new MarketplaceFragmentInjector(() -> app.transfers.TransfersModule.provide(
                new yearSummary.YearSummaryUseCase(repository(com.alretia.data.repository.yearsummary.YearSummaryModule.provideYearSummaryRepository())),
                bindConnectivityCheckerProvider.get(), new app.routing.YearSummaryPresenter(bindSessionManagerProvider.get(), bindResourceAccessProvider.get()))));
        map.put(com.alretia.jpm.view.fragment.ExternalQrFragment.class, ExternalQrFragmentInjector::new);
        // beginners campaign (area V3)
        map.put(com.alretia.jpm.view.activity.BeginnersActivity.class, BeginnersActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.SectionsFragment.class, SectionsFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.PelrinexActivity.class, PelrinexActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.GaldeLorHomeFragment.class, GaldeLorHomeFragmentInjector::new);
        // help and chat bot (area U)
        map.put(YpfHelpManagerActivity.class, YpfHelpManagerActivityInjector::new);
        map.put(ChatbotFragment.class, ChatbotFragmentInjector::new);
        map.put(HelpMenuFragment.class, HelpMenuFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.HelpContentFragment.class, () -> new MarketplaceFragmentInjector(app.ui.detail.DetailModule::create));
        map.put(com.alretia.jpm.view.fragment.YPFHelpFragment.class, () -> new MarketplaceFragmentInjector(() -> support.ToggleFactory.create(bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()))));
        // a store order's help (its station's phone and the store's questions) and the benefit's terms
        map.put(com.alretia.jpm.view.activity.FullStoreHelpActivity.class, FullStoreHelpActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.WebViewFragment.class, () -> new MarketplaceFragmentInjector(app.benefit.terms.BenefitTermsPresenter::new));
        // sign-up's "check your mail" screen (Navigator.openCheckMailScreen)
        map.put(app.ui.fragments.HelpFragment.class, () -> new MarketplaceFragmentInjector(app.account2.UnconfirmedUserPresenter::new));
        // sign-up's error screen (Navigator.openErrorScreen: the back end refused the sign-up)
        map.put(app.ui.fragments.MailMessageFragment.class, () -> new MarketplaceFragmentInjector(app.signup.ErrorPresenter::new));
        // the message screen after three failed password-reset requests (Navigator.openMessageScreen)
        map.put(app.ui.fragments.ErrorFragment.class, () -> new MarketplaceFragmentInjector(app.blockeduser.UserBlockedErrorPresenter::new));
        // the splash's notice that too many requests were made (NOTIFICATION_ERROR), the environments screen (ENVIRONMENT_MANAGER), the home's share-the-app modal
        // The maintenance screen (splash's MAINTENANCE_MODE, DaggerBaseActivity's version check) polls until maintenance ends.
        map.put(com.alretia.jpm.view.fragment.EmptyFragment.class, () -> new MarketplaceFragmentInjector(() -> appversion.AppVersionModule.create(bindParameterRepositoryProvider.get())));
        map.put(com.alretia.jpm.view.fragment.ActionMessageFragment.class, () -> new MarketplaceFragmentInjector(() -> new app.ratelimit.RateLimitErrorPresenter(new SplashInteractor(bindParameterRepositoryProvider.get(), bindAuthRepositoryProvider.get(), bindSessionConfigStoreProvider.get()), bindSessionManagerProvider.get(), bindShortcutManagerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.EnvManagerFragment.class, () -> new MarketplaceFragmentInjector(() -> new app.feature.list.FlagsPresenter(bindSessionConfigStoreProvider.get())));
        map.put(app.dialogs.ShareAppDialog.class, ShareAppDialogInjector::new);
        map.put(app.dialogs.FilterServicesDialog.class, FilterServicesDialogInjector::new);
        map.put(app.ui.fragments.DismissFragment.class, AppUpdateFragmentInjector::new); // the full store's announcement: no presenter either
        // legal documents (drawer LEGAL) and the terms they open; the DEC account's terms use the same screen
        map.put(com.alretia.jpm.view.fragment.MainLegalFragment.class, MainLegalFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.DecTermsAndConditionsFragment.class, DecTermsAndConditionsFragmentInjector::new);
        map.put(app.dialogs.MigrationModalDlg.class, MigrationModalDlgInjector::new);
        // about the app (help menu) and its terms
        map.put(com.alretia.jpm.view.fragment.feedbacks.AboutAppFragment.class, AboutAppFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.TermsAndConditionsFragment.class, TermsAndConditionsFragmentInjector::new);
        // notification centre (area T)
        map.put(NotificationsFragment.class, NotificationsFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.HomeFragment.class, HomeFragmentInjector::new);
        // The profile (home's profile icon): its presenter over the home's host as ActivityView.
        map.put(com.alretia.jpm.view.fragment.MyProfileFragment.class, () -> new BookingStepInjector(f -> app.ui.dashboard.DashboardModule.create(new usecase.HomeDataUseCase(userPointsRepositoryProvider.get(), repository(new PaymentRepositoryImpl()), app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get(), bindAuthRepositoryProvider.get(), boxesRepository()), (app.activity.view.ActivityView) ((BaseMvpActivity) ((androidx.fragment.app.Fragment) f).requireActivity()).getPresenter(), bindDecManagerProvider.get())));
        map.put(GeneralActivity.class, GeneralActivityInjector::new);
        map.put(SignUpManagerActivity.class, SignUpManagerActivityInjector::new);
        map.put(SignUpFragment.class, SignUpFragmentInjector::new);
        map.put(IndicationsDialog.class, IndicationsDialogInjector::new);
        map.put(com.alretia.jpm.view.fragment.feedbacks.ResendEmailFragment.class, ResendEmailFragmentInjector::new);
        map.put(WalletActivity.class, WalletActivityInjector::new);
        map.put(PaymentMethodListFragment.class, PaymentMethodListFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.PaymentMethodDetailFragment.class, PaymentMethodDetailFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.AddCardFragment.class, AddCardFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.MyDecFragment.class, MyDecFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.DecSecurityActivationFragment.class, () -> new BookingStepInjector(f -> app.feature.biometric.BiometricPresenterFactory.create(walletFlow(f), bindBiometricsProvider.get())));
        map.put(com.alretia.jpm.view.fragment.wallet.DecGenderValidationFragment.class, () -> new BookingStepInjector(f -> gender.validation.DialogPresenterFactory.create(walletFlow(f))));
        map.put(com.alretia.jpm.view.fragment.wallet.DecCreationErrorFragment.class, () -> new BookingStepInjector(f -> app.errorflow.LoginPresenterFactory.create(walletFlow(f))));
        map.put(com.alretia.jpm.view.fragment.wallet.DecScreaningErrorFragment.class, () -> new BookingStepInjector(f -> screening.ActionPresenterFactory.create(walletFlow(f))));
        map.put(com.alretia.jpm.view.fragment.wallet.DecTakePhotoFragment.class, () -> new BookingStepInjector(f -> new com.alretia.jpm.mvp.paymentmethods.takephoto.TakePhotoPresenter(new RegisterUserUseCase(repository(new RegisterUserRepositoryImpl()), repository(new ReferralsRepositoryImpl()), bindCloudStorageProvider.get()), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()), walletFlow(f))));
        map.put(com.alretia.jpm.view.fragment.DecInfoFragment.class, DecInfoFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.DecActivityFragment.class, DecActivityFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.OrderFiltersDlgFrag.class, OrderFiltersDlgFragInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.DecOnBoardingFragment.class, DecOnBoardingFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.CreateYpfAmFragment.class, CreateYpfAmFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.DecCashInOptionsFragment.class, DecCashInOptionsFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.DecCashInRapiPagoFragment.class, DecCashInRapiPagoFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.DecModifyAliasFragment.class, DecModifyAliasFragmentInjector::new);
        // benefits (area Q)
        map.put(com.alretia.jpm.view.activity.BenefitsActivity.class, BenefitsActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.NewBenefitsActivity.class, NewBenefitsActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.BenefitsFilterActivity.class, BenefitsFilterActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.BenefitDetailFragment.class, BenefitDetailFragmentInjector::new);
        // coupons (Navigator.openCouponsList / openCouponDetail)
        map.put(com.alretia.jpm.view.fragment.MyCouponsFragment.class, MyCouponsFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.CouponCodeFragment.class, CouponCodeFragmentInjector::new);
        // benefits catalogue (action_homeFragment_to_benefitsHomeFragment)
        map.put(com.alretia.jpm.view.fragment.BenefitsHomeFragment.class, BenefitsHomeFragmentInjector::new);
        // The benefits search (BenefitsActivity's BENEFIT_SEARCH section) searches what the activity's presenter holds.
        map.put(com.alretia.jpm.view.fragment.BenefitSearchFragment.class, () -> new BookingStepInjector(f -> app.presenter2.ChatPresenterFactory.create((app.mvp.factory.FilterView) ((BaseMvpActivity) ((androidx.fragment.app.Fragment) f).requireActivity()).getPresenter())));
        // my discounts (action_homeFragment_to_myDiscountsManagerActivity); the host's graph is named in its layout
        map.put(com.alretia.jpm.view.activity.MyDiscountsManagerActivity.class, MyDiscountsManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.discounts.MyDiscountsFragment.class, MyDiscountsFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.AppBenefitGiftCardDetailFragment.class, () -> new MarketplaceFragmentInjector(() -> new app.benefits.detail.BenefitDetailPresenter(catalogDetailUseCase())));
        map.put(com.alretia.jpm.view.fragment.discounts.ExpiredCouponsFragment.class, ExpiredCouponsFragmentInjector::new);
        // discount codes (my discounts' add-code row, deep link addDiscountsCouponCodes)
        map.put(com.alretia.jpm.view.fragment.discounts.AddCouponCodeSheetFragment.class, AddCouponCodeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.discounts.AddCouponCodeFragment.class, AddCouponCodeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.discounts.AddCouponCodeFeedbackFragment.class, AddCouponCodeFeedbackFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.discounts.NewDiscountDetailFragment.class, () -> new MarketplaceFragmentInjector(() -> new com.alretia.jpm.mvp.mydiscounts.detail.DiscountDetailPresenter(new mitazo.MitaZoUseCase(repository(new app.benefits3.MitaZoRepository())))));
        // marketplace (area P)
        map.put(com.alretia.jpm.view.activity.MarketplaceManagerActivity.class, MarketplaceManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.MarketplaceHomeFragment.class, () -> new MarketplaceFragmentInjector(() -> marketplace.CartModule.provideModel(marketplaceInteractor(), bindConnectivityCheckerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.MarketplaceProductsFragment.class, () -> new MarketplaceFragmentInjector(() -> marketplace.CartPresenterModule.providePresenter(marketplaceInteractor(), bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get())));
        map.put(com.alretia.jpm.view.fragment.MarketplaceCartFragment.class, () -> new MarketplaceFragmentInjector(() -> app.renlevia.MarketplacePresenterFactory.create(marketplaceInteractor(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), bindSessionConfigStoreProvider.get())));
        map.put(com.alretia.jpm.view.fragment.dialogs.MarketplaceConfirmDeleteDialog.class, MarketplaceConfirmDeleteDialogInjector::new);
        map.put(com.alretia.jpm.view.fragment.MarketplaceDetailProductFragment.class, () -> new MarketplaceFragmentInjector(() -> app.cartstatus.CartStatusModule.provideCartStatusPresenter(marketplaceInteractor(), bindConnectivityCheckerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.MarketplaceOrdersFragment.class, () -> new MarketplaceFragmentInjector(() -> marketplace.ProductPresenterModule.providePresenter(marketplaceInteractor(), bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get())));
        // payments history (area S)
        map.put(com.alretia.jpm.view.activity.OrderListActivity.class, OrderListActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.OrdersListFragment.class, OrdersListFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.BaseVelneLorFragment.class, BaseVelneLorFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.OrderDetailFragment.class, () -> new MarketplaceFragmentInjector(() -> com.alretia.jpm.mvp.orders.detail.OrderDetailPresenterFactory.newInstance(velneLorService(), bindConnectivityCheckerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.wallet.DecVelneLorFragment.class, DecVelneLorFragmentInjector::new);
        // the form that enables transfers (G9): its host, its seven steps, and the modal it ends on
        map.put(com.alretia.jpm.view.activity.TransferFormActivity.class, TransferFormActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.transferform.TransferFormFragment.class, TransferFormFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.DniReaderFragment.class, DniReaderFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.GenericModalComposeFragment.class, GenericModalComposeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgCompose.class, GenericErrorDlgComposeInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.ListPaymentLinkDlgFragment.class, ListPaymentLinkDlgFragmentInjector::new);
        // station detail (area J)
        map.put(com.alretia.jpm.view.activity.StationDetailActivity.class, StationDetailActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.BribeRexFragment.class, BribeRexFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.PlaceSearchActivity.class, PlaceSearchActivityInjector::new);
        // car-service turns (area M)
        map.put(com.alretia.jpm.view.activity.BoxesMyTurnsActivity.class, BoxesMyTurnsActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.BoxesBookingFragment.class, BoxesBookingFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.BoxesManagerActivity.class, BoxesManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.BoxesStartBookingFragment.class, BoxesStartBookingFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.BoxesChooseTurnFragment.class, () -> new BookingStepInjector(f -> app.boxes.view.ZenraRiaFactory.create(appointmentCalendarUseCase(), bindConnectivityCheckerProvider.get(), boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.fragment.BoxesServicesListFragment.class, () -> new BookingStepInjector(f -> app.boxes.services.WalletPresenterFactory.create(appointmentCalendarUseCase(), boxesAppointmentFormProvider.get(), bindDeviceUtilsProvider.get())));
        map.put(com.alretia.jpm.view.fragment.BoxesProductsAndServicesFragment.class, () -> new BookingStepInjector(f -> boxes2.ContractPresenterFactory.create(boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.fragment.BoxesSelectCarFragment.class, () -> new BookingStepInjector(f -> app.purchase.CartModule.provideCartPresenter(bindConnectivityCheckerProvider.get(), boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.fragment.BoxesTurnContactFragment.class, () -> new BookingStepInjector(f -> app.view.ProfilePresenterFactory.create(boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.fragment.BookingDetailFragment.class, () -> new BookingStepInjector(f -> app.booking.detail.ConfirmPresenterFactory.create(bindConnectivityCheckerProvider.get(), boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.activity.BoxesFeedbackActivity.class, BoxesFeedbackActivityInjector::new);
        // lubricant finder (area M3): the products screen's simulator button opens the form; a found lubricant's card
        map.put(com.alretia.jpm.view.fragment.BoxesElaionFormFragment.class, () -> new BookingStepInjector(f -> app.boxes3.ZenraRiaFactory.create(appointmentCalendarUseCase(), bindDeviceUtilsProvider.get(), boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.activity.YPFBoxesLubricantActivity.class, YPFBoxesLubricantActivityInjector::new);
        // the car service's error screen (area M7): a refused booking opens it in GeneralActivity (Navigator.openErrorFragment)
        map.put(com.alretia.jpm.view.fragment.InfoMessageFragment.class, () -> new MarketplaceFragmentInjector(app.actions.ActionsModule::create));
        // booking a turn without a car (area M1): the services list opens the vehicle form when the user has no cars
        map.put(com.alretia.jpm.view.fragment.VehicleFormFragment.class, () -> new BookingStepInjector(f -> new vehicleform.VehicleFormPresenter(
                new com.alretia.jpm.domain.boxes.VehicleAbmUseCase(repository(com.alretia.data.repository.boxes.vehicle.VehicleRepositoryModule.newRepository())), bindConnectivityCheckerProvider.get(), boxesAppointmentFormProvider.get())));
        map.put(com.alretia.jpm.view.fragment.ServiceFragment.class, ServiceFragmentInjector::new);
        // vehicles (area N)
        map.put(com.alretia.jpm.view.activity.AbmManagerActivity.class, AbmManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.MyVehiclesFragment.class, MyVehiclesFragmentInjector::new);
        // adding a vehicle (area N2) and its option picker
        map.put(com.alretia.jpm.view.fragment.VehicleFormFragment2.class, VehicleFormFragment2Injector::new);
        map.put(com.alretia.jpm.view.activity.CarFeatureSearchActivity.class, CarFeatureSearchActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.PictureFragment.class, PictureFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.CertificateListFragment.class, CertificateListFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.PdfViewerFragment.class, PdfViewerFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.BoxesTurnHelpActivity.class, BoxesTurnHelpActivityInjector::new);
        // mobility hub (area L)
        map.put(com.alretia.jpm.view.activity.CalvedorHomeActivity.class, CalvedorHomeActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.calvedor.CalvedorHomeFragment.class, CalvedorHomeFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.LordaZoActivity.class, LordaZoActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.BrasaVexFragment.class, BrasaVexFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.MonoBiciAnimationFragment.class, MonoBiciAnimationFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.LordaZoHistoryFragment.class, LordaZoHistoryFragmentInjector::new);
        // locker room (area L4): its host sets its graph; a locker taken or set free; the feedback pages
        map.put(com.alretia.jpm.view.activity.LockerRoomActivity.class, LockerRoomActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.OpenCloseLockerFragment.class, () -> new MarketplaceFragmentInjector(() -> app.result.ResultModule.create(padlockInteractor(), bindConnectivityCheckerProvider.get())));
        map.put(com.alretia.jpm.view.fragment.FSFeedBackFragment.class, () -> new MarketplaceFragmentInjector(infodialog.InfoPresenter::new));
        // coworking "full work" (area L5): its host sets its graph; its sections are the BrasaVexFragment's
        map.put(com.alretia.jpm.view.activity.AlrarelActivity.class, AlrarelActivityInjector::new);
        // QR reader (H1)
        map.put(com.alretia.jpm.view.activity.QrReaderManagerActivity.class, QrReaderManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.QrReaderFragment.class, QrReaderFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.MainPurchaseFlowManagerActivity.class, MainPurchaseFlowManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.BaseSummaryFragment.class, BaseSummaryFragmentInjector::new);
        // the purchase's voucher (H6): a physical reward taken with the purchase
        map.put(com.alretia.jpm.view.fragment.feedbacks.VoucherFragment.class, () -> new MarketplaceFragmentInjector(() -> renlarel.RenlaRelModule.provideRenlaRelPresenter(bindAnalyticsTrackerProvider.get())));
        // a sale paid at the counter: its points summary and their feedback
        map.put(com.alretia.jpm.view.fragment.AccumulationSummaryFragment.class, AccumulationSummaryFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.feedbacks.VendorPurchaseFeedbackFragment.class, AppUpdateFragmentInjector::new);
        map.put(com.alretia.jpm.mvp.payments.BasePaymentsFragment.class, BasePaymentsFragmentInjector::new);
        map.put(com.alretia.jpm.view.activity.PaymentLinkActivity.class, PaymentLinkActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.feedbacks.GenericModalFragment.class, GenericModalFragmentInjector::new);
        // rating a paid purchase (H7)
        map.put(com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment.class, PymtFeedbackDlgFragmentInjector::new);
        // a tip before paying (H4)
        map.put(com.alretia.jpm.view.fragment.dialogs.PaymentTipDialog.class, PaymentTipDialogInjector::new);
        map.put(com.alretia.jpm.view.fragment.qr.QrErrorFragment.class, QrErrorFragmentInjector::new);
        // paying part with the digital account's balance (H5)
        map.put(com.alretia.jpm.view.fragment.dialogs.SollaRenDlg.class, SollaRenDlgInjector::new);
        // picking a card's installment plan at payment (F5)
        map.put(com.alretia.jpm.view.fragment.dialogs.PaymentFeesDialog.class, PaymentFeesDialogInjector::new);
        // vending machines (area I): the kit-office machine's host (I2); its summary and payment are the purchase's fragments
        map.put(com.alretia.jpm.view.activity.ObmeZaActivity.class, ObmeZaActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.FentevoPaymentActivity.class, FentevoPaymentActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.IntuitiveManagerActivity.class, IntuitiveManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.VelvoNoFlowFragment.class, VelvoNoFlowFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.IntuitiveFeedBackDlgFragment.class, IntuitiveFeedBackDlgFragmentInjector::new);
        // the Farina machine (air or water, I4): its host; its sections, summary and payment are the shared fragments
        map.put(com.alretia.jpm.view.activity.BririTiaActivity.class, BririTiaActivityInjector::new);
        // the vending machines' error screens: a purchase not started, a payment refused; a summary's product list
        map.put(com.alretia.jpm.view.fragment.FentevoErrorFragment.class, FentevoErrorFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.VendingMachineErrorDialog.class, VendingMachineErrorDialogInjector::new);
        map.put(com.alretia.jpm.view.fragment.dialogs.PurchaseListCompleteDlgFragment.class, PurchaseListCompleteDlgFragmentInjector::new);
        // A card's verification from its wallet detail: CVV, charged amount, retry cap.
        map.put(com.alretia.jpm.view.fragment.wallet.PaymentValidateDetailCVVFragment.class, PaymentValidateDetailCVVFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.PaymentValidateAmountFragment.class, PaymentValidateAmountFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.wallet.MaxRetryErrorModalFragment.class, MaxRetryErrorModalFragmentInjector::new);
        // An expired card updated from its wallet detail (Navigator.openPaymentPicker, in GeneralActivity).
        map.put(com.alretia.jpm.view.fragment.UpdateCardFragment.class, UpdateCardFragmentInjector::new);
        // EV charging (area K): the charging host and its unlock / stop screens
        map.put(com.alretia.jpm.view.activity.ChargingStationActivity.class, ChargingStationActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.UnLockChargerFragment.class, UnLockChargerFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.StopElectricChargeFragment.class, StopElectricChargeFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.ChargerStatesFragment.class, ChargerStatesFragmentInjector::new);
        // the error modal the QR reader and the charging screens open with INFO_ERROR
        map.put(com.alretia.jpm.view.fragment.error.GenericNewModalFragment.class, GenericNewModalFragmentInjector::new);
        map.put(com.alretia.jpm.ChargerHistoryFragment.class, ChargerHistoryFragmentInjector::new);
        // The store (and boxes) home, its benefits and a benefit's detail.
        map.put(com.alretia.jpm.view.activity.CynoVoActivity.class, CynoVoActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.CynoVoFragment.class, CynoVoFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.CynoVoBenefitsFragment.class, CynoVoBenefitsFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.CynoVoBenefitDetailFragment.class, CynoVoBenefitDetailFragmentInjector::new);
        // My store orders.
        map.put(com.alretia.jpm.view.activity.MyFullOrdersManagerActivity.class, MyFullOrdersManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.MyFullStoreOrdersFragment.class, MyFullStoreOrdersFragmentInjector::new);
        // Tracking pending store orders.
        map.put(com.alretia.jpm.view.activity.FullPendingOrdersActivity.class, FullPendingOrdersActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.PendingOrderDetailFragment.class, PendingOrderDetailFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.PendingOrdersFragment.class, PendingOrdersFragmentInjector::new);
        // Delivery through a partner app, from the store home.
        map.put(com.alretia.jpm.view.fragment.DeliveryFragment.class, DeliveryFragmentInjector::new);
        // The store's featured promotions (the store-benefits push).
        map.put(com.alretia.jpm.view.fragment.FullBenefitsFragment.class, FullBenefitsFragmentInjector::new);
        // The takeout order (its host, tutorial and product list; its station map is BribeRexFragment's branch).
        map.put(com.alretia.jpm.view.activity.FullStoreManagerActivity.class, FullStoreManagerActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.FullStoreFeedbackActivity.class, FullStoreFeedbackActivityInjector::new);
        // Screens nothing opens yet: the redeem animation, the membership number, the closing and
        // exit-confirmation screens.
        map.put(com.alretia.jpm.view.activity.RedeemCouponFbActivity.class, RedeemCouponFbActivityInjector::new);
        map.put(com.alretia.jpm.view.activity.MembershipNumberActivity.class, MembershipNumberActivityInjector::new);
        // The miles redeem the benefit detail opens (Navigator.openRedeemMiles).
        map.put(com.alretia.jpm.view.activity.RedeemMilesActivity.class, RedeemMilesActivityInjector::new);
        map.put(com.alretia.jpm.view.fragment.CloseFragment.class, AppUpdateFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.ExitConfirmationFragment.class, AppUpdateFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.FullStoreTakeoutTutorialFragment.class, FullStoreTakeoutTutorialFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.FullStoreCreateOrderFragment.class, FullStoreCreateOrderFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.FullStoreProductDetailFragment.class, FullStoreProductDetailFragmentInjector::new);
        map.put(com.alretia.jpm.view.fragment.FullStoreMyOrderFragment.class, FullStoreMyOrderFragmentInjector::new);
        return map;
    }

    private void injectDaggerBaseActivity(DaggerBaseActivity instance) {
        DispatchingAndroidInjector<Object> androidInjector = dispatchingAndroidInjector();
        DaggerBaseActivity_MembersInjector.injectAppStatusManager(instance, new Navigator());
        DaggerBaseActivity_MembersInjector.injectPresenterLifecycle(instance, eventBusProvider.get());
        DaggerBaseActivity_MembersInjector.injectAppVersionCheck(instance, appLifecycleCallbacksProvider.get());
        DaggerBaseActivity_MembersInjector.injectAppVersionService(instance, bindParameterRepositoryProvider.get());
        DaggerBaseActivity_MembersInjector.injectPreferences(instance, bindSessionManagerProvider.get());
        DaggerBaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector);
        DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector);
    }

    private void injectBaseInjectFragment(BaseInjectFragment instance) {
        BaseInjectFragment_MembersInjector.injectFragmentComponent(instance, new Navigator());
        BaseInjectFragment_MembersInjector.injectPresenterRegistry(instance, eventBusProvider.get());
        BaseInjectFragment_MembersInjector.injectNavigationHandler(instance, bindAnalyticsTrackerProvider.get());
    }

    /**
     * The members every presenter gets from BasePresenter's injected fields.
     */
    private <T extends BasePresenter> T basePresenter(T instance) {
        BaseMembersInjector.injectNavigator(instance, bindResourceAccessProvider.get());
        BaseMembersInjector.injectInteractor(instance, bindSessionManagerProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, bindRouteResolverProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, bindSessionViewProvider.get());
        BaseMembersInjector.injectDialogManager(instance, bindAnalyticsTrackerProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, bindPushManagerProvider.get());
        return instance;
    }

    /**
     * A repository with the members BaseRepository gets injected: the WAF Retrofit, the serializer
     * and the environment store.
     */
    private <T extends BaseRepository> T repository(T instance) {
        BaseRepositoryMembersInjector.injectRetrofit(instance, provideWafRetrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(instance, bindSessionConfigStoreProvider.get());
        return instance;
    }

    /**
     * The home's use case (home sections, device registration, wallet, referrals) on the
     * repositories of the back end.
     */
    private FullStoreUseCase fullStoreUseCase() {
        WalletRepositoryImpl walletRepository = repository(new WalletRepositoryImpl(bindPreferenceStoreProvider.get()));
        WalletPaymentsLoader walletPaymentsLoader = new WalletPaymentsLoader(walletRepository, repository(new DecRepositoryImpl()), bindParameterRepositoryProvider.get(), bindSessionConfigStoreProvider.get());
        return new FullStoreUseCase(bindAuthRepositoryProvider.get(), repository(new NotificationsRepository()), repository(new PaymentRepositoryImpl()), repository(new FullStoreRepository()), userPointsRepositoryProvider.get(), walletRepository, bindPreferenceStoreProvider.get(), bindCloudStorageProvider.get(), bindStoredUserManagerProvider.get(), walletPaymentsLoader, repository(new ReferralsRepositoryImpl()), bindSessionConfigStoreProvider.get());
    }

    /**
     * MainActivity (home, drawer) with app.activity.view.HomePresenter.
     */
    private final class MainActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new HomePresenter(bindConnectivityCheckerProvider.get(), bindNotificationStoreProvider.get(), bindShortcutManagerProvider.get(), bindBiometricsProvider.get(), fullStoreUseCase(), bindAfDataTrackerProvider.get(), bindDeviceUtilsProvider.get(), bindTurnCacheProvider.get(), new PermissionHandler(new PermissionHelper()), bindActionSchedulerProvider.get())));
        }
    }

    /**
     * GeneralActivity, the host of the screens opened by class under "arg_Fragment"; no presenter.
     */
    private final class GeneralActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((GeneralActivity) instance);
        }
    }

    /**
     * AppLauncherActivity with app.result2.SplashPresenter.
     */
    private final class AppLauncherActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            AppLauncherActivity activity = (AppLauncherActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, ResultPresenterFactory.create(bindStoredUserManagerProvider, bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /**
     * AppUpdateFragment (the store update the splash sends an outdated app to); it has no presenter.
     */
    private final class AppUpdateFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectBaseInjectFragment((BaseInjectFragment) instance);
        }
    }

    /**
     * SplashFragment with app.action.SplashPresenter.
     */
    private final class SplashFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            SplashFragment fragment = (SplashFragment) instance;
            injectBaseInjectFragment(fragment);
            SplashInteractor splashInteractor = new SplashInteractor(bindParameterRepositoryProvider.get(), bindAuthRepositoryProvider.get(), bindSessionConfigStoreProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new SplashPresenter(bindConnectivityCheckerProvider.get(), eventBusProvider.get(), splashInteractor, bindUserSessionContractProvider.get(), bindShortcutManagerProvider.get(), bindNotificationStoreProvider.get(), (AppsFlyerTracker) bindAfDataTrackerProvider.get(), bindStoredUserManagerProvider.get(), bindNavigatorProvider.get(), bindBiometricsProvider.get())));
        }
    }

    /**
     * LoginFragment with app.settings.view.LoginPresenter; the presenter reports to the hosting
     * activity's presenter (AppLauncherActivity's app.result2.SplashPresenter, the ResultListener).
     */
    private final class LoginFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            LoginFragment fragment = (LoginFragment) instance;
            injectBaseInjectFragment(fragment);
            LoginUseCase loginUseCase = new LoginUseCase(bindAuthRepositoryProvider.get(), bindStoredUserManagerProvider.get(), new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()), bindParameterRepositoryProvider.get(), bindSessionConfigStoreProvider.get());
            ResultListener hostPresenter = (ResultListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(SettingsPresenterFactory.create(bindStoredUserManagerProvider.get(), loginUseCase, bindUserSessionContractProvider.get(), bindShortcutManagerProvider.get(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get(), hostPresenter, bindCacheStoreProvider.get(), bindPushManagerProvider.get())));
        }
    }

    /**
     * RefreshTokenActivity (started by app.session2.TokenRefreshHandler) with
     * login3.BiometricLoginPresenter.
     */
    private final class RefreshTokenActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            RefreshTokenActivity activity = (RefreshTokenActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new BiometricLoginPresenter(new ValidateTokenUseCase(bindAuthRepositoryProvider.get()), bindConnectivityCheckerProvider.get(), bindShortcutManagerProvider.get(), bindBiometricsProvider.get(), bindAnalyticsTrackerProvider.get(), bindDeviceUtilsProvider.get())));
        }
    }

    /**
     * ForgottenPasswordFragment with app.checkout2.RecoverPasswordPresenter, which asks the user
     * repository for the reset mail.
     */
    private final class ForgottenPasswordFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ForgottenPasswordFragment fragment = (ForgottenPasswordFragment) instance;
            injectBaseInjectFragment(fragment);
            UserRepositoryImpl userRepository = new UserRepositoryImpl();
            BaseRepositoryMembersInjector.injectRetrofit(userRepository, provideWafRetrofitProvider.get());
            BaseRepositoryMembersInjector.injectSerializer(userRepository, serializerProvider.get());
            BaseRepositoryMembersInjector.injectDataSource(userRepository, bindSessionConfigStoreProvider.get());
            PasswordUseCase passwordUseCase = new PasswordUseCase(userRepository, bindStoredUserManagerProvider.get(), new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()));
            ResultListener hostPresenter = (ResultListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new RecoverPasswordPresenter(passwordUseCase, bindDeviceUtilsProvider.get(), hostPresenter)));
        }
    }

    /**
     * ResetPasswordMailSentFragment with app.feature.detail.PasswordRecoveryPresenter and its
     * countdown.
     */
    private final class ResetPasswordMailSentFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ResetPasswordMailSentFragment fragment = (ResetPasswordMailSentFragment) instance;
            injectBaseInjectFragment(fragment);
            ResultListener hostPresenter = (ResultListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(DetailPresenterFactory.create(new ResultsRequest(bindCacheStoreProvider.get()), hostPresenter)));
        }
    }

    /**
     * DeviceVerificationDialog (the e-mailed device code) with app.login.security.SendCodePresenter.
     */
    private final class DeviceVerificationDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            DeviceVerificationDialog dialog = (DeviceVerificationDialog) instance;
            AuthUseCase authUseCase = new AuthUseCase(bindAuthRepositoryProvider.get(), bindStoredUserManagerProvider.get());
            dialog.injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new SendCodePresenter(authUseCase, bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get(), new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()))));
        }
    }

    /**
     * LoginFullScreenErrorDialog (blocked user, too many attempts, unknown user) with
     * app.cards.LoginErrorPresenter.
     */
    private final class LoginFullScreenErrorDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            LoginFullScreenErrorDialog dialog = (LoginFullScreenErrorDialog) instance;
            dialog.injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(CardPresenterFactory.create(bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /**
     * OnBoardingStepperActivity with onboarding.OnboardingPresenter.
     */
    private final class OnBoardingStepperActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            OnBoardingStepperActivity activity = (OnBoardingStepperActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(ListPresenterFactory.create(onboardingStepsProvider.get())));
        }
    }

    /**
     * TabIndicatorFragment (one onboarding step) with onboarding.OnboardingIndicatorPresenter.
     */
    private final class TabIndicatorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            TabIndicatorFragment fragment = (TabIndicatorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(ListModule.create()));
        }
    }

    /**
     * OnboardingFragment (welcome with log-in and sign-up) with app.push.SplashPresenter.
     */
    private final class OnboardingFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            OnboardingFragment fragment = (OnboardingFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(PushPresenterFactory.create(bindNotificationStoreProvider.get(), bindShortcutManagerProvider.get())));
        }
    }

    /**
     * MyProfileDetailActivity (profile data, edit, avatar) with app.feature.profile.ProfileEditPresenter.
     */
    private final class MyProfileDetailActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            MyProfileDetailActivity activity = (MyProfileDetailActivity) instance;
            injectDaggerBaseActivity(activity);
            UserRepositoryImpl userRepository = new UserRepositoryImpl();
            BaseRepositoryMembersInjector.injectRetrofit(userRepository, provideWafRetrofitProvider.get());
            BaseRepositoryMembersInjector.injectSerializer(userRepository, serializerProvider.get());
            BaseRepositoryMembersInjector.injectDataSource(userRepository, bindSessionConfigStoreProvider.get());
            UserProfileUseCase useCase = new UserProfileUseCase(bindAuthRepositoryProvider.get(), bindParameterRepositoryProvider.get(), userRepository);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.feature.profile.SettingsPresenterFactory.create(useCase, bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /**
     * SecuritySettingsActivity (account and security screens, graph security_settings_navigation)
     * with app.security.SecurityPresenter.
     */
    private final class SecuritySettingsActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            SecuritySettingsActivity activity = (SecuritySettingsActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(SecurityPresenterFactory.create()));
        }
    }

    /**
     * ChangePasswordDlg (the modal asking for a new password) with app.changepassword.ChangePasswordPresenter.
     */
    private final class ChangePasswordDlgInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ChangePasswordDlg fragment = (ChangePasswordDlg) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(ChangePasswordPresenterFactory.create()));
        }
    }

    /**
     * ChangePassFragment (current, new and repeated password) with app.checkout2.ChangePasswordPresenter.
     */
    private final class ChangePassFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ChangePassFragment fragment = (ChangePassFragment) instance;
            injectBaseInjectFragment(fragment);
            UserRepositoryImpl userRepository = new UserRepositoryImpl();
            BaseRepositoryMembersInjector.injectRetrofit(userRepository, provideWafRetrofitProvider.get());
            BaseRepositoryMembersInjector.injectSerializer(userRepository, serializerProvider.get());
            BaseRepositoryMembersInjector.injectDataSource(userRepository, bindSessionConfigStoreProvider.get());
            PasswordUseCase passwordUseCase = new PasswordUseCase(userRepository, bindStoredUserManagerProvider.get(), new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.checkout2.ChangePasswordPresenter(bindConnectivityCheckerProvider.get(), passwordUseCase, bindDeviceUtilsProvider.get())));
        }
    }

    /**
     * MyAccountFragment (the "My account" menu) with app.myaccount2.MyAccountPresenter.
     */
    private final class MyAccountFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            MyAccountFragment fragment = (MyAccountFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.view.fragment.MyAccountFragmentInjector.injectMyAccountFragment(fragment, bindResourceAccessProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new MyAccountPresenter()));
        }
    }

    /**
     * SecurityAndPassFragment (biometric switch, password, linked devices) with app.checkout2.BiometricSecurityPresenter.
     */
    private final class SecurityAndPassFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.base.BaseMvpFragment<?> fragment = (com.alretia.jpm.view.fragment.base.BaseMvpFragment<?>) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.checkout2.BiometricModule.create(bindBiometricsProvider.get())));
        }
    }

    /**
     * DeleteAccountFragment with app.cart2.DeleteAccountPresenter over DeleteUserUseCase.
     */
    private final class DeleteAccountFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.DeleteAccountFragment fragment = (com.alretia.jpm.view.fragment.DeleteAccountFragment) instance;
            injectBaseInjectFragment(fragment);
            UserRepositoryImpl userRepository = new UserRepositoryImpl();
            BaseRepositoryMembersInjector.injectRetrofit(userRepository, provideWafRetrofitProvider.get());
            BaseRepositoryMembersInjector.injectSerializer(userRepository, serializerProvider.get());
            BaseRepositoryMembersInjector.injectDataSource(userRepository, bindSessionConfigStoreProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.cart2.DeleteAccountPresenter(new account.DeleteUserUseCase(userRepository), bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * ConfirmDorsaVioDialog (asks before refunding a money-in, from its detail) with app.refund.RefundPresenter.
     */
    private final class ConfirmDorsaVioDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.ConfirmDorsaVioDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.refund.RefundPresenter()));
        }
    }

    /** ShareAppDialog (the home's share-the-app modal) with app.dialog.share.ShareDialogFragment, its presenter. */
    private final class ShareAppDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((app.dialogs.ShareAppDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.dialog.share.ShareDialogFragment()));
        }
    }

    /** FilterServicesDialog (the stations map's list of services to filter by) with app.filters.FilterPresenter. */
    private final class FilterServicesDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((app.dialogs.FilterServicesDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.filters.ListModule.create()));
        }
    }

    /**
     * ConfirmsDeleteAccountDialog (asks before deleting the account) with account2.DeleteAccountPresenter.
     */
    private final class ConfirmsDeleteAccountDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.deleteaccount.ConfirmsDeleteAccountDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new account2.DeleteAccountPresenter()));
        }
    }

    /**
     * BiometricSecurityDialog (the home's biometric login offer) with app.action2.WrapperActionPresenter.
     */
    private final class BiometricSecurityDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.security.BiometricSecurityDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.action2.BaseViewFactory.create()));
        }
    }

    /**
     * GenericErrorDlgFragment (the error a GenericErrorConfig describes) with app.errordialog.ErrorDialogPresenter.
     */
    private final class GenericErrorDlgFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.errordialog.ErrorDialogPresenter()));
        }
    }

    /**
     * AssociatedDevicesFragment (the user's linked devices) with app.devices.DeleteDevicePresenter over DevicesUseCase.
     */
    private final class AssociatedDevicesFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.securitysettings.AssociatedDevicesFragment fragment = (com.alretia.jpm.view.fragment.securitysettings.AssociatedDevicesFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.data.repository.devices.DeviceRepositoryImpl devices = com.alretia.data.repository.devices.DevicesModule.provideDevicesRepository();
            BaseRepositoryMembersInjector.injectRetrofit(devices, provideWafRetrofitProvider.get());
            BaseRepositoryMembersInjector.injectSerializer(devices, serializerProvider.get());
            BaseRepositoryMembersInjector.injectDataSource(devices, bindSessionConfigStoreProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.devices.DeleteDevicePresenter(new ixderix.DevicesUseCase(devices), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * DeleteAssociatedDeviceDialog (asks before closing a device's session) with app.device.position.DevicePositionPresenter.
     */
    private final class DeleteAssociatedDeviceDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.DeleteAssociatedDeviceDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.device.position.DevicePositionPresenter()));
        }
    }

    // ---- help and chat bot (area U) ----

    /**
     * YpfHelpManagerActivity (help, contact, chat bot, legal) with
     * app.feature.login.HelpNavigationPresenter.
     */
    private final class YpfHelpManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            YpfHelpManagerActivity activity = (YpfHelpManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new HelpNavigationPresenter()));
        }
    }

    /**
     * ChatbotFragment with app.chatbot.ui.ChatBotPresenter; its back handling registers with the
     * host activity's presenter.
     */
    private final class ChatbotFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ChatbotFragment fragment = (ChatbotFragment) instance;
            injectBaseInjectFragment(fragment);
            ChatBotRepository chatBotRepository = ChatBotRepositoryModule.newRepository();
            BaseRepositoryMembersInjector.injectRetrofit(chatBotRepository, provideWafRetrofitProvider.get());
            BaseRepositoryMembersInjector.injectSerializer(chatBotRepository, serializerProvider.get());
            BaseRepositoryMembersInjector.injectDataSource(chatBotRepository, bindSessionConfigStoreProvider.get());
            ChatBotUseCase chatBotUseCase = new ChatBotUseCase(bindAuthRepositoryProvider.get(), chatBotRepository, UserPointsFactory.create(bindAuthRepositoryProvider).get());
            SelectionListener hostPresenter = (SelectionListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(ChatModuleFactory.create(chatBotUseCase, bindConnectivityCheckerProvider.get(), bindNavigatorProvider.get(), hostPresenter, bindDeviceUtilsProvider.get())));
        }
    }

    /**
     * HelpMenuFragment (the help topics) with app.feature.search.HelpMenuPresenter.
     */
    private final class HelpMenuFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            HelpMenuFragment fragment = (HelpMenuFragment) instance;
            injectBaseInjectFragment(fragment);
            HelpTopicsUseCase helpTopicsUseCase = new HelpTopicsUseCase(GetHelpDataSourceFactory.create(bindContextProvider, serializerProvider).get(), bindSessionConfigStoreProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(SearchPresenterFactory.create(helpTopicsUseCase)));
        }
    }

    // ---- notification centre (area T) ----

    /**
     * NotificationsFragment with app.notification.NotificationsPresenter, which lists the user's
     * notifications and marks the unread ones read.
     */
    private final class NotificationsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            NotificationsFragment fragment = (NotificationsFragment) instance;
            injectBaseInjectFragment(fragment);
            NotificationsRepository notificationsRepository = NotificationsDataSourceFactory.create(provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get();
            NotificationsUseCase notificationsUseCase = new NotificationsUseCase(notificationsRepository, bindDeviceUtilsProvider.get(), bindSessionManagerProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(NotificationPresenterFactory.create(bindDeviceUtilsProvider.get(), bindNavigatorProvider.get(), notificationsUseCase, bindPushManagerProvider.get())));
        }
    }

    /**
     * HomeFragment, main_navigation's start in MainActivity, with app.home.HomePresenter: the home
     * use case over the back end's repositories, the host's presenter as its ActivityView, and the
     * section delegates (special dates, transfer segments, promo banners, the partner-offer card).
     */
    private final class HomeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.HomeFragment fragment = (com.alretia.jpm.view.fragment.HomeFragment) instance;
            injectBaseInjectFragment(fragment);
            app.activity.view.ActivityView host = (app.activity.view.ActivityView) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor homeUseCase = com.alretia.jpm.domain.serviclubhome.PeldavelHomeFactory.create(userPointsRepositoryProvider, () -> repository(new UserRepositoryImpl()), app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider), bindAuthRepositoryProvider, NotificationsDataSourceFactory.create(provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider), () -> repository(new FullStoreRepository()), () -> repository(new app.benefits3.MitaZoRepository()), bindCloudStorageProvider, bindDecServiceProvider, bindSessionConfigStoreProvider).get();
            home.HomePresenter partnerOffer = home.PeldavelHomeInteractorFactory.create(bindConnectivityCheckerProvider.get(), bindSessionConfigStoreProvider.get(), bindAnalyticsTrackerProvider.get(), homeUseCase);
            app.peldavel.HomePromoPresenter promo = app.peldavel.PeldavelHomePresenterFactory.create(homeUseCase, bindSessionManagerProvider.get());
            home.SpecialDatesPresenter specialDates = home.PeldavelHomeRouterFactory.create(homeUseCase);
            home.SegmentsPresenter segments = home.PeldavelHomePresenterFactory.create(homeUseCase, bindConnectivityCheckerProvider.get());
            for (app.presenter.PresenterAnalyticsBase delegate : new app.presenter.PresenterAnalyticsBase[]{partnerOffer, promo, specialDates, segments}) {
                delegate.analyticsManager = bindAnalyticsTrackerProvider.get();
            }
            com.alretia.jpm.utils.mappers.homesections.HomeSectionsMapper3 mapper = new com.alretia.jpm.utils.mappers.homesections.HomeSectionsMapper3(bindResourceAccessProvider.get(), bindSessionManagerProvider.get(), bindDecManagerProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.home.HomeViewModelFactory.create(homeUseCase, host, bindDeviceUtilsProvider.get(), bindTurnCacheProvider.get(), bindNotificationStoreProvider.get(), mapper, bindNavigatorProvider.get(), bindActionSchedulerProvider.get(), bindConnectivityCheckerProvider.get(), bindPushManagerProvider.get(), bindSessionConfigStoreProvider.get(), bindDecManagerProvider.get(), partnerOffer, specialDates, segments, promo)));
        }
    }

    /**
     * WalletActivity with wallet.WalletPresenter, the wallet's host and its screens' FlowManager.
     */
    private final class WalletActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            WalletActivity activity = (WalletActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new wallet.WalletPresenter(bindSoundManagerProvider.get(), bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get())));
        }
    }

    /**
     * PaymentMethodListFragment with app.wallet.WalletPresenter; its FlowManager is the hosting
     * WalletActivity's presenter.
     */
    private final class PaymentMethodListFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            PaymentMethodListFragment fragment = (PaymentMethodListFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            WalletPaymentInteractor interactor = new WalletPaymentInteractor(bindWalletRepositoryProvider.get(), walletPaymentsLoaderProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.wallet.WalletPresenter(bindDecManagerProvider.get(), interactor, flowManager)));
        }
    }

    /**
     * SignUpManagerActivity with com.alretia.jpm.mvp.signup.SignUpFlowController, the sign-up
     * flow's back and result callbacks.
     */
    private final class SignUpManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            SignUpManagerActivity activity = (SignUpManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new SignUpFlowController()));
        }
    }

    /**
     * ScanDniActivity (the DNI's barcode read to confirm who the user is, or for sign-up's form) with
     * app.zallator.ZallaTorPresenter on the camera barcode reader.
     */
    private final class ScanDniActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.ScanDniActivity activity = (com.alretia.jpm.view.activity.ScanDniActivity) instance;
            injectDaggerBaseActivity(activity);
            LoginUseCase loginUseCase = new LoginUseCase(bindAuthRepositoryProvider.get(), bindStoredUserManagerProvider.get(), new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()), bindParameterRepositoryProvider.get(), bindSessionConfigStoreProvider.get());
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.zallator.ZallaTorPresenter(new scan.CodeScannerImpl(bindContextProvider.get()), bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()),
                    loginUseCase, bindStoredUserManagerProvider.get(), bindUserSessionContractProvider.get(), bindShortcutManagerProvider.get(), bindBiometricsProvider.get(), bindSoundManagerProvider.get())));
        }
    }

    /**
     * DNIReaderActivity (the enrollment's DNI barcode check, opened by Navigator.openDniReader) with
     * app.registration.dni.DniValidationPresenter on the camera barcode reader.
     */
    private final class DNIReaderActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.DNIReaderActivity activity = (com.alretia.jpm.view.activity.DNIReaderActivity) instance;
            injectDaggerBaseActivity(activity);
            RegisterUserUseCase registerUserUseCase = new RegisterUserUseCase(repository(new RegisterUserRepositoryImpl()), repository(new ReferralsRepositoryImpl()), bindCloudStorageProvider.get());
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.registration.dni.WalletPresenterFactory.create(registerUserUseCase, new scan.CodeScannerImpl(bindContextProvider.get()), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /**
     * SignUpFragment with com.alretia.jpm.mvp.signup.SignUpPresenter, which registers the user
     * through RegisterUserUseCase and hands back and results to the activity's flow controller.
     */
    private final class SignUpFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            SignUpFragment fragment = (SignUpFragment) instance;
            injectBaseInjectFragment(fragment);
            RegisterUserUseCase registerUserUseCase = new RegisterUserUseCase(repository(new RegisterUserRepositoryImpl()), repository(new ReferralsRepositoryImpl()), bindCloudStorageProvider.get());
            SignUpNavigator flowController = (SignUpNavigator) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new SignUpPresenter(registerUserUseCase, new PermissionHandler(new PermissionHelper()), bindConnectivityCheckerProvider.get(), bindSoundManagerProvider.get(), flowController, new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()))));
        }
    }

    /**
     * ResendEmailFragment (the confirmation mail sent at the end of sign-up) with
     * app.passwordreset.ResetPasswordPresenter.
     */
    private final class ResendEmailFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.base.BaseMvpFragment fragment = (com.alretia.jpm.view.fragment.base.BaseMvpFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.passwordreset.ResetPasswordPresenter()));
        }
    }

    /**
     * IndicationsDialog (the identity photo's indications, opened from sign-up) with
     * com.alretia.jpm.mvp.signup.LormeLorValidationPresenter; its SignUpNavigator is the sign-up
     * activity's flow controller.
     */
    private final class IndicationsDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            IndicationsDialog dialog = (IndicationsDialog) instance;
            IdentityVerifierImpl identityVerifier = new IdentityVerifierImpl(bindResourceAccessProvider.get(), bindSessionManagerProvider.get(), bindDeviceUtilsProvider.get());
            SignUpNavigator flowController = (SignUpNavigator) ((BaseMvpActivity) dialog.requireActivity()).getPresenter();
            dialog.injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new LormeLorValidationPresenter(new VerifyIdentityUseCase(identityVerifier), flowController, identityVerifier)));
        }
    }

    /**
     * AddCardFragment with app.auth.AddCardPresenter: its use case on the wallet and parameter
     * repositories, the fraud-detection, CyberSource, card-gateway and telemetry services.
     */
    private final class AddCardFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.AddCardFragment fragment = (com.alretia.jpm.view.fragment.AddCardFragment) instance;
            injectBaseInjectFragment(fragment);
            Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
            com.alretia.data.repository.cybersource.CyberSourceRepository cyberSource = com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get();
            app.bank.BankDataSource cardGateway = app.bank.BankDataSourceFactory.create(() -> repository(new com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl()), bindContextProvider, bindSessionConfigStoreProvider, bindAnalyticsTrackerProvider, bindResourceAccessProvider).get();
            firstdata.FirstDataHashService firstData = new firstdata.FirstDataHashPresenter(repository(new payment.firstdata.FirstDataRepository(bindSessionConfigStoreProvider.get())), bindAnalyticsTrackerProvider.get(), bindSessionConfigStoreProvider.get());
            com.alretia.jpm.domain.paymentmethods.addcard.AddCardUseCase useCase = new com.alretia.jpm.domain.paymentmethods.addcard.AddCardUseCase(bindWalletRepositoryProvider.get(), bindParameterRepositoryProvider.get(), repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()), cyberSource, bindSessionConfigStoreProvider.get(), cardGateway, firstData, repository(new com.alretia.data.repository.mtelemetry.TelemetryRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.auth.AddCardPresenter(useCase, bindSoundManagerProvider.get())));
        }
    }

    /**
     * PaymentMethodDetailFragment (favourite, delete) with
     * app.paymentmethod.detail.PaymentMethodDetailPresenter; its FlowManager is the hosting
     * WalletActivity's presenter.
     */
    private final class PaymentMethodDetailFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.PaymentMethodDetailFragment fragment = (com.alretia.jpm.view.fragment.wallet.PaymentMethodDetailFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            WalletPaymentInteractor interactor = new WalletPaymentInteractor(bindWalletRepositoryProvider.get(), walletPaymentsLoaderProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.paymentmethod.detail.PaymentMethodDetailPresenter(flowManager, interactor)));
        }
    }

    /**
     * The digital account's interactor: balance, movements (with the activity filter the account's
     * screens share), help and the orders its movements point at.
     */
    private com.alretia.jpm.domain.dec.DecInteractor decInteractor() {
        return new com.alretia.jpm.domain.dec.DecInteractor(bindDecServiceProvider.get(), repository(new PaymentRepositoryImpl()), decActivityModelProvider.get(), bindResourceAccessProvider.get(), GetHelpDataSourceFactory.create(bindContextProvider, serializerProvider).get(), repository(new FullStoreRepository()));
    }

    /**
     * MyDecFragment (balance, last movements, account actions) with dec.DecPresenter; its
     * FlowManager is the hosting WalletActivity's presenter.
     */
    private final class MyDecFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.MyDecFragment fragment = (com.alretia.jpm.view.fragment.wallet.MyDecFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new dec.DecPresenter(decInteractor(), bindBiometricsProvider.get(), flowManager, bindDecManagerProvider.get())));
        }
    }

    /** The FlowManager of a wallet screen: the hosting WalletActivity's presenter. */
    private static FlowManager walletFlow(Object fragment) {
        return (FlowManager) ((BaseMvpActivity) ((androidx.fragment.app.Fragment) fragment).requireActivity()).getPresenter();
    }

    /**
     * DecInfoFragment (the account's alias and CVU: copy, share, change) with
     * dec.alias.DecAliasPresenter; its FlowManager is the hosting activity's presenter.
     */
    private final class DecInfoFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.DecInfoFragment fragment = (com.alretia.jpm.view.fragment.DecInfoFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new dec.alias.DecAliasPresenter(bindDeviceUtilsProvider.get(), bindDecManagerProvider.get(), decInteractor(), flowManager, bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * DecModifyAliasFragment (a new alias, checked as typed) with app.dec.alias.ModifyAliasPresenter.
     */
    private final class DecModifyAliasFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.DecModifyAliasFragment fragment = (com.alretia.jpm.view.fragment.DecModifyAliasFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.dec.alias.ModifyAliasPresenter(decInteractor(), bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * DecCashInOptionsFragment (ways to add money to the account) with app.lists.OptionsPresenter.
     */
    private final class DecCashInOptionsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.DecCashInOptionsFragment fragment = (com.alretia.jpm.view.fragment.wallet.DecCashInOptionsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.lists.OptionsPresenter()));
        }
    }

    /**
     * DecCashInRapiPagoFragment (the account number to give at a RapiPago counter) with
     * app.decoration.DecCashInRapiPagoPresenter.
     */
    private final class DecCashInRapiPagoFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.DecCashInRapiPagoFragment fragment = (com.alretia.jpm.view.fragment.wallet.DecCashInRapiPagoFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.decoration.DecCashInRapiPagoPresenter(bindDecManagerProvider.get())));
        }
    }

    /**
     * DecOnBoardingFragment (opening an account: start, terms link) with app.dec2.DecRegisterPresenter;
     * its FlowManager is the hosting activity's presenter.
     */
    private final class DecOnBoardingFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.DecOnBoardingFragment fragment = (com.alretia.jpm.view.fragment.wallet.DecOnBoardingFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.dec2.DecRegisterPresenter(decInteractor(), flowManager)));
        }
    }

    /**
     * CreateYpfAmFragment (the CUIL that opens the account) with app.dec.DecCuilPresenter; its
     * FlowManager is the hosting activity's presenter.
     */
    private final class CreateYpfAmFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.CreateYpfAmFragment fragment = (com.alretia.jpm.view.fragment.wallet.CreateYpfAmFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.dec.DecCuilPresenter(decInteractor(), bindDecManagerProvider.get(), flowManager)));
        }
    }

    /**
     * DecActivityFragment (the account's movements, filtered and paged) with
     * com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityPresenter, sharing the filter the
     * account's interactor reads.
     */
    private final class DecActivityFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.DecActivityFragment fragment = (com.alretia.jpm.view.fragment.wallet.DecActivityFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityPresenter(decInteractor(), bindConnectivityCheckerProvider.get(), decActivityModelProvider.get())));
        }
    }

    /**
     * OrderFiltersDlgFrag (the movements' type and period filter) with app.dorrotor.DorroTorPresenter
     * over the filter the movements screen listens to.
     */
    private final class OrderFiltersDlgFragInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.dialogs.OrderFiltersDlgFrag dialog = (com.alretia.jpm.view.fragment.dialogs.OrderFiltersDlgFrag) instance;
            dialog.injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.dorrotor.DorroTorPresenter(decActivityModelProvider.get())));
        }
    }

    /** FullStoreHelpActivity with app.help2.HelpPresenter over the help topics. */
    private final class FullStoreHelpActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.FullStoreHelpActivity activity = (com.alretia.jpm.view.activity.FullStoreHelpActivity) instance;
            injectDaggerBaseActivity(activity);
            HelpTopicsUseCase helpTopicsUseCase = new HelpTopicsUseCase(GetHelpDataSourceFactory.create(bindContextProvider, serializerProvider).get(), bindSessionConfigStoreProvider.get());
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.help2.HelpPresenter(helpTopicsUseCase, bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /**
     * BenefitsActivity with app.mvp.factory.BenefitsSearchPresenter, which opens the section its
     * intent asks for (Navigator.openBenefitDetail: BENEFITS_DETAIL).
     */
    private final class BenefitsActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BenefitsActivity activity = (com.alretia.jpm.view.activity.BenefitsActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.mvp.factory.BenefitsSearchPresenter()));
        }
    }

    /**
     * NewBenefitsActivity (the catalogue in its nav graph) with the same presenter, which opens
     * the benefit's detail over it when asked (SHOW_DETAIL).
     */
    private final class NewBenefitsActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.NewBenefitsActivity activity = (com.alretia.jpm.view.activity.NewBenefitsActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.mvp.factory.BenefitsSearchPresenter()));
        }
    }

    /**
     * BenefitDetailFragment with app.benefit.detail.BenefitDetailPresenter over the promotions
     * (BenefitsRepositoryImpl) and rewards (MitaZoRepository) repositories.
     */
    private final class BenefitDetailFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BenefitDetailFragment fragment = (com.alretia.jpm.view.fragment.BenefitDetailFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.benefits.CatalogDetailUseCase useCase = catalogDetailUseCase();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.benefit.detail.BenefitDetailPresenter(useCase, bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()), bindSoundManagerProvider.get(), bindUserSessionContractProvider.get())));
        }
    }

    /**
     * MyCouponsFragment with app.benefits.list.CouponsPresenter over the coupons repository.
     */
    private final class MyCouponsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyCouponsFragment fragment = (com.alretia.jpm.view.fragment.MyCouponsFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.benefits.CouponsListUseCase useCase = new com.alretia.jpm.domain.benefits.CouponsListUseCase(repository(new com.alretia.data.repository.coupons.CouponsRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.benefits.list.CouponsPresenter(useCase)));
        }
    }

    /** MyDiscountsManagerActivity: the discounts' nav host; its screens are the fragments below. */
    private final class MyDiscountsManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.MyDiscountsManagerActivity) instance);
            BaseMvpActivity_MembersInjector.injectPresenter((com.alretia.jpm.view.activity.MyDiscountsManagerActivity) instance, basePresenter(new discounts.MyDiscountsPresenter()));
        }
    }

    /** MainLegalFragment with app.filter.select.LegalInfoPresenter (the legal documents' list). */
    private final class MainLegalFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MainLegalFragment fragment = (com.alretia.jpm.view.fragment.MainLegalFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.filter.select.LegalInfoPresenter()));
        }
    }

    /** DecTermsAndConditionsFragment with app.confirm2.TermsPresenter over the terms documents (cloud storage, bundled pages, the feedbacks service). */
    private final class DecTermsAndConditionsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.DecTermsAndConditionsFragment fragment = (com.alretia.jpm.view.fragment.DecTermsAndConditionsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.confirm2.TermsPresenter(termsConditionsService(), bindConnectivityCheckerProvider.get())));
        }
    }

    /** MigrationModalDlg (the home's migration modal) with app.confirm.TermsPresenter, as its ConfirmModule builds it: it accepts the modal's terms and lets the home's queued dialogs go on when it closes. */
    private final class MigrationModalDlgInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((app.dialogs.MigrationModalDlg) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.confirm.ConfirmModule.create(termsConditionsService(), bindActionSchedulerProvider.get())));
        }
    }

    /** The terms documents: cloud storage with the bundled pages as fallback, and the feedbacks service's documents and acceptances. */
    private app.terms2.TermsConditionsService termsConditionsService() {
        return new app.terms2.TermsConditionsService(bindCloudStorageProvider.get(), repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()));
    }

    /** AboutAppFragment (help menu's about entry) with about.AboutPresenter. */
    private final class AboutAppFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.feedbacks.AboutAppFragment fragment = (com.alretia.jpm.view.fragment.feedbacks.AboutAppFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new about.AboutPresenter()));
        }
    }

    /** TermsAndConditionsFragment (the about screen's terms) with app.callback.action.TermsConditionsPresenter. */
    private final class TermsAndConditionsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.TermsAndConditionsFragment fragment = (com.alretia.jpm.view.fragment.TermsAndConditionsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.callback.action.TermsConditionsPresenter(termsConditionsService(), bindConnectivityCheckerProvider.get())));
        }
    }

    /** AddCouponCodeFragment / AddCouponCodeSheetFragment with app.payment.confirm.AddCouponCodePresenter over the discount-code service. */
    private final class AddCouponCodeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.discounts.TextInputFragment<?> fragment = (com.alretia.jpm.view.fragment.discounts.TextInputFragment<?>) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.payment.confirm.PaymentConfirmPresenterFactory.create(new mitazo.MitaZoUseCase(repository(new app.benefits3.MitaZoRepository())))));
        }
    }

    /** AddCouponCodeFeedbackFragment with discount.feedback.DiscountCodeFeedbackPresenter; the discounts host's presenter takes its back presses. */
    private final class AddCouponCodeFeedbackFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.discounts.AddCouponCodeFeedbackFragment dialog = (com.alretia.jpm.view.fragment.discounts.AddCouponCodeFeedbackFragment) instance;
            discounts.ListenerBinder binder = (discounts.ListenerBinder) ((BaseMvpActivity) dialog.requireActivity()).getPresenter();
            dialog.injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(discount.feedback.BasePresenterFactory.create(bindSoundManagerProvider.get(), binder)));
        }
    }

    /** ExpiredCouponsFragment with app.benefits.expired.ExpiredBenefitsPresenter over the expired discounts it is handed. */
    private final class ExpiredCouponsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.discounts.ExpiredCouponsFragment fragment = (com.alretia.jpm.view.fragment.discounts.ExpiredCouponsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.benefits.expired.ListModule.providePresenter()));
        }
    }

    /** MyDiscountsFragment with app.discounts.DiscountsPresenter over the rewards repository's app benefits. */
    private final class MyDiscountsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.discounts.MyDiscountsFragment fragment = (com.alretia.jpm.view.fragment.discounts.MyDiscountsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.discounts.DiscountsPresenter(new mitazo.MitaZoUseCase(repository(new app.benefits3.MitaZoRepository())))));
        }
    }

    /** BenefitsHomeFragment with app.benefits4.BenefitsCatalogPresenter over points, promotions, parameters and rewards. */
    private final class BenefitsHomeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BenefitsHomeFragment fragment = (com.alretia.jpm.view.fragment.BenefitsHomeFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.benefits.BenefitsInteractor interactor = new com.alretia.jpm.domain.benefits.BenefitsInteractor(userPointsRepositoryProvider.get(),
                    app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get(),
                    bindAuthRepositoryProvider.get(), bindParameterRepositoryProvider.get(), repository(new app.benefits3.MitaZoRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.benefits4.BenefitsPresenterFactory.create(interactor, bindDeviceUtilsProvider.get(),
                    new benefits.BenefitSectionFactory(bindSessionManagerProvider.get(), bindResourceAccessProvider.get()))));
        }
    }

    /** CouponCodeFragment (Navigator.openCouponDetail) with app.ui.coupondetail.CouponDetailPresenter over the coupons repository. */
    private final class CouponCodeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.CouponCodeFragment fragment = (com.alretia.jpm.view.fragment.CouponCodeFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.benefits.CouponByNumberUseCase useCase = new com.alretia.jpm.domain.benefits.CouponByNumberUseCase(repository(new com.alretia.data.repository.coupons.CouponsRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.ui.coupondetail.CouponDetailPresenter(useCase)));
        }
    }

    // ---- marketplace (area P) ----

    /** MarketplaceManagerActivity: the marketplace's nav host; its screens are the fragments below. */
    private final class MarketplaceManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.MarketplaceManagerActivity) instance);
        }
    }

    /** RedemptionDlgFragment (the purchase summary's redemptions to pick one from) with app.redemption.RedemptionPresenter. */
    private final class RedemptionDlgFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.redemption.RedemptionDlgFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.redemption.RedemptionPresenter()));
        }
    }

    /** MyPeldaVelTransferFragment (transfer points to a team member?) with app.club.ClubTransferPresenter. */
    private final class MyPeldaVelTransferFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.MyPeldaVelTransferFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.club.ClubTransferModule.provideTransferPrensenter()));
        }
    }

    /** MarketplaceConfirmDeleteDialog (empty the cart?) with app.renlevia.DeleteProductsPresenter. */
    private final class MarketplaceConfirmDeleteDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.MarketplaceConfirmDeleteDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.renlevia.DeleteProductsPresenterFactory.create()));
        }
    }

    /** The marketplace's interactor over its repository and the session's marketplace token. */
    private com.alretia.jpm.domain.marketplace.MarketplaceInteractor marketplaceInteractor() {
        return new com.alretia.jpm.domain.marketplace.MarketplaceInteractor(repository(com.alretia.data.repository.msmarketplace.MarketplaceModule.provideMarketplaceDataSource()), bindAuthRepositoryProvider.get());
    }

    /** A marketplace fragment's injector: the fragment gets the presenter the supplier builds. */
    private final class MarketplaceFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        private final java.util.function.Supplier<BasePresenter> presenter;

        MarketplaceFragmentInjector(java.util.function.Supplier<BasePresenter> presenter) {
            this.presenter = presenter;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectBaseInjectFragment((com.alretia.jpm.view.fragment.base.BaseMvpFragment) instance);
            BaseMvpFragment_MembersInjector.injectPresenter((com.alretia.jpm.view.fragment.base.BaseMvpFragment) instance, basePresenter(presenter.get()));
        }
    }

    /**
     * The points club's use case over the session's, benefits', referrals', payments', store's and
     * payment links' repositories.
     */
    private com.alretia.jpm.domain.peldavel.PeldavelInteractor peldavelInteractor() {
        return new com.alretia.jpm.domain.peldavel.PeldavelInteractor(bindAuthRepositoryProvider.get(), app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get(), bindAuthRepositoryProvider.get(), repository(new ReferralsRepositoryImpl()), repository(new PaymentRepositoryImpl()), repository(new FullStoreRepository()), repository(new com.alretia.data.repository.paymenlink.PaymentLinkRepositoryImpl()));
    }

    /**
     * MyPeldavelActivity (the points club's host) with peldavel.MyTeamPresenter.
     */
    private final class MyPeldavelActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.MyPeldavelActivity activity = (com.alretia.jpm.view.activity.MyPeldavelActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new peldavel.MyTeamPresenter(peldavelInteractor())));
        }
    }

    /** The points transfer's use case: the member lookup and balance of the session, the transfer service. */
    private app.domain.points.BelraLioInteractor belraLioInteractor() {
        return new app.domain.points.BelraLioInteractor(bindAuthRepositoryProvider.get(), repository(com.alretia.data.pointtransfer.PointTransferRepositoryFactory.createPointTransferRepository()));
    }

    /** The hosting BelraLioActivity's presenter, which the transfer screens report their state to. */
    private static app.retry.state.RetryPresenter retryPresenter(androidx.fragment.app.Fragment fragment) {
        return (app.retry.state.RetryPresenter) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
    }

    /** BelraLioActivity (the points transfer's host) with app.retry.state.BelraLioPresenter. */
    private final class BelraLioActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BelraLioActivity activity = (com.alretia.jpm.view.activity.BelraLioActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.retry.state.BelraLioPresenter()));
        }
    }

    /** BelraLioFragment (the member's DNI, then the points) with app.dialog.view.BelraLioPresenter. */
    private final class BelraLioFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.belralio.BelraLioFragment fragment = (com.alretia.jpm.view.fragment.belralio.BelraLioFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.dialog.view.BelraLioPresenter(belraLioInteractor(), retryPresenter(fragment))));
        }
    }

    /** BelraLioErrorFragment (a transfer refused at confirm, with its retry) with dialog.ActionPresenter. */
    private final class BelraLioErrorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.belralio.BelraLioErrorFragment fragment = (com.alretia.jpm.view.fragment.belralio.BelraLioErrorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new dialog.ActionPresenter(retryPresenter(fragment))));
        }
    }

    /** BelraLioResumeFragment (the transfer's summary and confirmation) with app.belralio.BelraLioPresenter. */
    private final class BelraLioResumeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.belralio.BelraLioResumeFragment fragment = (com.alretia.jpm.view.fragment.belralio.BelraLioResumeFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.belralio.BelraLioPresenter(belraLioInteractor(), bindSoundManagerProvider.get(), retryPresenter(fragment))));
        }
    }

    /** CaltaNixActivity (the century game's host; its layout names the graph) with app.century.game.CaltaNixPresenter, which titles its toolbar. */
    private final class CaltaNixActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.CaltaNixActivity activity = (com.alretia.jpm.view.activity.CaltaNixActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.century.game.CaltaNixModule.provide()));
        }
    }

    /** CaltaNixHomeFragment (the game's notifications preview, start, redeem) with app.caltanix.CaltaNixHomePresenter. */
    private final class CaltaNixHomeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.CaltaNixHomeFragment fragment = (com.alretia.jpm.view.fragment.CaltaNixHomeFragment) instance;
            injectBaseInjectFragment(fragment);
            app.domain.jds.JdsNotificationsInteractor useCase = new app.domain.jds.JdsNotificationsInteractor(bindAuthRepositoryProvider.get(), repository(new com.alretia.data.repository.coupons.CouponsRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.caltanix.InfoPresenterFactory.create(bindDeviceUtilsProvider.get(), useCase, bindConnectivityCheckerProvider.get())));
        }
    }

    /** YearSummaryActivity (the year summary's host; its layout names the graph) with app.base.empty.EmptyPresenter, so back presses go through. */
    private final class YearSummaryActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.YearSummaryActivity activity = (com.alretia.jpm.view.activity.YearSummaryActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.base.empty.EmptyPresenter()));
        }
    }

    /** MilaToActivity (the cup campaign's host) with app.milato.MilaToPresenter, which sets its graph. */
    private final class MilaToActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.MilaToActivity activity = (com.alretia.jpm.view.activity.MilaToActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.milato.MilaToModule.create()));
        }
    }

    /** MilaToHomeFragment (the user's cup chances, the participate / terms button) with milato.MilaToPresenter. */
    private final class MilaToHomeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MilaToHomeFragment fragment = (com.alretia.jpm.view.fragment.MilaToHomeFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(milato.ContentPresenterFactory.create(new login2.AuthenticationUseCase(bindAuthRepositoryProvider.get()), bindConnectivityCheckerProvider.get())));
        }
    }

    /** JDCNotificationsFragment (all the century game's notifications, paged) with app.notifications3.NotificationsPresenter. */
    private final class JDCNotificationsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.JDCNotificationsFragment fragment = (com.alretia.jpm.view.fragment.JDCNotificationsFragment) instance;
            injectBaseInjectFragment(fragment);
            app.domain.jds.JdsNotificationsInteractor useCase = new app.domain.jds.JdsNotificationsInteractor(bindAuthRepositoryProvider.get(), repository(new com.alretia.data.repository.coupons.CouponsRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.notifications3.StationMapPresenterFactory.create(useCase, bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get())));
        }
    }

    /** HomeWebViewYpfFragment (a page in the app's web view, e.g. home's promotion banner's) with pelrinex.PelrinexPresenter. */
    private final class HomeWebViewYpfFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.composable.pelrinex.HomeWebViewYpfFragment fragment = (com.alretia.jpm.view.composable.pelrinex.HomeWebViewYpfFragment) instance;
            injectBaseInjectFragment(fragment);
            app.redirect.SessionUrlLoader useCase = new app.redirect.SessionUrlLoader(repository(new UserRepositoryImpl()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new pelrinex.PelrinexPresenter(useCase, bindConnectivityCheckerProvider.get())));
        }
    }

    /** PelrinexActivity (a promotion's page: the in-app web view or the external-content page) with alnelix.PelrinexPresenter, which sets its graph. */
    private final class PelrinexActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.PelrinexActivity activity = (com.alretia.jpm.view.activity.PelrinexActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, alnelix.PelrinexPresenterFactory.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /** ExternalQrFragment (partner or gift-card content opened with the user's token) with app.giftcard.GiftCardPresenter. */
    /** BeginnersActivity (the beginners campaign's host; its layout names the graph) with app.base.empty.EmptyPresenter, so back presses go through. */
    /** BenefitsFilterActivity (the catalogue's filter button, Navigator.openBenefitsFilter) with app.benefits.filter.BenefitFilterPresenter. */
    private final class BenefitsFilterActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BenefitsFilterActivity activity = (com.alretia.jpm.view.activity.BenefitsFilterActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.benefits.filter.BenefitsFilterModule.create()));
        }
    }

    private final class BeginnersActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BeginnersActivity activity = (com.alretia.jpm.view.activity.BeginnersActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.base.empty.EmptyPresenter()));
        }
    }

    /** SectionsFragment (a campaign's section list) with the presenter of the activity that hosts it. */
    private final class SectionsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.SectionsFragment fragment = (com.alretia.jpm.view.fragment.SectionsFragment) instance;
            injectBaseInjectFragment(fragment);
            app.beginners.home.SectionListProvider sections = new app.beginners.home.SectionListProvider(bindResourceAccessProvider.get(), bindContextProvider.get());
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.BeginnersActivity) {
                // The beginners campaign: its sections and the starters' page opened with the user's hash.
                app.beginner.BeginnerHashUseCase useCase = new app.beginner.BeginnerHashUseCase(repository(com.alretia.data.repository.beginner.BeginnerRepositoryModule.newRepository()));
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(zenmemex.PaymentPresenterFactory.create(bindConnectivityCheckerProvider.get(), sections, useCase)));
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.BririTiaActivity) {
                // A Farina machine's service: its instructions for air or water; its host's presenter follows the flow's state.
                app.briritia.flow.HomeListener flow = (app.briritia.flow.HomeListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.briritia.BririTiaPresenter(sections, farinaUseCase(), flow, bindConnectivityCheckerProvider.get())));
            }
        }
    }

    private final class ExternalQrFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.ExternalQrFragment fragment = (com.alretia.jpm.view.fragment.ExternalQrFragment) instance;
            injectBaseInjectFragment(fragment);
            app.auth.usecase.SessionTokenUseCase useCase = new app.auth.usecase.SessionTokenUseCase(bindAuthRepositoryProvider.get(), repository(new UserRepositoryImpl()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.giftcard.ErrorPresenterFactory.create(bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), useCase, bindUserSessionContractProvider.get())));
        }
    }

    /** RenneDorActivity (the partner offer's host) with app.rennedor.RenneDorPresenter, which sets its graph. */
    private final class RenneDorActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.RenneDorActivity activity = (com.alretia.jpm.view.activity.RenneDorActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, app.rennedor.RenneDorPresenterFactory.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /** RenneDorFragment (the partner offer for a user with or without a DEC account) with app.rennedor.RenneDorPresenter2. */
    private final class RenneDorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.RenneDorFragment fragment = (com.alretia.jpm.view.fragment.RenneDorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.rennedor.RenneDorModule.create(new deeplink.DeepLinkUseCase(bindDecServiceProvider.get()), bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get())));
        }
    }

    /** GaldeLorActivity (the DEC transfer's host) with app.mivilix.GaldeLorPresenter, which sets its graph. */
    private final class GaldeLorActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.GaldeLorActivity activity = (com.alretia.jpm.view.activity.GaldeLorActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, app.mivilix.NavigationPresenterProvider.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /**
     * GaldeLorHomeFragment (receiver search, amount, summary, feedback) with app.galdelor.HomeGaldeLorPresenter and its three
     * delegates over one DorsaVioUseCase; the host activity's presenter takes its back presses.
     */
    private final class GaldeLorHomeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.GaldeLorHomeFragment fragment = (com.alretia.jpm.view.fragment.GaldeLorHomeFragment) instance;
            injectBaseInjectFragment(fragment);
            dorsaVio.DorsaVioUseCase useCase = new dorsaVio.DorsaVioUseCase(bindDecServiceProvider.get(), new app.voucher.PdfVoucherGenerator(bindContextProvider.get(), bindResourceAccessProvider.get()));
            app.stationsearch.ReceiverSearchPresenter search = new app.stationsearch.ReceiverSearchPresenter(bindResourceAccessProvider.get(), useCase);
            app.activity.DorsaVioPresenter transfer = new app.activity.DorsaVioPresenter(bindBiometricsProvider.get(), useCase, bindSessionManagerProvider.get(), bindResourceAccessProvider.get(), bindConnectivityCheckerProvider.get(), bindSessionConfigStoreProvider.get());
            com.alretia.jpm.view.composable.freetransfers.receiverinfo.ReceiverInfoPresenter info = com.alretia.jpm.view.composable.freetransfers.receiverinfo.ReceiverInfoFactory.create(useCase, bindResourceAccessProvider.get());
            for (app.presenter.PresenterAnalyticsBase delegate : new app.presenter.PresenterAnalyticsBase[]{search, transfer, info}) {
                delegate.analyticsManager = bindAnalyticsTrackerProvider.get();
            }
            app.mivilix.NavigationHandler host = (app.mivilix.NavigationHandler) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.galdelor.GaldeLorModule.provide(useCase, search, transfer, info, bindConnectivityCheckerProvider.get(), host)));
        }
    }

    /**
     * PeldavelMovementsFragment (the club's points movements, paged) with app.renletor.PeldavelMovementsPresenter.
     */
    private final class PeldavelMovementsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.PeldavelMovementsFragment fragment = (com.alretia.jpm.view.fragment.PeldavelMovementsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.renletor.PeldavelMovementsPresenter(peldavelInteractor(), bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * MyPeldavelFragment (the club's home: points, movements, team card) with app.evlazo.PeldavelHomePresenter.
     */
    private final class MyPeldavelFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyPeldavelFragment fragment = (com.alretia.jpm.view.fragment.MyPeldavelFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.evlazo.PeldavelHomePresenter(peldavelInteractor(), bindConnectivityCheckerProvider.get(), bindContextProvider.get())));
        }
    }

    /** The club host's presenter, which the team screens report their state to. */
    private static peldavel.PeldavelView peldavelFlow(androidx.fragment.app.Fragment fragment) {
        return (peldavel.PeldavelView) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
    }

    /** MyPeldaVelTeamFragment (the user's team: goals, members) with app.team.MyTeamPresenter. */
    private final class MyPeldaVelTeamFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyPeldaVelTeamFragment fragment = (com.alretia.jpm.view.fragment.MyPeldaVelTeamFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.team.MyTeamPresenter(peldavelInteractor(), bindConnectivityCheckerProvider.get(), peldavelFlow(fragment), bindContextProvider.get())));
        }
    }

    /** MyPeldavelDetailGroupFragment (the team's members, leaving it) with app.team.GroupDetailPresenter. */
    private final class MyPeldavelDetailGroupFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyPeldavelDetailGroupFragment fragment = (com.alretia.jpm.view.fragment.MyPeldavelDetailGroupFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.team.PeldavelPresenterFactory.create(peldavelInteractor(), bindConnectivityCheckerProvider.get())));
        }
    }

    /** MyTeamNotificationFragment (the team invitations received) with app.team.MyTeamNotificationPresenter. */
    private final class MyTeamNotificationFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyTeamNotificationFragment fragment = (com.alretia.jpm.view.fragment.MyTeamNotificationFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.team.PeldavelSummaryPresenterFactory.create(peldavelInteractor(), bindConnectivityCheckerProvider.get(), bindNotificationStoreProvider.get(), peldavelFlow(fragment))));
        }
    }

    /** MSInvitationGroupFragment (a team invitation opened from its push) with app.invitation.AcceptInvitationPresenter. */
    private final class MSInvitationGroupFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.dialogs.MSInvitationGroupFragment fragment = (com.alretia.jpm.view.fragment.dialogs.MSInvitationGroupFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.invitation.PeldavelModule.create(peldavelInteractor(), bindConnectivityCheckerProvider.get(), peldavelFlow(fragment))));
        }
    }

    /** MyTeamChangeTeamDlg (leaving one's team for the inviting one) with app.team.ChangeTeamPresenter. */
    private final class MyTeamChangeTeamDlgInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.dialogs.MyTeamChangeTeamDlg fragment = (com.alretia.jpm.view.fragment.dialogs.MyTeamChangeTeamDlg) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.team.PeldavelFormPresenterFactory.create(peldavelInteractor(), peldavelFlow(fragment))));
        }
    }

    private app.error.ReferralsInteractor referralsInteractor() {
        return new app.error.ReferralsInteractor(bindCloudStorageProvider.get(), repository(new ReferralsRepositoryImpl()));
    }

    /** ReferralActivity, the referral programme's host (its graph set in its layout); no presenter. */
    private final class ReferralActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.ReferralActivity) instance);
        }
    }

    /** MyTeamOnBoardingFragment (the team's tutorial and "create a team") with app.myteam.MyTeamOnboardingPresenter. */
    private final class MyTeamOnBoardingFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyTeamOnBoardingFragment fragment = (com.alretia.jpm.view.fragment.MyTeamOnBoardingFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.myteam.MyTeamOnboardingPresenter(peldavelInteractor(), bindConnectivityCheckerProvider.get(), peldavelFlow(fragment))));
        }
    }

    /** GroupInvitationActivity (the team invitation's host); its screens carry the presenters. */
    private final class GroupInvitationActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.GroupInvitationActivity) instance);
        }
    }

    /** SendGroupInviteFragment (the DNI of the member to invite) with stationdetail.GroupInvitePresenter. */
    private final class SendGroupInviteFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.groupinvitation.SendGroupInviteFragment fragment = (com.alretia.jpm.view.fragment.groupinvitation.SendGroupInviteFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new stationdetail.GroupInvitePresenter(new app.referrals.domain.ReferralsUseCase(bindAuthRepositoryProvider.get(), repository(new ReferralsRepositoryImpl())), bindConnectivityCheckerProvider.get())));
        }
    }

    /** InviteNoMembersFragment (a DNI with no member: the invitation sent as a link) with stationdetail.InviteNoMembersPresenter. */
    private final class InviteNoMembersFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.groupinvitation.InviteNoMembersFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(stationdetail.DetailDataModule.provideDetailData(bindDeviceUtilsProvider.get(), new app.referrals.domain.ReferralsUseCase(bindAuthRepositoryProvider.get(), repository(new ReferralsRepositoryImpl())))));
        }
    }

    /** InviteMemberInfoFragment (the member found, and the invitation sent) with stationdetail.InviteMemberInfoPresenter. */
    private final class InviteMemberInfoFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.groupinvitation.InviteMemberInfoFragment fragment = (com.alretia.jpm.view.fragment.groupinvitation.InviteMemberInfoFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new stationdetail.InviteMemberInfoPresenter(new app.error.ReferralsInteractor(bindCloudStorageProvider.get(), repository(new ReferralsRepositoryImpl())), bindConnectivityCheckerProvider.get())));
        }
    }

    public static final class Builder implements AppComponent.Builder {
        private Application application;

        private Builder() {
        }

        @Override
        public Builder app(Application application) {
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    /**
     * StationDetailActivity with app.briberex.StationDetailPresenter; its StationsInteractor reads
     * the stations service through StationRepositoryImpl and filters with NearestStationFinder.
     */
    private final class StationDetailActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.StationDetailActivity activity = (com.alretia.jpm.view.activity.StationDetailActivity) instance;
            injectDaggerBaseActivity(activity);
            com.alretia.jpm.domain.stations.StationsInteractor interactor = new com.alretia.jpm.domain.stations.StationsInteractor(repository(new com.alretia.data.repository.stations.StationRepositoryImpl(bindContextProvider.get(), bindCacheStoreProvider.get())), new app.stations.NearestStationFinder());
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.briberex.StationDetailPresenter(bindConnectivityCheckerProvider.get(), interactor, bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /**
     * BribeRexFragment (the stations map and list) with app.stations.StationMapPresenter; the map is
     * app.stations.StationsMapManager, the stations come as the station detail's do.
     */
    private final class BribeRexFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BribeRexFragment fragment = (com.alretia.jpm.view.fragment.BribeRexFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.stations.StationsInteractor interactor = new com.alretia.jpm.domain.stations.StationsInteractor(repository(new com.alretia.data.repository.stations.StationRepositoryImpl(bindContextProvider.get(), bindCacheStoreProvider.get())), new app.stations.NearestStationFinder());
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.FullStoreManagerActivity) {
                // In the takeout order the map is its station step (app.stations.FullStoreStationsPresenter).
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.stations.FullStoreStationsPresenter(takeoutOrder(fragment), interactor, new app.stations.StationsMapManager(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()))));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.BoxesManagerActivity) {
                // In the booking flow the map is the station step (app.stations.BoxesStationsPresenter).
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.stations.MarkerPresenterModule.createPresenter(interactor, new app.stations.StationsMapManager(), bindDeviceUtilsProvider.get(), boxesAppointmentFormProvider.get(), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()))));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.CalvedorHomeActivity) {
                // The mobility hub's map shows the hub's own station (app.stations.CalvedorStationsPresenter).
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.stations.DetailPresenterModule.createPresenter(interactor, new app.stations.StationsMapManager(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()))));
                return;
            }
            // The EV chargers' map (ARG_MAP_MODE 12, from the charging hub) marks each charger's state.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("ARG_MAP_MODE") == 12) {
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.stations.ElectricChargerStationsPresenter(interactor, new app.stations.StationsMapManager(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()))));
                return;
            }
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.stations.StationMapPresenter(interactor, new app.stations.StationsMapManager(), bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /** The car-service back end, as BoxesRepositoryModule builds it. */
    private com.alretia.data.repository.boxes.BoxesRepositoryImpl boxesRepository() {
        return repository(com.alretia.data.repository.boxes.BoxesRepositoryModule.newRepository(bindContextProvider.get()));
    }

    /** BoxesMyTurnsActivity with app.boxes.BoxesCancelTurnPresenter (a turn's reminder and cancel). */
    private final class BoxesMyTurnsActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BoxesMyTurnsActivity activity = (com.alretia.jpm.view.activity.BoxesMyTurnsActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.boxes.ZenraRiaFactory.create(new com.alretia.jpm.domain.boxes.TurnRequestUseCase(boxesRepository()), bindTurnCacheProvider.get())));
        }
    }

    /** BoxesBookingFragment (the user's turns) with app.boxes.BoxesTurnListPresenter. */
    private final class BoxesBookingFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BoxesBookingFragment fragment = (com.alretia.jpm.view.fragment.BoxesBookingFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.boxes.PaymentDetailPresenterFactory.create(bindConnectivityCheckerProvider.get(), new com.alretia.jpm.domain.boxes.GetBoxesUseCase(boxesRepository()), bindTurnCacheProvider.get())));
        }
    }

    /** AbmManagerActivity (the user's vehicles) with abm.presenter.AbmVehiclePresenter, which routes its fragments. */
    private final class AbmManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.AbmManagerActivity activity = (com.alretia.jpm.view.activity.AbmManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, abm.presenter.PaymentPresenter_Factory.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /** MyVehiclesFragment with app.jalvemex.JalveMexPresenter; its manager is the hosting AbmManagerActivity's presenter. */
    private final class MyVehiclesFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.MyVehiclesFragment fragment = (com.alretia.jpm.view.activity.MyVehiclesFragment) instance;
            injectBaseInjectFragment(fragment);
            abm.presenter.PaymentView manager = (abm.presenter.PaymentView) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            com.alretia.jpm.domain.abm.JalveMexInteractor interactor = new com.alretia.jpm.domain.abm.JalveMexInteractor(repository(com.alretia.data.repository.abm.AbmRepositoryFactory.createAbmRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.jalvemex.PresenterModule.providePresenter(interactor, manager)));
        }
    }

    /** VehicleFormFragment2 (adding a vehicle) with app.ui.screens.AddVehiclePresenter; its picture manager is the hosting AbmManagerActivity's presenter. */
    private final class VehicleFormFragment2Injector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.VehicleFormFragment2 fragment = (com.alretia.jpm.view.fragment.VehicleFormFragment2) instance;
            injectBaseInjectFragment(fragment);
            abm.presenter.PaymentView manager = (abm.presenter.PaymentView) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            com.alretia.jpm.domain.boxes.VehicleAbmUseCase useCase = new com.alretia.jpm.domain.boxes.VehicleAbmUseCase(repository(com.alretia.data.repository.boxes.vehicle.VehicleRepositoryModule.newRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.ui.screens.ScreenPresenterFactory.create(useCase, manager, new PermissionHandler(new PermissionHelper()), bindSoundManagerProvider.get())));
        }
    }

    /** PictureFragment (a vehicle's detail and photo) with ui.VehiclePicturePresenter; its manager is the hosting AbmManagerActivity's presenter. */
    private final class PictureFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.PictureFragment fragment = (com.alretia.jpm.view.fragment.PictureFragment) instance;
            injectBaseInjectFragment(fragment);
            abm.presenter.PaymentView manager = (abm.presenter.PaymentView) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            com.alretia.jpm.domain.boxes.VehicleAbmUseCase useCase = new com.alretia.jpm.domain.boxes.VehicleAbmUseCase(repository(com.alretia.data.repository.boxes.vehicle.VehicleRepositoryModule.newRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(ui.ProfileViewModule.providePresenter(useCase, manager, new PermissionHandler(new PermissionHelper()))));
        }
    }

    /** CertificateListFragment (a vehicle's services) with app.abm.certificates.CertificateListPresenter; its manager is the hosting AbmManagerActivity's presenter. */
    private final class CertificateListFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.CertificateListFragment fragment = (com.alretia.jpm.view.fragment.CertificateListFragment) instance;
            injectBaseInjectFragment(fragment);
            abm.presenter.PaymentView manager = (abm.presenter.PaymentView) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.abm.certificates.SettingsPresenterFactory.create(manager)));
        }
    }

    /** PdfViewerFragment (a service's certificate) with app.boxes2.CertificatePresenter. */
    private final class PdfViewerFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.PdfViewerFragment fragment = (com.alretia.jpm.view.fragment.PdfViewerFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.boxes2.BoxesPageFactory.create(new com.alretia.jpm.domain.boxes.TurnCertificateUseCase(boxesRepository()))));
        }
    }

    /** BoxesTurnHelpActivity (help with a pending turn: cancel it or call) with boxes.cancelturn.CancelTurnPresenter. */
    private final class BoxesTurnHelpActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BoxesTurnHelpActivity activity = (com.alretia.jpm.view.activity.BoxesTurnHelpActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(boxes.cancelturn.ZenraRiaModule.provideCancelTurnPresenter(bindDeviceUtilsProvider.get(),
                    new com.alretia.jpm.domain.boxes.TurnRequestUseCase(boxesRepository()), bindTurnCacheProvider.get(), new PermissionHandler(new PermissionHelper()), bindSoundManagerProvider.get())));
        }
    }

    /** CarFeatureSearchActivity (a searchable option list) with app.listing.ItemListPresenter. */
    private final class CarFeatureSearchActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.CarFeatureSearchActivity activity = (com.alretia.jpm.view.activity.CarFeatureSearchActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.listing.ItemListPresenter()));
        }
    }

    /** ServiceFragment (a pending turn's detail) with app.boxes2.StationDetailPresenter: the turn and its station on a map. */
    private final class ServiceFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.ServiceFragment fragment = (com.alretia.jpm.view.fragment.ServiceFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.boxes.StationDetailUseCase useCase = new com.alretia.jpm.domain.boxes.StationDetailUseCase(repository(new com.alretia.data.repository.stations.StationRepositoryImpl(bindContextProvider.get(), bindCacheStoreProvider.get())));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.boxes2.BoxesTurnPresenterFactory.create(new app.stations.StationsMapManager(), useCase)));
        }
    }

    /** The booking being filled in, shared by the booking flow's screens. */
    private final Provider<app.boxes.booking.BoxesAppointmentForm> boxesAppointmentFormProvider = DoubleCheck.provider(app.boxes.booking.CheckoutStepFactory.getInstance());

    /** BoxesManagerActivity (booking a turn) with app.ui.boxes.BoxesReservePresenter, which sets the booking graph. */
    private final class BoxesManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BoxesManagerActivity activity = (com.alretia.jpm.view.activity.BoxesManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.ui.boxes.BoxesReservePresenter(boxesAppointmentFormProvider.get())));
        }
    }

    /** BoxesStartBookingFragment (the booking's first step) with boxes.booking.StartBookingPresenter. */
    private final class BoxesStartBookingFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BoxesStartBookingFragment fragment = (com.alretia.jpm.view.fragment.BoxesStartBookingFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(boxes.booking.ConfirmModule.provideMessagePresenter(bindDeviceUtilsProvider.get(), bindConnectivityCheckerProvider.get())));
        }
    }

    /** The booking's calendar, services and vehicles, over the car-service back end. */
    private com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase appointmentCalendarUseCase() {
        return new com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase(boxesRepository());
    }

    /** A booking step's fragment (date/time, service, car, contact, summary) with its presenter over the shared booking form. */
    private final class BookingStepInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        private final java.util.function.Function<Object, BasePresenter> presenter;

        BookingStepInjector(java.util.function.Function<Object, BasePresenter> presenter) {
            this.presenter = presenter;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.base.BaseMvpFragment fragment = (com.alretia.jpm.view.fragment.base.BaseMvpFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(presenter.apply(fragment)));
        }
    }

    /** BoxesFeedbackActivity (the booking's last step) with zenraria.BoxesTurnPresenter, which posts the appointment. */
    private final class BoxesFeedbackActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            BaseMvpActivity activity = (BaseMvpActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(zenraria.CheckoutPresenterFactory.create(new com.alretia.jpm.domain.boxes.BoxAppointmentUseCase(boxesRepository()), bindTurnCacheProvider.get(), bindSoundManagerProvider.get())));
        }
    }

    /**
     * OrderListActivity with payments.MyPaymentsPresenter, the payments history's host.
     */
    private final class OrderListActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.OrderListActivity activity = (com.alretia.jpm.view.activity.OrderListActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new payments.MyPaymentsPresenter()));
        }
    }

    /**
     * OrdersListFragment with app.orders.list.OrdersListPresenter over the payments, payment-link,
     * full-store and parameter repositories and the card service.
     */
    private final class OrdersListFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.OrdersListFragment fragment = (com.alretia.jpm.view.fragment.OrdersListFragment) instance;
            injectBaseInjectFragment(fragment);
            app.bank.BankDataSource cards = app.bank.BankDataSourceFactory.create(() -> repository(new com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl()), bindContextProvider, bindSessionConfigStoreProvider, bindAnalyticsTrackerProvider, bindResourceAccessProvider).get();
            com.alretia.jpm.domain.paymentlist.PaymentListInteractor useCase = new com.alretia.jpm.domain.paymentlist.PaymentListInteractor(repository(new FullStoreRepository()), repository(new com.alretia.data.repository.paymenlink.PaymentLinkRepositoryImpl()), repository(new PaymentRepositoryImpl()), bindParameterRepositoryProvider.get(), cards);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.orders.list.OrdersListPresenter(useCase, bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * BaseVelneLorFragment (a payment's or account movement's detail) with
     * app.movement.VelneLorPresenter over VelneLorService (payment detail, card brands, voucher) and
     * the sections builder.
     */
    private final class BaseVelneLorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BaseVelneLorFragment fragment = (com.alretia.jpm.view.fragment.BaseVelneLorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.movement.VelneLorPresenter(velneLorService(), new app.velnelor.VelneLorSectionsBuilder(bindResourceAccessProvider.get()), bindConnectivityCheckerProvider.get())));
        }
    }

    private com.alretia.jpm.domain.velnelor.VelneLorService velneLorService() {
        app.bank.BankDataSource cards = app.bank.BankDataSourceFactory.create(() -> repository(new com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl()), bindContextProvider, bindSessionConfigStoreProvider, bindAnalyticsTrackerProvider, bindResourceAccessProvider).get();
        return new com.alretia.jpm.domain.velnelor.VelneLorService(repository(new PaymentRepositoryImpl()), bindParameterRepositoryProvider.get(),
                app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get(),
                repository(new app.benefits3.MitaZoRepository()), cards, new app.voucher.PdfVoucherGenerator(bindContextProvider.get(), bindResourceAccessProvider.get()));
    }

    /** DecVelneLorFragment (an account movement's detail, with its cash-in refund) with app.dec.detail.DecVelneLorPresenter. */
    private final class DecVelneLorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.DecVelneLorFragment fragment = (com.alretia.jpm.view.fragment.wallet.DecVelneLorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.dec.detail.DecVelneLorPresenter(decInteractor(), bindConnectivityCheckerProvider.get())));
        }
    }

    /** ListPaymentLinkDlgFragment (the user's pending payment links) with app.accumulation.PaymentLinkListPresenter. */
    private final class ListPaymentLinkDlgFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.ListPaymentLinkDlgFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.accumulation.PaymentLinkListPresenter(bindConnectivityCheckerProvider.get())));
        }
    }

    // ---- mobility hub (area L) ----

    /** CalvedorHomeActivity: the mobility hub's nav host (its graph is set in its layout). */
    private final class CalvedorHomeActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.CalvedorHomeActivity) instance);
        }
    }

    /** CalvedorHomeFragment (the hub's sections) with app.dalsara.CalvedorHomePresenter over CalvedorSectionsFactory. */
    private final class CalvedorHomeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.calvedor.CalvedorHomeFragment fragment = (com.alretia.jpm.view.fragment.calvedor.CalvedorHomeFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.dalsara.CalvedorHomePresenter(new app.dalsara.CalvedorSectionsFactory(bindResourceAccessProvider.get(), bindSessionConfigStoreProvider.get()))));
        }
    }

    /** LordaZoActivity (bike point) with app.bike.BikePresenter, which sets its graph and start screen. */
    private final class LordaZoActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.LordaZoActivity activity = (com.alretia.jpm.view.activity.LordaZoActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.bike.BikePresenter()));
        }
    }

    /**
     * BrasaVexFragment, the sections screen each mobility service opens with: its presenter is its
     * host's (bike point: app.bike.LordaZoSessionPresenter), over app.items2.SectionsProvider.
     */
    private final class BrasaVexFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BrasaVexFragment fragment = (com.alretia.jpm.view.fragment.BrasaVexFragment) instance;
            injectBaseInjectFragment(fragment);
            app.items2.SectionsProvider sections = new app.items2.SectionsProvider(bindResourceAccessProvider.get(), bindContextProvider.get(), new app.items2.SectionCarouselSourceImpl(bindResourceAccessProvider.get()));
            BasePresenter presenter = null;
            if (fragment.getActivity() instanceof com.alretia.jpm.view.activity.LordaZoActivity) {
                presenter = new app.bike.LordaZoSessionPresenter(sections, lordaZoPadlockService(), bindConnectivityCheckerProvider.get());
            } else if (fragment.getActivity() instanceof com.alretia.jpm.view.activity.LockerRoomActivity) {
                presenter = new brasavex.lockerroom.LockerRoomPresenter(sections, padlockInteractor(), bindConnectivityCheckerProvider.get());
            } else if (fragment.getActivity() instanceof com.alretia.jpm.view.activity.AlrarelActivity) {
                presenter = app.login.devices.DevicesPresenterFactory.create(bindConnectivityCheckerProvider.get(), padlockInteractor(), sections);
            }
            if (fragment.getActivity() instanceof com.alretia.jpm.view.activity.ChargingStationActivity) {
                // The charging hub: membership, coupon, last charge and the chargers' map.
                presenter = app.chargingstation.ChargingSessionModule.provideSessionPresenter(sections, bindConnectivityCheckerProvider.get(), chargingStationUseCase());
            }
            if (presenter != null) BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(presenter));
        }
    }

    /** MonoBiciAnimationFragment (a spot's padlock opening and closing) with app.bike.LordaZoSpotPresenter. */
    private final class MonoBiciAnimationFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MonoBiciAnimationFragment fragment = (com.alretia.jpm.view.fragment.MonoBiciAnimationFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.bike.LordaZoSpotPresenter(lordaZoPadlockService(), bindConnectivityCheckerProvider.get())));
        }
    }

    /** LordaZoHistoryFragment (the bike point's activity) with app.bike.LordaZoListPresenter. */
    private final class LordaZoHistoryFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.LordaZoHistoryFragment fragment = (com.alretia.jpm.view.fragment.LordaZoHistoryFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.bike.LordaZoListPresenter(lordaZoPadlockService(), bindConnectivityCheckerProvider.get())));
        }
    }

    private com.alretia.data.repository.lordazo.LordaZoRepository lordaZoRepository() {
        return repository(com.alretia.data.repository.lordazo.LordaZoRepositoryModule.newRepository(bindSessionManagerProvider.get()));
    }

    /** The padlocks service's lockers and rooms (sessions, bookings, lockers taken and set free), as its module builds it. */
    private com.alretia.data.repository.mspadlock.PadlockRepositoryImpl padlockRepository() {
        return repository(com.alretia.data.repository.mspadlock.PadlockModule.providePadlockDataSource());
    }

    private padlock.PadlockInteractor padlockInteractor() {
        return new padlock.PadlockInteractor(padlockRepository());
    }

    /** LockerRoomActivity with lockerroom.LockerRoomNavigationPresenter, which sets its graph at the screen it is sent to. */
    private final class LockerRoomActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.LockerRoomActivity activity = (com.alretia.jpm.view.activity.LockerRoomActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new lockerroom.LockerRoomNavigationPresenter()));
        }
    }

    /** AlrarelActivity (coworking) with work.AlraRelPresenter, which sets its graph at the screen it is sent to. */
    private final class AlrarelActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.AlrarelActivity activity = (com.alretia.jpm.view.activity.AlrarelActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(work.AlraRelModule.create()));
        }
    }

    private app.lordazo.padlock.LordaZoPadlockService lordaZoPadlockService() {
        return new app.lordazo.padlock.LordaZoPadlockService(lordaZoRepository());
    }

    /**
     * QrReaderManagerActivity with app.feature.qr.QrReaderPresenter, the host that starts the reader's
     * graph.
     */
    private final class QrReaderManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.QrReaderManagerActivity activity = (com.alretia.jpm.view.activity.QrReaderManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.feature.qr.QrReaderPresenter()));
        }
    }

    /**
     * QrReaderFragment with app.qr.QrReaderPresenter: the camera reader and QrChargerUseCase over the
     * payments, help, stations, bike point, padlocks, vending machines and EV chargers' repositories. In the bike point
     * (LordaZoActivity) the reader is app.qr.LordaZoQrReaderPresenter's.
     */
    private final class QrReaderFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.QrReaderFragment fragment = (com.alretia.jpm.view.fragment.QrReaderFragment) instance;
            injectBaseInjectFragment(fragment);
            if (fragment.getActivity() instanceof com.alretia.jpm.view.activity.LordaZoActivity) {
                // The bike point's reader: a spot's QR opens its padlock.
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.qr.ScannerModule.create(new scan.CodeScannerImpl(bindContextProvider.get()), bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()),
                        new com.alretia.jpm.domain.qr.LordaZoQrUseCase(lordaZoRepository(), GetHelpDataSourceFactory.create(bindContextProvider, serializerProvider).get()), serializerProvider.get(), bindDeviceUtilsProvider.get())));
                return;
            }
            com.alretia.jpm.domain.qr.QrChargerUseCase useCase = new com.alretia.jpm.domain.qr.QrChargerUseCase(repository(new data.repository.payments.PaymentRepositoryImpl()), bindAnalyticsTrackerProvider.get(), bindSessionManagerProvider.get(), GetHelpDataSourceFactory.create(bindContextProvider, serializerProvider).get(),
                    lordaZoRepository(), padlockRepository(), vendingMachineRepository(),
                    repository(new com.alretia.data.repository.stations.StationRepositoryImpl(bindContextProvider.get(), bindCacheStoreProvider.get())), chargingStationRepository());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.qr.QrReaderPresenter(new scan.CodeScannerImpl(bindContextProvider.get()), useCase, bindConnectivityCheckerProvider.get(), new PermissionHandler(new PermissionHelper()), bindAfDataTrackerProvider.get(), bindNavigatorProvider.get(), serializerProvider.get(), bindDeviceUtilsProvider.get())));
        }
    }

    /** QrErrorFragment with qr.error.QrErrorPresenter: what went wrong reading a QR, and a retry. */
    private final class QrErrorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.qr.QrErrorFragment fragment = (com.alretia.jpm.view.fragment.qr.QrErrorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new qr.error.QrErrorPresenter()));
        }
    }

    /** The EV chargers' back end (charge sessions, stop, history) and the charger an unlock cached, as its module builds it. */
    private com.alretia.data.repository.charginstation.ChargingStationRepositoryImpl chargingStationRepository() {
        return repository(com.alretia.data.repository.charginstation.ChargingStationRepositoryModule.newRepository(bindCacheStoreProvider.get()));
    }

    /** The charging screens' use case: charge history and stop on the chargers' repository, the membership token, the charging coupon. */
    private com.alretia.jpm.domain.chargingstation.ChargingStationUseCase chargingStationUseCase() {
        return new com.alretia.jpm.domain.chargingstation.ChargingStationUseCase(bindAuthRepositoryProvider.get(), bindSessionManagerProvider.get(), serializerProvider.get(),
                app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get(),
                repository(new app.benefits3.MitaZoRepository()), chargingStationRepository());
    }

    /** ChargingStationActivity with app.chargingstation.ChargingStationPresenter: sets its graph at the start screen it is sent to. */
    private final class ChargingStationActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.ChargingStationActivity activity = (com.alretia.jpm.view.activity.ChargingStationActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.chargingstation.ChargingStationPresenterModule.provideStationPresenter()));
        }
    }

    /** UnLockChargerFragment (a connector unlocked by its QR) with app.action.presenter.ActionPresenter. */
    private final class UnLockChargerFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.UnLockChargerFragment fragment = (com.alretia.jpm.view.fragment.UnLockChargerFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.action.presenter.ActionModule.create()));
        }
    }

    /** GenericNewModalFragment with app.card.GeneralFlowErrorPresenter: the ErrorDialogData sent as INFO_ERROR, and its button's action. */
    private final class GenericNewModalFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.error.GenericNewModalFragment fragment = (com.alretia.jpm.view.fragment.error.GenericNewModalFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.card.GeneralFlowErrorPresenter(bindDeviceUtilsProvider.get(), new PermissionHandler(new PermissionHelper()))));
        }
    }

    /** ChargerHistoryFragment (the finished charges the hub hands on) with app.chargingstation.ChargerHistoryPresenter. */
    private final class ChargerHistoryFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.ChargerHistoryFragment fragment = (com.alretia.jpm.ChargerHistoryFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.chargingstation.ChargingMenuModule.provideChargingPresenter()));
        }
    }

    /** ChargerStatesFragment (what each charger state means, from the cloud storage) with app.charger2.ChargerStatesPresenter. */
    private final class ChargerStatesFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.ChargerStatesFragment fragment = (com.alretia.jpm.view.fragment.ChargerStatesFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.view.fragment.ChargerStatesFragmentInjector.injectChargerStatesFragment(fragment, bindResourceAccessProvider.get());
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.charger2.StationsModule.provide(new com.alretia.jpm.domain.stations.CloudStationsInteractor(bindCloudStorageProvider.get()))));
        }
    }

    /** StopElectricChargeFragment with chargingstation.StopChargePresenter (stop a running charge). */
    private final class StopElectricChargeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.StopElectricChargeFragment fragment = (com.alretia.jpm.view.fragment.StopElectricChargeFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(chargingstation.ChargingStationPresenterFactory.create(chargingStationUseCase(), bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * PaymentValidateDetailCVVFragment with app.cardverification.CardVerificationPresenter: the CVV
     * (RSA-encrypted) starts a charge on the card; its FlowManager is the hosting WalletActivity's presenter.
     */
    private final class PaymentValidateDetailCVVFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.PaymentValidateDetailCVVFragment fragment = (com.alretia.jpm.view.fragment.wallet.PaymentValidateDetailCVVFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            payments.charge.ChargeAmountInteractor interactor = new payments.charge.ChargeAmountInteractor(repository(new com.alretia.data.repository.payments.charge.ChargeAmountRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.cardverification.CardVerificationPresenter(flowManager, bindConnectivityCheckerProvider.get(), interactor, new RsaMessageEncryptor(bindSessionConfigStoreProvider.get()))));
        }
    }

    /** PaymentValidateAmountFragment with app.feature.cards.CardVerificationPresenter: the charged amount checked. */
    private final class PaymentValidateAmountFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.PaymentValidateAmountFragment fragment = (com.alretia.jpm.view.fragment.wallet.PaymentValidateAmountFragment) instance;
            injectBaseInjectFragment(fragment);
            FlowManager flowManager = (FlowManager) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            payments.charge.ChargeAmountInteractor interactor = new payments.charge.ChargeAmountInteractor(repository(new com.alretia.data.repository.payments.charge.ChargeAmountRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.feature.cards.CardVerificationPresenter(flowManager, bindConnectivityCheckerProvider.get(), interactor)));
        }
    }

    /** MaxRetryErrorModalFragment (the verification's retry cap reached) with app.ui.secondaryaction.SecondaryActionPresenter. */
    private final class MaxRetryErrorModalFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.wallet.MaxRetryErrorModalFragment fragment = (com.alretia.jpm.view.fragment.wallet.MaxRetryErrorModalFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.ui.secondaryaction.SecondaryActionPresenter()));
        }
    }

    /**
     * UpdateCardFragment with ui.updatecard.UpdateCardPresenter: the card's BIN looked up on the
     * card gateway, its new token from the First Data form, saved on the wallet.
     */
    private final class UpdateCardFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.UpdateCardFragment fragment = (com.alretia.jpm.view.fragment.UpdateCardFragment) instance;
            injectBaseInjectFragment(fragment);
            app.bank.BankDataSource cardGateway = app.bank.BankDataSourceFactory.create(() -> repository(new com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl()), bindContextProvider, bindSessionConfigStoreProvider, bindAnalyticsTrackerProvider, bindResourceAccessProvider).get();
            firstdata.FirstDataHashService firstData = new firstdata.FirstDataHashPresenter(repository(new payment.firstdata.FirstDataRepository(bindSessionConfigStoreProvider.get())), bindAnalyticsTrackerProvider.get(), bindSessionConfigStoreProvider.get());
            com.alretia.jpm.domain.updatecard.UpdateCardUseCase useCase = new com.alretia.jpm.domain.updatecard.UpdateCardUseCase(bindParameterRepositoryProvider.get(), bindWalletRepositoryProvider.get(), cardGateway, firstData);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new ui.updatecard.UpdateCardPresenter(useCase)));
        }
    }

    /**
     * The fuel purchase's use case: payment intentions and payments, accumulation, redemptions and
     * discounts, the wallet and the digital account, fraud detection and the feedback coupons.
     */
    private com.alretia.jpm.domain.lorvevo.LorveVoUseCase lorveVoUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new com.alretia.jpm.domain.lorvevo.LorveVoUseCase(repository(new data.repository.payments.PaymentRepositoryImpl()), repository(new PaymentRepositoryImpl()), bindAnalyticsTrackerProvider.get(),
                repository(new app.benefits3.MitaZoRepository()), bindAuthRepositoryProvider.get(), bindParameterRepositoryProvider.get(), bindSessionConfigStoreProvider.get(), bindWalletRepositoryProvider.get(), bindDecServiceProvider.get(),
                walletPaymentsLoaderProvider.get(), repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), bindCloudStorageProvider.get());
    }

    /** The payment link's use case (mspaymentlinks), built as lorveVoUseCase() builds the purchase's. */
    private com.alretia.jpm.domain.paymentlink.PaymentLinkUseCase paymentLinkUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new com.alretia.jpm.domain.paymentlink.PaymentLinkUseCase(repository(new app.benefits3.MitaZoRepository()), repository(new com.alretia.data.repository.paymenlink.PaymentLinkRepositoryImpl()),
                repository(new PaymentRepositoryImpl()), repository(new com.alretia.data.repository.mscommerces.CommerceRepositoryImpl()), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()),
                bindWalletRepositoryProvider.get(), bindParameterRepositoryProvider.get(), bindDecServiceProvider.get(), bindSessionConfigStoreProvider.get(), walletPaymentsLoaderProvider.get(),
                repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), bindCloudStorageProvider.get());
    }

    /** PaymentLinkActivity (paying a payment link from my payments) with app.paymentstatus.PaymentLinkPresenter, which sets its graph at the link's summary. */
    private final class PaymentLinkActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.PaymentLinkActivity activity = (com.alretia.jpm.view.activity.PaymentLinkActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.paymentstatus.PaymentLinkPresenter()));
        }
    }

    /** The vending machines' repository (msvendingmachines), as its module builds it. */
    private com.alretia.data.repository.vendingmachine.VendingMachineRepositoryImpl vendingMachineRepository() {
        return repository(com.alretia.data.repository.vendingmachine.VendingMachineModule.provideVendingMachineRepository());
    }

    /** A vending machine's purchase: started by its QR, paid with the wallet (the CVV encrypted). */
    private app.pelvevo.VendingMachinePaymentPresenter vendingPaymentUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new app.pelvevo.VendingMachinePaymentPresenter(vendingMachineRepository(), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()),
                bindWalletRepositoryProvider.get(), bindParameterRepositoryProvider.get(), bindDecServiceProvider.get(), bindSessionConfigStoreProvider.get(), walletPaymentsLoaderProvider.get(),
                repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), bindCloudStorageProvider.get());
    }

    /** A Nach machine's purchase: started by its QR once the wallet holds a method, paid with the wallet (the CVV encrypted). */
    private app.payment3.VendingMachinePaymentPresenter nachPaymentUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new app.payment3.VendingMachinePaymentPresenter(vendingMachineRepository(), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()),
                bindWalletRepositoryProvider.get(), bindParameterRepositoryProvider.get(), bindDecServiceProvider.get(), bindSessionConfigStoreProvider.get(), walletPaymentsLoaderProvider.get(),
                repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), bindCloudStorageProvider.get());
    }

    /** An Intuitivo machine's purchase: the wallet, the machine found by its QR and the machines' configuration; paid once the session token is checked. */
    private usecase.vendingmachine.VendingMachinePaymentUseCase intuitivePaymentUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new usecase.vendingmachine.VendingMachinePaymentUseCase(vendingMachineRepository(), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()),
                walletPaymentsLoaderProvider.get(), bindAuthRepositoryProvider.get(), bindWalletRepositoryProvider.get(), bindParameterRepositoryProvider.get(), bindDecServiceProvider.get(), bindSessionConfigStoreProvider.get(),
                repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), bindCloudStorageProvider.get());
    }

    /** IntuitiveManagerActivity (an Intuitivo machine's purchase) with app.injection.IntuitivePaymentPresenter, which sets its graph at the start screen. */
    private final class IntuitiveManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.IntuitiveManagerActivity activity = (com.alretia.jpm.view.activity.IntuitiveManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.injection.IntuitivePaymentPresenter()));
        }
    }

    /** VelvoNoFlowFragment (an Intuitivo machine's start: the wallet and machine loaded) with velvono.VelvoNoPresenter; its host's presenter follows the flow's state. */
    private final class VelvoNoFlowFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.VelvoNoFlowFragment fragment = (com.alretia.jpm.view.fragment.VelvoNoFlowFragment) instance;
            injectBaseInjectFragment(fragment);
            app.injection.ViewInjector flow = (app.injection.ViewInjector) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new velvono.VelvoNoPresenter(intuitivePaymentUseCase(), flow)));
        }
    }

    /** IntuitiveFeedBackDlgFragment (an Intuitivo purchase paid) with app.understood.UnderstoodPresenter. */
    private final class IntuitiveFeedBackDlgFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.IntuitiveFeedBackDlgFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.understood.UnderstoodPresenter()));
        }
    }

    /** A Farina machine's service (air or water): its purchase by the QR, read back, cancelled and paid with the wallet (the CVV encrypted). */
    private app.vendingmachine.VendingMachineViewModel farinaUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new app.vendingmachine.VendingMachineViewModel(vendingMachineRepository(), bindWalletRepositoryProvider.get(), bindParameterRepositoryProvider.get(), bindDecServiceProvider.get(),
                bindSessionConfigStoreProvider.get(), walletPaymentsLoaderProvider.get(), repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()), bindCloudStorageProvider.get());
    }

    /** BririTiaActivity (a Farina machine's service) with app.briritia.flow.FlowStatusPresenter, which sets its graph at the service's sections. */
    private final class BririTiaActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.BririTiaActivity activity = (com.alretia.jpm.view.activity.BririTiaActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, app.briritia.flow.HomePresenterFactory.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider,
                    bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /** FentevoErrorFragment (a vending machine's purchase that could not start) with app.errors.DataErrorPresenter. */
    private final class FentevoErrorFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.FentevoErrorFragment fragment = (com.alretia.jpm.view.fragment.FentevoErrorFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.errors.DataErrorPresenter()));
        }
    }

    /** VendingMachineErrorDialog (a vending machine's payment refused) with app.flow.GeneralFlowPresenter, as its module builds it. */
    private final class VendingMachineErrorDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.VendingMachineErrorDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.flow.CounterModule.create()));
        }
    }

    /** PurchaseListCompleteDlgFragment (a summary's whole product list) with app.savedcards.OrderSummaryPresenter, as its module builds it. */
    private final class PurchaseListCompleteDlgFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.PurchaseListCompleteDlgFragment) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.savedcards.SavedCardsModule.create()));
        }
    }

    /** FentevoPaymentActivity (a Nach machine's purchase) with app.di.providers.NachStatusPresenter, which sets its graph at the summary. */
    private final class FentevoPaymentActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.FentevoPaymentActivity activity = (com.alretia.jpm.view.activity.FentevoPaymentActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.di.providers.NachStatusPresenter()));
        }
    }

    /** ObmeZaActivity (a kit-office machine's purchase) with app.obmeza.ObmeZaFlowPresenter, which sets its graph at the summary. */
    private final class ObmeZaActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.ObmeZaActivity activity = (com.alretia.jpm.view.activity.ObmeZaActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, app.obmeza.ComposedPresenterFactory.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /** MainPurchaseFlowManagerActivity with app.payment2.PurchaseDetailPresenter: the purchase a scanned pump QR starts. */
    private final class MainPurchaseFlowManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.MainPurchaseFlowManagerActivity activity = (com.alretia.jpm.view.activity.MainPurchaseFlowManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.payment2.PurchaseDetailPresenter(lorveVoUseCase())));
        }
    }

    /**
     * BaseSummaryFragment (the purchase's summary) with app.accumulation2.PurchaseSummaryPresenter; its
     * PaymentDataSource is the hosting MainPurchaseFlowManagerActivity's presenter.
     */
    private final class BaseSummaryFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.BaseSummaryFragment fragment = (com.alretia.jpm.view.fragment.BaseSummaryFragment) instance;
            injectBaseInjectFragment(fragment);
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.ObmeZaActivity) {
                // The kit-office machine's purchase, as its QR started it.
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new obmeza.ObmeZaSummaryPresenter(vendingPaymentUseCase(), bindConnectivityCheckerProvider.get())));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.PaymentLinkActivity) {
                // A payment link's summary; its host's presenter follows the payment's state.
                app.paymentstatus.PaymentStatusCallback link = (app.paymentstatus.PaymentStatusCallback) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.paymentlink2.PurchaseSummaryPresenter(bindConnectivityCheckerProvider.get(), paymentLinkUseCase(), link)));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.FentevoPaymentActivity) {
                // A Nach machine's purchase, as its QR started it; its host's presenter follows the flow's state.
                app.di.providers.ResultListener flow = (app.di.providers.ResultListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.fentevo.FentevoPurchasePresenter(nachPaymentUseCase(), bindConnectivityCheckerProvider.get(), flow)));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.BririTiaActivity) {
                // A Farina machine's service, read from its QR; its host's presenter follows the flow's state.
                app.briritia.flow.HomeListener flow = (app.briritia.flow.HomeListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.cards2.CardsPresenterFactory.create(farinaUseCase(), flow, bindConnectivityCheckerProvider.get())));
                return;
            }
            app.payment2.PaymentDataSource flowManager = (app.payment2.PaymentDataSource) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.accumulation2.PurchaseSummaryPresenter(lorveVoUseCase(), flowManager, bindBiometricsProvider.get(), bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * AccumulationSummaryFragment (a sale paid at the counter, its points to claim) with
     * app.accumulation2.AccumulationSummaryPresenter; its PaymentDataSource is the hosting
     * MainPurchaseFlowManagerActivity's presenter.
     */
    private final class AccumulationSummaryFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.AccumulationSummaryFragment fragment = (com.alretia.jpm.view.fragment.AccumulationSummaryFragment) instance;
            injectBaseInjectFragment(fragment);
            app.payment2.PaymentDataSource flowManager = (app.payment2.PaymentDataSource) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.accumulation2.AccumulationSummaryPresenter(lorveVoUseCase(), flowManager, bindConnectivityCheckerProvider.get())));
        }
    }

    /**
     * BasePaymentsFragment (paying the purchase after its summary) with app.biometric.PaymentCheckoutPresenter;
     * its PaymentDataSource is the hosting MainPurchaseFlowManagerActivity's presenter.
     */
    private final class BasePaymentsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.mvp.payments.BasePaymentsFragment fragment = (com.alretia.jpm.mvp.payments.BasePaymentsFragment) instance;
            injectBaseInjectFragment(fragment);
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.ObmeZaActivity) {
                // Paying the kit-office machine's purchase; its host's presenter follows the flow's state.
                app.obmeza.ResultCallbacks flow = (app.obmeza.ResultCallbacks) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.transfer.PelveVoPresenter(vendingPaymentUseCase(), flow, bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get())));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.IntuitiveManagerActivity) {
                // Paying at an Intuitivo machine; its host's presenter follows the flow's state.
                app.injection.ViewInjector flow = (app.injection.ViewInjector) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.biometrics.IntuitivePaymentPresenter(intuitivePaymentUseCase(), bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get(), flow)));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.FullStoreManagerActivity) {
                // Paying the takeout order; the host's presenter holds the order and sends the payment.
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.fullstore.FullStorePaymentPresenter(bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get(), takeoutUseCase(), takeoutOrder(fragment))));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.PaymentLinkActivity) {
                // Paying a payment link after its summary (app.paymentlink.PaymentLinkFragment is the payment's presenter).
                app.paymentstatus.PaymentStatusCallback link = (app.paymentstatus.PaymentStatusCallback) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.paymentlink.PaymentLinkFragment(paymentLinkUseCase(), link,
                        new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()), bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get())));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.FentevoPaymentActivity) {
                // Paying a Nach machine's purchase.
                app.di.providers.ResultListener flow = (app.di.providers.ResultListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new vending.payment.PelveVoPresenter(nachPaymentUseCase(), flow, bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get())));
                return;
            }
            if (fragment.requireActivity() instanceof com.alretia.jpm.view.activity.BririTiaActivity) {
                // Paying a Farina machine's service.
                app.briritia.flow.HomeListener flow = (app.briritia.flow.HomeListener) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
                BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(valrivo.ValriVoFactory.create(farinaUseCase(), flow, bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get())));
                return;
            }
            app.payment2.PaymentDataSource flowManager = (app.payment2.PaymentDataSource) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.biometric.PaymentCheckoutPresenter(lorveVoUseCase(), flowManager,
                    bindConnectivityCheckerProvider.get(), bindBiometricsProvider.get(), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()))));
        }
    }

    /** PymtFeedbackDlgFragment (rating a paid purchase) with app.feedback.RatingFeedbackPresenter; the rating goes to the payments repository. */
    private final class PymtFeedbackDlgFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment dialog = (com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment) instance;
            com.alretia.jpm.domain.ratepayment.PaymentFeedbackUseCase useCase = new com.alretia.jpm.domain.ratepayment.PaymentFeedbackUseCase(bindSessionManagerProvider.get(), repository(new data.repository.payments.PaymentRepositoryImpl()));
            dialog.injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(app.feedback.RatePaymentModule.create(useCase, bindSoundManagerProvider.get())));
        }
    }

    /** PaymentTipDialog (a tip chosen before paying) with payment.tip.TipPresenter; the tip goes back to the payments screen. */
    private final class PaymentTipDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.PaymentTipDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new payment.tip.TipPresenter()));
        }
    }

    /** SollaRenDlg (use the digital account's balance for part of a purchase) with sollaren.SollaRenPresenter. */
    private final class SollaRenDlgInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.SollaRenDlg) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(sollaren.TeamModule.create()));
        }
    }

    /** PaymentFeesDialog (a card's installment plans at payment) with app.installments.InstallmentSelectionPresenter. */
    private final class PaymentFeesDialogInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.PaymentFeesDialog) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.installments.InstallmentSelectionPresenter()));
        }
    }

    /** GenericModalFragment with app.payment.error.GenericModalPresenter: a payment's error or cancellation modal. */
    private final class GenericModalFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.feedbacks.GenericModalFragment fragment = (com.alretia.jpm.view.fragment.feedbacks.GenericModalFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.payment.error.GenericModalPresenter()));
        }
    }

    /** The store home's loads: featured benefits (CynoVoRepository) and pending orders (FullStoreRepository). */
    private com.alretia.jpm.domain.store.StoreOverviewUseCase storeOverviewUseCase() {
        return new com.alretia.jpm.domain.store.StoreOverviewUseCase(repository(com.alretia.data.repository.cynovo.CynoVoModule.provideVouchersRepository()), repository(new FullStoreRepository()));
    }

    /** CynoVoActivity: the store/boxes nav host; app.cynovo.CynoVoPresenter sets its graph. */
    private final class CynoVoActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.CynoVoActivity) instance);
            BaseMvpActivity_MembersInjector.injectPresenter((com.alretia.jpm.view.activity.CynoVoActivity) instance, basePresenter(new app.cynovo.CynoVoPresenter()));
        }
    }

    /** CynoVoFragment (the store or boxes home) with CynoVoPresenterImpl. */
    private final class CynoVoFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.CynoVoFragment fragment = (com.alretia.jpm.view.fragment.CynoVoFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(com.alretia.jpm.mvp.cynovo.CynoVoHomePresenterFactory.newInstance(new app.filter3.MapItemProvider(), storeOverviewUseCase(), bindTurnCacheProvider.get())));
        }
    }

    /** CynoVoBenefitsFragment (the store's benefits) with StoreBenefitsPresenter. */
    private final class CynoVoBenefitsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.CynoVoBenefitsFragment fragment = (com.alretia.jpm.view.fragment.CynoVoBenefitsFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(com.alretia.jpm.mvp.cynovo.CynoVoInfoPresenterFactory.newInstance(storeOverviewUseCase())));
        }
    }

    /** CynoVoBenefitDetailFragment (a store benefit) with com.alretia.jpm.mvp.cynovo.CynoVoPresenter. */
    private final class CynoVoBenefitDetailFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.CynoVoBenefitDetailFragment fragment = (com.alretia.jpm.view.fragment.CynoVoBenefitDetailFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(com.alretia.jpm.mvp.cynovo.CynoVoPresenterFactory.newInstance(storeOverviewUseCase(), bindDeviceUtilsProvider.get())));
        }
    }


    /** TransferFormActivity (the transfer form's host) with TransferFormEntryPresenter, which sets its graph. */
    private final class TransferFormActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.TransferFormActivity activity = (com.alretia.jpm.view.activity.TransferFormActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, com.alretia.jpm.mvp.transferform.TransferFormPresenterFactory.create(bindResourceAccessProvider, bindSessionManagerProvider, bindRouteResolverProvider, bindSessionViewProvider, bindAnalyticsTrackerProvider, bindPushManagerProvider).get());
        }
    }

    /**
     * TransferFormFragment with TransferFormStepsPresenter and its seven step presenters over one TransferFormUseCase
     * (dictionaries, help, the code request); the host activity's presenter hears the form's status.
     */
    private final class TransferFormFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.transferform.TransferFormFragment fragment = (com.alretia.jpm.view.fragment.transferform.TransferFormFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.transferform.TransferFormUseCase useCase = com.alretia.jpm.domain.transferform.TransferFormFactory.create(GetHelpDataSourceFactory.create(bindContextProvider, serializerProvider), () -> repository(new com.alretia.data.repository.transferform.TransferFormRepository())).get();
            app.analytics.AnalyticsTracker tracker = bindAnalyticsTrackerProvider.get();
            ResourceAccess resources = bindResourceAccessProvider.get();
            ConnectivityChecker network = bindConnectivityCheckerProvider.get();
            app.permission.PermissionsManager permissions = new app.permission.PermissionHandler(new app.permission.PermissionHelper());
            com.alretia.jpm.mvp.transferform.TransferFormCallbacks host = (com.alretia.jpm.mvp.transferform.TransferFormCallbacks) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new com.alretia.jpm.mvp.transferform.TransferFormStepsPresenter(
                    new transferform.DniCameraPresenter(tracker, bindDeviceUtilsProvider.get(), permissions),
                    new transferform.TransferFormPresenter5(resources, tracker, useCase, network),
                    new transferform.TransferFormPresenter4(tracker, resources, useCase, network),
                    new transferform.TransferFormPresenter2(tracker, resources, useCase, network),
                    new transferform.StepFivePresenter(tracker, resources, useCase, network),
                    new transferform.TransferFormPresenter3(tracker, resources, network, useCase),
                    new transferform.CodeVerificationPresenter(tracker, resources, bindSessionManagerProvider.get(), network),
                    useCase, permissions, host)));
        }
    }

    /**
     * DniReaderFragment (the transfer form's DNI photos) with app.calrevan.ZallaTorPresenter; each photo goes through
     * DniImageReader on scan.ImageProcessorImpl, and the host activity's presenter hears the reader's status.
     */
    private final class DniReaderFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.DniReaderFragment fragment = (com.alretia.jpm.view.fragment.DniReaderFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.mvp.transferform.TransferFormCallbacks host = (com.alretia.jpm.mvp.transferform.TransferFormCallbacks) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(app.calrevan.CalreVanPresenterFactory.create(
                    new com.alretia.jpm.domain.calrevan.DniImageReader(new scan.ImageProcessorImpl(bindContextProvider.get())), host)));
        }
    }

    /** GenericModalComposeFragment (a modal a GenericModalData argument describes) with app.detail.GenericModalPresenter. */
    private final class GenericModalComposeFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.GenericModalComposeFragment fragment = (com.alretia.jpm.view.fragment.GenericModalComposeFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.detail.GenericModalPresenter()));
        }
    }

    /** GenericErrorDlgCompose (the transfer form's error dialog, a GenericErrorConfig drawn in Compose) with app.errordialog.ErrorDialogPresenter. */
    private final class GenericErrorDlgComposeInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            ((com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgCompose) instance).injectMembers(new Navigator(), eventBusProvider.get(), basePresenter(new app.errordialog.ErrorDialogPresenter()));
        }
    }

    /** MyFullOrdersManagerActivity: my store orders' nav host; fullstore.MyFullOrdersPresenter sets its graph. */
    private final class MyFullOrdersManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectDaggerBaseActivity((com.alretia.jpm.view.activity.MyFullOrdersManagerActivity) instance);
            BaseMvpActivity_MembersInjector.injectPresenter((com.alretia.jpm.view.activity.MyFullOrdersManagerActivity) instance, basePresenter(new fullstore.MyFullOrdersPresenter()));
        }
    }

    /** MyFullStoreOrdersFragment (my store orders, pending first) with fullstore.FullOrdersPresenter. */
    private final class MyFullStoreOrdersFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.MyFullStoreOrdersFragment fragment = (com.alretia.jpm.view.fragment.MyFullStoreOrdersFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new fullstore.FullOrdersPresenter(new com.alretia.jpm.domain.full.FullStoreOrdersInteractor(repository(new FullStoreRepository())))));
        }
    }

    /** DeliveryFragment (no presenter): the device's actions open the partner apps. */
    private final class DeliveryFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.DeliveryFragment fragment = (com.alretia.jpm.view.fragment.DeliveryFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.view.fragment.DeliveryFragmentInjector.injectDeliveryFragment(fragment, bindDeviceUtilsProvider.get());
        }
    }

    /** FullBenefitsFragment (the store's featured promotions) with benefits.list.PromotionsPresenter. */
    private final class FullBenefitsFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.FullBenefitsFragment fragment = (com.alretia.jpm.view.fragment.FullBenefitsFragment) instance;
            injectBaseInjectFragment(fragment);
            com.alretia.jpm.domain.benefits.BenefitsInteractor interactor = new com.alretia.jpm.domain.benefits.BenefitsInteractor(userPointsRepositoryProvider.get(),
                    app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get(),
                    bindAuthRepositoryProvider.get(), bindParameterRepositoryProvider.get(), repository(new app.benefits3.MitaZoRepository()));
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new benefits.list.PromotionsPresenter(interactor)));
        }
    }

    /** FullPendingOrdersActivity (pending store orders' host) with PendingOrdersPresenter, which opens one order or the list. */
    private final class FullPendingOrdersActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.FullPendingOrdersActivity activity = (com.alretia.jpm.view.activity.FullPendingOrdersActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersPresenterFactory.create(bindNotificationStoreProvider.get(), notificationStorageManagerProvider.get())));
        }
    }

    /** PendingOrderDetailFragment (one pending store order, its station on the map) with PendingOrdersPresenter2. */
    private final class PendingOrderDetailFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.PendingOrderDetailFragment fragment = (com.alretia.jpm.view.fragment.PendingOrderDetailFragment) instance;
            injectBaseInjectFragment(fragment);
            app.bank.BankDataSource cards = app.bank.BankDataSourceFactory.create(() -> repository(new com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl()), bindContextProvider, bindSessionConfigStoreProvider, bindAnalyticsTrackerProvider, bindResourceAccessProvider).get();
            com.alretia.jpm.domain.full.FullOrderInteractor useCase = new com.alretia.jpm.domain.full.FullOrderInteractor(repository(new PaymentRepositoryImpl()), repository(new FullStoreRepository()), bindParameterRepositoryProvider.get(), cards);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(com.alretia.jpm.mvp.fullstore.pendingsorders.FullOrdersModule.create(useCase, new app.stations.StationsMapManager())));
        }
    }

    /** PendingOrdersFragment (several pending store orders) with PendingOrdersListPresenter. */
    private final class PendingOrdersFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.PendingOrdersFragment fragment = (com.alretia.jpm.view.fragment.PendingOrdersFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersFactory.create()));
        }
    }

    /** YPFBoxesLubricantActivity (the lubricant found for a car) with app.cardform.BoxesReservationPresenter. */
    private final class YPFBoxesLubricantActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.YPFBoxesLubricantActivity activity = (com.alretia.jpm.view.activity.YPFBoxesLubricantActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.cardform.CardFormModule.create(bindDeviceUtilsProvider.get())));
        }
    }


    /** The takeout order's use case: the store's catalog, order simulation, payment intention with discounts and redemptions, payment. */
    private com.alretia.jpm.domain.full.FullStoreUseCase takeoutUseCase() {
        Provider<Retrofit> cyberSourceRetrofit = com.alretia.jpm.di.modules.CyberSourceRetrofitFactory.create(provideOkHttpClientProvider, serializerProvider, bindSessionConfigStoreProvider);
        return new com.alretia.jpm.domain.full.FullStoreUseCase(repository(new FullStoreRepository()), bindSessionConfigStoreProvider.get(), bindParameterRepositoryProvider.get(), bindWalletRepositoryProvider.get(),
                repository(new PaymentRepositoryImpl()), bindAuthRepositoryProvider.get(), repository(new app.benefits3.MitaZoRepository()), bindDecServiceProvider.get(), walletPaymentsLoaderProvider.get(),
                repository(new com.alretia.data.repository.msfrauddetection.MsFraudDetectionRepository()),
                com.alretia.data.repository.cybersource.CyberSourceRepositoryFactory.create(bindContextProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider, cyberSourceRetrofit).get(),
                repository(new com.alretia.data.repository.msfeedbacks.MsFeedbacksRepositoryImpl()), bindCloudStorageProvider.get());
    }

    /** The takeout order's steps share the hosting FullStoreManagerActivity's presenter (cart, station, navigation). */
    private app.fullstore.order.NavigationScreen takeoutOrder(androidx.fragment.app.Fragment fragment) {
        return (app.fullstore.order.NavigationScreen) ((BaseMvpActivity) fragment.requireActivity()).getPresenter();
    }

    /** FullStoreManagerActivity (the takeout order's host) with app.fullstore.order.FullStoreOrderPresenter. */
    private final class FullStoreManagerActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.FullStoreManagerActivity activity = (com.alretia.jpm.view.activity.FullStoreManagerActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.fullstore.order.FullStoreOrderPresenter(takeoutUseCase(), bindConnectivityCheckerProvider.get(), new app.presentation.factory.RsaMessageEncryptor(bindSessionConfigStoreProvider.get()))));
        }
    }

    /** FullStoreTakeoutTutorialFragment with app.login.FullStoreTutorialPresenter. */
    private final class FullStoreTakeoutTutorialFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.FullStoreTakeoutTutorialFragment fragment = (com.alretia.jpm.view.fragment.FullStoreTakeoutTutorialFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.login.FullStoreTutorialPresenter(takeoutOrder(fragment))));
        }
    }

    /** FullStoreCreateOrderFragment (the station's products by category) with app.cart.FullStorePresenter. */
    private final class FullStoreCreateOrderFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.FullStoreCreateOrderFragment fragment = (com.alretia.jpm.view.fragment.FullStoreCreateOrderFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.cart.FullStorePresenter(takeoutUseCase(), takeoutOrder(fragment), bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get())));
        }
    }

    /** FullStoreProductDetailFragment (a product of the takeout order, added with its quantity) with app.feature.items.AddProductPresenter. */
    private final class FullStoreProductDetailFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.FullStoreProductDetailFragment fragment = (com.alretia.jpm.view.fragment.FullStoreProductDetailFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.feature.items.AddProductPresenter(takeoutUseCase(), bindConnectivityCheckerProvider.get(), bindDeviceUtilsProvider.get(), takeoutOrder(fragment))));
        }
    }

    /** FullStoreMyOrderFragment (the takeout order's products, quantities, benefits and total) with app.feature.items.FullStoreCartPresenter. */
    private final class FullStoreMyOrderFragmentInjector implements FragmentSubcomponent.Builder, FragmentSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.fragment.FullStoreMyOrderFragment fragment = (com.alretia.jpm.view.fragment.FullStoreMyOrderFragment) instance;
            injectBaseInjectFragment(fragment);
            BaseMvpFragment_MembersInjector.injectPresenter(fragment, basePresenter(new app.feature.items.FullStoreCartPresenter(takeoutOrder(fragment))));
        }
    }

    /** FullStoreFeedbackActivity (the paid takeout order: receipt, station, order state) with app.full.view.FullOrderFeedbackPresenter. */
    private final class FullStoreFeedbackActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.FullStoreFeedbackActivity activity = (com.alretia.jpm.view.activity.FullStoreFeedbackActivity) instance;
            injectDaggerBaseActivity(activity);
            app.bank.BankDataSource cards = app.bank.BankDataSourceFactory.create(() -> repository(new com.alretia.data.repository.mercadopago.MercadoPagoRepositoryImpl()), bindContextProvider, bindSessionConfigStoreProvider, bindAnalyticsTrackerProvider, bindResourceAccessProvider).get();
            com.alretia.jpm.domain.full.FullOrderInteractor useCase = new com.alretia.jpm.domain.full.FullOrderInteractor(repository(new PaymentRepositoryImpl()), repository(new FullStoreRepository()), bindParameterRepositoryProvider.get(), cards);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.full.view.FullOrderFeedbackPresenter(bindSoundManagerProvider.get(), useCase, new app.stations.StationsMapManager())));
        }
    }

    /** RedeemCouponFbActivity (the redeem animation) with the SessionManager it sets its flag in. */
    private final class RedeemCouponFbActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.RedeemCouponFbActivity activity = (com.alretia.jpm.view.activity.RedeemCouponFbActivity) instance;
            injectDaggerBaseActivity(activity);
            com.alretia.jpm.view.activity.RedeemCouponFbActivity_MembersInjector.injectSession(activity, bindSessionManagerProvider.get());
        }
    }

    /** MembershipNumberActivity (the membership number for redeeming miles) with app.feature.settings.RedeemMilesPresenter. */
    private final class MembershipNumberActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.MembershipNumberActivity activity = (com.alretia.jpm.view.activity.MembershipNumberActivity) instance;
            injectDaggerBaseActivity(activity);
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new app.feature.settings.RedeemMilesPresenter()));
        }
    }

    /** A benefit's detail and redeem (benefits, rewards, points and user repositories), for the detail screens and the miles redeem. */
    private com.alretia.jpm.domain.benefits.CatalogDetailUseCase catalogDetailUseCase() {
        app.promotions.repository.BenefitsRepositoryImpl benefitsRepository = app.promotions.repository.BenefitsRepositoryFactory.create(bindCacheStoreProvider, provideWafRetrofitProvider, serializerProvider, bindSessionConfigStoreProvider).get();
        return new com.alretia.jpm.domain.benefits.CatalogDetailUseCase(benefitsRepository, repository(new app.benefits3.MitaZoRepository()), userPointsRepositoryProvider.get(), repository(new UserRepositoryImpl()));
    }

    /** RedeemMilesActivity (a miles benefit's redeem) with app.benefits.card.BenefitDetailPresenter, built by CardModule. */
    private final class RedeemMilesActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.RedeemMilesActivity activity = (com.alretia.jpm.view.activity.RedeemMilesActivity) instance;
            injectDaggerBaseActivity(activity);
            com.alretia.jpm.domain.benefits.CatalogDetailUseCase useCase = catalogDetailUseCase();
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(app.benefits.card.CardModule.create(bindDeviceUtilsProvider.get(), useCase, bindSoundManagerProvider.get())));
        }
    }

    /** PlaceSearchActivity (the stations map's place search) with search.SearchPresenter over the Places client. */
    private final class PlaceSearchActivityInjector implements ScreenSubcomponent.Builder, ScreenSubcomponent {
        @Override
        public AndroidInjector create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            com.alretia.jpm.view.activity.PlaceSearchActivity activity = (com.alretia.jpm.view.activity.PlaceSearchActivity) instance;
            injectDaggerBaseActivity(activity);
            com.alretia.jpm.domain.stations.PlacesInteractor useCase = new com.alretia.jpm.domain.stations.PlacesInteractor(new app.data.storage.PlaceRepository(bindContextProvider.get(), bindSessionConfigStoreProvider.get()));
            BaseMvpActivity_MembersInjector.injectPresenter(activity, basePresenter(new search.SearchPresenter(useCase)));
        }
    }
}
