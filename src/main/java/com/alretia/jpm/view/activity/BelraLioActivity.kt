/*
 * Hosts a navigation graph and shows retry messages in a feedback panel that is inflated from a
 * stub only on first use. onCreate must run before showRetryMessage, because the inflate listener
 * it registers on the stub is what fills inflatedBinding.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.CheckTextMotionBinding
import app.ui.binding.BelraLioBinding
import app.retry.state.RetryMvpView
import androidx.viewbinding.ViewBinding

class BelraLioActivity : BaseMvpActivity(), RetryMvpView {

    //region var
    private lateinit var binding: BelraLioBinding
    private var inflatedBinding: CheckTextMotionBinding? = null
    //endregion

    override fun showRetryMessage(text: String) {
        // ViewStub.inflate calls the inflate listener before returning, so the let below already
        // sees the binding on the first call. The null check keeps the stub from being inflated
        // twice.
        if (inflatedBinding == null) binding.feedbackStub.inflate()
        inflatedBinding?.let {
            it.tvText.text = text
            it.root.transitionToEnd()
        }
    }

    override fun createContentView(): ViewBinding {
        binding = BelraLioBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int = R.id.navHost

    //region override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.feedbackStub.setOnInflateListener { _, inflated -> inflatedBinding = CheckTextMotionBinding.bind(inflated) }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    //endregion
}
