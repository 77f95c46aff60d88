package com.alretia.jpm.view.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the activities that host a navigation graph: the content is the subclass's binding,
 * its nav host the view getNavHostId names.
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    protected abstract fun inflateBinding(): ViewBinding

    abstract fun getNavHostId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inflateBinding().root)
    }
}
