/*
 * Checks two favourites rules under Robolectric: how a FilterModel becomes the favourites request,
 * and how FavoriteProductsMapper turns a parsed answer into the empty flag, items and filter
 * chips. The request test calls convertToFavoriteProductsFilterRequest directly. The other two go
 * through screen, which parses a JSON literal with Gson and maps it with fixed extra arguments, so
 * each case differs only in the filter, the in-stock switch and the JSON.
 */
package by.brimedex.edostavka.favorites

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.extensions.convertToFavoriteProductsFilterRequest
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.network.FavoriteProductsResponse
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.mapper.favorite.FavoriteProductsMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites list's rules: what its filters ask the server for, and how an answer becomes the screen. */
@RunWith(RobolectricTestRunner::class)
class FavoriteRulesTest {
    /**
     * The application context from Robolectric, which the mapper needs. No test changes it.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun requestSendsOnlyTheFiltersThatAreSet() {
        val plain = FilterModel().convertToFavoriteProductsFilterRequest(false)
        // With nothing set and the switch off, the request carries null sort and categories,
        // isAvailable 0 and the first page. The Boolean argument arrives as an Int, 0 here and 1
        // in the request built below.
        assertEquals(listOf(null, null, 0, 1), listOf(plain.sort, plain.categories, plain.isAvailable, plain.pageNumber))
        // 0 and -1 are "no sort"; chosen categories and "only in stock" go as given.
        assertEquals(null, FilterModel(sortCategoryId = 0).convertToFavoriteProductsFilterRequest(false).sort)
        // The sort id -1 is dropped just as 0 is, so only positive ids reach the request.
        assertEquals(null, FilterModel(sortCategoryId = -1).convertToFavoriteProductsFilterRequest(false).sort)
        val chosen = FilterModel(sortCategoryId = 3, categoriesIds = listOf(21L)).convertToFavoriteProductsFilterRequest(true)
        // The sort id 3 and the category list pass through unchanged, and true becomes isAvailable
        // 1.
        assertEquals(Triple(3, listOf(21L), 1), Triple(chosen.sort, chosen.categories, chosen.isAvailable))
    }

    /**
     * The second and fifth mapper arguments are fixed at false and 0. inStock is the third.
     */
    private fun screen(filter: FilterModel, inStock: Boolean, json: String) =
        FavoriteProductsMapper(filter, false, inStock, context, 0).transform(Gson().fromJson(json, FavoriteProductsResponse::class.java))

    @Test
    fun anEmptyListIsTheEmptyScreenOnlyWhileNoFilterIsOn() {
        // An answer with no products and an empty category list.
        val none = """{"products": [], "sorts": [], "productsAmount": 0, "categoryListFilter": []}"""
        val empty = screen(FilterModel(), false, none)
        assertTrue(empty.isEmptyProducts)
        // The empty screen is one EmptyView row whose id is Long.MAX_VALUE, not an empty list.
        assertEquals(listOf(CategoryProductsListItem.EmptyView(Long.MAX_VALUE)), empty.items)
        // The same empty answer with only-in-stock on is not flagged empty.
        assertFalse(screen(FilterModel(), true, none).isEmptyProducts)
        // A chosen category also keeps the flag off, even though nothing matched.
        assertFalse(screen(FilterModel(categoriesIds = listOf(21L)), false, none).isEmptyProducts)
    }

    @Test
    fun theSortChipIsAlwaysThereAndTheCategoryChipOnlyWithCategories() {
        // The JSON leaves out categoryListFilter entirely, so Gson leaves that field unset.
        val noCategories = screen(FilterModel(sortCategoryId = 2), false, """{"products": [], "sorts": [], "productsAmount": 0}""")
        // The only chip is the sort chip, holding the filter's sort id 2 and the answer's empty
        // sorts.
        assertEquals(listOf(TagFilterListItem.SortItem(1L, emptyList(), 2, false)), noCategories.filterTagItems)
        val withCategories = screen(FilterModel(categoriesIds = listOf(21L)), false,
            """{"products": [], "sorts": [], "productsAmount": 0, "categoryListFilter": [{"categoryListId": 21, "categoryListName": "Молоко"}]}""")
        // Index 1, because the sort chip stays at index 0 and the categories chip follows it.
        val chip = withCategories.filterTagItems[1] as TagFilterListItem.CategoriesItem
        // The chip pairs the chosen ids with the names the answer gives for them.
        assertEquals(listOf(21L) to listOf("Молоко"), chip.categoryIds to chip.items.map { it.name })
    }
}
