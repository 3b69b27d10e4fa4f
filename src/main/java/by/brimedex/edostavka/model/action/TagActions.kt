/*
 * Lists the tag and filter actions of a product listing, each subclass carrying the choices and
 * current values its handler receives. Sort and delete-sort, filter, and tag deletion sit beside
 * the openers for actions, categories, brands, countries, rating and price. The sealed base lets a
 * when handle every case exhaustively.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem

sealed class TagActions {
    /**
     * sortId is nullable, unlike OpenAction's actionId, which is a non-null Int.
     */
    class OpenSort(val sorts: List<SortModel>, val sortId: Int?) : TagActions()
    object OpenFilter : TagActions()
    class OpenAction(val actions: List<ActionModel>, val actionId: Int) : TagActions()
    /**
     * Despite its name, actions holds CategoryShortModel items, paired with a list of Long
     * category ids.
     */
    class OpenCategories(
        val actions: List<CategoryShortModel>,
        val categoryIds: List<Long>
    ) : TagActions()

    class OpenBrand(val items: List<ChooseSelectFilterModel>) : TagActions()
    class OpenCountries(
        val items: List<ChooseSelectFilterModel>,
        val filterQueryType: FilterQueryType,
        val propertyId: Long,
        val title: String,
    ) : TagActions()

    class OpenRating(val title: String, val productRatingMin: Int) : TagActions()
    /**
     * Carries two PriceModel values, priceModel and tempPriceModel, plus the filter query type,
     * property id and title that OpenCountries also takes.
     */
    class OpenPrice(
        val priceModel: PriceModel,
        val tempPriceModel: PriceModel,
        val filterQueryType: FilterQueryType,
        val propertyId: Long,
        val title: String
    ) : TagActions()

    class DeleteTag(val filterModel: TagFilterBannerListItem) : TagActions()
    /**
     * Unlike DeleteTag, this object carries no model, because it has no payload.
     */
    object DeleteSort : TagActions()
    class OpenCategoryListing(val categories: List<CategoryEntity>, val categoryId: Long) :
        TagActions()
}
