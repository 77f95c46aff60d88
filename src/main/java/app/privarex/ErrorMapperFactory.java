package app.privarex;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ErrorMapperFactory implements Factory {
    private final Provider contextProvider;

    public ErrorMapperFactory(Provider provider) {
        super();
        this.contextProvider = provider;
    }

    /**
     * Each call builds a new SharedPrefsPrivaRexStore from whatever Context the provider returns
     * at that moment.
     */
    @Override
    public SharedPrefsPrivaRexStore get() {
        return new SharedPrefsPrivaRexStore((Context) this.contextProvider.get());
    }

    public static ErrorMapperFactory create(Provider provider) {
        return new ErrorMapperFactory(provider);
    }
}
