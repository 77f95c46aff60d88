/*
 * Draws a one-page transfer receipt PDF from the transfer data and caller-supplied strings, saves
 * it in a cache subdirectory and hands the File to subscribers. generate wraps writeVoucher in an
 * Observable that runs on the background scheduler and delivers on the main one. writeVoucher lays
 * rows out top to bottom through advanceY, which moves the cursorY field. That field is instance
 * state shared by every call and is reset to 0 at the start of each write.
 */
package app.voucher

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import app.android.resources.ResourceAccess
import app.livedata.SchedulerProvider

import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.utils.extensions.string.capitalizeWords

import io.reactivex.Observable as Observable2
import io.reactivex.ObservableEmitter

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

class PdfVoucherGenerator @Inject constructor(
    private val context: Context,
    private val appResources: ResourceAccess
) : VoucherGenerator {

    /**
     * Dimensions are written as scale * n / 100 in integer math, so 150 gives pageWidth 402 and
     * pageHeight 1263.
     */
    private val scale = 150
    private val pageWidth: Int = scale * 268 / 100
    private val pageHeight: Int = scale * 842 / 100
    /**
     * Left x of every element; the separator width subtracts margin.toInt() twice, so 402 - 27 * 2
     * = 348.
     */
    private val margin: Float = 27.5f
    /**
     * Baseline y of the last text row (top y for separators), moved only by advanceY and the reset
     * in writeVoucher.
     */
    private var cursorY: Float = 0f

    /**
     * Nothing is drawn until subscription, and each subscription writes the PDF again.
     */
    override fun generate(
        dataTransfer: TransferDecRsDM,
        schema: String,
        cuilCuitFormatted: String,
        bankEntityName: String,
        userOrigin: String
    ): Observable2<File> = Observable2.create<File> { emitter ->
        writeVoucher(this, dataTransfer, userOrigin, bankEntityName, schema, cuilCuitFormatted, emitter)
    }
        .subscribeOn(SchedulerProvider.background())
        .observeOn(SchedulerProvider.main())

    private fun writeVoucher(
        generator: PdfVoucherGenerator,
        dataTransfer: TransferDecRsDM,
        userOrigin: String,
        bankEntityName: String,
        schema: String,
        cuilCuitFormatted: String,
        emitter: ObservableEmitter<File>
    ) {
        val document = PdfDocument()
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        val page = document.startPage(pageInfo)
        val canvas: Canvas = page.canvas

        // The logo is fitted into a 76 x 72 box (7650 / 100 and 7200 / 100) with its aspect ratio
        // kept.
        val initBitmap = generator.loadScaledBitmap(R.drawable.ic_ypf_voucher, scale * 51 / 100, scale * 48 / 100)
        val separatorBitmap = generator.loadScaledBitmap(R.drawable.voucher_line, pageWidth - margin.toInt() * 2, 5)

        // Without this reset a second call would start from the previous voucher's last row and
        // draw below it.
        cursorY = 0f
        canvas.drawRect(0f, 0f, pageWidth.toFloat(), HEADER_HEIGHT_PX.toFloat(), createPaint(R.color.blue_unread_notification))

        canvas.drawBitmap(initBitmap, margin, 27.5f, null)
        // Fixed baseline 128 inside the 150 px header; cursorY is still 0 here.
        canvas.drawText(getString(R.string.dec_transfer_voucher_top_label), margin, LEGEND_Y_PX.toFloat(), createTitlePaint())

        // First cursor move: 0 + 205 gives a baseline of 205, then the amount lands at 250.
        canvas.drawText(getString(R.string.dec_transfer_voucher_label), margin, advanceY(TITLE_GAP_PX), createValuePaint())
        canvas.drawText(FormatUtils.formatCurrencyWithSymbol(dataTransfer.amount), margin, advanceY(AMOUNT_GAP_PX), createAmountPaint())

        val bottomColor = createPaint(R.color.turkerbuttom)
        // Arguments are evaluated left to right, so the bar spans y 275 to 278; swapping the two
        // advanceY calls would invert it.
        canvas.drawRoundRect(
            margin,
            advanceY(AMOUNT_DECOR_TOP_GAP_PX),
            margin + 60f,
            advanceY(AMOUNT_DECOR_HEIGHT_PX),
            1.72f,
            1.72f,
            bottomColor
        )

        canvas.drawText(getString(R.string.dec_voucher_time_label), margin, advanceY(DECOR_BOTTOM_GAP_PX), createLabelPaint())
        // The timestamp is reformatted to the "dd 'de' MMMM yyyy - HH:mm" pattern plus " Hs";
        // after capitalizeWords, replace turns every "De" in the text back to "de".
        canvas.drawText(
            (DateUtils.reformatDate(dataTransfer.providerTransactionDateTime, "yyyy-MM-dd\'T\'HH:mm:ss", "dd \'de\' MMMM yyyy - HH:mm") + " Hs").capitalizeWords().replace("De", "de"),
            margin,
            advanceY(FIELD_ROW_GAP_PX),
            createValuePaint()
        )

        canvas.drawText(getString(R.string.dec_voucher_origin_label), margin, advanceY(SECTION_GAP_PX), createLabelPaint())
        canvas.drawText(userOrigin, margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())

        // drawBitmap takes the top edge, unlike drawText's baseline, so this separator's top sits
        // at 461 (416 + 45).
        canvas.drawBitmap(separatorBitmap, margin, advanceY(SECTION_GAP_PX), null)

        canvas.drawText(getString(R.string.dec_voucher_destiny_label), margin, advanceY(SECTION_GAP_PX), createLabelPaint())
        canvas.drawText(dataTransfer.to.fullName, margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())
        canvas.drawText(getString(R.string.dec_voucher_entity_label), margin, advanceY(SECTION_GAP_PX), createLabelPaint())
        canvas.drawText(bankEntityName, margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())
        // The caller's schema string is itself drawn as a label, with its value taken from
        // dataTransfer.to.label.
        canvas.drawText(schema, margin, advanceY(SECTION_GAP_PX), createLabelPaint())
        canvas.drawText(dataTransfer.to.label, margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())
        canvas.drawText(getString(R.string.dec_voucher_cuitl_label), margin, advanceY(SECTION_GAP_PX), createLabelPaint())
        canvas.drawText(cuilCuitFormatted, margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())

        canvas.drawBitmap(separatorBitmap, margin, advanceY(SECTION_GAP_PX), null)

        canvas.drawText(getString(R.string.dec_voucher_op_number_label), margin, advanceY(SECTION_GAP_PX), createLabelPaint())
        canvas.drawText("${dataTransfer.id}", margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())

        // These two rows exist only for a non-empty idCoelsa; without them the last baseline is
        // 851, with them 920.
        if (dataTransfer.idCoelsa.length > 0) {
            canvas.drawText(getString(R.string.dec_voucher_id_coelsa_label), margin, advanceY(SECTION_GAP_PX), createLabelPaint())
            canvas.drawText(dataTransfer.idCoelsa, margin, advanceY(FIELD_ROW_GAP_PX), createValuePaint())
        }

        // PdfDocument.writeTo fails while a page is still open, so the page is finished before
        // saving.
        document.finishPage(page)

        try {
            // Any failure here, including a directory mkdirs could not create, surfaces as an
            // exception and becomes onError.
            val voucherPdf = File(appResources.getCacheFile(), "transfers_vouchers")
            if (!voucherPdf.exists()) {
                voucherPdf.mkdirs()
            }
            // The file is named per transfer id, so saving the same id again overwrites the
            // earlier file.
            val file = File(voucherPdf, buildFileName("${dataTransfer.id}"))
            FileOutputStream(file).use { fos ->
                document.writeTo(fos)
                fos.flush()
            }
            // Exactly one File is emitted, then completion, both observed on the main scheduler.
            emitter.onNext(file)
            emitter.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            // Runs on success and on error, releasing the document after the emitter is notified.
            document.close()
        }
    }

    private fun buildFileName(id: String?): String {
        return "Comprobante_$id.pdf"
    }

    private fun getColor(@ColorRes res: Int) = ContextCompat.getColor(context, res)

    private fun createPaint(@ColorRes colorId: Int): Paint {
        val paint = Paint()
        paint.color = getColor(colorId)
        return paint
    }

    private fun createTextPaint(sizePx: Float, @ColorRes colorId: Int, typeface: Typeface): Paint {
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, colorId)
        paint.textSize = sizePx
        paint.isAntiAlias = true
        paint.typeface = typeface
        return paint
    }

    private fun getString(@StringRes res: Int): String = context.resources.getString(res)

    /**
     * Adds delta and returns the new y, so call order in writeVoucher is the vertical order: 0,
     * then 205, then 250.
     */
    private fun advanceY(delta: Float): Float {
        cursorY += delta
        return cursorY
    }

    private fun createTitlePaint(): Paint = createTextPaint(TITLE_TEXT_SIZE_PX, R.color.black_txt, TypefaceProvider.getMedium(context))

    private fun createLabelPaint(): Paint = createTextPaint(LABEL_TEXT_SIZE_PX, R.color.black_txt, TypefaceProvider.getMedium(context))

    private fun createValuePaint(): Paint = createTextPaint(VALUE_TEXT_SIZE_PX, R.color.black_txt, TypefaceProvider.getRegular(context))

    private fun createAmountPaint(): Paint = createTextPaint(AMOUNT_TEXT_SIZE_PX, R.color.colorPrimaryDark, TypefaceProvider.getBold(context))

    /**
     * Escala el recurso para que entre en maxWidth x maxHeight manteniendo su proporción.
     */
    fun loadScaledBitmap(@DrawableRes drawable: Int, maxWidth: Int, maxHeight: Int): Bitmap {
        val resources: Resources = context.resources
        val raw = BitmapFactory.decodeResource(resources, drawable)
        val ratio = raw.width.toFloat() / raw.height
        // fitWidth is the height that results from using the full maxWidth; if it fits, width
        // bounds the image, otherwise height does. A 200 x 100 image in 76 x 72 gives ratio 2 and
        // fitWidth 38, so 76 x 38.
        val fitWidth = maxWidth / ratio
        return if (fitWidth <= maxHeight) {
            Bitmap.createScaledBitmap(raw, maxWidth, fitWidth.toInt(), true)
        } else {
            Bitmap.createScaledBitmap(raw, (maxHeight * ratio).toInt(), maxHeight, true)
        }
    }

    /**
     * Gap constants are deltas added to cursorY, so changing one shifts every row below it; only
     * HEADER_HEIGHT_PX and LEGEND_Y_PX are absolute.
     */
    companion object {
        private const val HEADER_HEIGHT_PX = 150
        private const val LEGEND_Y_PX = HEADER_HEIGHT_PX - 22
        private const val TITLE_GAP_PX = 205f
        private const val AMOUNT_GAP_PX = 45f
        private const val AMOUNT_DECOR_TOP_GAP_PX = 25f
        private const val AMOUNT_DECOR_HEIGHT_PX = 3f
        private const val DECOR_BOTTOM_GAP_PX = 45f
        private const val SECTION_GAP_PX = 45f
        private const val FIELD_ROW_GAP_PX = 24f

        /**
         * Title and label use the medium typeface and values the regular one; the 36 px amount is
         * bold in colorPrimaryDark.
         */
        private const val TITLE_TEXT_SIZE_PX = 13f
        private const val LABEL_TEXT_SIZE_PX = 14f
        private const val VALUE_TEXT_SIZE_PX = 14f
        private const val AMOUNT_TEXT_SIZE_PX = 36f
    }
}
