/*
 * Contract for an object that accepts Parcelable data, returns its data as a StateObject and
 * reports a name.
 */
package app.parcel2;

import android.os.Parcelable;

public interface ParcelReceiver {

    StateObject getParcelData();

    void setParcelData(Parcelable data);

    String getReceiverName();
}
