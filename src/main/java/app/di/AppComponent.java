package app.di;

import android.app.Application;

import com.alretia.jpm.JpmApplication;
import com.alretia.jpm.notifications.YPFNotificationFirebaseService;
import com.alretia.jpm.reminder.ReminderReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application's component: injects the application and hands out the injectors of its
 * screens.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    void injectApplication(JpmApplication application);

    void inject(ReminderReceiver receiver);

    void inject(YPFNotificationFirebaseService service);

    interface Builder {
        Builder app(Application application);

        AppComponent build();
    }
}
