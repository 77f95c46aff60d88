/*
 * Wraps one key-value pair in an immutable single-entry Map; Map.ofEntries rejects null keys or
 * values.
 */
package app.stations;

import java.util.AbstractMap;
import java.util.Map;

public abstract class MapUtils {
    public static Map of(Object key, Object value) {
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(key, value)});
    }
}
