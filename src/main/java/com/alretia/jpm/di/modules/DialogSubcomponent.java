/*
 * Injector subcomponent; its Builder's create binds the given instance into the graph through
 * @BindsInstance.
 */
package com.alretia.jpm.di.modules;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface DialogSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {

        @Override
        AndroidInjector create(@BindsInstance Object instance);
    }
}
