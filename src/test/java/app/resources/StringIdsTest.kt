package app.resources

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alretia.data.AppStringIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringIdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun numericIdsResolveToTheirStrings() {
        assertEquals("Avoid mobile movements message", context.getString(StringIds.AVOID_MOBILE_MOVEMENTS_MESSAGE))
        assertEquals("Label version app", context.getString(AppStringIds.label_version_app))
        assertEquals("Zxing msg default status", context.getString(StringIds.zxing_msg_default_status))
        assertEquals("zxing_msg_default_status", context.resources.getResourceEntryName(StringIds.zxing_msg_default_status))
    }
}
