package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.alretia.jpm.R

/**
 * Tells the user that the password could not be changed; the button only closes it.
 */
class ChangePasswordErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_change_password_error_title)
            .setMessage(R.string.dialog_change_password_error_description)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
