/*
 * Converts an Intent's extras Bundle with BundleConverter on every read; null when there are no
 * extras.
 */
package app.session3

import android.content.Intent
import app.arguments.ArgumentsBuilder
import app.arguments.BundleConverter

class IntentAdapter(
    private val intent: Intent
) : NavResultData {

    override val intentExtras: ArgumentsBuilder?
        get() = intent.extras?.let { BundleConverter.fromBundle(it) }

}
