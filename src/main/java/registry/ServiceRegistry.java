/*
 * Builds, once at construction, a map from each entry's class to its service binding.
 */
package registry;

import services.ServiceBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ServiceRegistry {

    public static class RegistryEntry {

        private final Class type;

        private final ServiceBinding binding;

        public RegistryEntry(final Class type, final ServiceBinding binding) {
            this.type = type;
            this.binding = binding;
        }

        final ServiceBinding getType() {
            return this.binding;
        }

        final Class getBinding() {
            return this.type;
        }
    }

    private final Map registry = new HashMap<>();

    /**
     * Keys come from getBinding and values from getType. If two entries share a class, the one the
     * set yields last replaces the earlier one.
     */
    public ServiceRegistry(final Set entries) {
        for (final RegistryEntry entry : (Set<RegistryEntry>) entries) {
            this.registry.put(entry.getBinding(), entry.getType());
        }
    }
}
