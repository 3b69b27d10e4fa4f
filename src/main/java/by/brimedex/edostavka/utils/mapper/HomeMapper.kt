/*
 * Turns a home screen response into the flat list of items the home adapter shows: an address
 * header first, then items for each server block in order. HomeMapper is built once with the user,
 * address, basket, header and active order data. transform reads that data while walking
 * obj.blocks. Product blocks are matched against the basket, a tag strip goes after the first
 * block, and one order status row is added once the list holds three items. Some input models,
 * such as products and reviews, are changed in place.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getHomeBanners
import by.brimedex.edostavka.extensions.getTimeDelivery
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.splitArray
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPriceSpannable
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.model.FullHomeModel
import by.brimedex.edostavka.model.enums.BannerType
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.CategoryGridModel
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.home.BlockModel
import by.brimedex.edostavka.model.network.home.CategoryHomeModel
import by.brimedex.edostavka.model.network.home.HomeResponse
import by.brimedex.edostavka.model.network.home.OrderHomeModel
import by.brimedex.edostavka.model.network.home.ShortBannerModel
import by.brimedex.edostavka.model.network.home.TagModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils
import by.brimedex.edostavka.utils.mapper.base.Mapper

import java.util.Calendar

/**
 * Holds all context besides the response itself, so the same instance maps one screen state;
 * basket and address may be null and are then treated as empty.
 */
