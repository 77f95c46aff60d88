/*
 * Lets a caller attach a Flaggable listener to the implementing object.
 */
package discounts;

import flags.Flaggable;

public interface ListenerBinder {

    void setListener(Flaggable listener);

}
