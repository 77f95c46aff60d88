/*
 * Single-method contract that triggers token validation and returns no result.
 */
package app.session2;

public interface SessionValidator {
    void validateToken();
}
