/*
 * Shows the basket screen as one RecyclerView list of mixed BasketListItem rows, each drawn by its
 * own holder. getItemViewType returns a layout resource id, onCreateViewHolder turns that id into
 * a holder with its binding and callbacks, and onBindViewHolder casts the holder to match the
 * item's type. The whole list is replaced through updateData with a DiffUtil pass. Smaller edits
 * change items in place (favorite flag, adult status, package choice). Rows deleted from inside a
 * holder are removed here directly, and the new set of unswipeable positions is then reported
 * through onBasketActions.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketAddressAndRecipientBinding
import by.brimedex.edostavka.databinding.ItemBasketAmountInCartBinding
import by.brimedex.edostavka.databinding.ItemBasketBackOnSaleProductsBinding
import by.brimedex.edostavka.databinding.ItemBasketELuckyBinding
import by.brimedex.edostavka.databinding.ItemBasketForgottenProductsBinding
import by.brimedex.edostavka.databinding.ItemBasketHeaderBinding
import by.brimedex.edostavka.databinding.ItemBasketLuckInAdditionalBinding
import by.brimedex.edostavka.databinding.ItemBasketNeedPackageBinding
import by.brimedex.edostavka.databinding.ItemBasketNotAvailableProductsBinding
import by.brimedex.edostavka.databinding.ItemBasketPackageBinding
import by.brimedex.edostavka.databinding.ItemBasketProductBinding
import by.brimedex.edostavka.databinding.ItemNoAvailableProductBinding
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.model.action.ProductActions

/**
 * onBasketActions goes to almost every holder; onProductActions and widthPixels go only to the
 * forgotten-products holder, and the package holder gets no callback at all.
 */
