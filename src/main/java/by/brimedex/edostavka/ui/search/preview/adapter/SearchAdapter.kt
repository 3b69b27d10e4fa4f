/*
 * RecyclerView adapter that shows search previews and results as one mixed list of history
 * entries, categories, goods blocks and brands. updateData replaces the list through a DiffUtil
 * pass. Each position's view type is the layout id of its item, which onCreateViewHolder maps to a
 * holder and onBindViewHolder binds by item subtype. Holders report taps through the two
 * constructor callbacks. The other public methods patch goods blocks in whatever list updateData
 * last set, after favourite, age-status or basket changes.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCatalogCategoryBinding
import by.brimedex.edostavka.databinding.ItemCatalogSearchBinding
import by.brimedex.edostavka.databinding.ItemSearchResultBrandsBinding
import by.brimedex.edostavka.databinding.ItemSearchResultCategoriesBinding
import by.brimedex.edostavka.databinding.ItemSearchResultGoodsBinding
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.SearchActions
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem.ProductItem
import by.brimedex.edostavka.utils.deserializer.SpannableJsonSerializer

import com.google.gson.GsonBuilder

class SearchAdapter(
    private val onSearchAction: (SearchActions) -> Unit,
    private val onProductActions: (ProductActions) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by updateData, while updateBasketProducts writes single positions into it
     * in place.
     */
    private var items: List<SearchListItem> = arrayListOf()

    /**
     * The diff is computed against the old list, then items is swapped before dispatchUpdatesTo,
     * so the notifications it sends match the new size and contents.
     */
    fun updateData(data: List<SearchListItem>) {
        val diffUtil = SearchDiffUtil(items, data)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        this.items = data
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * viewType is a layout id from getItemViewType. A new SearchListItem kind needs a branch here,
     * in getItemViewType and in onBindViewHolder, or creating its holder ends in the UnknownError
     * of the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_catalog_search -> {
                val binding = ItemCatalogSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchPreviewHistoryHolder(binding, onSearchAction)
            }
            R.layout.item_catalog_category -> {
                val binding = ItemCatalogCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchPreviewCategoryHolder(binding, onSearchAction)
            }
            R.layout.item_search_result_categories -> {
                val binding = ItemSearchResultCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultCategoryHolder(binding, onSearchAction)
            }
            R.layout.item_search_result_goods -> {
                val binding = ItemSearchResultGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultGoodsHolder(binding, onSearchAction, onProductActions)
            }
            R.layout.item_search_result_brands -> {
                val binding = ItemSearchResultBrandsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultBrandHolder(binding, onSearchAction)
            }
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    /**
     * The cast matches the item subtype because getItemViewType and onCreateViewHolder pair each
     * subtype with exactly one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is SearchListItem.PreviewHistoryCategoryItem -> {
                (holder as SearchPreviewHistoryHolder).bind(item)
            }
            is SearchListItem.PreviewCategoryItem -> {
                (holder as SearchPreviewCategoryHolder).bind(item)
            }
            is SearchListItem.ResultCategoryItem -> {
                (holder as SearchResultCategoryHolder).bind(item)
            }
            is SearchListItem.ResultGoodsItem -> {
                (holder as SearchResultGoodsHolder).bind(item)
            }
            is SearchListItem.BrandsItem -> {
                (holder as SearchResultBrandHolder).bind(item)
            }
        }
    }

    /**
     * The when has no else branch, so the compiler requires it to cover every SearchListItem
     * subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is SearchListItem.PreviewHistoryCategoryItem -> R.layout.item_catalog_search
            is SearchListItem.PreviewCategoryItem -> R.layout.item_catalog_category
            is SearchListItem.ResultCategoryItem -> R.layout.item_search_result_categories
            is SearchListItem.ResultGoodsItem -> R.layout.item_search_result_goods
            is SearchListItem.BrandsItem -> R.layout.item_search_result_brands
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * In each goods block, sets isFavorite on the first product whose productId matches; blocks
     * without that product are left as they are.
     */
    fun updateFavorite(productFavorite: Boolean, productId: Long) {
        val productItem = items.filterIsInstance<SearchListItem.ResultGoodsItem>()
        productItem.forEach { resultGoodsItem ->
            val item = resultGoodsItem.items.firstOrNull { it.productModel.productId == productId }

            item?.productModel?.isFavorite = productFavorite
        }
    }

    /**
     * Changes only the first goods block, marking each of its products with the adult user status,
     * then asks RecyclerView to rebind every position.
     */
    fun updateIsAdult() {
        items.firstOrNull { it is SearchListItem.ResultGoodsItem }?.let {
            (it as SearchListItem.ResultGoodsItem).items.forEach { productModel ->
                productModel.isAdultStatusUser = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * For each goods block, makes fresh product copies and aligns their basket quantities with
     * availableProducts, matched by productId. It then puts a new ResultGoodsItem at the same
     * index, keeping isFirstItem, the show-more flag and itemId.
     */
    fun updateBasketProducts(availableProducts: List<BasketProductModel>) {
        items.forEachIndexed { index, searchListItem ->
            if (searchListItem is SearchListItem.ResultGoodsItem) {
                val newItems = mutableListOf<ProductItem>()
                // Deep copy of the products through a JSON round trip
                val gson = GsonBuilder()
                    .registerTypeAdapter(SpannableString::class.java, SpannableJsonSerializer())
                    .create()
                // The registered serializer lets Gson write SpannableString fields, and because
                // only the copies are edited, the ProductItem objects in the old block stay
                // unchanged.
                val old = gson.toJson(searchListItem.items)
                val items = gson.fromJson(old, Array<ProductItem>::class.java)
                newItems.addAll(items)

                newItems.forEach { productItem ->
                    availableProducts.firstOrNull { it.productId == productItem.productModel.productId }?.let {
                        // Updated only when the quantities differ. For example, a product showing
                        // 2 in the list and 3 in the basket gets 3, then currentNumber is re-read
                        // from quantityInfo and optDiscountsPosition is recomputed for it.
                        if (it.quantityInfo.quantityInBasket != productItem.productModel.quantityInfo.quantityInBasket) {
                            productItem.productModel.quantityInfo.quantityInBasket =
                                it.quantityInfo.quantityInBasket
                            productItem.currentNumber = productItem.productModel.quantityInfo.currentNumber
                            productItem.optDiscountsPosition = productItem.productModel.optDiscounts.getPosition(productItem.currentNumber)
                        }
                    } ?: run {
                        // A product missing from availableProducts counts as not in the basket: a
                        // nonzero quantity such as 2 is reset to 0 and the dependent fields are
                        // refreshed the same way.
                        if (productItem.productModel.quantityInfo.quantityInBasket != 0f) {
                            productItem.productModel.quantityInfo.quantityInBasket = 0f
                            productItem.currentNumber = productItem.productModel.quantityInfo.currentNumber
                            productItem.optDiscountsPosition = productItem.productModel.optDiscounts.getPosition(productItem.currentNumber)
                        }
                    }
                }

                (this.items as MutableList).set(
                    index,
                    SearchListItem.ResultGoodsItem(
                        isFirstItem = searchListItem.isFirstItem,
                        isShowMoreButtonVisible = searchListItem.isShowMoreButtonVisible,
                        items = newItems,
                        itemId = searchListItem.itemId
                    )
                )
                // A non-null payload marks a partial change, so the default item animator can
                // rebind the existing holder instead of cross-fading; the plain onBindViewHolder
                // handles it.
                notifyItemChanged(index, Unit)
            }
        }
    }
}
