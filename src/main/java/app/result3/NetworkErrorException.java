/*
 * Checked exception exposed only as a shared instance, because its constructor is private.
 */
package app.result3;

public final  class NetworkErrorException extends Exception {
    public static final NetworkErrorException SHARED = new NetworkErrorException();
    private NetworkErrorException() {}

}
