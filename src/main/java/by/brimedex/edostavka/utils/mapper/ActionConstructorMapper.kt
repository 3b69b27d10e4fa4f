/*
 * Turns an action-listing response into the flat list of items shown on the home screen. transform
 * walks the response's blocks in order and picks one builder for each block, matching on its type
 * id and, for several kinds, also on its style id. Most matching blocks add exactly one item.
 * Banner blocks add whatever getHomeBanners returns, and shopping lists add one item per banner.
 * Blocks that match no branch are dropped. Every item gets the FULL_SIZE catalog type, and context
 * supplies all string and spannable formatting.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getHomeBanners
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getPriceSpannable
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.splitArray
import by.brimedex.edostavka.model.enums.BannerType
import by.brimedex.edostavka.model.network.CategoryGridModel
import by.brimedex.edostavka.model.network.action.blue_tree.ActionListingResponse
import by.brimedex.edostavka.model.network.home.BlockModel
import by.brimedex.edostavka.model.network.home.CategoryHomeModel
import by.brimedex.edostavka.model.network.home.ShortBannerModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils
import by.brimedex.edostavka.utils.mapper.base.Mapper
import java.util.Calendar

/**
 * isAdultStatus is fixed when the mapper is built and is passed into every product model made for
 * listing blocks. context is used for the price string resource and the spannable and banner
 * helpers.
 */
