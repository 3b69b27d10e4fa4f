/*
 * Feeds DetailsProductMapper a product response that Gson parses from a JSON template, then checks
 * the rows the product card would show: the description list, the review row, and the navigation
 * and suggestion rows. map() changes only the fields a test varies and keeps every other field
 * fixed, so each assertion rests on one rule.
 */
package by.brimedex.edostavka.details

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.model.enums.NavigationInDetailsProductType
import by.brimedex.edostavka.model.network.product.DetailsProductResponse
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductListItem.DescriptionItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductListItem.ParamItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductListItem.TitleItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter.DetailsProductListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.DetailsProductMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that turn the server's product answer into the rows of the product card. */
@RunWith(RobolectricTestRunner::class)
class DetailsProductMapperTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The parameters are spliced raw into the JSON. A null trademarkId becomes a JSON null, and
     * suggests is JSON text, so "null" means no suggestions block. ratings sets both the rating
     * count and the review count.
     */
    private fun map(type: Int = 1, trademarkId: Long? = 2, reviewable: Boolean = false, ratings: Int = 3, suggests: String = "null") =
        DetailsProductMapper(false, ResourceProvider(context), context).transform(Gson().fromJson("""
            {"product": {"productId": 7, "productType": $type, "warranty": "", "productName": "Сок", "images": ["a.png"],
              "breadCrumbs": [{"categoryListId": 0, "categoryListName": "Каталог", "image": "", "categories": [
                {"categoryListId": 5, "categoryListName": "Напитки", "image": "", "categories": [
                  {"categoryListId": 51, "categoryListName": "Соки и вода", "image": "c.png", "categories": []}]}]}],
              "legalInfo": {"trademarkId": $trademarkId, "trademarkName": "Сад", "trademarkImage": "b.png",
                "countryOfManufacture": "Беларусь", "manufacturerName": "", "importerName": "Импорт", "serviceCenters": ""},
              "description": {"composition": "Яблоки", "storagePeriod": "1 год", "productDescription": "Прямой отжим."},
              "additionalProperties": [{"groupName": "Характеристики", "groupProperty": [
                {"propertyId": 1, "propertyName": "Упаковка", "propertyValue": ["Коробка", "Пакет"]},
                {"propertyId": 2, "propertyName": "Пусто", "propertyValue": []}]}]},
             "review": {"productRatingCount": $ratings, "productRating": 4.0, "reviewIsAvailable": $reviewable, "orderId": 0,
               "productReviewCount": $ratings, "reviews": []},
             "suggests": $suggests}""", DetailsProductResponse::class.java))

    @Test
    fun descriptionRowsFollowTheirOrderAndCompositionIsForNonFoodOnly() {
        // Product type 1 gives the food layout, in which composition is left out.
        val food = (map(type = 1).first() as DetailsProductListItem.HeaderItem).descriptions
        // Expected order is the description text, the storage period, then each additional
        // property with its values joined by a comma and no space, then the legal facts. A
        // property with no values and a blank manufacturer give no row, and only the trademark
        // title carries the true flag.
        assertEquals(
            listOf(DescriptionItem("Прямой отжим."), ParamItem("Срок хранения", "1 год"), ParamItem("Упаковка", "Коробка,Пакет"),
                TitleItem("Торговая марка: Сад", true), TitleItem("Страна производства: Беларусь"), TitleItem("Импортёр: Импорт")),
            food
        )
        val nonFood = (map(type = 2).first() as DetailsProductListItem.HeaderItem).descriptions
        // Type 2 puts composition directly after the description.
        assertEquals(ParamItem("Состав", "Яблоки"), nonFood[1])
    }

    @Test
    fun aProductNobodyRatedYetInvitesTheFirstReviewOtherwiseTheReviewsShow() {
        // The row after the header is FirstReviewItem only when reviewing is allowed and nobody
        // has rated yet. With ratings, or without the right to review, the reviews row shows.
        assertTrue(map(reviewable = true, ratings = 0)[1] is DetailsProductListItem.FirstReviewItem)
        assertTrue(map(reviewable = true, ratings = 3)[1] is DetailsProductListItem.ReviewItem)
        assertTrue(map(reviewable = false, ratings = 0)[1] is DetailsProductListItem.ReviewItem)
    }

    @Test
    fun navigationLinksTheBrandOnlyWhenTheProductHasOneAndSuggestionsOnlyWhenThereAreAny() {
        // With a trademark there are three links in this order.
        val withBrand = map().filterIsInstance<DetailsProductListItem.NavigationItem>().single().navigationInDetailsProductModels
        assertEquals(
            listOf(NavigationInDetailsProductType.CATEGORY_WITH_BRAND, NavigationInDetailsProductType.BRAND, NavigationInDetailsProductType.CATEGORY),
            withBrand.map { it.type }
        )
        // The category titles lowercase the deepest breadcrumb's name, "Соки и вода", and the
        // brand links append the trademark name.
        assertEquals(listOf("Все товары: соки и вода Сад", "Все товары бренда Сад", "Все товары: соки и вода"), withBrand.map { it.title })
        val noBrand = map(trademarkId = null)
        // Without a trademark only two links remain.
        assertEquals(2, noBrand.filterIsInstance<DetailsProductListItem.NavigationItem>().single().navigationInDetailsProductModels.size)
        // A null suggests block gives no suggestion row, and so does a block whose products list
        // is empty.
        assertTrue(noBrand.none { it is DetailsProductListItem.SuggestItem })
        assertTrue(map(suggests = """{"offerTypeId": 1, "offerTypeName": "Похожие", "products": []}""").none { it is DetailsProductListItem.SuggestItem })
    }
}
