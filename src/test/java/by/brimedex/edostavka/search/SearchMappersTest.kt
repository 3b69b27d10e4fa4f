/*
 * Feeds SearchGoodsMapper Gson-parsed search responses whose entry counts are chosen per test, and
 * checks how the suggestions are grouped and cut. It also checks the query highlighting extension
 * and SearchPreviewMapper's choice between history and category items.
 */
package by.brimedex.edostavka.search

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.extensions.highlightKeywordSpannable
import by.brimedex.edostavka.model.network.SearchResponse
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.ui.search.preview.adapter.SearchListItem
import by.brimedex.edostavka.ui.search.preview.search_category_result.SearchCategoryResultListItem
import by.brimedex.edostavka.utils.mapper.search.SearchGoodsMapper
import by.brimedex.edostavka.utils.mapper.search.SearchPreviewMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that lay out the search screen: the preview before typing and the suggestions while typing. */
@RunWith(RobolectricTestRunner::class)
class SearchMappersTest {
    /**
     * Robolectric's application context, which SearchGoodsMapper is built with.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each kind gets entries numbered 1..n, joined by ", ". For example, sts = 2 gives two
     * phrases, "сок 1" and "сок 2". A count of 0 gives an empty array, because 1..0 is empty.
     */
    private fun suggestions(sts: Int, categories: Int, tags: Int, brands: Int) = SearchGoodsMapper("сок", false, context).transform(
        Gson().fromJson("""{"products": [],
            "sts": [${(1..sts).joinToString { """{"amount": $it, "st": "сок $it"}""" }}],
            "categories": [${(1..categories).joinToString { """{"id": $it, "name": "Соки $it", "image": "", "parents": ["Напитки"]}""" }}],
            "tags": [${(1..tags).joinToString { """{"tagAlias": "t$it", "tagName": "Тег $it", "category": {"categoryListId": 51, "categoryListName": "Соки"}}""" }}],
            "brands": [${(1..brands).joinToString { """{"brandId": $it, "title": "Сад $it", "image": ""}""" }}]}""",
            SearchPreviewResultResponse::class.java)
    )

    @Test
    fun suggestionsKeepFourPhrasesTwoCategoriesAndEveryTagAheadOfTheBrands() {
        // Six phrases, three categories, two tags and one brand. The asserts expect the first four
        // phrases, the first two categories and both tags.
        val items = suggestions(sts = 6, categories = 3, tags = 2, brands = 1)
        // The first item is the block that holds phrases, categories and tags together.
        val block = (items[0] as SearchListItem.ResultCategoryItem).items
        assertEquals(listOf("сок 1", "сок 2", "сок 3", "сок 4"), block.filterIsInstance<SearchCategoryResultListItem.StrItem>().map { it.spannableStringBuilder.toString() })
        assertEquals(listOf("Соки 1", "Соки 2"), block.filterIsInstance<SearchCategoryResultListItem.CategoryItem>().map { it.spannableStringBuilder.toString() })
        assertEquals(2, block.filterIsInstance<SearchCategoryResultListItem.TagItem>().size)
        // Item ids stay distinct across kinds, so phrase 1, category 1 and tag 1 do not collide.
        assertEquals(block.size, block.map { it.itemId }.toSet().size)
        // The brands follow the block, so they are not marked first.
        assertEquals(false, (items[1] as SearchListItem.BrandsItem).isFirstItem)
        // Exactly the block and the brands; the empty products list adds nothing.
        assertEquals(2, items.size)

        // Without phrases, categories and tags the brands come first and no empty block is shown.
        assertEquals(listOf(true), suggestions(0, 0, 0, brands = 2).map { (it as SearchListItem.BrandsItem).isFirstItem })
        // With every count at zero the mapper returns an empty list.
        assertEquals(emptyList<SearchListItem>(), suggestions(0, 0, 0, 0))
    }

    @Test
    fun everyMatchOfTheQueryIsHighlightedAndKeepsItsOwnLetters() {
        // The match ignores case. "сок" finds both "Сок" and "сОК", and the text keeps its own
        // letters.
        val text = "Сок и сОК".highlightKeywordSpannable("сок", null, null, Color.RED, Color.BLACK)
        assertEquals("Сок и сОК", text.toString())
        val red = text.getSpans(0, text.length, ForegroundColorSpan::class.java).filter { it.foregroundColor == Color.RED }
        // "Сок" covers 0..3 and "сОК" covers 6..9. Only the red spans are checked, sorted so the
        // assert does not depend on the order getSpans returns.
        assertEquals(listOf(0 to 3, 6 to 9), red.map { text.getSpanStart(it) to text.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun previewShowsTheHistoryOnlyWhenThereIsOneAboveTheCategories() {
        // With no history, the only item is the category item, with its flag true.
        assertEquals(listOf(SearchListItem.PreviewCategoryItem(true, emptyList())),
            SearchPreviewMapper().transform(SearchResponse(emptyList(), emptyList())))
        val history = listOf(SearchHistoryEntity("сок", "сок"))
        // With history, the history item comes first and the category item's flag is false.
        assertEquals(listOf(SearchListItem.PreviewHistoryCategoryItem(history), SearchListItem.PreviewCategoryItem(false, emptyList())),
            SearchPreviewMapper().transform(SearchResponse(history, emptyList())))
    }
}
