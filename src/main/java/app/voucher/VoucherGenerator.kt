package app.voucher

import com.alretia.data.model.dec.domain.TransferDecRsDM
import io.reactivex.Observable
import java.io.File

/** Writes a transfer's voucher to a file to share (PdfVoucherGenerator draws it as a PDF). */
interface VoucherGenerator {

    fun generate(
        dataTransfer: TransferDecRsDM,
        schema: String,
        cuilCuitFormatted: String,
        bankEntityName: String,
        userOrigin: String
    ): Observable<File>

    /** Told when the voucher's file is written, or why it was not. */
    interface Callback {
        fun onFileReady(file: File)
        fun onError(error: Throwable)
    }
}