class BasketAdapter(
    private val onBasketActions: (BasketActions) -> Unit,
    private val onProductActions: (ProductActions) -> Unit,
    private val widthPixels: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for all positions. updateData and the delete callbacks both change it, so every
     * notify call must describe a change that has already been made here.
     */
    private val items = mutableListOf<BasketListItem>()

    /**
     * Returns the item's own id; RecyclerView uses this only when stable ids are enabled on the
     * adapter.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    fun updateData(
        data: List<BasketListItem>
    ) {
        // The diff is computed against a copy of the old rows, because the callback can be
        // consulted again during dispatchUpdatesTo, after items has been cleared below.
        val result = DiffUtil.calculateDiff(BasketDiffUtil(items.toList(), data))
        // Contents are swapped before dispatching, so the insert, remove and change events match
        // the list the adapter now holds.
        items.clear()
        items.addAll(data)
        result.dispatchUpdatesTo(this)
    }

    /**
     * viewType is the layout id from getItemViewType, so both whens must list the same layouts; an
     * id with no branch here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_basket_header -> {
                val binding = ItemBasketHeaderBinding.inflate(inflater, parent, false)
                BasketHeaderHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_product -> {
                val binding = ItemBasketProductBinding.inflate(inflater, parent, false)
                BasketProductHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_not_available_products -> {
                val binding = ItemBasketNotAvailableProductsBinding.inflate(
                    inflater, parent, false
                )
                BasketNotAvailableProductHeaderHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_no_available_product -> {
                val binding = ItemNoAvailableProductBinding.inflate(
                    inflater, parent, false
                )
                BasketNoAvailableProductHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_address_and_recipient -> {
                val binding = ItemBasketAddressAndRecipientBinding.inflate(
                    inflater, parent, false
                )
                BasketAddressAndRecipientHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_amount_in_cart -> {
                val binding = ItemBasketAmountInCartBinding.inflate(
                    inflater, parent, false
                )
                BasketAmountInCartHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_forgotten_products -> {
                val binding = ItemBasketForgottenProductsBinding.inflate(
                    inflater, parent, false
                )
                BasketForgottenProductHolder(
                    binding, widthPixels, onProductActions
                )
            }

            R.layout.item_basket_luck_in_additional -> {
                val binding = ItemBasketLuckInAdditionalBinding.inflate(inflater, parent, false)
                BasketLuckInAdditionHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_e_lucky -> {
                val binding = ItemBasketELuckyBinding.inflate(inflater, parent, false)
                BasketELuckyHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_back_on_sale_products -> {
                val binding = ItemBasketBackOnSaleProductsBinding.inflate(
                    inflater, parent, false
                )
                BackOnSaleProductHolder(
                    binding, onBasketActions
                )
            }

            R.layout.item_basket_need_package -> {
                val binding = ItemBasketNeedPackageBinding.inflate(inflater, parent, false)
                BasketNeedPackageHolder(binding, onBasketActions)
            }

            R.layout.item_basket_package -> {
                val binding = ItemBasketPackageBinding.inflate(inflater, parent, false)
                BasketPackageHolder(binding)
            }

            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    /**
     * Each branch casts the holder for its item type; if getItemViewType and onCreateViewHolder
     * disagree, the cast fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            item is BasketListItem.HeaderItem -> {
                (holder as BasketHeaderHolder).bind(item)
            }

            item is BasketListItem.ProductItem -> {
                (holder as BasketProductHolder).bind(item, {
                    // The new quantity is written into the shared product model, and then
                    // currentNumber is copied into the item. No notify is sent, so the change is
                    // stored for later binds and diffs only.
                    item.productModel.quantityInfo.quantityInBasket = it
                    item.quantityInBasket = item.productModel.quantityInfo.currentNumber
                }, {
                    // The row is found by productId instead of the bound position, because earlier
                    // removals may have shifted positions. Only the first ProductItem with that id
                    // is removed, and an id with no match does nothing.
                    val itemToDelete =
                        items.filterIsInstance<BasketListItem.ProductItem>().firstOrNull { item ->
                            item.productModel.productId == it
                        }
                    itemToDelete?.let { productItem ->
                        val index = items.indexOf(productItem)
                        items.removeAt(index)
                        // Every row after index moves up by one, so the unswipeable positions are
                        // recomputed. For example, [Header, Product, Product, AmountInCart] with
                        // index 1 removed changes them from [0, 3] to [0, 2].
                        notifyItemRemoved(index)
                        changeUnSwipeableRows()
                    }
                })
            }

            item is BasketListItem.NotAvailableProductsHeaderItem -> {
                (holder as BasketNotAvailableProductHeaderHolder).bind(item)
            }

            item is BasketListItem.AddressAndRecipientItem -> {
                (holder as BasketAddressAndRecipientHolder).bind(item)
            }

            item is BasketListItem.AmountInCartItem -> {
                (holder as BasketAmountInCartHolder).bind(item = item)
            }

            item is BasketListItem.ForgottenProductItem -> {
                (holder as BasketForgottenProductHolder).bind(item = item)
            }

            // The expanded state is stored on the item, so a later bind of the same item sees the
            // state the user last chose.
            item is BasketListItem.LuckInAdditionItem -> {
                (holder as BasketLuckInAdditionHolder).bind(item = item, changeExpand = {
                    item.isExpand = it
                })
            }

            item is BasketListItem.BackOnSaleProductsItem -> {
                (holder as BackOnSaleProductHolder).bind(item = item)
            }

            item is BasketListItem.PackageProductItem -> {
                (holder as BasketPackageHolder).bind(item = item)
            }

            item is BasketListItem.NeedPackageItem -> {
                (holder as BasketNeedPackageHolder).bind(item = item)
            }

            // Same deletion pattern as for products, but only NotAvailableProductItem rows are
            // searched, so an available product with the same id stays.
            item is BasketListItem.NotAvailableProductItem -> {
                (holder as BasketNoAvailableProductHolder).bind(
                    item = item,
                    deleteItem = {
                        val itemToDelete =
                            items.filterIsInstance<BasketListItem.NotAvailableProductItem>()
                                .firstOrNull { item ->
                                    item.productModel.productId == it
                                }
                        itemToDelete?.let { productItem ->
                            val index = items.indexOf(productItem)
                            items.removeAt(index)
                            notifyItemRemoved(index)
                            changeUnSwipeableRows()
                        }
                    }
                )
            }

            // Expanded state is kept on the item, as for LuckInAdditionItem.
            item is BasketListItem.ELuckyItem -> {
                (holder as BasketELuckyHolder).bind(item, changeExpand = {
                    item.isExpand = it
                })
            }
        }

    }

    /**
     * Returns null for any row that is not an available product, including not-available products;
     * a position outside items throws.
     */
    fun getItem(position: Int): BasketListItem.ProductItem? {
        return if (items[position] is BasketListItem.ProductItem) {
            items[position] as? BasketListItem.ProductItem
        } else null
    }

    /**
     * This when is an expression with no else, so a new BasketListItem subtype will not compile
     * until it is mapped to a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BasketListItem.HeaderItem -> R.layout.item_basket_header

            is BasketListItem.ProductItem -> R.layout.item_basket_product

            is BasketListItem.NotAvailableProductsHeaderItem -> R.layout.item_basket_not_available_products

            is BasketListItem.AddressAndRecipientItem -> R.layout.item_basket_address_and_recipient

            is BasketListItem.AmountInCartItem -> R.layout.item_basket_amount_in_cart

            is BasketListItem.ForgottenProductItem -> R.layout.item_basket_forgotten_products

            is BasketListItem.LuckInAdditionItem -> R.layout.item_basket_luck_in_additional

            is BasketListItem.BackOnSaleProductsItem -> R.layout.item_basket_back_on_sale_products

            is BasketListItem.NotAvailableProductItem -> R.layout.item_no_available_product

            is BasketListItem.PackageProductItem -> R.layout.item_basket_package

            is BasketListItem.NeedPackageItem -> R.layout.item_basket_need_package

            is BasketListItem.ELuckyItem -> R.layout.item_basket_e_lucky
        }
    }

    /**
     * The header's countdown is cancelled when its view is recycled, so it stops running before
     * the view is reused for another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BasketHeaderHolder)?.countGiveAwayDownTimer?.cancel()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Changes the isFavorite flag on the matching product models in place without notifying, so
     * the caller must refresh the rows itself. Inside a ForgottenProductItem only the first nested
     * match is updated, and a null products list is skipped.
     */
    fun updateFavorite(isFavorite: Boolean, productId: Long) {
        items.forEach { item ->
            when (item) {
                is BasketListItem.HeaderItem -> {}

                is BasketListItem.ProductItem -> {
                    if (item.productModel.productId == productId) {
                        item.productModel.isFavorite = isFavorite
                    }
                }

                is BasketListItem.NotAvailableProductsHeaderItem -> {}

                is BasketListItem.AddressAndRecipientItem -> {}

                is BasketListItem.AmountInCartItem -> {}

                is BasketListItem.ForgottenProductItem -> {
                    val product =
                        item.products?.find { it.productModel.productId == productId }?.productModel
                    product?.isFavorite = isFavorite
                }

                is BasketListItem.LuckInAdditionItem -> {
                    
                }

                is BasketListItem.BackOnSaleProductsItem -> {
                    
                }

                is BasketListItem.PackageProductItem -> {
                    
                }

                is BasketListItem.NeedPackageItem -> {}
                is BasketListItem.NotAvailableProductItem -> {
                    if (item.productModel.productId == productId) {
                        item.productModel.isFavorite = isFavorite
                    }
                }

                is BasketListItem.ELuckyItem -> {
                    
                }
            }
        }
    }

    /**
     * Only the first ForgottenProductItem is touched, and every nested product in it is marked
     * true. A full notifyDataSetChanged follows, because no single index is tracked here.
     */
    fun updateIsAdult() {
        val forgottenProductsItem =
            items.firstOrNull { it is BasketListItem.ForgottenProductItem } as BasketListItem.ForgottenProductItem?
        forgottenProductsItem?.let { item ->
            item.products?.forEach { it.isAdultStatusUser = true }
        }
        notifyDataSetChanged()
    }

    /**
     * Each NeedPackageItem gets the flag and is redrawn at its own index; if there is none,
     * nothing is notified.
     */
    fun updateIsNeedPackage(isNeedPackage: Boolean) {
        items.forEachIndexed { index, item ->
            when (item) {
                is BasketListItem.NeedPackageItem -> {
                    item.isNeedPackage = isNeedPackage
                    notifyItemChanged(index)
                }

                else -> {

                }
            }
        }
    }

    // Every row that is not a product (available or not) can't be swiped away
    private fun changeUnSwipeableRows() {
        // Indices come from the list as it is now, so this must run after a removal has been
        // applied to items.
        val positions = arrayListOf<Int>()
        items.forEachIndexed { index, basketListItem ->
            when (basketListItem) {
                is BasketListItem.ProductItem -> {}
                is BasketListItem.NotAvailableProductItem -> {}
                else -> {
                    positions.add(index)
                }
            }
        }
        // The positions are sent out as an action, not kept here; whoever handles swipes relies on
        // this list being sent again after each removal.
        onBasketActions(BasketActions.ChangeUnSwipeableRows(positions))
    }
}