class ActionConstructorMapper(
    private val isAdultStatus: Boolean,
    private val context: Context
) :
    Mapper<ActionListingResponse, List<HomeListItem>> {

    /**
     * The output keeps the response's block order. The when checks its branches from top to
     * bottom, so a block whose type matches but whose style does not (for example, a SLIDER type
     * with another style) falls through every branch and yields nothing.
     */
    override fun transform(obj: ActionListingResponse): List<HomeListItem> {
        val entityList = mutableListOf<HomeListItem>()
        obj.blocks.forEach {
            when {
                // A recipe block needs both type and style equal to the RECIPE_BLOCK id. The item
                // itself is built by getRecipe.
                it.type == BannerType.RECIPE_BLOCK.id && it.style == BannerType.RECIPE_BLOCK.id -> {
                    entityList.add(getRecipe(it))
                }
                // Only the type is checked here, so a news block of any style is accepted. Like
                // every item in this method, its itemId is the title's hash code widened to Long,
                // so two blocks sharing a title get equal ids.
                it.type == BannerType.NEWS_BLOCK.id -> {
                    entityList.add(
                        HomeListItem.NewsItem(
                            news = it.news,
                            title = it.title,
                            buttonName = it.buttonName,
                            buttonUrl = it.buttonAction,
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                // Each banner is reduced to a ShortBannerModel that carries only its title, mobile
                // image, url and action. Other banner fields are not passed on.
                it.type == BannerType.SLIDER.id && it.style == BannerType.SLIDER.id -> {
                    entityList.add(
                        HomeListItem.BannerItem(
                            it.banners.map { model ->
                                ShortBannerModel(
                                    model.title,
                                    model.imageMobile, model.url, model.action
                                )
                            },
                            HomeCategoryCatalogType.FULL_SIZE,
                            it.title.hashCode().toLong()
                        )
                    )
                }
                // One branch serves both LISTING_BUTTONS and BIG_LISTING_BUTTONS with no style
                // check, so both produce the same ListingProductItem. Only the first banner is
                // kept, and it is null when the block has no banners.
                it.type == BannerType.LISTING_BUTTONS.id || it.type == BannerType.BIG_LISTING_BUTTONS.id -> {
                    // Each product is wrapped with its current quantity and a delivery maximum
                    // computed from its rest and quantity info. getPosition picks the opt-discount
                    // position for the current quantity. The old price is formatted with
                    // price_format only when priceOld is non-null and stays null otherwise.
                    entityList.add(
                        HomeListItem.ListingProductItem(
                            title = it.title,
                            buttonUrl = it.buttonAction,
                            buttonName = it.buttonName,
                            firstBanner = it.banners.firstOrNull(),
                            products = it.products.map { product ->
                                ProductHorizontalModel(
                                    productModel = product,
                                    isAdultStatusUser = isAdultStatus,
                                    currentNumber = product.quantityInfo.currentNumber,
                                    deliveryCountMaxNumber = getDeliveryCountMaxNumber(
                                        deliveryCountMax = product.restInformation.deliveryCountMax,
                                        startOrderFrom = product.quantityInfo.startOrderFrom,
                                        division = product.quantityInfo.division
                                    ),
                                    optDiscountsPosition = product.optDiscounts.getPosition(
                                        product.quantityInfo.currentNumber
                                    ),
                                    oldPriceUnit = product.price?.priceOld?.let { price ->
                                        context.getString(
                                            R.string.price_format, price
                                        )
                                    },
                                    iconItems = product.iconTags
                                ).apply {
                                    // The two spannables are set on the built model inside apply,
                                    // not passed to its constructor, and both need context.
                                    ratingAndCountrySpannable =
                                        product.getRatingAndCountrySpannable(context)
                                    priceSpannable =
                                        product.getPriceSpannable(context)
                                }
                            },
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                // Worked case: if finishPublic is 90 seconds after the current time, the
                // difference is 90000 ms, which is above 0, so the item is added. A finish time at
                // or before the current instant gives 0 or less, and the block is skipped.
                it.type == BannerType.TIME_BLOCK.id && it.style == BannerType.TIME_BLOCK.id -> {
                    // finishPublic is in seconds; show the block only until it ends
                    if (it.finishPublic * 1000 - Calendar.getInstance().time.time > 0) {
                        // finishPublic is passed on still in seconds. Only the check above converts it
                        // to milliseconds.
                        entityList.add(
                            HomeListItem.TimeBlockItem(
                                getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                                finishPublic = it.finishPublic,
                                itemId = it.title.hashCode().toLong(),
                                title = it.title,
                                imageMobile = it.banners.firstOrNull()?.imageMobile
                            )
                        )
                    }
                }
                // The block's description is passed unchanged as descriptionHtml, so rendering it
                // as HTML is up to the item's consumer.
                it.type == BannerType.TEXT_BLOCK.id && it.style == BannerType.TEXT_BLOCK.id -> {
                    entityList.add(
                        HomeListItem.TextItem(
                            title = it.title,
                            descriptionHtml = it.description,
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                // Each banner becomes a CategoryHomeModel with its action, title and image.
                // splitArray(8) then divides that list, and each part is wrapped in its own
                // CategoryGridModel.
                it.type == BannerType.CATEGORY.id -> {

                    entityList.add(
                        HomeListItem.CategoryItem(
                            categories = it.banners.map { source ->
                                CategoryHomeModel(
                                    action = source.action, name = source.title, image = source.image
                                )
                            }.splitArray(8).map { list ->
                                CategoryGridModel(list)
                            },
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                it.type == BannerType.FEEDBACK_BLOCK.id && it.style == BannerType.FEEDBACK_BLOCK.id -> {
                    // A random background resource is written onto each review object in place,
                    // before the same list goes into the item. This changes the response's own
                    // review models, and mapping the same response again assigns new values.
                    it.review.reviews.forEach { review ->
                        review.randomPhotoValue = UserRandomBackgroundUtils.getBackgroundRes()
                    }
                    entityList.add(
                        HomeListItem.ReviewsItem(
                            reviews = it.review.reviews,
                            title = it.title,
                            buttonName = it.buttonName,
                            buttonUrl = it.buttonAction,
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                // Brand blocks are told apart by style. BRAND_BLOCK gives spanCount 1,
                // BRAND_BLOCK_2 gives spanCount 2, and any other style adds nothing.
                it.type == BannerType.BRAND_BLOCK.id && it.style == BannerType.BRAND_BLOCK.id -> {
                    // The brands list is passed through unchanged. Only spanCount differs from the
                    // BRAND_BLOCK_2 branch below.
                    entityList.add(
                        HomeListItem.BrandItem(
                            brands = it.brands,
                            title = it.title,
                            buttonName = it.buttonName,
                            buttonUrl = it.buttonAction,
                            spanCount = 1,
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                it.type == BannerType.BRAND_BLOCK.id && it.style == BannerType.BRAND_BLOCK_2.id -> {
                    entityList.add(
                        HomeListItem.BrandItem(
                            brands = it.brands,
                            title = it.title,
                            buttonName = it.buttonName,
                            buttonUrl = it.buttonAction,
                            spanCount = 2,
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                            itemId = it.title.hashCode().toLong()
                        )
                    )
                }
                // getHomeBanners builds the items from the block with context, and addAll lets
                // this single block add any number of entries, zero included.
                it.type == BannerType.BANNER_BLOCK.id -> {
                    entityList.addAll(it.getHomeBanners(context))
                }
                it.type == BannerType.SHOPPING_LISTS.id -> {
                    // This adds one item per banner instead of one per block. isFirstPosition
                    // comes from the banner's index, and the id from the banner's own title.
                    it.banners.forEachIndexed { index, model ->
                        entityList.add(HomeListItem.ShoppingListItem(
                            block = model, isFirstPosition = index.isEmpty(),
                            getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE, itemId = model.title.hashCode().toLong()
                        ))
                    }
                }
            }
        }
        // The mutable list is returned typed as a read-only List.
        return entityList
    }

    /**
     * Used only by the recipe branch. It copies the block's recipes, title and button fields and
     * derives itemId from the title hash like the other branches.
     */
    private fun getRecipe(model: BlockModel): HomeListItem.RecipeItem = HomeListItem.RecipeItem(
        recipes = model.recipes,
        title = model.title,
        buttonName = model.buttonName,
        buttonUrl = model.buttonAction,
        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
        itemId = model.title.hashCode().toLong()
    )
}
