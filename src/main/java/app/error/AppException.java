/*
 * Unchecked exception type that declares no members and keeps only the implicit default
 * constructor.
 */
package app.error;

public final class AppException extends RuntimeException{ }
