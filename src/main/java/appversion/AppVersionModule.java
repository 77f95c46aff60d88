/*
 * Static factory that wraps the given ParameterRepository in a new AppVersionPresenter on every
 * call.
 */
package appversion;

import dagger.internal.Factory;

import app.repository.parameters.ParameterRepository;

public abstract class AppVersionModule implements Factory {
    public static AppVersionPresenter create(ParameterRepository parameterRepository) {
        return new AppVersionPresenter(parameterRepository);
    }
}
