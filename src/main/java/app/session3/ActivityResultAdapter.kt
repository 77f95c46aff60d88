/*
 * Exposes an ActivityResult as a NavResult; a missing data Intent yields a null resultIntent.
 */
package app.session3

import androidx.activity.result.ActivityResult

class ActivityResultAdapter(
    private val result: ActivityResult
) : NavResult {

    override val resultCode: Int
        get() = result.resultCode

    override val resultIntent: IntentAdapter?
        get() = result.data?.let { IntentAdapter(it) }
}
