/*
 * Offers two validation paths and a back button, dispatching each click by view id in one onClick.
 * Both validation buttons pass the "ENROLLMENT_RQ" parcelable from the fragment's arguments to
 * fragmentComponent, and back calls finish. The binding exists only between createBinding and
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseInjectFragment
import app.ui.binding.SignUpVinculateBinding

class EnrollmentValidationFragment : BaseInjectFragment(), View.OnClickListener {

    private var binding: SignUpVinculateBinding? = null
    /**
     * Throws NullPointerException if used before createBinding or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun createBinding(): ViewBinding? {
        binding = SignUpVinculateBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() = with(requireBinding) {
        imgBackButton.setOnClickListener(this@EnrollmentValidationFragment)
        btnDniValidation.setOnClickListener(this@EnrollmentValidationFragment)
        btnPeldavelValidation.setOnClickListener(this@EnrollmentValidationFragment)
    }


    override fun onClick(v: View) {
        when (v.id) {
            // getParcelable returns null when the key is absent, and that null is passed on as is.
            R.id.btn_dni_validation -> fragmentComponent.openEnrollmentStart(getFragmentArgs().getParcelable<RegisterUserApiData>("ENROLLMENT_RQ"))
            R.id.btn_peldavel_validation -> fragmentComponent.openPeldavelValidation(getFragmentArgs().getParcelable<RegisterUserApiData>("ENROLLMENT_RQ"))
            R.id.imgBackButton -> finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so that the destroyed view can be collected.
        binding = null
    }
}
