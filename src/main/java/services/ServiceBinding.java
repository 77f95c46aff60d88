package services;

/**
 * The binding that registry.ServiceRegistry keeps for each registered type; its callers read no
 * member of it.
 */
public interface ServiceBinding {
}
