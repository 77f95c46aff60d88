/*
 * Acts as the view side of a FilterPresenter, showing a list of service filters with close, apply
 * and clear controls. The presenter drives it through the ListView callbacks: showRows builds the
 * adapter, setRefreshing and setLoading toggle the clear link and apply button, and showItems
 * passes the chosen filters back to the caller's callback. The initial list travels in the
 * arguments under "LIST_FILTER", but the callback is held only in a field set by newInstance.
 */
package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DialogStationServicesFiltersBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.decoration.DividerDecoration
import app.util.view.addDialogClickListeners
import app.util.view.setGoneIf
import app.listeners.FilterListener
import filterlist.FilterServicesAdapter
import app.filters.ListView
import app.filters.FilterPresenter

class FilterServicesDialog: MvpDialogFragment<FilterPresenter, DialogStationServicesFiltersBinding>(), ListView {
    private var adapter: FilterServicesAdapter? = null
    /**
     * This is set only by newInstance. showItems delivers nothing if the dialog was built any other way.
     */
    private lateinit var callBack :(ArrayList<Parcelable>)->Unit

    override fun inflateBinding() = DialogStationServicesFiltersBinding.inflate(layoutInflater)

    override fun setRefreshing(show: Boolean) {
        // Passing true shows the clear-filters link; false hides it.
        binding.txtClearFilters.setGoneIf(!show)
    }

    override fun setLoading(show: Boolean) {
        // Passing true enables the apply button; false disables it.
        binding.btnApplyFilters.isEnabled = show
    }

    override fun showRows(listFilter: ArrayList<*>, listener: FilterListener) {
        // Only replaces the field; the RecyclerView keeps whichever adapter it was given in
        // onViewCreated.
        adapter = FilterServicesAdapter(listFilter, listener)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(listFilter: ArrayList<*>) {
        // The cast is unchecked, so any element that is not Parcelable fails only when the
        // callback reads it as one.
        if (::callBack.isInitialized) callBack(listFilter as ArrayList<Parcelable>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            // Assigning replaces every existing paint flag with the underline flag rather than
            // adding to them.
            txtClearFilters.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            val divider = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.divider_gray)
            val dividerDecoration = DividerDecoration(divider)
            rvFilters.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(dividerDecoration)
                // If showRows has not run yet, this is null and the list stays empty.
                adapter = this@FilterServicesDialog.adapter
            }
            addDialogClickListeners(btnCloseDialog, btnApplyFilters, txtClearFilters)
        }
    }

    override fun clearItems() {
        // Only refreshes the current adapter's views; it does not empty any list.
        adapter?.notifyDataSetChanged()
    }

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    companion object {
        fun newInstance(filterServices: ArrayList<Parcelable>, callBack: (ArrayList<Parcelable>)->Unit): FilterServicesDialog {
            val dialog = FilterServicesDialog()
            val args = Bundle()
            // The key here must match whatever reads the filters back out of the arguments.
            args.putParcelableArrayList("LIST_FILTER", filterServices)
            dialog.arguments = args
            dialog.callBack = callBack
            return dialog
        }
    }
}
