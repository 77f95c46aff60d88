package app.adapter3

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.screen.BaseNavigationView
import items.ListItem

/**
 * A list passed in is kept by reference, so outside changes to it show in the adapter.
 */
abstract class BaseItemAdapter(protected val factory: BaseNavigationView?,
                               val items: MutableList<ListItem> = mutableListOf<ListItem>()) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),ItemList {

    private var recyclerView: RecyclerView? = null

    /* Inserts a new ListItem into the list at a particular position*/
    fun insertItem(position: Int, item: ListItem) {
        // None of the list changes here notify the adapter; callers must call the matching notify
        // method. Out-of-range positions throw IndexOutOfBoundsException.
        items.add(position,item)
    }

    /* Adds the Collection of ListItems to this items list*/
    fun addAllItems(elements:Collection<ListItem>) = items.addAll(elements)

    /*Adds the ListItem to the items list at the end*/
    fun addItem(item:ListItem) = items.add(item)

    /*Remove all items from the items list*/
    fun clearItems() = items.clear()

    /*Gets a list of the items that are stored into this adapter*/
    fun getItemsCopy():List<ListItem> = items.toList()

    /*Gets the list that is used to store all the current items*/
    protected val itemsList get() = items

    /*Creates a LayoutInflater of the context*/
    protected fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    override fun getItemCount(): Int = items.size

    /*Removes an item at a particular position in the items list*/
    fun removeItem(position: Int):ListItem = items.removeAt(position)

    /* Gets a Resources object from the context of any ViewGroup*/
    protected fun resourcesOf(parent:ViewGroup) : Resources
            = parent.context.resources

    fun replaceItem(item: ListItem, index: Int):ListItem {
        // The item that was at index is returned.
        val oldItem = items.set(index,item)
        return oldItem
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the RecyclerView this adapter is attached to.
        this.recyclerView = recyclerView
    }
}
