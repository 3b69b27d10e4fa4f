/*
 * Checks the listing and brand filter rules without the UI: what convertToListingFilterRequest and
 * convertToBrandRequest send for a FilterModel, and which chips FilterTagMapper builds for one
 * fixed ListingResponse. It also checks that ChooseFilterRepository stores only choices that
 * narrow the results. weightPrices, keyed by property id, is where both the tests and the
 * repository put chosen filters, and the request and the chips read it.
 */
package by.brimedex.edostavka.listing

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.extensions.convertToBrandRequest
import by.brimedex.edostavka.extensions.convertToListingFilterRequest
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.repository.network.ChooseFilterRepository
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.listing.FilterTagMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter rules of the listing and the brand page: what a chosen filter sends, and the chips it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class FilterRulesTest {

    /**
     * Resources from the Robolectric application, shared by the mapper and the repository.
     */
    private val resources = ResourceProvider(ApplicationProvider.getApplicationContext())

    /**
     * A list-type filter value: the property id, the chosen value ids, and no range bounds.
     */
    private fun param(id: Long, vararg values: Long) = FilterParamModel(id, values.toList(), null, null)

    @Test
    fun listingRequestSendsOnlyWhatWasChanged() {
        // The full price range is 1.49 to 2.89, and the chosen one 2 to 2.89. Only the bound that
        // moved, the minimum 2, should be sent.
        val filter = FilterModel(categoryId = 21, sortCategoryId = 0, price = PriceModel(1.49f, 2.89f), tempPrice = PriceModel(2f, 2.89f),
            tempFilters = listOf(param(5, 501)))
        filter.convertToListingFilterRequest().apply {
            assertEquals(21L, categoryListId)
            assertNull(sortId) // 0, like -1, is no sort
            assertEquals(2f, priceMin)
            assertNull(priceMax) // the top of the range was left as it was
            assertEquals(listOf(param(5, 501)), filters) // a link's filters, while none is chosen here
            assertNull(tagAlias); assertNull(actionId); assertNull(productRatingMin); assertNull(trademarksIds)
        }
        filter.sortCategoryId = 3
        // A chosen filter stored under its property id 1.
        filter.weightPrices[1] = FullFilterParamModel(FilterQueryType.MULTI_SELECT_LIST, param(1, 104))
        filter.convertToListingFilterRequest().apply {
            assertEquals(3, sortId)
            assertEquals(listOf(param(1, 104)), filters) // chosen filters win over a link's
        }
    }

    @Test
    fun brandRequestNamesTheBrandOnceAndSendsItsCategories() {
        // With categoryId 2 set, the brand is named by that id and its alias is left out. The Int
        // category 22 goes out as a Long.
        FilterModel(categoryId = 2, sortCategoryId = 0, trademarkAlias = "moloko", categoriesIds = listOf(22)).convertToBrandRequest().apply {
            assertEquals(2L, trademarkId)
            assertNull(trademarkAlias)
            // Unlike the listing request, the brand request keeps the sort id 0.
            assertEquals(0, sortId) // only -1 is dropped here
            assertEquals(listOf(22L), categories)
        }
        // With categoryId 0 there is no id to send, so the alias is used, and no categories means
        // null.
        FilterModel(categoryId = 0, trademarkAlias = "moloko").convertToBrandRequest().apply {
            assertNull(trademarkId)
            assertEquals("moloko", trademarkAlias)
            assertNull(categories)
        }
    }

    /**
     * One tag, two brands with ids 2 and 5, one yes/no property with id 3, and a price range from
     * 1.49 to 2.89. These give the chips their names.
     */
    private val response: ListingResponse = Gson().fromJson(
        """{"listing":{"breadCrumbs":[],"isAdult":false,"productsAmount":0,"pageAmount":0,"pageNumber":1,"products":[],
            "tags":[{"tagAlias":"new","tagName":"Новинки"}]},
          "filters":{"price":{"priceMin":1.49,"priceMax":2.89},"countryOfManufacture":[],"sorts":[],"actions":[],
            "trademarks":[{"trademarkId":2,"trademarkName":"Молочный край"},{"trademarkId":5,"trademarkName":"Фермерская лавка"}],
            "filterSelectors":[{"propertyType":"Boolean","propertyId":3,"propertyName":"Органический продукт","propertyValues":[]}]},
          "categories":[]}""", ListingResponse::class.java)

    /**
     * The header row that the chip assertions read.
     */
    private fun chips(filter: FilterModel) = FilterTagMapper(filter, resources).transform(response).headerTags

    @Test
    fun chipsNameTheChoice() {
        // Tag, brand, rating and action are set, and below them the yes/no property 3 is stored
        // with value 1.
        val filter = FilterModel(tagAlias = "new", trademarksIds = listOf(5), productRatingMin = 4, actionId = 1)
        filter.weightPrices[3] = FullFilterParamModel(FilterQueryType.BOOLEAN, param(3, 1))
        val row = chips(filter)
        // Index 1 holds the header item whose filterSize counts the choices.
        assertEquals(4 + 1, (row[1] as TagFilterListItem.FilterHeaderItem).filterSize) // four chips and the action
        // Each title comes from the answer or from the value. The tag name and brand name are
        // looked up by tag alias and brand id, and value 1 of a Boolean property reads Да. The
        // action adds to the count but has no chip of its own.
        assertEquals(listOf("Новинки", "Фермерская лавка", "Рейтинг от 4", "Органический продукт: Да"),
            row.filterIsInstance<TagFilterListItem.FilterItem>().map { it.filterModel.title })

        // Two brands are too many to name; a price left whole shows no chip; an unknown tag shows none.
        val two = chips(FilterModel(tagAlias = "gone", trademarksIds = listOf(2, 5), price = PriceModel(1.49f, 2.89f), tempPrice = PriceModel(1.49f, 2.89f)))
        assertEquals(listOf("Бренд"), two.filterIsInstance<TagFilterListItem.FilterItem>().map { it.filterModel.title })
        val price = chips(FilterModel(price = PriceModel(1.49f, 2.89f), tempPrice = PriceModel(2f, 2.89f)))
            .filterIsInstance<TagFilterListItem.FilterItem>().single().filterModel as TagFilterBannerListItem.PriceItem
        // The chosen minimum 2 shows without decimals, and 2.89 shows with the Russian decimal
        // comma.
        assertEquals("от 2 р. - до 2,89 р.", price.title)

        // A price not narrowed yet, and a range the new answer no longer offers, show no chip.
        val untouched = FilterModel(price = PriceModel(1.49f, 2.89f))
        // Property 99 is not among the answer's filters, and the price has no chosen range at all.
        untouched.weightPrices[99] = FullFilterParamModel(FilterQueryType.RANGE, FilterParamModel(99, listOf(), 1f, 2f))
        assertEquals(emptyList<TagFilterListItem.FilterItem>(), chips(untouched).filterIsInstance<TagFilterListItem.FilterItem>())
    }

    @Test
    fun sheetChoicesKeepOnlyRealFilters() {
        // A fresh repository per test, so weights starts empty here.
        val repository = ChooseFilterRepository(resources)
        // The repository's own map, so the assertions below see every later update.
        val weights = repository.filterListingModel.priceFilter.weightPrices
        // Within the range 0.5 to 1.5, the choice 0.5 to 0.9 is kept under property 4.
        repository.updatePrice(PriceModel(0.5f, 1.5f), PriceModel(0.5f, 0.9f), FilterQueryType.RANGE, 4)
        assertEquals(0.9f, weights[4]!!.filterParamModel.propertyValueMax)
        // The whole range chosen again is no filter.
        repository.updatePrice(PriceModel(0.5f, 1.5f), PriceModel(0.5f, 1.5f), FilterQueryType.RANGE, 4)
        assertFalse(4L in weights)
        // Value 1 of yes/no property 3 is stored as a one-id list.
        repository.updateSelectedItem(FilterQueryType.BOOLEAN, 3, 1)
        assertEquals(listOf(1L), weights[3]!!.filterParamModel.propertyValueIds)
        // "Not chosen" of a yes/no filter takes it away.
        repository.updateSelectedItem(FilterQueryType.BOOLEAN, 3, -1)
        assertFalse(3L in weights)
    }
}
