package stationdetail;

import dagger.internal.Factory;

/**
 * Static provider that returns a new DetailPresenter on every call.
 */
public abstract class DetailPresenterModule implements Factory {
    public static DetailPresenter provideDetailPresenter(){
        return new DetailPresenter();
    }
}
