package app.data.storage;

/**
 * Defines local storage capabilities.
 */
public interface SessionStore {

    /**
     * Loads session.
     */
    public io.reactivex.Single load(String s);

    /**
     * Provides current user session.
     */
    public io.reactivex.Observable<PlacesPredictionsWrapper> current();

    /**
     * Clears current user session.
     */
    public void clear(String s);

    /**
     * Reads stored data.
     */
    public io.reactivex.Observable<PlacesPredictionsWrapper> read(String s);
}
