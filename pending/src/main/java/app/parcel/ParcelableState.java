package app.parcel;

import android.os.Parcelable;

/**
 * Subclasses must still supply the Parcelable methods themselves.
 */
public abstract class ParcelableState implements Parcelable {
    public abstract int getCount();
    public abstract boolean isActive();
    public abstract void setActive(boolean active);
}
