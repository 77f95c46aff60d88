package remoteconfig;

/**
 * Built by ConfigHelperFactory with no arguments; its callers call no member of it.
 */
public class ConfigHelper {
}
