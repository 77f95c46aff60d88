/*
 * An information screen whose button starts the DNI reader with the registration data passed in
 * under "ENROLLMENT_RQ" and then closes itself.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import app.ui.binding.DniInformationBinding
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.jpm.view.fragment.base.BaseInjectFragment

class EnrollmentFragment : BaseInjectFragment() {

    private var _binding: DniInformationBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun createBinding(): ViewBinding {
        _binding = DniInformationBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // If fragmentComponent is null the reader is not opened, but finish still runs and the
        // screen closes anyway.
        binding.btnUnderstood.setOnClickListener {
            fragmentComponent?.openDniReader(getFragmentArgs().getParcelable<RegisterUserApiData>("ENROLLMENT_RQ"))
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
