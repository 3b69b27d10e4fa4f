/*
 * Builds the home screen list from a flat list of HomeListItem subtypes, each rendered by its own
 * holder. getItemViewType maps each item type to a layout id, onCreateViewHolder turns that id
 * into the matching holder, and onBindViewHolder casts the holder back and binds it, so the three
 * `when` blocks must stay in step or binding fails with a ClassCastException. The adapter keeps
 * its own mutable list: updateData replaces it wholesale, and the other public helpers edit
 * entries in place, some notifying themselves and some returning an index for the caller to
 * notify. User actions go back to the caller through the constructor callbacks.
 */
package by.brimedex.edostavka.ui.home.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBrandEmptyProductsBinding
import by.brimedex.edostavka.databinding.ItemHomeAddressBinding
import by.brimedex.edostavka.databinding.ItemHomeBannerBinding
import by.brimedex.edostavka.databinding.ItemHomeBannerRectangleBinding
import by.brimedex.edostavka.databinding.ItemHomeBannersNoScrollBinding
import by.brimedex.edostavka.databinding.ItemHomeBrandsBinding
import by.brimedex.edostavka.databinding.ItemHomeCategoriesBinding
import by.brimedex.edostavka.databinding.ItemHomeDeviderBinding
import by.brimedex.edostavka.databinding.ItemHomeErrorBinding
import by.brimedex.edostavka.databinding.ItemHomeFilterTagBinding
import by.brimedex.edostavka.databinding.ItemHomeFullBrandBinding
import by.brimedex.edostavka.databinding.ItemHomeMessageBinding
import by.brimedex.edostavka.databinding.ItemHomeNewsBinding
import by.brimedex.edostavka.databinding.ItemHomeProductsBinding
import by.brimedex.edostavka.databinding.ItemHomeProgressBinding
import by.brimedex.edostavka.databinding.ItemHomeRecipeBinding
import by.brimedex.edostavka.databinding.ItemHomeReviewsBinding
import by.brimedex.edostavka.databinding.ItemHomeShoppingBinding
import by.brimedex.edostavka.databinding.ItemHomeTagBinding
import by.brimedex.edostavka.databinding.ItemHomeTextBinding
import by.brimedex.edostavka.databinding.ItemHomeTimeBlockBinding
import by.brimedex.edostavka.databinding.ItemListingEmptyBinding
import by.brimedex.edostavka.databinding.ItemProductBinding
import by.brimedex.edostavka.databinding.ItemShortBrandImageBinding
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.adapter.ProductHolder
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.deserializer.SpannableJsonSerializer
import com.google.gson.GsonBuilder

/**
 * The pixel sizes are not used by the adapter itself; they are handed to the holders that size
 * their child views. The four callbacks are passed to the holders unchanged.
 */
