/*
 * Shows an update prompt whose button opens a store address passed in the fragment arguments;
 * setupViews reads that address and registers this fragment as the click listener.
 */
package com.alretia.jpm.view.fragment.feedbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ui.binding.AppVersionUpdateBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseInjectFragment

class AppUpdateFragment : BaseInjectFragment(), View.OnClickListener {

    private var _binding: AppVersionUpdateBinding? = null
    private val binding get() = _binding!!

    private lateinit var urlPlayStore: String

    override fun createBinding(): ViewBinding {
        _binding = AppVersionUpdateBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * urlPlayStore is assigned here before the listener is set, so onClick never sees the lateinit
     * field unset.
     */
    override fun setupViews() = binding.run {
        // A missing key yields an empty string, and a blank address makes the update click do
        // nothing.
        urlPlayStore = getFragmentArgs().getString("URL_PLAY_STORE123L", "")

        headerImage.background = VectorDrawableCompat.create(resources, R.drawable.ic_bg_curved_img, null)
        updateButton.setOnClickListener(this@AppUpdateFragment)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnUpdate) {
            if (!urlPlayStore.isBlank()) {
                val actionView = Intent(Intent.ACTION_VIEW, Uri.parse(urlPlayStore))
                startActivity(actionView)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object
}
