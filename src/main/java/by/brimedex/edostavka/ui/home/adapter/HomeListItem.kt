/*
 * Defines the closed set of row models for a home-style list, where each variant bundles the data
 * that one row shows, built from network models, plus two values every row shares: a
 * HomeCategoryCatalogType and a numeric itemId. Because the class is sealed, the compiler can
 * check a when over HomeListItem for exhaustiveness, so adding a variant makes such checked whens
 * incomplete until they handle it. Several variants default their itemId to fixed values counting
 * down from Long.MAX_VALUE, while the others need the caller to pass one. As data classes, all
 * variants get equals, hashCode and copy from every constructor property.
 */
package by.brimedex.edostavka.ui.home.adapter

import android.text.SpannableString
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.network.CategoryGridModel
import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.brand.AdminBrandModel
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.home.BannerModel
import by.brimedex.edostavka.model.network.home.BrandHomeModel
import by.brimedex.edostavka.model.network.home.NewsShortModel
import by.brimedex.edostavka.model.network.home.RecipeModel
import by.brimedex.edostavka.model.network.home.ShortBannerModel
import by.brimedex.edostavka.model.network.home.TagModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.model.network.product.ReviewUserModel
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.BannerNoScrollListItem
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.CategoryCatalogType
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem

/**
 * Every subclass is declared inside this body, so code outside it cannot add new row kinds.
 */
sealed class HomeListItem {
    /**
     * Despite the getter-like name this is a plain property that each variant overrides through
     * its constructor, so it is part of every variant's equality.
     */
    abstract val getHomeCategoryCatalogType: HomeCategoryCatalogType
    /**
     * Only some variants give this a default; for the rest the caller picks the value, and nothing
     * here stops it from matching one of the fixed defaults below.
     */
    abstract val itemId: Long

    data class ShoppingListItem(
        val block: BannerModel,
        val isFirstPosition: Boolean,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class TextItem(
        val title: String,
        val descriptionHtml: String,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class BannerItem(
        val banners: List<ShortBannerModel>,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class BannerNoScrollsItem(
        val banners: List<BannerNoScrollListItem>,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long
    ) : HomeListItem()

    data class TagItem(
        val tags: List<TagModel>,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    /**
     * The button fields are independent: buttonUrl may be null while buttonName is still a
     * non-null String.
     */
    data class ListingProductItem(
        val title: String,
        val buttonUrl: ActionUrlModel?,
        val buttonName: String,
        val firstBanner: BannerModel?,
        val products: List<ProductHorizontalModel>,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class ReviewsItem(
        val reviews: List<ReviewUserModel>,
        val title: String,
        val buttonName: String,
        val buttonUrl: ActionUrlModel?,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class NewsItem(
        val news: List<NewsShortModel>,
        val title: String,
        val buttonName: String,
        val buttonUrl: ActionUrlModel?,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class RecipeItem(
        val recipes: List<RecipeModel>,
        val title: String,
        val buttonName: String,
        val buttonUrl: ActionUrlModel?,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    /**
     * spanCount travels with the data, so two BrandItems that differ only in spanCount are unequal
     * and compare as changed.
     */
    data class BrandItem(
        val brands: List<BrandHomeModel>,
        val title: String,
        val buttonUrl: ActionUrlModel?,
        val buttonName: String,
        val spanCount: Int,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class ShortBrandImageItem(
        val image: String,
        val url: String?,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class CategoryItem(
        val categories: List<CategoryGridModel>,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    data class TimeBlockItem(
        val title: String,
        val imageMobile: String?,
        val finishPublic: Long,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    /**
     * The last four vars are constructor properties, so they count in equals and hashCode;
     * changing one on an instance already held elsewhere changes how that instance compares.
     * isAdultStatusUser has a default but the vars after it do not, so callers who omit it must
     * pass the rest by name.
     */
    data class ProductItem(
        val productModel: ProductListingModel,
        val ratingAndCountrySpannable: SpannableString?,
        var isAdultStatusUser: Boolean = false,
        var optDiscountsPosition: Int?,
        var currentNumber: Int,
        var isLeft: Boolean,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long,
    ) : HomeListItem()

    /**
     * Default id is Long.MAX_VALUE - 6, for example 9223372036854775801.
     */
    data class StatusOrderItem(
        val title: String,
        val imageRes: Int,
        val orderId: Long,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE - 6,
    ) : HomeListItem()

    /**
     * unreadNotificationsCount comes before the defaulted itemId, so only itemId can be left out
     * when calling positionally; the default is Long.MAX_VALUE - 5.
     */
    data class AddressItem(
        val currentAddressResponse: CurrentAddressResponse?,
        val isAuthorizationUser: Boolean,
        val currentDeliveryTimeTitle: String,
        val currentAddressTitle: String,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        val unreadNotificationsCount: Int,
        override val itemId: Long = Long.MAX_VALUE - 5
    ) : HomeListItem()

    /**
     * items is a var constructor property, so replacing the list also changes this item's equals
     * and hashCode; the default id is Long.MAX_VALUE - 3.
     */
    data class FilterTagItem(
        var items: List<TagFilterListItem>,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE - 3
    ) : HomeListItem()

    /**
     * Default id is Long.MAX_VALUE - 4.
     */
    data class FullBrandItem(
        val adminBrand: AdminBrandModel,
        val productsAmount: Int,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE - 4,
    ) : HomeListItem()

    /**
     * Has no fields but the two shared ones, so two instances with the same catalog type and
     * default id Long.MAX_VALUE - 8 are equal.
     */
    data class BrandEmptyProductsItem(
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE - 8
    ) : HomeListItem()

    /**
     * Default id is Long.MAX_VALUE - 1.
     */
    data class ErrorItem(
        val errorItem: ErrorModelListItem.ContentErrorItem,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE - 1
    ) : HomeListItem()

    /**
     * Default id is Long.MAX_VALUE - 2.
     */
    data class ListingEmptyItem(
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE - 2
    ) : HomeListItem()

    /**
     * Unlike the other field-less variants it has no default id, so each instance gets its own
     * caller-chosen itemId and several can exist with distinct ids.
     */
    data class DeviderItem(
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long
    ) : HomeListItem()

    /**
     * The four margins and tileSize travel with the banner, so the same banner with different
     * spacing or tile size is a different item by equality.
     */
    data class BannerRectangleItem(
        val banner: BannerModel,
        val marginTop: Int,
        val marginBottom: Int,
        val marginStart: Int,
        val marginEnd: Int,
        val tileSize: CategoryCatalogType,
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long
    ) : HomeListItem()

    /**
     * Takes the highest default, Long.MAX_VALUE itself, one above ErrorItem's Long.MAX_VALUE - 1.
     */
    data class ProgressItem(
        override val getHomeCategoryCatalogType: HomeCategoryCatalogType,
        override val itemId: Long = Long.MAX_VALUE,
    ) : HomeListItem()
}
