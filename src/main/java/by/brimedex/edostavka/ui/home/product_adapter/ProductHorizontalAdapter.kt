/*
 * Lists products in a horizontal row through ListAdapter, giving each holder a fixed width, the
 * category name and id, and a callback for product actions. The adapter changes the models in
 * currentList in place: cart quantity, favorite flag, spinner clickability and adult status. These
 * changes create no new list, so the two methods that change every item call notifyDataSetChanged
 * to redraw the rows.
 */
package by.brimedex.edostavka.ui.home.product_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemProductHorizontalBinding
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel

class ProductHorizontalAdapter(
    private val widthProductPixels: Int,
    private val categoryName: String,
    private val categoryId: Long?,
    private val onProductActions: (actions: ProductActions) -> Unit
) :
    ListAdapter<ProductHorizontalModel, ProductHorizontalHolder>(ProductsHorizontalComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHorizontalHolder {
        val binding = ItemProductHorizontalBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductHorizontalHolder(
            binding,
            widthProductPixels,
            onProductActions
        )
    }

    override fun onBindViewHolder(holder: ProductHorizontalHolder, position: Int) {
        val productId = getItem(position).productModel.productId
        holder.bind(
            item = getItem(position),
            index = position,
            categoryName = categoryName,
            categoryId = categoryId,
            updateCartQuantity = cart@{ quantity ->
                // The answer comes after the debounce and the request, when the holder may show
                // another product; the product is found by its id.
                val current = currentList.find { it.productModel.productId == productId } ?: return@cart
                // The model is written in place, and then currentNumber is copied from
                // quantityInfo and the discount position is computed again from it, so all three
                // values stay in step.
                current.productModel.quantityInfo.quantityInBasket = quantity
                current.currentNumber =
                        current.productModel.quantityInfo.currentNumber
                current.optDiscountsPosition =
                    current.productModel.optDiscounts.getPosition(
                        current.currentNumber
                    )
            }
        )
        // The position is read when the click happens, because rows can move after binding.
        // NO_POSITION means the row is not laid out or is being removed, so the click is dropped.
        holder.binding.favoriteButton.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            // The icon is flipped at once from the current flag. The model's flag itself is not
            // changed here.
            holder.binding.favoriteButton.setImageResource(
                if (!getItem(pos).productModel.isFavorite) R.drawable.ic_favorite_products
                else R.drawable.ic_favorite_no_products
            )

            onProductActions.invoke(
                ProductActions.ChangeFavorite(
                    getItem(pos).productModel,
                    holder.binding.favoriteButton,
                    pos
                )
            )

        }
    }

    /**
     * Uses the product id as the stable id, which takes effect only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = getItem(position).productModel.productId

    /**
     * Sets the flag on the matching model without notifying, so the row shows it on its next bind.
     * An unknown id is ignored.
     */
    fun updateFavorite(isFavorite: Boolean, productId: Long) {
        currentList.find {
            it.productModel.productId == productId
        }?.productModel?.isFavorite = isFavorite
    }

    fun changeSpinnerClickable(isClickable: Boolean) {
        for (item in currentList) {
            item.isSpinnerClickable = isClickable
        }
        notifyDataSetChanged()
    }

    fun updateIsAdult() {
        for (item in currentList) {
            item.isAdultStatusUser = true
        }
        notifyDataSetChanged()
    }

    /**
     * Only the id, currentNumber and the favorite flag are compared, so a change to any other
     * field does not rebind a row on submitList.
     */
    private object ProductsHorizontalComparator : DiffUtil.ItemCallback<ProductHorizontalModel>() {
        override fun areItemsTheSame(
            oldItem: ProductHorizontalModel,
            newItem: ProductHorizontalModel
        ):
                Boolean =
            oldItem.productModel.productId == newItem.productModel.productId

        override fun areContentsTheSame(
            oldItem: ProductHorizontalModel,
            newItem: ProductHorizontalModel
        ):
                Boolean =
            oldItem.productModel.productId == newItem.productModel.productId &&
                    oldItem.currentNumber == newItem.currentNumber &&
                    oldItem.productModel.isFavorite == newItem.productModel.isFavorite

    }

}
