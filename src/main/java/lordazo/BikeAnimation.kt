package lordazo

import android.os.Parcelable

/** The picture and texts a bike or scooter spot shows while it opens or closes. */
abstract class BikeAnimation(val drawable: Int, val title: Int, val description: Int, val buttonText: Int) : Parcelable
