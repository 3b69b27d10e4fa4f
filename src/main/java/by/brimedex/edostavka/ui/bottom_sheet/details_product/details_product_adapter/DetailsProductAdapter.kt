/*
 * Shows the product details bottom sheet as one list of mixed rows, each a DetailsProductListItem
 * subtype. The adapter owns a private mutable copy of the rows. getItemViewType maps each subtype
 * to its layout resource id. onCreateViewHolder inflates the matching binding and hands it the
 * action callbacks, and onBindViewHolder casts the holder back to that type. updateData replaces
 * the whole list. updateFavorite and updateProductQuantity instead change the models already held,
 * so any holder bound afterwards shows the new values.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsProductFirstReviewBinding
import by.brimedex.edostavka.databinding.ItemDetailsProductHeaderBinding
import by.brimedex.edostavka.databinding.ItemDetailsProductNavigationBinding
import by.brimedex.edostavka.databinding.ItemDetailsProductReviewBinding
import by.brimedex.edostavka.databinding.ItemDetailsProductSuggestBinding
import by.brimedex.edostavka.model.action.DetailsProductActions
import by.brimedex.edostavka.model.action.ProductActions

class DetailsProductAdapter(
    private val onDetailsProductActions: (DetailsProductActions) -> Unit,
    private val onProductActions: (ProductActions) -> Unit,
    private val widthPixels: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position. updateData clears and refills it; it is never swapped for a
     * new list object.
     */
    private val items = mutableListOf<DetailsProductListItem>()

    fun updateData(data: List<DetailsProductListItem>) {
        items.clear()
        items.addAll(data)
        // The list is replaced wholesale with no diffing, so every row is invalidated and rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_details_product_header -> DetailsProductHeaderHolder(
                ItemDetailsProductHeaderBinding.inflate(inflater, parent, false),
                onDetailsProductActions
            )

            R.layout.item_details_product_suggest -> DetailsProductSuggestHolder(
                ItemDetailsProductSuggestBinding.inflate(inflater, parent, false),
                widthPixels,
                onProductActions
            )

            R.layout.item_details_product_review -> DetailsProductReviewHolder(
                ItemDetailsProductReviewBinding.inflate(inflater, parent, false),
                onDetailsProductActions,
                widthPixels
            )

            R.layout.item_details_product_first_review -> DetailsProductFirstReviewHolder(
                ItemDetailsProductFirstReviewBinding.inflate(inflater, parent, false),
                onDetailsProductActions
            )

            R.layout.item_details_product_navigation -> DetailsProductNavigationHolder(
                ItemDetailsProductNavigationBinding.inflate(inflater, parent, false),
                onDetailsProductActions
            )

            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType gave this position the layout whose holder
        // onCreateViewHolder built.
        when (val item = items[position]) {
            is DetailsProductListItem.HeaderItem -> {
                (holder as DetailsProductHeaderHolder).bind(item) { isExpanded ->
                    item.apply {
                        // Writes the holder's expand state back into the item, so a recycled and
                        // rebound header reopens in the same state.
                        this.isExpand = isExpanded
                    }
                }
            }

            is DetailsProductListItem.SuggestItem -> { (holder as DetailsProductSuggestHolder).bind(item) }
            is DetailsProductListItem.ReviewItem -> { (holder as DetailsProductReviewHolder).bind(item) }
            is DetailsProductListItem.FirstReviewItem -> { (holder as DetailsProductFirstReviewHolder).bind(item) }
            is DetailsProductListItem.NavigationItem -> { (holder as DetailsProductNavigationHolder).bind(item) }
        }
    }

    /**
     * The layout id doubles as the view type. A new item subtype needs a branch here, in
     * onCreateViewHolder and in onBindViewHolder; otherwise an unmatched id reaches the
     * UnknownError branch.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is DetailsProductListItem.HeaderItem -> R.layout.item_details_product_header
            is DetailsProductListItem.SuggestItem -> R.layout.item_details_product_suggest
            is DetailsProductListItem.ReviewItem -> R.layout.item_details_product_review
            is DetailsProductListItem.FirstReviewItem -> R.layout.item_details_product_first_review
            is DetailsProductListItem.NavigationItem -> R.layout.item_details_product_navigation
        }

    override fun getItemCount(): Int = items.size

    /**
     * Sets the favourite flag on every matching product in all suggest rows and on any header with
     * that id. It calls no notify method itself.
     */
    fun updateFavorite(isFavorite: Boolean, productId: Long) {
        items.filterIsInstance<DetailsProductListItem.SuggestItem>().forEach { item ->
            item.products.find { it.productModel.productId == productId }?.productModel?.isFavorite = isFavorite
        }
        items.filterIsInstance<DetailsProductListItem.HeaderItem>().forEach { item ->
            if (item.productDetails.productId == productId)
                item.productDetails.isFavorite = isFavorite
        }
    }

    /**
     * Returns the backing list itself rather than a copy. Changes made through it skip every
     * notify call.
     */
    fun getItems() = items

    /**
     * Sets the basket quantity on the first header item, if there is one, then redraws position 0.
     */
    fun updateProductQuantity(quantityInBasket: Float) {
        items.firstOrNull { it is DetailsProductListItem.HeaderItem }
            ?.also { (it as DetailsProductListItem.HeaderItem).productDetails.quantityInfo.quantityInBasket = quantityInBasket }

        notifyItemChanged(0)
    }
}
