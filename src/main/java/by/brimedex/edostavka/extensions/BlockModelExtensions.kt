/*
 * Turns the home-screen BlockModels received from the network into HomeListItems for the home list
 * adapter. getHomeItemsInBrand walks the blocks in order and picks one branch per block from its
 * type and, for most types, its style. Banner blocks are handed to getHomeBanners and recipe
 * blocks to getRecipe. A block that matches no branch adds nothing, and one block can add zero,
 * one or several items. Items from one block take their itemId from the hash of the block title,
 * except banner items, which hash the banner id or the built item list.
 */
package by.brimedex.edostavka.extensions

import android.content.Context

import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.enums.BannerStyle
import by.brimedex.edostavka.model.enums.BannerType
import by.brimedex.edostavka.model.network.CategoryGridModel
import by.brimedex.edostavka.model.network.home.BannerModel
import by.brimedex.edostavka.model.network.home.BlockModel
import by.brimedex.edostavka.model.network.home.CategoryHomeModel
import by.brimedex.edostavka.model.network.home.ShortBannerModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.BannerNoScrollListItem
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.CategoryCatalogType
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils

import java.util.Calendar

/**
 * Builds the item list in block order. isAdultStatus is passed to every listing product, and
 * context resolves strings, dimensions and spannables. The when takes the first matching
 * condition, so a block whose type matches but whose style does not is dropped. For example, a
 * SLIDER block with another style adds nothing. Blocks with equal titles get equal itemIds.
 */
