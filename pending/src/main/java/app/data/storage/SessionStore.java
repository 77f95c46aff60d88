package app.data.storage;

/**
 * Defines local storage capabilities.
 */
public interface SessionStore {

    /**
     * Loads session.
     */
    public gx.r_2 load(String s);

    /**
     * Provides current user session.
     */
    public gx.l_2 current();

    /**
     * Clears current user session.
     */
    public void clear(String s);

    /**
     * Reads stored data.
     */
    public gx.l_2 read(String s);
}
