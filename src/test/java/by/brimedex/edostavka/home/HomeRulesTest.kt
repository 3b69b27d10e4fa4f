/*
 * Checks two home-feed rules: how getInnerLinkActions maps link strings to screen actions, and how
 * HomeMapper turns a parsed HomeResponse, a header and active orders into rows. The link test
 * works on plain strings, with and without a ParamModel filter. The two mapper tests build the
 * response from JSON literals and check the order of rows by index, in particular where the single
 * active-orders row lands relative to the third row.
 */
package by.brimedex.edostavka.home

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.home.HomeResponse
import by.brimedex.edostavka.model.network.home.OrderHomeModel
import by.brimedex.edostavka.model.network.home.ParamModel
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.utils.mapper.HomeMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the home feed rests on: where its links lead, and how the server's blocks become its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class HomeRulesTest {

    @Test
    fun linksLeadToTheirScreens() {
        // The alias after /actions/ becomes the action item, with null in its second field.
        assertEquals(InnerLinkActions.ActionItem("week-sale", null), "/actions/week-sale".getInnerLinkActions())
        assertEquals(InnerLinkActions.ActionsItem, "/actions".getInnerLinkActions())
        // A numeric segment is parsed to the Int 21.
        assertEquals(InnerLinkActions.CategoryItem(21, null), "/category/21".getInnerLinkActions())
        assertEquals(InnerLinkActions.BrandIdItem(2), "/brands/2".getInnerLinkActions())
        // The same /brands/ prefix yields an id item for a number and an alias item otherwise.
        assertEquals(InnerLinkActions.BrandAliasItem("moloko"), "/brands/moloko".getInnerLinkActions())
        assertEquals(InnerLinkActions.AllBrandsItem, "/brands".getInnerLinkActions())
        assertEquals(InnerLinkActions.RecipesItem, "/recipes".getInnerLinkActions())
        // A full URL on the shop host is recognised too, not only a bare path.
        assertEquals(InnerLinkActions.ProductItem(1001), "https://shop.example/product/1001".getInnerLinkActions())
        assertEquals(InnerLinkActions.WebViewItem("https://shop.example/news/3"), "/news/3".getInnerLinkActions())
        // A path no rule knows maps to NotFoundItem rather than failing.
        assertEquals(InnerLinkActions.NotFoundItem, "/nowhere".getInnerLinkActions())
        // A link's filter comes along; a broken one is dropped, the link still opens.
        val filtered = "/category/21".getInnerLinkActions(ParamModel("""{"sortId":2,"tagAlias":"new"}""")) as InnerLinkActions.CategoryItem
        assertEquals(2, filtered.linkFilterListingModel!!.sortId)
        assertEquals("new", filtered.linkFilterListingModel!!.tagAlias)
        // Unparsable filter JSON leaves the filter null, but the result is still a CategoryItem.
        assertNull((("/category/21".getInnerLinkActions(ParamModel("{broken"))) as InnerLinkActions.CategoryItem).linkFilterListingModel)
    }

    @Test
    fun blocksBecomeRowsWithTheOrdersAfterTheThirdRow() {
        val gson = Gson()
        // An hour ahead in epoch seconds, the same unit as finishPublic. By contrast, finishPublic
        // 1 lies long past.
        val future = System.currentTimeMillis() / 1000 + 3600
        val home = gson.fromJson(
            """{"blocks":[{"type":"TextBlock","style":"TextBlock","title":"A","description":"a"},
                {"type":"TimeBlock","style":"TimeBlock","title":"Over","banners":[],"finishPublic":1},
                {"type":"TimeBlock","style":"TimeBlock","title":"Soon","banners":[],"finishPublic":$future},
                {"type":"TextBlock","style":"TextBlock","title":"B","description":"b"}]}""", HomeResponse::class.java)
        // The header's count of 3 is expected on the address row below.
        val header = gson.fromJson("""{"newNotifications":3}""", HeaderResponse::class.java)
        // Two orders, so the combined title reads the count 2.
        val orders = listOf(OrderHomeModel("Собирается", 1, 1), OrderHomeModel("В пути", 2, 2))
        val rows = HomeMapper(false, false, null, ApplicationProvider.getApplicationContext(), null, header, orders).transform(home).items

        // The address row comes first, ahead of every block.
        val address = rows[0] as HomeListItem.AddressItem
        assertEquals("Укажите адрес доставки", address.currentAddressTitle)
        assertEquals("Ближайшая доставка", address.currentDeliveryTimeTitle)
        assertEquals(3, address.unreadNotificationsCount)
        // The finished time block is left out; two orders make one row with their count.
        assertEquals("A", (rows[1] as HomeListItem.TextItem).title)
        assertEquals("Soon", (rows[2] as HomeListItem.TimeBlockItem).title)
        assertEquals("Активных заказов: 2", (rows[3] as HomeListItem.StatusOrderItem).title)
        // The combined row stands for several orders, so it carries -1 rather than one order's id.
        assertEquals(-1L, (rows[3] as HomeListItem.StatusOrderItem).orderId)
        assertEquals("B", (rows[4] as HomeListItem.TextItem).title)
        // Five rows in total: the address, the three remaining blocks and the single orders row.
        assertEquals(5, rows.size)
    }

    @Test
    fun theOrderRowFollowsABlockThatPassesTheThirdRowAtOnce() {
        val gson = Gson()
        val home = gson.fromJson(
            """{"blocks":[{"type":"TextBlock","style":"TextBlock","title":"A","description":"a"},
                {"type":"BannerBlock","style":"Banner1","title":"Акции","banners":[{"id":7,"title":"Скидки","image":"",
                 "imageMobile":"","action":{"url":"/actions"}}]},
                {"type":"TextBlock","style":"TextBlock","title":"B","description":"b"}]}""", HomeResponse::class.java)
        // Even a single order produces the status row.
        val orders = listOf(OrderHomeModel("В пути", 2, 2))
        val rows = HomeMapper(false, false, null, ApplicationProvider.getApplicationContext(), null, gson.fromJson("{}", HeaderResponse::class.java),
            orders).transform(home).items

        // The banner block adds its divider and its banner together (rows 2 and 3); the order's status comes after
        // them, once.
        assertEquals(listOf(4), rows.indices.filter { rows[it] is HomeListItem.StatusOrderItem })
        assertEquals("B", (rows[5] as HomeListItem.TextItem).title)
    }
}
