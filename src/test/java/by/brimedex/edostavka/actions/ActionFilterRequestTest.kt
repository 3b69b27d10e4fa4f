package by.brimedex.edostavka.actions

import by.brimedex.edostavka.extensions.convertToActionFilterRequest
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a promotion's filters ask the server for: only what the shopper changed, unset markers left out. */
@RunWith(RobolectricTestRunner::class)
class ActionFilterRequestTest {

    @Test
    fun unsetFiltersAreLeftOut() {
        val request = FilterModel().convertToActionFilterRequest()
        assertEquals(listOf(null, null, null, null, null, null, null, null, null),
            listOf(request.sortId, request.actionId, request.blueTreeListId, request.countryOfManufactureIds, request.priceMin,
                request.priceMax, request.productRatingMin, request.filters, request.trademarksIds))
        assertEquals(null, FilterModel(sortCategoryId = 0).convertToActionFilterRequest().sortId)
    }

    @Test
    fun theCategoryPriceRatingAndPropertiesGoAsChosen() {
        val organic = FilterParamModel(3, listOf(1), null, null)
        val request = FilterModel(
            categoryListId = 31, sortCategoryId = 2, actionId = 1, productRatingMin = 4,
            price = PriceModel(1f, 15f), tempPrice = PriceModel(1f, 8f),
            weightPrices = hashMapOf(3L to FullFilterParamModel(FilterQueryType.BOOLEAN, organic)),
        ).convertToActionFilterRequest()
        // The price bound left where the server put it is not sent; the moved one is.
        assertEquals(listOf(31L, 2, 1, 4, null, 8f, listOf(organic)),
            listOf(request.blueTreeListId, request.sortId, request.actionId, request.productRatingMin, request.priceMin, request.priceMax, request.filters))
        // A server price range starting at 0 sends no minimum even when one was chosen.
        assertEquals(null, FilterModel(price = PriceModel(0f, 15f), tempPrice = PriceModel(2f, 15f)).convertToActionFilterRequest().priceMin)
        // Filters carried in from a link are sent while none was chosen on screen.
        assertEquals(listOf(organic), FilterModel(tempFilters = listOf(organic)).convertToActionFilterRequest().filters)
    }
}
