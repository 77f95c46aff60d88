/*
 * Rebuilds a MarkerConfig from a Parcel in the SafeParcelable format. It first reads the object
 * header to learn where this object's bytes end. It then reads tagged fields in any order until
 * that position, and a repeated id keeps the last value read. Ids 2 to 15 fill locals that are
 * passed to the constructor in the same order, unknown ids are skipped, and absent fields keep
 * their defaults. newArray supplies the typed MarkerConfig array that Parcelable.Creator requires.
 */
package app.marker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the absolute data position just past this object; both the loop and ensureAtEnd check
    // against it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    LatLng latLng = null;
    String title = null;
    String snippet = null;
    IBinder iBinder = null;
    float anchorU = 0.0f;
    float anchorV = 0.0f;
    float rotation = 0.0f;
    float infoWindowAnchorV = 0.0f;
    float zIndex = 0.0f;
    boolean draggable = false;
    boolean visible = false;
    boolean flat = false;
    // If ids 12 and 14 are missing, infoWindowAnchorU stays 0.5 and alpha stays 1.0. Every other
    // missing field stays zero, false or null, and that includes visible.
    float infoWindowAnchorU = 0.5f;
    float alpha = 1.0f;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          latLng = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
          break;
        case 3:
          title = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          snippet = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          iBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 6:
          anchorU = SafeParcelReader.readFloat(parcel, header);
          break;
        case 7:
          anchorV = SafeParcelReader.readFloat(parcel, header);
          break;
        case 8:
          draggable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          visible = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 10:
          flat = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 11:
          rotation = SafeParcelReader.readFloat(parcel, header);
          break;
        case 12:
          infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
          break;
        case 13:
          infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
          break;
        case 14:
          alpha = SafeParcelReader.readFloat(parcel, header);
          break;
        case 15:
          zIndex = SafeParcelReader.readFloat(parcel, header);
          break;
        default:
          // Skipping by the size in the header keeps the reader aligned, so a parcel with ids this
          // creator does not know still parses.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading stopped anywhere other than end, for example when a field ran past the
    // object's bounds.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new MarkerConfig(latLng, title, snippet, iBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
  }

  @Override
  public final Object[] newArray(int i) {
    return new MarkerConfig[i];
  }
}