class HomeMapper(
    private val isAdultStatus: Boolean,
    private val isAuthorizationUser: Boolean,
    private val currentAddressResponse: CurrentAddressResponse?,
    private val context: Context,
    private val basketResponse: BasketResponse?,
    private val headerResponse: HeaderResponse,
    private val orders: List<OrderHomeModel>,
) : Mapper<HomeResponse, FullHomeModel> {
    /**
     * Builds the list in one pass; item order follows obj.blocks, and when blocks is null only the
     * address item is returned. Most items take their id from the block title's hash, so a missing
     * title gives id 0.
     */
    override fun transform(obj: HomeResponse): FullHomeModel {
        val listItems: MutableList<HomeListItem> = mutableListOf()
        // Uses the earliest delivery window when the header has one, otherwise the generic next
        // delivery text.
        var timeDelivery: String = if (headerResponse.earliestDeliveryModel != null)
            context.getTimeDelivery(
                headerResponse.earliestDeliveryModel.deliveryTimeStart,
                headerResponse.earliestDeliveryModel.deliveryTimeStop
            )
        else
            context.getString(R.string.next_delivery)

        // With no recipient and no address, including a null currentAddressResponse, the window is
        // not shown even if the header has one. A blank window from the formatter also falls back
        // to the generic text.
        if (currentAddressResponse?.recipient == null && currentAddressResponse?.address == null) {
            timeDelivery = context.getString(R.string.next_delivery)
        } else if (timeDelivery.isNullOrBlank()) {
            timeDelivery = context.getString(R.string.next_delivery)
        }

        // Prefers the recipient's address over the plain address, and shows a prompt only when
        // neither is present.
        val address = currentAddressResponse?.recipient?.profileAddress ?: currentAddressResponse?.address?.profileAddress
        ?: context.getString(R.string.enter_your_address)

        // The address item is always first, so it counts toward the three items needed before the
        // order status row.
        listItems.add(
            HomeListItem.AddressItem(
                currentAddressResponse,
                isAuthorizationUser,
                timeDelivery!!,
                address,
                HomeCategoryCatalogType.FULL_SIZE,
                headerResponse.newNotifications
            )
        )

        // Смещение id для блоков с товарами, растёт на 100 с каждым таким блоком
        var listingOffset = 100
        // Статус заказов добавляется в список только один раз
        var isOrderStatusAdded = false
        // Branches are checked in order and the first match wins; a block whose type and style
        // match no branch adds nothing, though the tag and order status steps below still run for
        // it.
        obj.blocks?.forEachIndexed { index, blockModel ->
            if (blockModel.type == BannerType.RECIPE_BLOCK.id && blockModel.style == BannerType.RECIPE_BLOCK.id) {
                // Recipe, slider, time, text and feedback blocks need both type and style to equal
                // the same id; news, listing, category, banner and shopping blocks check only
                // type.
                listItems.add(getRecipe(blockModel))
            } else if (blockModel.type == BannerType.NEWS_BLOCK.id) {
                listItems.add(
                    HomeListItem.NewsItem(
                        blockModel.news,
                        blockModel.title,
                        blockModel.buttonName,
                        blockModel.buttonAction,
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            } else if (blockModel.type == BannerType.SLIDER.id && blockModel.style == BannerType.SLIDER.id) {
                listItems.add(
                    HomeListItem.BannerItem(
                        blockModel.banners.map {
                            ShortBannerModel(
                                it.title,
                                it.imageMobile,
                                it.url,
                                it.action
                            )
                        },
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            } else if (blockModel.type == BannerType.LISTING_BUTTONS.id || blockModel.type == BannerType.BIG_LISTING_BUTTONS.id) {
                // Writes the basket quantity into each product model in place; a null basket or a
                // product not in it gets 0f.
                blockModel.products.forEach {
                    it.quantityInfo.quantityInBasket =
                        basketResponse?.availableProducts?.firstOrNull { e -> e.productId == it.productId }?.quantityInfo?.quantityInBasket ?: 0f
                }

                // The item id is the first product's id plus listingOffset. Example: first product
                // 42 gives 142 in the first listing block and 242 if it heads the second. An empty
                // product list uses 0 plus the offset.
                listItems.add(
                    HomeListItem.ListingProductItem(
                        blockModel.title,
                        blockModel.buttonAction,
                        blockModel.buttonName,
                        blockModel.banners.firstOrNull(),
                        blockModel.products.map { product ->
                            val basketCount = product.quantityInfo.currentNumber
                            // The cap comes from deliveryCountMax, adjusted by the product's
                            // starting order amount and step.
                            val deliveryMaxNumber = product.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                                product.quantityInfo.startOrderFrom,
                                product.quantityInfo.division
                            )
                            // The discount is looked up with currentNumber, not the basket
                            // quantity set above.
                            val discount = product.optDiscounts.getPosition(basketCount)

                            ProductHorizontalModel(
                                product,
                                isAdultStatus,
                                basketCount,
                                deliveryMaxNumber,
                                discount,
                                product.price?.priceOld?.let { context.getString(R.string.price_format, it) },
                                product.iconTags
                            ).apply {
                                // The spannables need a context, so they are set after
                                // construction instead of passed in.
                                ratingAndCountrySpannable = product.getRatingAndCountrySpannable(context)
                                priceSpannable = product.getPriceSpannable(context)
                            }
                        },
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.products.firstOrNull()?.productId ?: 0).toLong() + listingOffset
                    )
                )
                // Runs only after a listing item is added, so each listing block gets the next
                // hundred.
                listingOffset += 100
            } else if (blockModel.type == BannerType.TIME_BLOCK.id && blockModel.style == BannerType.TIME_BLOCK.id) {
                val calendar = Calendar.getInstance()
                // finishPublic is in seconds and is scaled to milliseconds to compare with the
                // clock. Example: finishPublic 2,000 gives 2,000,000 ms; at 1,999,000 ms the
                // difference is 1,000, so the block shows. Once the time has passed, the block is
                // dropped.
                if (blockModel.finishPublic * 1000 - calendar.time.time > 0L)
                    listItems.add(
                        HomeListItem.TimeBlockItem(
                            blockModel.title,
                            blockModel.banners.firstOrNull()?.imageMobile,
                            blockModel.finishPublic,
                            HomeCategoryCatalogType.FULL_SIZE,
                            (blockModel.title?.hashCode() ?: 0).toLong()
                        )
                    )
            } else if (blockModel.type == BannerType.TEXT_BLOCK.id && blockModel.style == BannerType.TEXT_BLOCK.id) {
                listItems.add(
                    HomeListItem.TextItem(
                        blockModel.title,
                        blockModel.description,
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            } else if (blockModel.type == BannerType.CATEGORY.id) {
                // Category banners become category models and are grouped with splitArray(8). Each
                // group becomes one grid model inside a single category item.
                listItems.add(
                    HomeListItem.CategoryItem(
                        blockModel.banners
                            .map {
                                CategoryHomeModel(
                                    it.action,
                                    it.image,
                                    it.title
                                )
                            }
                            .splitArray(8)
                            .map { homeCategoryModels ->
                                CategoryGridModel(
                                    homeCategoryModels
                                )
                            },
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            } else if (blockModel.type == BannerType.FEEDBACK_BLOCK.id && blockModel.style == BannerType.FEEDBACK_BLOCK.id) {
                // A feedback block with no reviews adds nothing. Otherwise each review gets a
                // random background resource, set on the model itself.
                if (blockModel.review.reviews.isNotEmpty()) {
                    blockModel.review.reviews.forEach { review ->
                        review.randomPhotoValue = UserRandomBackgroundUtils.getBackgroundRes()
                    }
                    listItems.add(
                        HomeListItem.ReviewsItem(
                            blockModel.review.reviews,
                            blockModel.title,
                            blockModel.buttonName,
                            blockModel.buttonAction,
                            HomeCategoryCatalogType.FULL_SIZE,
                            (blockModel.title?.hashCode() ?: 0).toLong()
                        )
                    )
                }
            } else if (blockModel.type == BannerType.BRAND_BLOCK.id && blockModel.style == BannerType.BRAND_BLOCK.id) {
                // Both brand branches share a type; style picks layout value 1 here and 2 in the
                // next branch, and any other style adds nothing.
                listItems.add(
                    HomeListItem.BrandItem(
                        blockModel.brands,
                        blockModel.title,
                        blockModel.buttonAction,
                        blockModel.buttonName,
                        1,
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            } else if (blockModel.type == BannerType.BRAND_BLOCK.id && blockModel.style == BannerType.BRAND_BLOCK_2.id) {
                listItems.add(
                    HomeListItem.BrandItem(
                        blockModel.brands,
                        blockModel.title,
                        blockModel.buttonAction,
                        blockModel.buttonName,
                        2,
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            } else if (blockModel.type == BannerType.BANNER_BLOCK.id) {
                // A banner block may add several items at once, which can push the list past three
                // before the status check runs.
                listItems.addAll(blockModel.getHomeBanners(context))
            } else if (blockModel.type == BannerType.SHOPPING_LISTS.id) {
                // Adds one item per banner, with the banner's index passed through isEmpty and its
                // id taken from the title hash.
                blockModel.banners.forEachIndexed { i, bannerShopping ->
                    val isEmpty = i.isEmpty()

                    listItems.add(
                        HomeListItem.ShoppingListItem(
                            bannerShopping,
                            isEmpty,
                            HomeCategoryCatalogType.FULL_SIZE,
                            bannerShopping.title.hashCode().toLong(),
                        )
                    )
                }
            }

            // Runs only for the first block, after that block's items, and only when the nav block
            // has banners. Only each banner's action url is kept; the second field of
            // ActionUrlModel is left null.
            if (index == 0 && obj.navBlock?.banners?.isNotEmpty() == true) {
                val tagsList = obj.navBlock.banners.map {
                    TagModel(
                        it.title,
                        it.imageMobile,
                        ActionUrlModel(it.action.url, null)
                    )
                }
                // With a single tag, that one tag gets both isFirst and isLast.
                tagsList.firstOrNull()?.isFirst = true
                tagsList.lastOrNull()?.isLast = true
                // The tag strip reuses the first block's title hash, so its id matches that
                // block's item id.
                listItems.add(
                    HomeListItem.TagItem(
                        tagsList,
                        HomeCategoryCatalogType.FULL_SIZE,
                        (blockModel.title?.hashCode() ?: 0).toLong()
                    )
                )
            }

            // Статус заказов показываем сразу после первых трёх элементов списка
            if (!isOrderStatusAdded && listItems.size >= 3 && orders.isNotEmpty()) {
                // Set before adding so later blocks skip this step even when size stays at three
                // or more.
                isOrderStatusAdded = true
                // One order shows its own status name, its status image and its id.
                if (orders.size == 1) {
                    orders.forEach {
                        listItems.add(
                            HomeListItem.StatusOrderItem(
                                it.orderStatusName,
                                OrderStatus.geOrderStatus(it.checkx).imageInHomeRes,
                                it.id,
                                HomeCategoryCatalogType.FULL_SIZE,
                            )
                        )
                    }
                } else {
                    // Several orders collapse into one row with a count text, a fixed icon and id
                    // -1.
                    listItems.add(
                        HomeListItem.StatusOrderItem(
                            context.getString(R.string.you_have_active_orders_format, orders.size),
                            R.drawable.ic_order_status_packed_short,
                            -1,
                            HomeCategoryCatalogType.FULL_SIZE,
                        )
                    )
                }
            }
        }

        // Wraps the finished list; nothing else in the result is derived here.
        return FullHomeModel(listItems)
    }

    /**
     * Same shape as the other titled blocks: recipes, title, button fields and the title-hash id.
     */
    private fun getRecipe(blockModel: BlockModel): HomeListItem.RecipeItem = HomeListItem.RecipeItem(
        blockModel.recipes,
        blockModel.title,
        blockModel.buttonName,
        blockModel.buttonAction,
        HomeCategoryCatalogType.FULL_SIZE,
        (blockModel.title?.hashCode() ?: 0).toLong()
    )
}
