/*
 * Shows the account menu: setupViews sets the host title, refreshes the host and gives the list a
 * vertical layout manager. showItems then fills the list with an ImageListAdapter.
 * resourceProvider must be injected before setupViews runs.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.ImageListAdapter
import app.myaccount.MyAccountItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.android.resources.ResourceAccess
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.MyAccountBinding
import myaccount.MyAccountView
import javax.inject.Inject

class MyAccountFragment : BaseMvpFragment<Any>(), MyAccountView {

    private var binding: MyAccountBinding? = null
    private fun getBinding(): MyAccountBinding = binding!!

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resourceProvider: ResourceAccess

    override fun createBinding(): ViewBinding {
        binding = MyAccountBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        setHostTitle(resourceProvider.getString(R.string.my_account_title))
        refreshHost()
        getBinding().items.layoutManager = LinearLayoutManager(context)

    }

    override fun showItems(
        itemDrawers: List<MyAccountItem>,
        listener: (Int) -> Unit
    ) {
        // Each call replaces the adapter. The listener receives an Int from the adapter for each
        // click.
        getBinding().items.adapter = ImageListAdapter(itemDrawers, listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
