/*
 * Shows a bottom sheet with delete, camera and gallery rows and forwards the tapped row to an
 * ActionsListener, then closes. Callers set it up through setDisplayDelete and setListener before
 * the view is built, because onViewCreated reads displayDelete once to hide or show the delete row
 * and its divider. Each click handler calls the listener only if one is set, but dismisses either
 * way.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BottomSheetPictureOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.util.view.setGoneIf

class ActionsBottomSheet: BottomSheetDialogFragment() {

    /**
     * Read only in onViewCreated, so changing it after the view exists has no visible effect.
     */
    private var displayDelete = false
    private var _binding: BottomSheetPictureOptionsBinding? = null
    private var listener: ActionsListener? = null

    /**
     * Usable only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private fun onPrimaryActionClick(view: View) {
        listener?.onPrimaryAction()
        dismiss()
    }

    private fun onSecondaryActionClick(view: View) {
        listener?.onSecondaryAction()
        dismiss()
    }

    private fun onTertiaryActionClick(view: View) {
        listener?.onTertiaryAction()
        dismiss()
    }

    /**
     * Config methods.
     */
    fun setDisplayDelete(displayDelete: Boolean) {
        this.displayDelete = displayDelete
    }

    fun setListener(listener: ActionsListener?) {
        this.listener = listener
    }

    interface ActionsListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onTertiaryAction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        _binding = BottomSheetPictureOptionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding) {
            lastDivider.setGoneIf(!displayDelete)
            txtDelete.setGoneIf(!displayDelete)

            // Rows map to the interface by role, not by position: delete is primary, camera is
            // secondary and gallery is tertiary.
            txtDelete.setOnClickListener { onPrimaryActionClick(it) }
            txtCamera.setOnClickListener { onSecondaryActionClick(it) }
            txtGallery.setOnClickListener { onTertiaryActionClick(it) }
        }
    }
}
