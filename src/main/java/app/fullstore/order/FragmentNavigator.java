/*
 * Navigation contract with two calls: one runs an action with an optional arguments builder and
 * field-state source, the other pops the back stack to a destination. The nested bridges fill
 * Kotlin-style defaults from a bit mask, then forward each call once.
 */
package app.fullstore.order;

import app.arguments.ArgumentsBuilder;

import app.model.fieldstate.FieldStateSource;

public interface FragmentNavigator {
    void goToFSAction(int actionId, ArgumentsBuilder argumentsBuilder, FieldStateSource fieldStateSource);

    void popBackStackFull(int destinationId, boolean inclusive);

    // Default-argument bridges: each set bit of the mask replaces that parameter with its default
    public abstract class NavigatorExtensions {
        public static void popBackStackFull$default(FragmentNavigator fragmentNavigator, int i, boolean z, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: popBackStackFull");
            } else if ((i2 & 2) != 0) {
                // With mask bit 2 set, inclusive is forwarded as false whatever z held. For
                // example, i2 = 2 with z = true still passes false.
                fragmentNavigator.popBackStackFull(i, false);
            } else {
                fragmentNavigator.popBackStackFull(i, z);
            }
        }

        public static void goToFSAction$default(FragmentNavigator fragmentNavigator, int i, ArgumentsBuilder argumentsBuilder, FieldStateSource fieldStateSource, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToFSAction");
            }
            // Each bit is tested on its own. i2 = 6 nulls both optional arguments, i2 = 4 nulls
            // only fieldStateSource, and i2 = 2 nulls only argumentsBuilder. In every case
            // goToFSAction runs once with the action id unchanged.
            if ((i2 & 2) != 0) {
                argumentsBuilder = null;
            }
            if ((i2 & 4) != 0) {
                fieldStateSource = null;
            }
            fragmentNavigator.goToFSAction(i, argumentsBuilder, fieldStateSource);
        }
    }
}
