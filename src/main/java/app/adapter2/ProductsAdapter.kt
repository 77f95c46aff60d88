/*
 * Shows a mixed list of product rows and category headers inside a SkeletonAdapter.
 * getItemViewType picks the row type from each item's class, createDataViewHolder inflates the
 * matching layout, and bindDataViewHolder passes the item to whichever holder it receives. Product
 * rows report a tap on their Add button as the position captured at bind time. Category rows only
 * show a name.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exception.IllegalItemTypeException
import app.full.viewmodel.FullCategoryVM
import app.full.viewmodel.FullListItemVM
import app.full.viewmodel.FullProductVM
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.FullCategoryProductItemBinding
import app.ui.binding.FullProductBinding
import com.alretia.jpm.utils.AvatarImageLoader

/**
 * These row type codes are returned by getItemViewType and read by createDataViewHolder.
 */
private const val TYPE_PRODUCT = 1
private const val TYPE_CATEGORY = 2

class ProductsAdapter(adapterConfig: SkeletonConfig, private val listener: (position: Int) -> Unit, private val context: Context) :
    SkeletonAdapter(adapterConfig) {

    private var items: List<FullListItemVM> = mutableListOf()
    override fun getDataItemCount() = items.size

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]

        when (viewHolder) {
            is ProductViewHolder -> viewHolder.bind(product, position)
            is CategoryViewHolder -> viewHolder.bind(product)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PRODUCT) {
            ProductViewHolder(FullProductBinding.inflate(inflater, parent, false), listener, context)
        } else {
            CategoryViewHolder(FullCategoryProductItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * With no items the type comes from the superclass. Otherwise a product item or a category
     * item gives its code, and any other FullListItemVM subtype throws IllegalItemTypeException.
     */
    override fun getItemViewType(position: Int) = if (items.isEmpty()) super.getItemViewType(position) else when (items[position]) {
        is FullProductVM -> TYPE_PRODUCT

        is FullCategoryVM -> TYPE_CATEGORY
        else -> throw IllegalItemTypeException()
    }

    fun setItems(products: List<FullListItemVM>) {
        // The caller's list reference is stored rather than copied, and later binds read from that
        // list.
        items = products
        notifyDataSetChanged()
    }

    class ProductViewHolder(private val binding: FullProductBinding, private val listener: (position: Int) -> Unit, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: FullListItemVM, position: Int) {
            // Items of any other type leave the row unchanged.
            if (product is FullProductVM) {
                // The count badge shows only for a positive amount, so for an amount of 0 it is
                // gone.
                binding.txtProductNum.visibility = if (product.amount > 0) View.VISIBLE else View.GONE
                binding.txtProductName.text = product.name
                binding.txtProductPrice.text = product.formattedPrice
                binding.txtProductNum.text = product.amount.toString()
                // With no image, ivProduct is cleared.
                val image = product.image
                if (image != null) {
                    AvatarImageLoader.loadImage(context, image, binding.ivProduct)
                } else {
                    binding.ivProduct.setImageDrawable(null)
                }
                binding.txtBtnAdd.setOnClickListener { listener(position) }
            }
        }
    }

    class CategoryViewHolder(private val binding: FullCategoryProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: FullListItemVM) {
            if (category is FullCategoryVM) {
                binding.text.text = category.name
            }
        }
    }

}
