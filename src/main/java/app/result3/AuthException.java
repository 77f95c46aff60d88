/*
 * Checked exception reused as one shared instance; its private constructor prevents other
 * instances.
 */
package app.result3;

public final  class AuthException extends Exception{

    public static final AuthException SHARED = new AuthException();
    private AuthException() {}

}
