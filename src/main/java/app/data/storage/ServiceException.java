/*
 * Checked throwable carrying a message, a cause and an integer code that starts at 1.
 */
package app.data.storage;

public final class ServiceException extends Throwable {
    private int code;

    public ServiceException(String message, Throwable t){
        super(message, t);
        this.code = 1;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
