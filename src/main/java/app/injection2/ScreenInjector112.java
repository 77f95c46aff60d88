/*
 * Dagger injector subcomponent whose factory binds the given object as an instance the graph can
 * inject.
 */
package app.injection2;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ScreenInjector112 extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

        @Override
        AndroidInjector create(@BindsInstance Object state);
    }
}
