/*
 * Checks which category findCategoryWithEmptySubcategories opens in a small fixed tree, and how
 * CatalogRepository loads that tree and builds sub-category rows. The repository talks to an API
 * made with java.lang.reflect.Proxy that answers only getCatalog and counts its calls. Flows are
 * read with first, skipping Loading states, all within a ten-second timeout.
 */
package by.brimedex.edostavka.catalog

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.findCategoryWithEmptySubcategories
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.utils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The catalog tree rules: which category a link or a row opens, and the "all goods" row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class CatalogRulesTest {

    /**
     * A category with no children is a leaf; the second field is left empty.
     */
    private fun cat(id: Long, name: String, vararg children: CategoryEntity) = CategoryEntity(id, "", name, children.toList())

    /**
     * Drinks go three levels deep (5, then 51, then 511 and 512); vegetables and fruit go two.
     */
    private val tree = listOf(
        cat(1, "Овощи и фрукты", cat(11, "Овощи"), cat(12, "Фрукты")),
        cat(5, "Напитки", cat(51, "Соки и вода", cat(511, "Соки"), cat(512, "Вода")), cat(52, "Пиво и вино")),
    )

    @Test
    fun aLinkOpensTheParentAndARowItsOwnChildren() {
        // A link to a sub-category opens its parent's pages.
        assertEquals(1L, tree.findCategoryWithEmptySubcategories(11, null, isLinkOpen = true)?.id)
        // Even though 51 has children of its own, a link to it opens its parent 5.
        assertEquals(5L, tree.findCategoryWithEmptySubcategories(51, null, isLinkOpen = true)?.id)
        // A row with children opens them; a leaf row its parent's.
        assertEquals(51L, tree.findCategoryWithEmptySubcategories(51, null, isLinkOpen = false)?.id)
        // 512 is a leaf, so its row opens its parent 51.
        assertEquals(51L, tree.findCategoryWithEmptySubcategories(512, null, isLinkOpen = false)?.id)
        // An id missing from the tree finds nothing.
        assertNull(tree.findCategoryWithEmptySubcategories(99, null, isLinkOpen = false))
    }

    @Test
    fun categoriesAreLoadedWhenFirstAskedAndAllGoodsComeOnlyOverLeaves() = runBlocking { withTimeout(10_000) {
        var loads = 0
        // Any call other than getCatalog throws, so the test fails if the repository asks for
        // anything else.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthorizedRequestsApi::class.java)) { _, method, _ ->
            if (method.name == "getCatalog") CatalogResponse(tree).also { loads++ } else error("not asked for: ${method.name}")
        } as AuthorizedRequestsApi
        val repository = CatalogRepository(api, ResourceProvider(ApplicationProvider.getApplicationContext()))

        // Nothing opened the catalog tab: asking for a category loads the catalog first.
        val found = repository.getCategories(12, isLinkOpen = true).first { it !is LoadingState.Loading }
        // 12 is a leaf under 1, so the link opens 1.
        assertEquals(1L, (found as LoadingState.Success).data?.id)
        repository.getCategories(11, isLinkOpen = true).first { it !is LoadingState.Loading }
        // The second lookup reuses the catalog already loaded: getCatalog ran once.
        assertEquals(1, loads)

        val pages = listOf(CategoryShortModel(1, "Овощи и фрукты"), CategoryShortModel(5, "Напитки"))
        // All of category 1's children are leaves, so an "all goods" row comes first.
        val leaves = (repository.getSubCategory(1, pages).first() as LoadingState.Success).data
        assertEquals(listOf("Все товары категории", "Овощи", "Фрукты"), leaves.map { it.catalogModel.name })
        // The "all goods" row carries the pages list that was passed in.
        assertEquals(pages, leaves.first().categoryShortModel)
        val deeper = (repository.getSubCategory(5, pages).first() as LoadingState.Success).data
        // Drinks have a child with children (51), so no "all goods" row is added.
        assertEquals(listOf("Соки и вода", "Пиво и вино"), deeper.map { it.catalogModel.name })
    } }
}