class HomeAdapter(
    private val widthPixels: Int,
    private val widthProductPixels: Int,
    private val widthNewsPixels: Int,
    private val widthProductHeightPixels: Int,
    private val shoppingHeightPixels: Int,
    private val onHomeAction: (HomeActions) -> Unit,
    private val onProductActions: (ProductActions) -> Unit,
    private val onTagActions: (TagActions) -> Unit,
    private val resetFilter: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned copy of the list. Only updateData replaces it wholesale; every other method mutates it
     * in place, so holders and helpers may see the same item objects.
     */
    private val items = mutableListOf<HomeListItem>()

    /**
     * Compares the two lists element by element with equals, so passing an equal list does nothing
     * and triggers no refresh. Otherwise the contents are copied, so later changes to the caller's
     * list do not reach the adapter, and the whole list is redrawn.
     */
    fun updateData(data: List<HomeListItem>) {
        if (data != items) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * viewType is the value returned by getItemViewType. For example, a TagItem yields
     * R.layout.item_home_tag, which becomes a HomeTagHolder here, and onBindViewHolder casts it
     * back to that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_home_products -> HomeProductsHolder(
                ItemHomeProductsBinding.inflate(inflater, parent, false),
                widthProductPixels,
                widthProductHeightPixels,
                onHomeAction,
                onProductActions
            )

            R.layout.item_home_tag -> HomeTagHolder(
                ItemHomeTagBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_banner -> HomeBannerHolder(
                ItemHomeBannerBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_message -> HomeStatusOrderViewHolder(
                ItemHomeMessageBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_brands -> HomeBrandsHolder(
                ItemHomeBrandsBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_banners_no_scroll -> HomeBannersNoScrollHolder(
                ItemHomeBannersNoScrollBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_categories -> HomeCategoryHolder(
                ItemHomeCategoriesBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_address -> HomeAddressHolder(
                ItemHomeAddressBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            // News cards get their own width, separate from the product carousels.
            R.layout.item_home_news -> {
                HomeNewsHolder(
                    ItemHomeNewsBinding.inflate(inflater, parent, false),
                    widthNewsPixels,
                    onHomeAction
                )
            }

            R.layout.item_home_time_block -> HomeTimeBlockHolder(
                ItemHomeTimeBlockBinding.inflate(inflater, parent, false),
                onHomeAction,
            )

            R.layout.item_home_recipe -> HomeRecipeHolder(
                ItemHomeRecipeBinding.inflate(inflater, parent, false), widthPixels, onHomeAction
            )

            R.layout.item_home_text -> HomeTextViewHolder(
                ItemHomeTextBinding.inflate(inflater, parent, false)
            )

            R.layout.item_home_reviews -> HomeReviewsHolder(
                ItemHomeReviewsBinding.inflate(inflater, parent, false), widthPixels, onHomeAction
            )

            R.layout.item_home_shopping -> HomeShoppingHolder(
                ItemHomeShoppingBinding.inflate(inflater, parent, false),
                shoppingHeightPixels,
                onHomeAction
            )

            R.layout.item_home_devider -> HomeDeviderHolder(
                ItemHomeDeviderBinding.inflate(inflater, parent, false)
            )

            R.layout.item_home_full_brand -> HomeFullBrandHolder(
                ItemHomeFullBrandBinding.inflate(inflater, parent, false)
            )

            R.layout.item_short_brand_image -> HomeShortBrandImageHolder(
                ItemShortBrandImageBinding.inflate(inflater, parent, false),
                onHomeAction
            )

            R.layout.item_home_filter_tag -> HomeFilterTagHolder(
                ItemHomeFilterTagBinding.inflate(inflater, parent, false),
                onTagActions
            )

            R.layout.item_listing_empty -> {
                HomeListingEmptyItem(
                    ItemListingEmptyBinding.inflate(inflater, parent, false),
                    resetFilter
                )
            }

            // Flat product rows reuse the listing screen's ProductHolder. Passing isFavoriteScreen
            // as false marks that this is not the favourites screen.
            R.layout.item_product -> {
                ProductHolder(
                    ItemProductBinding.inflate(
                        inflater, parent, false
                    ), onProductActions,
                    isFavoriteScreen = false
                )
            }

            R.layout.item_home_error -> HomeErrorHolder(
                ItemHomeErrorBinding.inflate(inflater, parent, false), onHomeAction
            )

            R.layout.item_home_progress -> HomeProgressHolder(
                ItemHomeProgressBinding.inflate(inflater, parent, false)
            )

            R.layout.item_brand_empty_products -> HomeBrandEmptyProductsItem(
                ItemBrandEmptyProductsBinding.inflate(inflater, parent, false)
            )

            // rectangle banners use their catalog type id as view type
            else -> HomeBannerRectangleHolder(
                ItemHomeBannerRectangleBinding.inflate(inflater, parent, false), onHomeAction
            )
        }
    }

    /**
     * Each branch casts the holder to the type that onCreateViewHolder built for the same item
     * type. A holder of another type here means getItemViewType and onCreateViewHolder have
     * drifted apart.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HomeListItem.ListingProductItem -> (holder as HomeProductsHolder).bind(item)
            is HomeListItem.TagItem -> (holder as HomeTagHolder).bind(item)
            is HomeListItem.BannerItem -> (holder as HomeBannerHolder).bind(item)
            is HomeListItem.StatusOrderItem -> (holder as HomeStatusOrderViewHolder).bind(item)
            is HomeListItem.BrandItem -> (holder as HomeBrandsHolder).bind(item)
            is HomeListItem.BannerNoScrollsItem -> (holder as HomeBannersNoScrollHolder).bind(item)
            is HomeListItem.CategoryItem -> (holder as HomeCategoryHolder).bind(item)
            is HomeListItem.AddressItem -> (holder as HomeAddressHolder).bind(item)
            is HomeListItem.NewsItem -> (holder as HomeNewsHolder).bind(item)
            is HomeListItem.TimeBlockItem -> (holder as HomeTimeBlockHolder).bind(item)
            is HomeListItem.RecipeItem -> (holder as HomeRecipeHolder).bind(item)
            is HomeListItem.TextItem -> (holder as HomeTextViewHolder).bind(item)
            is HomeListItem.ReviewsItem -> (holder as HomeReviewsHolder).bind(item)
            is HomeListItem.ShoppingListItem -> (holder as HomeShoppingHolder).bind(item)
            is HomeListItem.DeviderItem -> (holder as HomeDeviderHolder).bind(item)
            is HomeListItem.BannerRectangleItem -> (holder as HomeBannerRectangleHolder).bind(item)
            is HomeListItem.FullBrandItem -> (holder as HomeFullBrandHolder).bind(item)
            is HomeListItem.ShortBrandImageItem -> (holder as HomeShortBrandImageHolder).bind(item)
            is HomeListItem.FilterTagItem -> (holder as HomeFilterTagHolder).bind(item)
            is HomeListItem.ListingEmptyItem -> (holder as HomeListingEmptyItem).bind(item)
            is HomeListItem.ErrorItem -> (holder as HomeErrorHolder).bind(item)
            is HomeListItem.ProgressItem -> (holder as HomeProgressHolder).bind(item)
            is HomeListItem.BrandEmptyProductsItem -> (holder as HomeBrandEmptyProductsItem).bind(
                item
            )

            is HomeListItem.ProductItem -> {
                (holder as ProductHolder).bind(
                    CategoryProductsListItem.ProductItem(
                        item.productModel,
                        item.ratingAndCountrySpannable,
                        item.productModel.productId,
                        if (item.productModel.restInformation.isAvailable) {
                            // For an available product, the largest orderable count comes from the
                            // delivery maximum, the starting order amount and the step size. For
                            // an unavailable product it is 0.
                            getDeliveryCountMaxNumber(
                                item.productModel.restInformation.deliveryCountMax,
                                item.productModel.quantityInfo.startOrderFrom,
                                item.productModel.quantityInfo.division
                            )
                        } else {
                            // A zero maximum is passed for products whose rest information says
                            // they are unavailable.
                            0
                        },
                        item.optDiscountsPosition,
                        item.currentNumber,
                        item.productModel.iconTags,
                        isAdultStatusUser = item.isAdultStatusUser,
                        isEditOrder = false,
                        isLeft = item.isLeft
                    ),
                    position,
                    categoryName = "Main",
                    categoryId = null,
                    updateCartQuantity = {
                        item.productModel.quantityInfo.quantityInBasket = it
                        item.currentNumber =
                            item.productModel.quantityInfo.currentNumber
                        item.optDiscountsPosition =
                            item.productModel.optDiscounts.getPosition(item.currentNumber)
                    }
                )
                // Set after bind, so it replaces whatever listener the holder set for the
                // favourite button. The icon shows the opposite of the current isFavorite flag
                // straight away, but the flag itself is not changed here. It is changed later
                // through updateFavorite by position. The position is captured at bind time.
                holder.binding.favoriteButton.setOnClickListener {
                    holder.binding.favoriteButton.setImageResource(
                        if (!item.productModel.isFavorite)
                            R.drawable.ic_favorite_products
                        else
                            R.drawable.ic_favorite_no_products
                    )
                    // The button view and position are passed along so the handler can revert the
                    // icon or update the right row.
                    onProductActions(
                        ProductActions.ChangeFavorite(
                            item.productModel,
                            holder.binding.favoriteButton,
                            position
                        )
                    )
                }
            }
        }
    }

    /**
     * Most types map to a fixed layout id. Rectangle banners instead return their catalog type's
     * id, which matches no listed layout, so onCreateViewHolder sends them to its else branch.
     * This is also why only those banners share a view type with one another.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HomeListItem.ListingProductItem -> R.layout.item_home_products
            is HomeListItem.TagItem -> R.layout.item_home_tag
            is HomeListItem.BannerItem -> R.layout.item_home_banner
            is HomeListItem.StatusOrderItem -> R.layout.item_home_message
            is HomeListItem.BrandItem -> R.layout.item_home_brands
            is HomeListItem.BannerNoScrollsItem -> R.layout.item_home_banners_no_scroll
            is HomeListItem.CategoryItem -> R.layout.item_home_categories
            is HomeListItem.AddressItem -> R.layout.item_home_address
            is HomeListItem.NewsItem -> R.layout.item_home_news
            is HomeListItem.TimeBlockItem -> R.layout.item_home_time_block
            is HomeListItem.RecipeItem -> R.layout.item_home_recipe
            is HomeListItem.TextItem -> R.layout.item_home_text
            is HomeListItem.ReviewsItem -> R.layout.item_home_reviews
            is HomeListItem.ShoppingListItem -> R.layout.item_home_shopping
            is HomeListItem.DeviderItem -> R.layout.item_home_devider
            is HomeListItem.BannerRectangleItem -> (items[position] as HomeListItem.BannerRectangleItem).getHomeCategoryCatalogType.id
            is HomeListItem.FullBrandItem -> R.layout.item_home_full_brand
            is HomeListItem.ShortBrandImageItem -> R.layout.item_short_brand_image
            is HomeListItem.FilterTagItem -> R.layout.item_home_filter_tag
            is HomeListItem.ListingEmptyItem -> R.layout.item_listing_empty
            is HomeListItem.ProductItem -> R.layout.item_product
            is HomeListItem.ErrorItem -> R.layout.item_home_error
            is HomeListItem.ProgressItem -> R.layout.item_home_progress
            is HomeListItem.BrandEmptyProductsItem -> R.layout.item_brand_empty_products
        }
    }

    /**
     * Stops the countdown in a time-block holder before the holder is reused, so an old timer
     * cannot keep updating a view bound to other data.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? HomeTimeBlockHolder)?.countGiveAwayDownTimer?.cancel()
    }

    /**
     * Returns the item's own id. RecyclerView uses it only when stable ids are enabled.
     */
    override fun getItemId(position: Int) = items[position].itemId

    override fun getItemCount() = items.size

    /**
     * Banner holders drop their handler listener when they leave the screen, so their callbacks do
     * not keep running off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? HomeBannerHolder)?.removeHandlerListener()
    }

    /**
     * Marks the user as adult on the products inside every carousel and on every flat product row,
     * then redraws the whole list. The flag is only ever set to true here, never cleared.
     */
    fun updateIsAdult() {
        val mutableItems = items.filterIsInstance<HomeListItem.ListingProductItem>()
        for (i in mutableItems) {
            for (j in i.products) {
                j.isAdultStatusUser = true
            }
        }
        for (i in items) {
            if (i is HomeListItem.ProductItem) {
                i.isAdultStatusUser = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only searches carousel items, setting the flag on the first product in each carousel whose
     * id matches. Flat ProductItem rows are untouched, and nothing is notified.
     */
    fun updateFavorite(isFavorite: Boolean, productId: Long) {
        val mutableItems = items.filterIsInstance<HomeListItem.ListingProductItem>()
        for (i in mutableItems) {
            i.products.find {
                it.productModel.productId == productId
            }?.productModel?.isFavorite = isFavorite
        }
    }

    /**
     * Removes only the first time block. Returns its former index, or -1 if there is none, and
     * does not notify, so the caller must use the index to notify.
     */
    fun removeTimeBlock(): Int {
        val index = items.indexOfFirst {
            it is HomeListItem.TimeBlockItem
        }
        if (index != -1) {
            items.removeAt(index)
        }
        return index
    }

    /**
     * Replaces the tags of the first filter-tag row and returns its index, or -1 when there is
     * none. No notify is sent, so redrawing is left to the caller.
     */
    fun updateFilterTags(tags: List<TagFilterListItem>): Int {
        val index = items.indexOfFirst {
            it is HomeListItem.FilterTagItem
        }
        if (index >= 0) {
            (items[index] as? HomeListItem.FilterTagItem)?.items = tags
        }
        return index
    }

    /**
     * position must be a valid index, or items[position] throws. A non-product row at that
     * position is silently ignored, and no notify is sent.
     */
    fun updateFavorite(isFavorite: Boolean, position: Int, productId: Long) {
        (items[position] as? HomeListItem.ProductItem)?.productModel?.isFavorite =
            isFavorite
    }

    /**
     * Clears the filtered results section, that is every product row and every error, progress or
     * empty row, wherever they sit. A new error row is then appended at the end, but only for
     * content errors. Any other error leaves the section empty.
     */
    fun setErrorWithFilter(errorModelListItem: ErrorModelListItem) {
        items.removeAll {
            it is HomeListItem.ProductItem ||
            it is HomeListItem.ErrorItem ||
            it is HomeListItem.ProgressItem ||
            it is HomeListItem.ListingEmptyItem
        }
        if (errorModelListItem is ErrorModelListItem.ContentErrorItem) {
            items.add(HomeListItem.ErrorItem(errorModelListItem, HomeCategoryCatalogType.FULL_SIZE))
        }
        notifyDataSetChanged()
    }

    /**
     * Clears the same set of results rows as setErrorWithFilter, then appends a single progress
     * row at the end.
     */
    fun setProgressFilter() {
        items.removeAll {
            it is HomeListItem.ProductItem ||
            it is HomeListItem.ErrorItem ||
            it is HomeListItem.ProgressItem ||
            it is HomeListItem.ListingEmptyItem
        }
        items.add(HomeListItem.ProgressItem(HomeCategoryCatalogType.FULL_SIZE))
        notifyDataSetChanged()
    }

    /**
     * Brings the shown quantities in line with the basket. Flat product rows are updated in place
     * and notified only when their quantity changed. Carousel rows are always rebuilt and
     * notified, even if nothing changed.
     */
    fun updateBasketProducts(availableProducts: List<BasketProductModel>) {
        items.forEachIndexed { index, homeListItem ->
            if (homeListItem is HomeListItem.ProductItem) {
                val listItem = availableProducts.find {
                    it.productId == homeListItem.productModel.productId
                }
                if (listItem != null) {
                    // Exact float comparison. For example, with the basket at 2.0 and the row at
                    // 0.0, the row becomes 2.0; with both at 2.0 nothing happens.
                    if (listItem.quantityInfo.quantityInBasket != homeListItem.productModel.quantityInfo.quantityInBasket) {
                        homeListItem.productModel.quantityInfo.quantityInBasket = listItem.quantityInfo.quantityInBasket
                        // currentNumber is read from quantityInfo after quantityInBasket is
                        // written, and the discount position is then derived from it, so this
                        // order of steps matters.
                        homeListItem.currentNumber = homeListItem.productModel.quantityInfo.currentNumber
                        homeListItem.optDiscountsPosition = homeListItem.productModel.optDiscounts.getPosition(homeListItem.currentNumber)
                        // The non-null payload lets the default item animator rebind the same
                        // holder instead of cross-fading. With no payload-aware bind override,
                        // this still runs the full onBindViewHolder.
                        notifyItemChanged(index, Unit)
                    }
                } else {
                    // A product missing from the basket is treated as having zero in the basket.
                    // For example, a row showing 3.0 is reset to 0.0; one already at 0.0 is left
                    // alone.
                    if (homeListItem.productModel.quantityInfo.quantityInBasket.toDouble() != 0.0) {
                        homeListItem.productModel.quantityInfo.quantityInBasket = 0.0f
                        homeListItem.currentNumber = homeListItem.productModel.quantityInfo.currentNumber
                        homeListItem.optDiscountsPosition = homeListItem.productModel.optDiscounts.getPosition(homeListItem.currentNumber)
                        notifyItemChanged(index, Unit)
                    }
                }
            }
            // Carousel products are not edited in place. A copy is made and a new
            // ListingProductItem is built from it.
            if (homeListItem is HomeListItem.ListingProductItem) {
                val listProducts = mutableListOf<ProductHorizontalModel>()
                // deep copy of the products through a JSON round trip
                val gson =
                    GsonBuilder()
                        .registerTypeAdapter(
                            SpannableString::class.java,
                            SpannableJsonSerializer()
                        )
                        .create()
                // Serializing and deserializing gives new product objects, so the edits below do
                // not touch the objects the carousel's current holder already holds. The
                // registered serializer handles any SpannableString values in the models.
                val jsonNews = gson.toJson(homeListItem.products)
                val enums = gson.fromJson(jsonNews, Array<ProductHorizontalModel>::class.java)
                listProducts.addAll(enums)
                // The same basket matching as for flat rows, applied to each copied product. Here
                // only the quantity and currentNumber are refreshed.
                listProducts.forEach { horizontalProduct ->
                    val listItem = availableProducts.find {
                        it.productId == horizontalProduct.productModel.productId
                    }
                    if (listItem != null) {
                        if (listItem.quantityInfo.quantityInBasket != horizontalProduct.productModel.quantityInfo.quantityInBasket) {
                            horizontalProduct.productModel.quantityInfo.quantityInBasket =
                                listItem.quantityInfo.quantityInBasket
                            horizontalProduct.currentNumber =
                                horizontalProduct.productModel.quantityInfo.currentNumber
                        }
                    } else {
                        if (horizontalProduct.productModel.quantityInfo.quantityInBasket.toDouble() != 0.0) {
                            horizontalProduct.productModel.quantityInfo.quantityInBasket = 0.0f
                            horizontalProduct.currentNumber =
                                horizontalProduct.productModel.quantityInfo.currentNumber
                        }
                    }
                }
                // Replacing an element by index is not a structural change, so doing it inside
                // forEachIndexed does not break the iteration. The new item keeps the old title,
                // button, banner, catalog type and itemId.
                items[index] = HomeListItem.ListingProductItem(
                    homeListItem.title, homeListItem.buttonUrl, homeListItem.buttonName,
                    homeListItem.firstBanner, listProducts, homeListItem.getHomeCategoryCatalogType,
                    homeListItem.itemId
                )
                // Sent for every carousel row on every call, whether or not any quantity changed.
                notifyItemChanged(index, Unit)
            }
        }
    }
}
