/*
 * Contract for three single-string transforms: formatting, normalizing and localizing.
 */
package app.presentation.factory;

public interface StringProcessor {
    String format(String type);
    String normalize(String input);
    String localize(String key);
}
