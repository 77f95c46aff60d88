/*
 * Checked exception that carries an integer code fixed at construction and read back through
 * getCode.
 */
package app.identity;

public final class ProofCodeException extends Exception {
    private final int code;

    public ProofCodeException(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
