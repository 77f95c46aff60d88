/*
 * Serves strings, string arrays, dimensions, integers, drawables and content streams to
 * ResourceAccess callers by delegating to the Android Context. Single and formatted strings go
 * through FStringResolver rather than Resources, so clearCache can replace them with strings
 * fetched through CloudStorageManager. Arrays, dimensions, integers and drawables come straight
 * from the packaged Resources.
 */
package app.android.resources

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import app.resources.StringIds
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.jpm.utils.FStringResolver
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class AndroidResourceProvider @Inject constructor(
    private val context: Context,
    private val cloudStorageManager: CloudStorageManager
) : ResourceAccess {

    /**
     * Resolved from the context on first use and reused afterwards; contentResolver below works
     * the same way.
     */
    private val resources by lazy { context.resources }

    private val contentResolver by lazy { context.contentResolver }

    override fun getString(resId: Int): String =
        FStringResolver.getString(context, resId)

    override fun getStringList(resId: Int): List<String> =
        resources.getStringArray(resId).toList()

    override fun getDimension2(resId: Int): Float =
        resources.getDimension(resId)

    override fun getInteger2(resId: Int): Int =
        resources.getInteger(resId)

    /**
     * formatArgs is passed on as a List, not spread as a vararg.
     */
    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String =
        FStringResolver.getFormattedString(context, resId, formatArgs.toList())

    override fun clearCache() {
        // Nothing changes until getAndroidStrings invokes the callback. The resolver is then given the
        // StringIds class, initialized, and fed the fetched strings, in that order.
        cloudStorageManager.getAndroidStrings { strings ->
            FStringResolver.setStringResourceClass(StringIds::class.java)
            FStringResolver.initialize(context)
            FStringResolver.updateFromJson(context, strings)
        }
    }

    /**
     * Returns the private files directory itself, not a file inside it.
     */
    override fun getCacheFile(): File = context.filesDir

    override fun getPackageName(): String = context.packageName

    /**
     * Reads a dimension resource as whole pixels via getDimensionPixelSize, so a value given in dp
     * or sp is converted and rounded.
     */
    override fun getQuantity(resId: Int): Int =
        resources.getDimensionPixelSize(resId)

    override fun getDrawable2(resId: Int): Drawable =
        resources.getDrawable(resId, null)

    /**
     * The string is parsed with Uri.parse; ContentResolver throws FileNotFoundException when the
     * URI cannot be opened.
     */
    override fun openInput(uri: String): InputStream? =
        contentResolver.openInputStream(Uri.parse(uri))

    @Throws(FileNotFoundException::class)
    override fun openOutput(uri: String): OutputStream? =
        contentResolver.openOutputStream(Uri.parse(uri))
}
