/*
 * Shows a sign-up screen with two validation routes and a back button, and passes the registration
 * data it was given to the route the user picks. The binding is created in inflateBinding, and
 * setClickListeners relies on it, so it only works after inflation. Each route reads the
 * "ENROLLMENT_RQ" parcelable from the fragment arguments at click time.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseFragment
import app.ui.binding.SignUpVinculateBinding

class SignUpVinculateFragment: BaseFragment(), View.OnClickListener {
    private var binding: SignUpVinculateBinding? = null
    /**
     * Throws if read before inflateBinding or after onDestroyView, because binding is null then.
     */
    private val requireBinding get() = binding!!

    override fun inflateBinding(): ViewBinding {
        binding = SignUpVinculateBinding.inflate(layoutInflater)
        return requireBinding
    }

    override fun setClickListeners() {
        with(requireBinding) {
            btnDniValidation.setOnClickListener(this@SignUpVinculateFragment)
            btnPeldavelValidation.setOnClickListener(this@SignUpVinculateFragment)
            imgBackButton.setOnClickListener(this@SignUpVinculateFragment)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.imgBackButton -> {
                finish()
            }

            R.id.btn_peldavel_validation -> {
                // The cast is nullable, so a missing "ENROLLMENT_RQ" argument hands null to the
                // navigator instead of failing here.
                navigator.goToPeldavelValidation(requireArgs().getParcelable("ENROLLMENT_RQ") as RegisterUserApiData?)
            }

            R.id.btn_dni_validation -> {
                navigator.goToDniValidation(requireArgs().getParcelable("ENROLLMENT_RQ") as RegisterUserApiData?)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }
}
