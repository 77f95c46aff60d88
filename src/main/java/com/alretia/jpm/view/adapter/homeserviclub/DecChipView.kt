package com.alretia.jpm.view.adapter.homeserviclub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.R

/**
 * Custom chip view that displays a clickable dropdown with a list of items.
 *
 * This component shows a formatted option text with a dropdown arrow.
 * When clicked, it displays a popup with a list of selectable items.
 */
class DecChipView @JvmOverloads constructor(
    context: Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // UI components
    private val optionText: TextView
    private val dropdownArrow: ImageView

    // Popup window reference
    private var popupWindow: PopupWindow? = null

    // Listener for item selection events: selected item + selected index
    private var itemSelectedListener: ((DecChipItem, Int) -> Unit)? = null

    // Currently selected position
    private var selectedPosition = 0

    /**
     * Shown only while no items are set; once items exist, a new hint is stored but not displayed.
     */
    var hint: String? = null
        set(value) {
            field = value
            if (items.isEmpty()) optionText.text = value
        }

    // List of items to display in the dropdown
    private val items: MutableList<DecChipItem> = mutableListOf()

    init {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.dec_chip_layout, this, true)

        // Initialize UI components
        optionText = findViewById(R.id.optionText)
        dropdownArrow = findViewById(R.id.dropdownArrow)

        // Enable click and focus
        isClickable = true
        isFocusable = true

        // Setup click listener to show popup
        setupClickListener()

        // Starts by showing the layout's hint as text, until a hint or a selection replaces it.
        optionText.text = optionText.hint
        optionText.textSize = 11f
    }

    // Updates arrow rotation based on popup visibility
    private fun updateArrowRotation() {
        val targetRotation = if (popupWindow?.isShowing == true) 180f else 0f
        dropdownArrow.animate()
            .rotation(targetRotation)
            .setDuration(200)
            .start()
    }

    // Dismisses the popup and resets the UI
    private fun dismissPopup() {
        updateArrowRotation()
        popupWindow?.dismiss()
        popupWindow = null
    }

    // Converts dp value to pixels
    private fun Int.dpToPx(): Int {
        // Truncates toward zero, e.g. 4dp at density 2.5 gives 10px.
        return (this * resources.displayMetrics.density).toInt()
    }

    // Sets up the click listener to toggle dropdown
    // Shows popup if items are available and hidden, hides if visible
    private fun setupClickListener() {
        setOnClickListener {
            when {
                popupWindow?.isShowing == true -> dismissPopup()
                else -> showPopup()
            }
        }
    }

    /**
     * Shows the dropdown popup with items.
     * Creates a new inflated layout with RecyclerView and displays it below the chip.
     */
    fun showPopup() {
        // With no items, a tap opens nothing and the arrow stays put.
        if (items.isEmpty()) return

        // Inflate popup layout
        val popupView = LayoutInflater.from(context).inflate(R.layout.dec_popup_dropdown_layout, null)
        val dropdownRv: RecyclerView = popupView.findViewById(R.id.dropdown_rv)

        // Setup RecyclerView with adapter
        dropdownRv.layoutManager = LinearLayoutManager(context)
        // The adapter gets the same list that setSelectedPosition reorders, so a click position
        // means the order shown when the popup opened.
        dropdownRv.adapter = DecPopupAdapter(items) { _, position ->
            setSelectedPosition(position)
            dismissPopup()
        }

        // Create and configure popup window
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true // Allow dismissing by touching outside
            isFocusable = true
            elevation = 8f
        }

        // Update arrow on popup dismiss
        popupWindow?.setOnDismissListener {
            updateArrowRotation()
        }

        // Show popup below the chip
        popupWindow?.showAsDropDown(this, 0, 4.dpToPx())
        updateArrowRotation()
    }

    /**
     * Selects the item at the given position.
     * Updates the display and notifies the listener.
     * Clears any previous selection.
     */
    private fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored: no text change and no listener call.
        if (position in items.indices) {
            // Clearing first keeps exactly one item marked selected.
            items.forEach { it.selected = false }

            items[position].selected = true
            selectedPosition = position

            // Update display text
            optionText.text = items[position].label

            // Notify listener with the selected item
            itemSelectedListener?.invoke(items[position], position)

            // Reorganiza a lista
            val sortedItems = items.sortedWith(Comparator { a, b ->
                val aSelected = if (a.selected) 0 else 1
                val bSelected = if (b.selected) 0 else 1
                aSelected.compareTo(bSelected)
            })
            items.clear()
            items.addAll(sortedItems)
        }
    }

    /**
     * Closes any open popup before the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        dismissPopup()
        super.onDetachedFromWindow()
    }

    /**
     * Sets the list of items for the dropdown.
     * Places the selected elements first.
     */
    fun setItems(newItems: List<DecChipItem>) {
        // Selected items go first, ties keep input order; the displayed text and selectedPosition
        // are not updated here.
        items.clear()
        items.addAll(newItems.sortedWith(Comparator { a, b ->
            val aSelected = if (a.selected) 0 else 1
            val bSelected = if (b.selected) 0 else 1
            aSelected.compareTo(bSelected)
        }))
    }

    /**
     * Registers a listener for item selection events.
     * The listener receives the selected item and the selected position.
     */
    fun setOnItemSelectedListener(listener: (DecChipItem, Int) -> Unit) {
        itemSelectedListener = listener
    }
}
