/*
 * Callback contract that receives either a ParcelableState result or an integer result code.
 */
package app.callbacks;

import app.parcel.ParcelableState;

public interface ResultListener {
    void onResult(ParcelableState state);
    void onResultCode(int code);

}
