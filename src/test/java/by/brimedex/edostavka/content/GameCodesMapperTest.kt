/*
 * Checks GameCodesMapper.transform on GameCodesResponse values built by hand, with no network or
 * screen involved. Small factories fill in only the fields the assertions read, and each test
 * compares the kinds and flags of the list items produced. The first test covers the draws block;
 * the second covers the orders block when the response has no draws.
 */
package by.brimedex.edostavka.content

import by.brimedex.edostavka.model.network.game_codes.AdditionalDrawModel
import by.brimedex.edostavka.model.network.game_codes.DrawsGameCodesModel
import by.brimedex.edostavka.model.network.game_codes.GameCodesResponse
import by.brimedex.edostavka.model.network.game_codes.OrdersDrawModel
import by.brimedex.edostavka.model.network.game_codes.OrdersGameCodeModel
import by.brimedex.edostavka.model.network.game_codes.WinnerGameCodesModel
import by.brimedex.edostavka.ui.game_codes.adapter.GameCodesListItem
import by.brimedex.edostavka.ui.game_codes.draw_apater.DrawListItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem
import by.brimedex.edostavka.utils.GameCodesMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game codes mapper: draws with and without winners, extra draws before orders, which codes won. */
@RunWith(RobolectricTestRunner::class)
class GameCodesMapperTest {

    /**
     * Only the title and the winners list vary; the prize list and the id 100 stay fixed. The test
     * expects both a null and an empty winners list to count as a draw with no result yet.
     */
    private fun draw(title: String, winners: List<WinnerGameCodesModel>?) = DrawsGameCodesModel(title, listOf("Приз"), 100L, winners)
    /**
     * Each vararg becomes one OrdersDrawModel whose fourth argument is the win string, and their
     * number is also passed as the count. So order("", "00000011") holds one losing draw and one
     * winning draw.
     */
    private fun order(vararg wins: String) = OrdersGameCodeModel(1L, 1, 25.0, wins.size, listOf("00000011"),
        wins.map { OrdersDrawModel(100L, "Розыгрыш", 0, it, "Приз") })
    /**
     * Only the win string varies; the test expects an empty string to give a row that is not
     * winning and "11" to give a winning one.
     */
    private fun extra(win: String) = AdditionalDrawModel(200L, 1, listOf(11L), "Суперприз", null, win, "Приз")

    @Test
    fun drawsWithWinnersAreResultsAndTheRestAreWaiting() {
        val items = GameCodesMapper().transform(GameCodesResponse(
            listOf(draw("Прошлый", listOf(WinnerGameCodesModel(1, "Анна К.", "Приз"))), draw("Пустой", emptyList()), draw("Будущий", null)),
            "/pages/game", emptyList(), emptyList()))
        // When draws are present, the draws block comes first and the orders block last, even if
        // the orders list is empty.
        val draws = items.first() as GameCodesListItem.DrawsItem
        assertEquals(listOf(DrawListItem.WinningDrawItem::class, DrawListItem.WaitingDrawItem::class, DrawListItem.WaitingDrawItem::class),
            draws.drawsList.map { it::class })
        assertEquals("/pages/game", draws.link)
        assertEquals(emptyList<GameCodesOrdersListItem>(), (items.last() as GameCodesListItem.OrdersItem).orders)
    }

    @Test
    fun withoutDrawsOnlyTheCodesShowExtraDrawsFirstAndWinsAreMarked() {
        // Empty draws leave a single orders block. Expected order is both extras (false, then
        // true), then the two orders: the first is true because one of its draws carries a code,
        // and the second is false.
        val items = GameCodesMapper().transform(GameCodesResponse(emptyList(), "", listOf(order("", "00000011"), order("")), listOf(extra(""), extra("11"))))
        val orders = (items.single() as GameCodesListItem.OrdersItem).orders
        assertEquals(listOf(GameCodesOrdersListItem.GameCodesAdditionalDrawItem::class, GameCodesOrdersListItem.GameCodesAdditionalDrawItem::class,
            GameCodesOrdersListItem.GameCodesOrderItem::class, GameCodesOrdersListItem.GameCodesOrderItem::class), orders.map { it::class })
        assertEquals(listOf(false, true, true, false), orders.map { it.isWinning })
    }
}
