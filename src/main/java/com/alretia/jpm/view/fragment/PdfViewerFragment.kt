/*
 * Renders each page of a PDF file as a bitmap into the certLayout container, and lets the user
 * share or save the file, acting as the BoxesFileView. Callers work through the view methods.
 * showImage rebuilds all page images for a zoom value, uploadFile hands the file to a share
 * chooser, and showRetry opens the system picker to save a copy. The binding is set in
 * createBinding and cleared in onDestroyView, so every view method must run between those two
 * calls.
 */
package com.alretia.jpm.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.ui.binding.TurnCertificateBinding
import app.boxes2.BoxesFileView
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import java.io.File
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.removeInsetListener
import app.util.view.setGoneIf

class PdfViewerFragment : BaseMvpFragment<Any>(), BoxesFileView {

    private var binding: TurnCertificateBinding? = null

    private fun getBinding(): TurnCertificateBinding {
        return binding!!
    }

    override fun showImage(pdf: File, zoom: Int) {
        val displayMetrics = context?.resources?.displayMetrics
        // Without an attached context both sizes fall back to 0, which makes every bitmap size 0,
        // and Bitmap.createBitmap rejects that. So showImage needs the fragment to be attached.
        val screenWidth = displayMetrics?.widthPixels ?: 0
        val screenHeight = displayMetrics?.heightPixels ?: 0

        // Resources are nested and closed in reverse order: page, then renderer, then descriptor.
        // Each one is released even when rendering throws.
        val fileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            val pdfRenderer = PdfRenderer(fileDescriptor)
            try {
                // The old page images are cleared first, so a new zoom replaces the stack instead
                // of adding to it.
                getBinding().certLayout.removeAllViews()

                for (i in 0 until pdfRenderer.pageCount) {
                    val page = pdfRenderer.openPage(i)
                    try {
                        // calculate size of the image
                        val pdfPageWidth = page.width * screenWidth / 72 * zoom / 40
                        // Integer math runs left to right. For example, a 612x792 page on a
                        // 1080x1920 screen at zoom 40 gives 612*1080/72*40/40 = 9180 wide and
                        // 792*1920/72*40/64 = 13200 high.
                        val pdfPageHeight = page.height * screenHeight / 72 * zoom / 64

                        // new bitmap
                        val bitmap = Bitmap.createBitmap(pdfPageWidth, pdfPageHeight, Bitmap.Config.ARGB_8888)
                        val imageView = ImageView(context)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        imageView.setImageBitmap(bitmap)
                        // Inserting at index i keeps the page images in document order, because
                        // the container was emptied above.
                        getBinding().certLayout.addView(imageView, i)
                    } finally {
                        // PdfRenderer allows only one open page at a time, so each page is closed
                        // before the loop opens the next.
                        page.close()
                    }
                }
            } finally {
                pdfRenderer.close()
            }
        } finally {
            fileDescriptor.close()
        }
    }

    override fun showLoading() {
        makeGone(getBinding().optionsView)
    }

    override fun hideLoading() {
        getBinding().optionsView.setGoneIf(getBinding().optionsView.isVisible)
    }

    override fun hideProgress() {
        getBinding().navigationView.removeInsetListener()
    }

    override fun showRetry() {
        // Opens the system create-document picker with a suggested file name. The chosen
        // destination comes back to onActivityResult with request code 204.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_TITLE, "certificado_boxes.pdf")
        startActivityForResult(intent, 204)
    }

    override fun uploadFile(pdf: File, provider: String) {
        // A missing file is ignored silently, and so is a detached fragment (null context).
        if (!pdf.exists()) return
        context?.let {
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws. The resulting content URI is what lets the receiving app read the file.
            val uri = FileProvider.getUriForFile(it, provider, pdf)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, it.getString(R.string.cert_share_lbl)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun createBinding(): ViewBinding {
        binding = TurnCertificateBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        // Registers the fragment as the click handler for all six buttons.
        addFragmentClickListeners(
            this,
            getBinding().buttonBack,
            getBinding().btnOptions,
            getBinding().btnShare,
            getBinding().btnZoomOut,
            getBinding().btnZoomIn,
            getBinding().btnDownload,
        )
    }
}
