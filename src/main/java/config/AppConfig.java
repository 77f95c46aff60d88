package config;

/**
 * App-wide switches. With debugEnabled the HTTP client also logs request and response bodies.
 */
public final class AppConfig {
    public static boolean debugEnabled = false;

    private AppConfig() {
    }
}