fun List<BlockModel>.getHomeItemsInBrand(
    isAdultStatus: Boolean,
    context: Context,
): List<HomeListItem> {
    val items: MutableList<HomeListItem> = mutableListOf()
    this.forEach { block: BlockModel ->
        when {
            // Recipe blocks need both type and style equal to RECIPE_BLOCK's id. The item itself
            // is built by getRecipe.
            block.type == BannerType.RECIPE_BLOCK.id && block.style == BannerType.RECIPE_BLOCK.id -> items.add(
                getRecipe(block)
            )
            // News blocks are accepted with any style.
            block.type == BannerType.NEWS_BLOCK.id -> items.add(
                HomeListItem.NewsItem(
                    news = block.news,
                    title = block.title,
                    buttonName = block.buttonName,
                    buttonUrl = block.buttonAction,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = block.title.hashCode().toLong(),
                )
            )
            // Each banner is cut down to a ShortBannerModel that keeps only the title, mobile
            // image, url and action.
            block.type == BannerType.SLIDER.id && block.style == BannerType.SLIDER.id -> items.add(
                HomeListItem.BannerItem(
                    banners = block.banners.map { banner: BannerModel ->
                        ShortBannerModel(
                            title = banner.title,
                            imageMobile = banner.imageMobile,
                            url = banner.url,
                            action = banner.action
                        )
                    },
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = block.title.hashCode().toLong()
                )
            )
            // Both listing variants build the same item shape. Only the block's first banner is
            // kept, as firstBanner, and it is null when the block has no banners.
            block.type == BannerType.LISTING_BUTTONS.id || block.type == BannerType.BIG_LISTING_BUTTONS.id -> items.add(
                HomeListItem.ListingProductItem(
                    title = block.title,
                    buttonUrl = block.buttonAction,
                    buttonName = block.buttonName,
                    firstBanner = block.banners.firstOrNull(),
                    products = block.products.map { productModel ->
                        val currentPrice = productModel.quantityInfo.currentNumber
                        val price = productModel.price
                        // currentNumber from the quantity info is both the product's current
                        // number and the quantity used to find the opt-discount position.
                        // deliveryCountMaxNumber is derived from the stock's deliveryCountMax with
                        // startOrderFrom and division. oldPriceUnit is formatted with price_format
                        // only when a price with a non-null priceOld exists; otherwise it stays
                        // null.
                        ProductHorizontalModel(
                            productModel = productModel,
                            isAdultStatusUser = isAdultStatus,
                            currentNumber = currentPrice,
                            deliveryCountMaxNumber = getDeliveryCountMaxNumber(
                                deliveryCountMax = productModel.restInformation.deliveryCountMax,
                                startOrderFrom = productModel.quantityInfo.startOrderFrom,
                                division = productModel.quantityInfo.division
                            ),
                            optDiscountsPosition = productModel.optDiscounts.getPosition(
                                findQuantityStart = currentPrice
                            ),
                            oldPriceUnit = if (price?.priceOld != null) context.getString(
                                R.string.price_format,
                                price.priceOld
                            ) else null,
                            iconItems = productModel.iconTags
                        ).apply {
                            // The two spannables are set after construction, inside apply. Both
                            // read resources through context.
                            ratingAndCountrySpannable =
                                productModel.getRatingAndCountrySpannable(context)
                            priceSpannable = productModel.getPriceSpannable(context)
                        }
                    },
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = block.title.hashCode().toLong()
                )
            )
            // A time block is added only while its finishPublic moment still lies in the future.
            block.type == BannerType.TIME_BLOCK.id && block.style == BannerType.TIME_BLOCK.id -> {
                val calendar = Calendar.getInstance()
                // finishPublic is scaled by ONE_SECOND and compared with the current time in epoch
                // milliseconds. A zero or negative difference skips the block, so an expired
                // countdown never enters the list. The check runs when the list is built, not when
                // it is shown.
                if (block.finishPublic * ONE_SECOND - calendar.time.time > 0) items.add(
                    HomeListItem.TimeBlockItem(
                        title = block.title,
                        imageMobile = block.banners.firstOrNull()?.imageMobile,
                        finishPublic = block.finishPublic,
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                        itemId = block.title.hashCode().toLong()
                    )
                )
            }
            // The block description is passed on as HTML in descriptionHtml.
            block.type == BannerType.TEXT_BLOCK.id && block.style == BannerType.TEXT_BLOCK.id -> items.add(
                HomeListItem.TextItem(
                    title = block.title,
                    descriptionHtml = block.description,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = block.title.hashCode().toLong()
                )
            )
            // Category banners become CategoryHomeModels, with the banner title as the name. The
            // list goes through splitArray(8), each resulting piece is wrapped in a
            // CategoryGridModel, and all of them go into one CategoryItem.
            block.type == BannerType.CATEGORY.id -> {
                items.add(
                    HomeListItem.CategoryItem(
                        categories = block.banners.map {
                            CategoryHomeModel(
                                action = it.action,
                                image = it.image,
                                name = it.title,
                            )
                        }.splitArray(8).map {
                            CategoryGridModel(it)
                        },
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                        itemId = block.title.hashCode().toLong()
                    )
                )
            }
            block.type == BannerType.FEEDBACK_BLOCK.id && block.style == BannerType.FEEDBACK_BLOCK.id -> {
                // The reviews are changed in place. Every review gets a background from
                // UserRandomBackgroundUtils, so building the list again gives the same review
                // objects new values.
                block.review.reviews.forEach {
                    it.randomPhotoValue = UserRandomBackgroundUtils.getBackgroundRes()
                }
                items.add(
                    HomeListItem.ReviewsItem(
                        reviews = block.review.reviews,
                        title = block.title,
                        buttonName = block.buttonName,
                        buttonUrl = block.buttonAction,
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                        itemId = block.title.hashCode().toLong()
                    )
                )
            }
            // Both brand branches share type BRAND_BLOCK and differ only in style. spanCount 1
            // or 2 tells the item which layout was requested.
            block.type == BannerType.BRAND_BLOCK.id && block.style == BannerType.BRAND_BLOCK.id -> items.add(
                HomeListItem.BrandItem(
                    brands = block.brands,
                    title = block.title,
                    buttonUrl = block.buttonAction,
                    buttonName = block.buttonName,
                    spanCount = 1,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = block.title.hashCode().toLong()
                )
            )
            // A BRAND_BLOCK with any other style matches neither brand branch and is dropped.
            block.type == BannerType.BRAND_BLOCK.id && block.style == BannerType.BRAND_BLOCK_2.id -> items.add(
                HomeListItem.BrandItem(
                    brands = block.brands,
                    title = block.title,
                    buttonUrl = block.buttonAction,
                    buttonName = block.buttonName,
                    spanCount = 2,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = block.title.hashCode().toLong()
                )
            )
            // A banner block of any style is expanded by getHomeBanners, which can add several
            // items at once.
            block.type == BannerType.BANNER_BLOCK.id -> items.addAll(block.getHomeBanners(context))
            // Each shopping-list banner becomes its own item. isFirstPosition is set per position
            // from index.isEmpty(). An empty banner list adds nothing.
            block.type == BannerType.SHOPPING_LISTS.id -> block.banners.forEachIndexed { index, banner ->
                items.add(
                    HomeListItem.ShoppingListItem(
                        block = banner,
                        isFirstPosition = index.isEmpty(),
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                        itemId = block.title.hashCode().toLong()
                    )
                )
            }
        }
    }
    return items
}

