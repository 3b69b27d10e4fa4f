/*
 * Shows a list of product cards and keeps each card's quantity, discount tier and favorite state
 * in step with user actions and outside updates. updateData copies the items into a private list,
 * and onBindViewHolder hands each one to ProductHolder with a quantity callback that writes the
 * new value back into that item's model. Taps go out through onProductActions, while
 * updateFavorite, updateIsAdult and updateProducts let the owner push changes in. Items are
 * changed in place, so a later bind sees whatever earlier callbacks wrote.
 */
package by.brimedex.edostavka.ui.search.preview.product_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemProductBinding
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.adapter.ProductHolder

class ProductAdapter(
    private val onProductActions: (ProductActions) -> Unit,
    private val categoryName: String,
    private val categoryId: Long?,
    private val isClickableProductCardView: Boolean = true,
) :
    RecyclerView.Adapter<ProductHolder>() {

    /**
     * updateData replaces the items, but the other methods change their fields in place.
     */
    private val items: MutableList<CategoryProductsListItem.ProductItem> = mutableListOf()

    fun updateData(data: List<CategoryProductsListItem.ProductItem>) {
        // The list comparison is element by element, so a list with the same items in the same
        // order skips the full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemProductBinding.inflate(
            layoutInflater, parent, false
        )
        return ProductHolder(binding, onProductActions, false, isClickableProductCardView)
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        // The trailing lambda receives a new quantity from the holder, and the item's isEditOrder
        // flag decides where that quantity is stored.
        holder.bind(
            items[position],
            position,
            categoryName,
            categoryId,
        ) { value ->

            if (items[position].isEditOrder) {
                // In edit-order mode the value goes to quantityInOrderGroupEdit and currentNumber
                // is read back from currentNumberEditOrder, so the count shown follows the
                // edit-order fields rather than the basket ones.
                items[position].apply {
                    productModel.quantityInfo.quantityInOrderGroupEdit = value
                    this.currentNumber =
                        this.productModel.quantityInfo.currentNumberEditOrder
                }
            } else {
                items[position].apply {
                    productModel.quantityInfo.quantityInBasket = value
                    this.currentNumber = this.productModel.quantityInfo.currentNumber
                }
            }

            // The discount tier is recomputed after either branch, so it matches the quantity just
            // stored.
            items[position].optDiscountsPosition = items[position].productModel.optDiscounts.getPosition(
                items[position].currentNumber
            )

        }

        holder.binding.favoriteButton.setOnClickListener {
            // The icon is chosen from isFavorite before any change, so a product not yet marked
            // favorite shows the favorite icon at once.
            holder.binding.favoriteButton.setImageResource(
                if (!items[position].productModel.isFavorite) {
                    R.drawable.ic_favorite_products
                } else R.drawable.ic_favorite_no_products
            )
            // isFavorite is not changed here; inside this adapter, only updateFavorite writes it.
            onProductActions.invoke(
                ProductActions.ChangeFavorite(
                    productModel = items[position].productModel,
                    imageButton = holder.binding.favoriteButton,
                    position = position
                )
            )

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].productModel.productId
    }


    /**
     * Changes only the first item with a matching id and does not notify, so the card shows the
     * new state on its next bind.
     */
    fun updateFavorite(isFavorite: Boolean, productId: Long) {
        items.find { it.productModel.productId == productId }
            ?.let { it.productModel.isFavorite = isFavorite }
    }

    /**
     * Sets isAdultStatusUser on every item, then redraws the whole list.
     */
    fun updateIsAdult() {
        items.forEachIndexed { index, _ ->
            items[index].isAdultStatusUser = true
        }
        notifyDataSetChanged()
    }

    /**
     * For each item, the first entry with the same productId is looked up, and only items whose
     * quantityInOrderGroupEdit actually changes are updated and notified. For example, an item at
     * 2.0 with a matching entry at 3.0 becomes 3.0, an item at 2.0 with no entry drops to 0.0, and
     * an item already at 0.0 with no entry is left alone.
     */
    fun updateProducts(availableProducts: List<BasketProductModel>) {
        items.forEachIndexed { index, listProduct ->

            val productId =
                availableProducts.firstOrNull { it.productId == listProduct.productModel.productId }

            if (productId != null) {
                if (productId.quantityInfo.quantityInOrderGroupEdit != listProduct.productModel.quantityInfo.quantityInOrderGroupEdit){
                    listProduct.productModel.quantityInfo.quantityInOrderGroupEdit =
                        productId.quantityInfo.quantityInOrderGroupEdit
                    listProduct.currentNumber =
                        listProduct.productModel.quantityInfo.currentNumberEditOrder
                    listProduct.optDiscountsPosition = listProduct.productModel.optDiscounts.getPosition(
                        listProduct.currentNumber
                    )

                    // Only this position is notified, and the Unit payload marks it as a partial
                    // change.
                    notifyItemChanged(index, Unit)
                }
            } else {
                // Products no longer in the order are reset to zero
                if (listProduct.productModel.quantityInfo.quantityInOrderGroupEdit != 0.0F) {
                    listProduct.productModel.quantityInfo.quantityInOrderGroupEdit =
                        0.0F
                    listProduct.currentNumber =
                        listProduct.productModel.quantityInfo.currentNumberEditOrder
                    listProduct.optDiscountsPosition = listProduct.productModel.optDiscounts.getPosition(
                        listProduct.currentNumber
                    )
                    notifyItemChanged(index, Unit)
                }
            }

        }
    }
}
