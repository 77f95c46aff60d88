package lordazo

import android.os.Parcelable

/**
 * Each field is an Android resource id: one drawable and three string resources, fixed per
 * subclass.
 */
sealed class BikeAnimation(val drawable: Int,
                           val title: Int,
                           val description: Int,
                           val buttonText: Int) : Parcelable
