package items

import com.alretia.jpm.R

/** One indication of the photo step: its icon and its text (resource ids). */
class PhotoIndication(icon: Int, text: Int) : PairBase(icon, text)

/**
 * The indications shown before the identity photo: the RENAPER document photo's, or the proof of
 * life selfie's when VU validation is on.
 */
class CameraConfig {
    fun buildSteps(isVuValidation: Boolean): List<PairBase> =
        if (isVuValidation) listOf(PhotoIndication(R.drawable.selfie_success, R.string.vu_validation_indication_title))
        else listOf(R.string.renaper_indication_1, R.string.renaper_indication_2, R.string.renaper_indication_3, R.string.renaper_indication_4)
            .map { PhotoIndication(R.drawable.ic_scan_dni_error, it) }
}
