/*
 * Shows a shopping list made of a header row and product-set rows, each with a checkbox. The
 * selection state lives in the item objects themselves: isChoose, currentPosition and
 * productQuantity are changed by holder callbacks and click listeners, not by rebuilding the list.
 * After each checkbox click, the adapter recomputes the header state, reports through
 * updateInBasket whether anything is chosen, and redraws all rows. getAddProductsRequest later
 * reads the chosen items to build the basket request.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemShoppingListHeaderBinding
import by.brimedex.edostavka.databinding.ItemShoppingListProductBinding
import by.brimedex.edostavka.model.network.basket.AddProductRequest
import by.brimedex.edostavka.model.network.basket.AddProductsRequest
import by.brimedex.edostavka.model.network.listing.ProductListingModel

class ShoppingListAdapter(private val updateInBasket: (Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ShoppingListItem>()

    fun updateData(data: List<ShoppingListItem>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The view type is the layout resource id returned by getItemViewType. Any other value
            // throws.
            R.layout.item_shopping_list_header -> {
                ShoppingListHeaderHolder(ItemShoppingListHeaderBinding.inflate(inflater,
                    parent,
                    false))
            }
            R.layout.item_shopping_list_product -> {
                ShoppingListProductHolder(ItemShoppingListProductBinding.inflate(inflater,
                    parent,
                    false))
            }
            else -> {
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is ShoppingListItem.ProductSetItem) {
            (holder as ShoppingListProductHolder).bind(item,
                updatePosition = {
                    item.currentPosition = it
                },
                updateQuantity = {
                    item.productQuantity = it
                })
            holder.binding.checkBox.setOnClickListener {
                // Clicks are ignored while the checkbox tag is true, which is the marker the
                // header holder sets while it writes isChecked during bind.
                if (holder.binding.checkBox.tag != true) {
                    item.isChoose = holder.binding.checkBox.isChecked
                    // The header counts as chosen only when every product row is chosen. For
                    // example, with 3 of 4 products chosen, the header is unchecked.
                    items.find { it is ShoppingListItem.HeaderItem }?.let { headerItem ->
                        val countItems = items.filterIsInstance<ShoppingListItem.ProductSetItem>()
                            .count { it.isChoose }
                        val isAllCheck = countItems == items.filterIsInstance<ShoppingListItem.ProductSetItem>().size
                        headerItem.isChoose = isAllCheck
                    }
                    val result = items.filterIsInstance<ShoppingListItem.ProductSetItem>()
                        .any { it.isChoose }
                    // Receives true when at least one product row is still chosen after this
                    // click.
                    updateInBasket.invoke(result)
                    notifyDataSetChanged()
                }
            }
        } else if (item is ShoppingListItem.HeaderItem) {
            (holder as ShoppingListHeaderHolder).bind(item)
            holder.binding.checkBox.setOnClickListener {
                if (holder.binding.checkBox.tag != true) {
                    // This loop also sets isChoose on the header item itself, so the header and
                    // every product follow the header checkbox.
                    items.forEach {
                        it.isChoose = holder.binding.checkBox.isChecked
                    }
                    // The header's checked state is passed on directly: checking it selects all
                    // products, and unchecking it clears them.
                    updateInBasket.invoke(holder.binding.checkBox.isChecked)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate the matching
     * binding from it.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ShoppingListItem.ProductSetItem -> R.layout.item_shopping_list_product
        is ShoppingListItem.HeaderItem -> R.layout.item_shopping_list_header
    }

    override fun getItemCount(): Int = items.size

    fun getAddProductsRequest(): AddProductsRequest {
        return AddProductsRequest(products = items.filterIsInstance<ShoppingListItem.ProductSetItem>()
            .filter { it.isChoose }.map {
                // Takes the variant at the row's currentPosition. The cast throws if that entry is
                // not a ProductListingModel. The row's productQuantity is then converted to a
                // basket quantity through quantityInfo.
                val product = it.products[it.currentPosition] as ProductListingModel
                AddProductRequest(
                    quantityInBasket = product.quantityInfo.generateQuantityInBasket(it.productQuantity),
                    productId = product.productId,
                    restContractorPartyId = product.restInformation.restContractorPartyId
                )
            }.toList())
    }

}
