/*
 * Turns one search-preview response into the rows of a search list. Suggested query strings,
 * matched categories and tags are collected into one nested row. That row is followed by an
 * optional brands row and an optional products row. Suggestion and category text gets the keyword
 * highlighted, using fonts and colours loaded from the context. Nested items and the brands row
 * take ids from a counter that runs down from Long.MAX_VALUE, so these ids differ from each other.
 */
package by.brimedex.edostavka.utils.mapper.search

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.highlightKeywordSpannable
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.search.preview.adapter.SearchListItem
import by.brimedex.edostavka.ui.search.preview.search_category_result.SearchCategoryResultListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class SearchGoodsMapper(
    private val keyword: String,
    private val isAdultStatus: Boolean,
    private val context: Context,
) : Mapper<SearchPreviewResultResponse, List<SearchListItem>> {

    /**
     * Rows are appended in a fixed order. This lets isEmpty(), passed to the later rows, tell
     * whether that row is the first one in the list: a response with no suggestions, categories or
     * tags gives the brands row true.
     */
    override fun transform(obj: SearchPreviewResultResponse) = mutableListOf<SearchListItem>().apply {
        // The counter drops by one after each nested item. For example, two suggestions and one
        // category take MAX_VALUE, MAX_VALUE-1 and MAX_VALUE-2, and the brands row then gets
        // MAX_VALUE-3.
        var id = Long.MAX_VALUE
        // Выводим рекомендации для поиска

        val sub = mutableListOf<SearchCategoryResultListItem>().apply {
            // Only the first four suggestions are kept, or fewer if the response has fewer. Both
            // fonts and both colours are fetched again for every item.
            obj.sts.take(4).forEach {
                add(SearchCategoryResultListItem.StrItem(it.st.highlightKeywordSpannable(
                    keyword,
                    ResourcesCompat.getFont(context, R.font.inter_semi_bold),
                    ResourcesCompat.getFont(context, R.font.inter_regular),
                    ContextCompat.getColor(context, R.color.dark_text_color),
                    ContextCompat.getColor(context, R.color.dark_text_color)
                    ), it, id))
                id--
            }
            // Only the first two categories are kept, while every tag below is added.
            obj.categories.take(2).forEach { item ->
                add(SearchCategoryResultListItem.CategoryItem(item.categoryName.highlightKeywordSpannable(
                    keyword,
                    ResourcesCompat.getFont(context, R.font.inter_semi_bold),
                    ResourcesCompat.getFont(context, R.font.inter_regular),
                    ContextCompat.getColor(context, R.color.dark_text_color),
                    ContextCompat.getColor(context,R.color.dark_text_color)),
                    item, id))
                id--
            }
            obj.tags.forEach { item ->
                add(SearchCategoryResultListItem.TagItem(
                    item,
                    id
                ))
                id--
            }
        }

        // The nested row appears only when at least one suggestion, category or tag exists, so an
        // empty response adds nothing here.
        if (sub.isNotEmpty()){
            add(SearchListItem.ResultCategoryItem(sub))
        }

        if (obj.brands.isNotEmpty()) {
            // The brands row reuses the counter's current value and does not decrement it.
            add(SearchListItem.BrandsItem(isEmpty(), obj.brands, id))
        }

        if (obj.products.isNotEmpty()) {
            add(SearchListItem.ResultGoodsItem(isEmpty(), true, obj.products.map { model ->
                val quantityOrder = model.quantityInfo.currentNumber
                // Product rows take their id from productId, not from the counter.
                CategoryProductsListItem.ProductItem(
                    productModel = model,
                    ratingAndCountrySpannable = model.getRatingAndCountrySpannable(context),
                    itemId = model.productId,
                    deliveryCountMaxNumber = if (model.restInformation.isAvailable) model.restInformation.deliveryCountMax
                        .getDeliveryCountMaxNumber(
                            startOrderFrom = model.quantityInfo.startOrderFrom,
                            division = model.quantityInfo.division
                        ) else 0,
                    optDiscountsPosition = model.optDiscounts.getPosition(quantityOrder),
                    currentNumber = quantityOrder,
                    iconTags = model.iconTags,
                    isAdultStatusUser = isAdultStatus
                )
            }))
        }
    }
}