//функция для получения банеров
fun BlockModel.getHomeBanners(context: Context): List<HomeListItem> {
    // Always starts with a DeviderItem keyed by the title hash, even when banners is empty. The
    // banner items that follow depend on the style, mapped through BannerStyle.geBannerStyle.
    // BANNER_1 gives one item per banner, BANNER_2 and BANNER_4 lay the banners out as a
    // two-column grid, and every other style packs all banners into one BannerNoScrollsItem.
    val items = mutableListOf<HomeListItem>()
    val bannerStyle: BannerStyle = BannerStyle.geBannerStyle(style)
    items.add(HomeListItem.DeviderItem(
        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
        itemId = title.hashCode().toLong()
    ))
    when (bannerStyle) {
        // Single-column banners get the double default margin at start and end and no bottom
        // margin. The top margin is 0 when index.isEmpty() holds and the double default margin
        // otherwise.
        BannerStyle.BANNER_1 -> banners.forEachIndexed { index, bannerModel ->
            items.add(
                HomeListItem.BannerRectangleItem(
                    banner = bannerModel,
                    marginTop = if (index.isEmpty()) 0 else context.resources.getDimensionPixelSize(
                        R.dimen.default_margin_double
                    ),
                    marginBottom = 0,
                    marginStart = context.resources.getDimensionPixelSize(R.dimen.default_margin_double),
                    marginEnd = context.resources.getDimensionPixelSize(R.dimen.default_margin_double),
                    tileSize = bannerStyle.categoryCatalogType,
                    getHomeCategoryCatalogType = bannerStyle.homeCategoryCatalogType,
                    itemId = bannerModel.id.hashCode().toLong(),
                )
            )
        }
        // Two-column layout, where index % 2 picks the column. Indices 0 and 1 form the first row
        // and get no top margin; later rows get default_margin. The outer edge takes the double
        // margin and the inner edge the half margin. For example, index 3 is in column 1, so
        // marginStart is half, marginEnd is double and marginTop is default.
        BannerStyle.BANNER_2,
        BannerStyle.BANNER_4 -> banners.forEachIndexed { index, bannerModel ->
            val dividerIndex = index % 2
            items.add(
                HomeListItem.BannerRectangleItem(
                    banner = bannerModel,
                    marginTop = if (index <= 1) 0 else context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    marginBottom = 0,
                    marginStart = context.resources.getDimensionPixelSize(
                        if (dividerIndex == 0) R.dimen.default_margin_double else R.dimen.half_default_margin
                    ),
                    marginEnd = context.resources.getDimensionPixelSize(
                        if (dividerIndex == 1) R.dimen.default_margin_double else R.dimen.half_default_margin
                    ),
                    tileSize = bannerStyle.categoryCatalogType,
                    getHomeCategoryCatalogType = bannerStyle.homeCategoryCatalogType,
                    itemId = bannerModel.id.hashCode().toLong(),
                )
            )
        }
        else -> {
            val bannerNoScrollListItems = mutableListOf<BannerNoScrollListItem>()
            // The two-plus-three split applies only to BANNER_5 with exactly five banners. The
            // first two become ONE_HALF_SIZE tiles and the last three ONE_SIZE tiles. A BANNER_5
            // block with any other count falls into the generic branch below.
            if (bannerStyle == BannerStyle.BANNER_5 && banners.size == 5) {
                banners.take(2).forEach {
                    bannerNoScrollListItems.add(
                        BannerNoScrollListItem.BannerNoScrollItem(
                            it,
                            tileSize = CategoryCatalogType.ONE_HALF_SIZE
                        )
                    )
                }
                banners.takeLast(3).forEach {
                    bannerNoScrollListItems.add(
                        BannerNoScrollListItem.BannerNoScrollItem(
                            it,
                            tileSize = CategoryCatalogType.ONE_SIZE
                        )
                    )
                }
            } else {
                // Generic case: each banner keeps the style's tile size, and isSquare chooses
                // between square and regular no-scroll items.
                banners.forEach {
                    if (bannerStyle.isSquare) bannerNoScrollListItems.add(
                        BannerNoScrollListItem.BannerNoScrollSquareItem(
                            it,
                            tileSize = bannerStyle.categoryCatalogType
                        )
                    )
                    else bannerNoScrollListItems.add(
                        BannerNoScrollListItem.BannerNoScrollItem(
                            it,
                            tileSize = bannerStyle.categoryCatalogType
                        )
                    )
                }
            }
            // itemId is the hash of the item list, so it is derived from the banners' content
            // rather than from the block.
            items.add(
                HomeListItem.BannerNoScrollsItem(
                    banners = bannerNoScrollListItems,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = bannerNoScrollListItems.hashCode().toLong()
                )
            )
        }
    }
    return items
}

/**
 * Builds a full-size recipe item from the block's recipes, title and button. Its itemId is the
 * title hash, as for the other single-block items.
 */
private fun getRecipe(blockModel: BlockModel): HomeListItem.RecipeItem {
    return HomeListItem.RecipeItem(
        recipes = blockModel.recipes,
        title = blockModel.title,
        buttonName = blockModel.buttonName,
        buttonUrl = blockModel.buttonAction,
        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
        itemId = blockModel.title.hashCode().toLong(),
    )
}
