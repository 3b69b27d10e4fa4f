/*
 * Shows a category listing as a RecyclerView with three row kinds: products, banners and an
 * empty-results placeholder. Each row's layout resource id is also its view type. getItemViewType
 * maps an item to a layout, onCreateViewHolder maps that layout to a holder, and onBindViewHolder
 * casts the holder by item kind, so all three must change together. The adapter owns the items
 * list; screens change it through the update methods, and taps go back out through
 * onProductActions and resetFilter.
 */
package by.brimedex.edostavka.ui.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemListingBannerBinding
import by.brimedex.edostavka.databinding.ItemListingEmptyBinding
import by.brimedex.edostavka.databinding.ItemProductBinding
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.basket.BasketProductModel

/**
 * isFavoriteScreen makes updateFavorite remove rows instead of updating their flag; categoryName
 * and categoryId are passed to every product row on bind.
 */
class ListingAdapter(
    private val onProductActions: (ProductActions) -> Unit,
    private val resetFilter: () -> Unit,
    private val isFavoriteScreen: Boolean = false,
    private val categoryName: String,
    private val categoryId: Long?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, but RecyclerView is notified only when the adapter's own methods change
     * it.
     */
    val items = mutableListOf<CategoryProductsListItem>()

    /**
     * Replaces every row and redraws the whole list; an empty data list leaves no rows.
     */
    fun updateData(data: List<CategoryProductsListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_product) {
            val binding = ItemProductBinding.inflate(inflater, parent, false)
            ProductHolder(binding, onProductActions, isFavoriteScreen)
        } else if (viewType == R.layout.item_listing_banner) {
            val binding = ItemListingBannerBinding.inflate(inflater, parent, false)
            ListingBannerHolder(binding, onProductActions)
        } else if (viewType == R.layout.item_listing_empty) {
            val binding = ItemListingEmptyBinding.inflate(inflater, parent, false)
            ListingEmptyHolder(binding, resetFilter)
        } else {
            // Reached only for a view type other than the three layouts above.
            throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The quantity callback writes the new basket count into the product model, re-reads
        // currentNumber from quantityInfo and recomputes optDiscountsPosition. These are the same
        // three fields that updateBasketProducts keeps in step.
        if (item is CategoryProductsListItem.ProductItem) {
            (holder as ProductHolder).bind(
                item = item,
                index = position,
                categoryName = categoryName,
                categoryId = categoryId,
                updateCartQuantity = { number ->
                    item.productModel.quantityInfo.quantityInBasket = number
                    item.currentNumber = item.productModel.quantityInfo.currentNumber
                    item.optDiscountsPosition =
                        item.productModel.optDiscounts.getPosition(item.currentNumber)
                }
            )
            // A new listener is set on every bind and captures this item and its bind-time
            // position. The icon flips at once based on the model's current flag, so a favourite
            // shows ic_favorite_no_products, but isFavorite itself changes only through
            // updateFavorite.
            holder.binding.favoriteButton.setOnClickListener {
                (holder as ProductHolder).binding.favoriteButton.setImageResource(
                    if (item.productModel.isFavorite) {
                        R.drawable.ic_favorite_no_products
                    } else {
                        R.drawable.ic_favorite_products
                    }
                )
                onProductActions.invoke(
                    ProductActions.ChangeFavorite(
                        productModel = item.productModel,
                        imageButton = holder.binding.favoriteButton,
                        position = position
                    )
                )
            }
        } else if (item is CategoryProductsListItem.BannerItem) {
            (holder as ListingBannerHolder).bind(item)
        } else if (item is CategoryProductsListItem.EmptyView) {
            (holder as ListingEmptyHolder).bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CategoryProductsListItem.ProductItem -> R.layout.item_product
            is CategoryProductsListItem.BannerItem -> R.layout.item_listing_banner
            is CategoryProductsListItem.EmptyView -> R.layout.item_listing_empty
            else -> throw UnknownError("Unknown item")
        }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].itemId

    /**
     * Outside the removal case, only the model flag at position is set, with no notify, because
     * the click handler has already swapped the icon.
     */
    fun updateFavorite(isFavorite: Boolean, position: Int, productId: Long) {
        // On the favourites screen a product that is no longer a favourite is removed from the list
        if (isFavoriteScreen && !isFavorite) {
            // Finds the row by productId rather than by position. Only the first matching product
            // row is removed, and nothing happens if no row matches.
            val productListItem = items.find {
                it is CategoryProductsListItem.ProductItem && it.productModel.productId == productId
            }
            if (productListItem != null) {
                val productIndex = items.indexOf(productListItem)
                items.removeAt(productIndex)
                notifyItemRemoved(productIndex)
            }
        } else {
            (items[position] as? CategoryProductsListItem.ProductItem)?.productModel?.isFavorite =
                isFavorite
        }
    }

    /**
     * Marks every product row as an adult-status user and redraws everything; banner and empty
     * rows are untouched.
     */
    fun updateIsAdult() {
        items.forEach {
            (it as? CategoryProductsListItem.ProductItem)?.isAdultStatusUser = true
        }
        notifyDataSetChanged()
    }

    /**
     * Matches each product row to the basket list by productId and notifies only rows whose
     * quantity changed. For example, a row at 2 listed with 3 becomes 3. A row at 2 that is
     * missing from the list drops to 0, and a missing row already at 0 is skipped.
     */
    fun updateBasketProducts(availableProducts: List<BasketProductModel>) {
        items.forEachIndexed { index, item ->
            (item as? CategoryProductsListItem.ProductItem)?.let {
                // If the list has duplicate productIds, the first entry wins.
                val newProduct =
                    availableProducts.firstOrNull { product ->
                        product.productId == it.productModel.productId
                    }
                if (newProduct != null) {

                    if (newProduct.quantityInfo.quantityInBasket != it.productModel.quantityInfo.quantityInBasket) {
                        it.productModel.quantityInfo.quantityInBasket =
                            newProduct.quantityInfo.quantityInBasket
                        it.currentNumber = it.productModel.quantityInfo.currentNumber
                        it.optDiscountsPosition =
                            it.productModel.optDiscounts.getPosition(it.currentNumber)
                        // Unit is passed as a payload, marking a partial change to the same row.
                        notifyItemChanged(index, Unit)
                    }
                } else {
                    if (it.productModel.quantityInfo.quantityInBasket != 0f) {
                        it.productModel.quantityInfo.quantityInBasket = 0f
                        it.currentNumber = it.productModel.quantityInfo.currentNumber
                        it.optDiscountsPosition =
                            it.productModel.optDiscounts.getPosition(it.currentNumber)
                        notifyItemChanged(index, Unit)
                    }
                }
            }
        }
    }

}
