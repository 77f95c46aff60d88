package resources;

/**
 * Switches for debugging aids; LogUtils2 logs only while loggingEnabled is set.
 */
public final class DebugFlags {

    public static boolean loggingEnabled = false;

    private DebugFlags() {
    }
}
