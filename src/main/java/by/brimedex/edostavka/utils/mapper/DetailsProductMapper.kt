/*
 * Turns one product details response into the ordered rows of a product details list. The rows are
 * a header (which holds the article chips and the description rows), a review row, a navigation
 * row of category and brand shortcuts, and, when suggestions exist, a suggestions row. transform
 * builds these rows in that fixed order and calls getDescriptionsProduct once to fill the header's
 * description list. Navigation titles and suggestion prices take their strings from the Context,
 * while description labels take theirs from the ResourceProvider. The adult flag given at
 * construction is passed into every suggested product model.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.capitalizeFirstLetter
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getPriceSpannable
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.model.enums.NavigationInDetailsProductType
import by.brimedex.edostavka.model.enums.ProductType
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductListItem
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductModel
import by.brimedex.edostavka.model.network.product.DetailsProductResponse
import by.brimedex.edostavka.model.network.product.ProductDetailsModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter.ArticleProductListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter.DetailsProductListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * Holds no state besides its three constructor values, so one instance can map any number of
 * responses.
 */
class DetailsProductMapper(
    private val isAdultStatusUser: Boolean,
    private val resourceProvider: ResourceProvider,
    private val context: Context
) : Mapper<DetailsProductResponse, List<DetailsProductListItem>>{

    /**
     * Returns three rows, or four when suggestions are present: header, review, navigation, then
     * optionally suggestions.
     */
    override fun transform(obj: DetailsProductResponse): List<DetailsProductListItem> {
        val list = mutableListOf<DetailsProductListItem>()
        val listFromArticles = mutableListOf<ArticleProductListItem>()
        with(obj.product){
            val brandName = legalInfo.trademarkName
            // A brand chip needs both a non-blank name and a non-null trademark id, so a name
            // without an id adds no chip.
            if (brandName != null && brandName.isNotBlank()) {
                if (legalInfo.trademarkId != null) {
                    listFromArticles.add(
                        ArticleProductListItem.BrandItem(
                            trademarkId = legalInfo.trademarkId,
                            trademarkName = legalInfo.trademarkName,
                            trademarkImage = legalInfo.trademarkImage
                        )
                    )
                }
            }
            if (legalInfo.countryOfManufacture.isNotBlank()) {
                listFromArticles.add(ArticleProductListItem.TitleItem(legalInfo.countryOfManufacture))
            }
            // The article chip is always added, and added last, so the chip list is never empty.
            // For example, productId 123 gives the text "Арт. 123".
            listFromArticles.add(ArticleProductListItem.TitleItem("Арт. $productId"))
            list.add(
                DetailsProductListItem.HeaderItem(
                    obj.product,
                    obj.review,
                    getDescriptionsProduct(obj.product),
                    listFromArticles
                )
            )
        }
        // Mutates the response's review objects in place before any row is built. The header and
        // review rows hold the same obj.review, so both see the same randomly chosen background
        // for each review. Calling transform again on the same response picks new backgrounds.
        obj.review.reviews.forEach { review ->
            review.randomPhotoValue = UserRandomBackgroundUtils.getBackgroundRes()
        }
        // FirstReviewItem is chosen only when reviews are allowed and the isEmpty extension
        // reports no rating count. Every other case, including reviews not being available, falls
        // to ReviewItem.
        if (obj.review.reviewIsAvailable && obj.review.productRatingCount.isEmpty()) {
            list.add(
                DetailsProductListItem.FirstReviewItem(
                    obj.review,
                    obj.product.productId,
                    obj.product.productName
                )
            )
        } else {
            list.add(
                DetailsProductListItem.ReviewItem(
                    obj.review,
                    obj.product.productId,
                    obj.product.productName
                )
            )
        }
        val slidingMenu = mutableListOf<NavigationInDetailsProductModel>()
        // Only the first breadcrumb, its first category and that category's first subcategory feed
        // the navigation entries. Any further entries are ignored.
        val navigationItem = obj.product.breadCrumbs.firstOrNull()
        val categoryItem = navigationItem?.categories?.firstOrNull()
        // Falls back to 0 when there is no breadcrumb or category. That 0 is used as the id of
        // both category entries below.
        val idCategory = categoryItem?.id ?: 0
        // The category-with-brand entry is always added, even without breadcrumbs or a trademark
        // id. In that case the ids fall back to 0 and trademarkId is null.
        slidingMenu.add(
            NavigationInDetailsProductModel(
                id = idCategory,
                title = context.getString(R.string.all_format, "${categoryItem?.categories?.firstOrNull()?.name?.capitalizeFirstLetter()} ${obj.product.legalInfo.trademarkName}"),
                image = obj.product.images.firstOrNull(),
                type = NavigationInDetailsProductType.CATEGORY_WITH_BRAND,
                navigation = NavigationInDetailsProductListItem.CategoryInBrandItem(
                    id = categoryItem?.id ?: 0,
                    trademarkId = obj.product.legalInfo.trademarkId,
                    subCategoryId = categoryItem?.categories?.firstOrNull()?.id ?: 0
                )
            )
        )
        // The brand entry exists only when there is a trademark id. So the navigation row holds
        // two or three entries, in this order: category with brand, brand, category.
        if (obj.product.legalInfo.trademarkId != null) {
            slidingMenu.add(
                NavigationInDetailsProductModel(
                    id = obj.product.legalInfo.trademarkId,
                    title = context.getString(R.string.all_products_format, obj.product.legalInfo.trademarkName),
                    image = obj.product.legalInfo.trademarkImage,
                    type = NavigationInDetailsProductType.BRAND,
                    navigation = NavigationInDetailsProductListItem.BrandItem(
                        id = 1
                    )
                )
            )
        }
        // The plain category entry is always added. When no subcategory is present its image is an
        // empty string.
        slidingMenu.add(
            NavigationInDetailsProductModel(
                id = idCategory,
                title = context.getString(R.string.all_format, "${categoryItem?.categories?.firstOrNull()?.name?.capitalizeFirstLetter()}"),
                image = categoryItem?.categories?.firstOrNull()?.image ?: "",
                type = NavigationInDetailsProductType.CATEGORY,
                navigation = NavigationInDetailsProductListItem.CategoryItem(
                    id = categoryItem?.id ?: 0,
                    subCategoryId = categoryItem?.categories?.firstOrNull()?.id ?: 0
                )
            )
        )
        list.add(DetailsProductListItem.NavigationItem(slidingMenu))
        // The suggestions row is skipped when suggests is null or when its product list is null or
        // empty. That means no empty suggestions row is ever emitted.
        if (obj.suggests != null && !obj.suggests.products.isNullOrEmpty()) {
            // Each suggested product becomes a horizontal card model. The maximum delivery count
            // is derived from the rest information using the start-order amount and the division
            // step. The discount position is looked up from the current quantity. oldPriceUnit
            // stays null when there is no old price, so only discounted items get a formatted old
            // price.
            val suggestList = obj.suggests.products.map { suggestProducts ->
                ProductHorizontalModel(
                    productModel = suggestProducts,
                    isAdultStatusUser = isAdultStatusUser,
                    currentNumber = suggestProducts.quantityInfo.currentNumber,
                    deliveryCountMaxNumber = suggestProducts.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                        suggestProducts.quantityInfo.startOrderFrom,
                        suggestProducts.quantityInfo.division
                    ),
                    optDiscountsPosition = suggestProducts.optDiscounts.getPosition(suggestProducts.quantityInfo.currentNumber),
                    oldPriceUnit = suggestProducts.price?.priceOld?.let { context.getString(R.string.price_format, suggestProducts.price.priceOld) },
                    iconItems = suggestProducts.iconTags
                ).apply {
                    // Both spannables are assigned after construction inside apply, because they
                    // are not constructor parameters. They are built from the suggested product
                    // itself.
                    ratingAndCountrySpannable = suggestProducts.getRatingAndCountrySpannable(context)
                    priceSpannable = suggestProducts.getPriceSpannable(context)
                }
            }
            list.add(DetailsProductListItem.SuggestItem(
                title = obj.suggests.offerTypeName,
                products = suggestList
            ))
        }
        return list
    }


    /**
     * Builds the description rows: first the parameter rows, then the legal title rows. The
     * earliest title row is then flagged as first. Any block whose source text is blank is
     * skipped, so the list can be empty.
     */
    private fun getDescriptionsProduct(product: ProductDetailsModel): List<DescriptionProductListItem> {
        val list = mutableListOf<DescriptionProductListItem>()
        // The free-text description, when present, is always the first row.
        if (product.description.productDescription.isNotBlank()) {
            list.add(
                DescriptionProductListItem.DescriptionItem(
                    product.description.productDescription
                )
            )
        }
        // Composition is shown only when the product type id matches the non-food type.
        // Composition text on any other product type is dropped.
        if (product.productType == ProductType.NON_FOOD_PRODUCT.id && product.description.composition.isNotBlank()) {
            list.add(
                DescriptionProductListItem.ParamItem(
                    name = resourceProvider.getString(R.string.compound),
                    value = product.description.composition
                )
            )
        }
        if (product.description.storagePeriod.isNotBlank()) {
            list.add(
                DescriptionProductListItem.ParamItem(
                    name = resourceProvider.getString(R.string.storage_period),
                    value = product.description.storagePeriod
                )
            )
        }
        // Warranty comes straight from the product, not from its description block.
        if (product.warranty.isNotBlank()) {
            list.add(
                DescriptionProductListItem.ParamItem(
                    name = resourceProvider.getString(R.string.warranty),
                    value = product.warranty
                )
            )
        }
        // Every property group with at least one value becomes one parameter row. Groups with no
        // values are skipped. Values are joined with a comma and no space, so values 1 and 2 give
        // "1,2". The rows keep the order of the models and of their groups.
        product.additionalProperties.forEach { model ->
            model.groupProperty.filter { it.propertyValue.isNotEmpty() }.forEach { group ->
                list.add(
                    DescriptionProductListItem.ParamItem(
                        name = group.propertyName,
                        value = group.propertyValue.joinToString(
                            separator = ",",
                            prefix = "",
                            postfix = "",
                            transform = { it.toString() }
                        )
                    )
                )
            }
        }
        // Title items start here. After the list is built, only the earliest TitleItem gets
        // isFirst = true, so any new title added above this block takes that flag instead.
        if (product.legalInfo.trademarkName != null && product.legalInfo.trademarkName.isNotBlank()) {
            // A trademark title needs a non-null, non-blank name. When present, it is the first
            // title and so gets the isFirst flag.
            list.add(
                DescriptionProductListItem.TitleItem(
                    name = resourceProvider.getString(
                        R.string.trademark_name_format,
                        product.legalInfo.trademarkName
                    ),
                )
            )
        }
        // The remaining titles follow in a fixed order: country, manufacturer, importer, service
        // centers. Each appears only when its text is not blank.
        if (product.legalInfo.countryOfManufacture.isNotBlank()) {
            list.add(
                DescriptionProductListItem.TitleItem(
                    name = resourceProvider.getString(
                        R.string.country_of_manufacture_format,
                        product.legalInfo.countryOfManufacture
                    ),
                )
            )
        }
        if (product.legalInfo.manufacturerName.isNotBlank()) {
            list.add(
                DescriptionProductListItem.TitleItem(
                    name = resourceProvider.getString(
                        R.string.manufacturer_name_format,
                        product.legalInfo.manufacturerName
                    ),
                )
            )
        }
        if (product.legalInfo.importerName.isNotBlank()) {
            list.add(
                DescriptionProductListItem.TitleItem(
                    name = resourceProvider.getString(
                        R.string.importer_name_format,
                        product.legalInfo.importerName
                    ),
                )
            )
        }
        // When every earlier title is blank, the service centers title becomes the earliest title
        // and takes the isFirst flag.
        if (product.legalInfo.serviceCenters.isNotBlank()) {
            list.add(
                DescriptionProductListItem.TitleItem(
                    name = resourceProvider.getString(
                        R.string.service_centers_format,
                        product.legalInfo.serviceCenters
                    ),
                )
            )
        }
        (list.firstOrNull { it is DescriptionProductListItem.TitleItem } as? DescriptionProductListItem.TitleItem)?.isFirst =
            true
        // If no title row was added, no item gets isFirst. The parameter rows are returned
        // unchanged either way.
        return list
    }



}
