/*
 * Checks, without opening any screen, how BasketMapper turns a basket answer into list rows, how
 * quantities convert to and from step numbers, and which wholesale tier applies. The answers are
 * JSON strings read with Gson: quantity builds a product's quantity info, product wraps it in a
 * weighed product at price 2.0 whose amounts run in steps of 0.5 from 0.5, basket places products
 * in its available, unavailable and back-on-sale sections, and rows runs the mapper over a basket.
 * Each test builds its own data, so the tests can run in any order.
 */
package by.brimedex.edostavka.basket

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.AmountInCartItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.BackOnSaleProductsItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.ForgottenProductItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.HeaderItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.LuckInAdditionItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.NeedPackageItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.NotAvailableProductItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.NotAvailableProductsHeaderItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.PackageProductItem
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem.ProductItem
import by.brimedex.edostavka.utils.mapper.BasketMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the basket screen rests on: its rows (BasketMapper), quantities in steps, wholesale tiers. */
@RunWith(RobolectricTestRunner::class)
class BasketRulesTest {

    /**
     * JSON of a product's quantity info: start goes to startOrderFrom, the first amount that can
     * be ordered, and step goes to division, the size of each further step.
     */
    private fun quantity(q: Float, start: Float, step: Float) =
        """{"quantityInBasket":$q,"quantityInOrder":0,"startOrderFrom":$start,"quantityInPreorder":0,"quantityInOrderGroupEdit":0,"division":$step,"measure":"кг"}"""

    /** A product as the shop sends it in the basket and in product lists. */
    private fun product(id: Long, q: Float = 0f, max: Float = 20f, packet: Boolean = false) = """{"productId":$id,"productName":"Товар $id",
        "soldByWeight":true,"images":[],"isFavorite":false,"isPacket":$packet,"isAdult":false,"inCompare":false,"isInstallment":false,
        "valueResult":{"price":2.0,"valueResult":${2 * q}},"price":{"price":2.0},"optDiscounts":[],"icons":[],"measureInfo":"1 кг",
        "restInformation":{"deliveryTime":0,"restContractorPartyId":1,"deliveryCountMax":$max,"isAvailable":true,"deliveryType":[0]},
        "quantityInfo":${quantity(q, 0.5f, 0.5f)}}"""

    /**
     * The sums are fixed whatever the products are, so these tests check rows and flags, not
     * totals; productsAmount counts only the available list.
     */
    private fun basket(available: List<String>, unavailable: List<String> = emptyList(), backOnSale: List<String> = emptyList()) =
        Gson().fromJson("""{"productsAmount":${available.size},"basketSummFull":10.0,"discountSumm":1.0,"deliverySumm":4.99,
            "basketWithDeliverySumm":13.99,"availableProducts":[${available.joinToString()}],"unavailableProducts":[${unavailable.joinToString()}],
            "backOnSaleProducts":[${backOnSale.joinToString()}],"currentAddress":{"recipient":null},"blocks":[],"goodsOfLuck":[]}""",
            BasketResponse::class.java)

    /**
     * The header carries only the shopper's bag choice, which the mapper reads for the bag row.
     */
    private fun header(needPacket: Int) = Gson().fromJson("""{"needPacket":$needPacket}""", HeaderResponse::class.java)

    /**
     * By default the bag choice is undecided (2), the shopper is signed in and no forgotten
     * products are given.
     */
    private fun rows(basket: BasketResponse, needPacket: Int = 2, signedIn: Boolean = true, forgotten: List<ProductListingModel> = emptyList()) =
        BasketMapper(header(needPacket), forgotten, false, signedIn, AppDriver.context).transform(basket).items

    @Test
    fun rowsFollowTheBasketSections() {
        // Available holds 1001 at 1 kg and 1038 as a bag (isPacket), unavailable holds 1002, and
        // back on sale holds 1003 at 1.5 kg.
        val items = rows(basket(listOf(product(1001, 1f), product(1038, 1f, packet = true)), listOf(product(1002, 1f)), listOf(product(1003, 1.5f))))
        // Sections come in order: a header, the available goods with the bag after them, the
        // unavailable header and rows, the back-on-sale header and rows, then the bag choice, the
        // amounts and the game's block.
        assertEquals(listOf(HeaderItem::class, ProductItem::class, PackageProductItem::class, NotAvailableProductsHeaderItem::class,
            NotAvailableProductItem::class, BackOnSaleProductsItem::class, ProductItem::class, NeedPackageItem::class, AmountInCartItem::class,
            LuckInAdditionItem::class), items.map { it::class })
        // Destructuring takes the first two ProductItems: the first from the available section,
        // the second from the back-on-sale section.
        val (available, backOnSale) = items.filterIsInstance<ProductItem>()
        assertFalse(available.isBackOnSaleProduct)
        assertTrue(backOnSale.isBackOnSaleProduct)
        // 1.5 kg in steps of 0.5 from 0.5 is step 3; at most 20 kg is step 40.
        assertEquals(3, backOnSale.quantityInBasket)
        // The default deliveryCountMax is 20, and counting 0.5, 1.0, and so on up to 20 gives 40
        // steps.
        assertEquals(40, backOnSale.deliveryCountMaxNumber)
        // The bag comes last among the available goods, so it, and not product 1001 before it, is
        // marked last.
        assertTrue((items[2] as PackageProductItem).isLastProduct)
        assertFalse(available.isLastProduct)
        // The header counts the unavailable products: one here.
        assertEquals(1, (items[3] as NotAvailableProductsHeaderItem).productsSize)
        // No two rows share an id.
        assertEquals(items.size, items.map { it.id }.toSet().size)
    }

    @Test
    fun goodsOnlyUnavailableGiveNoSumsAndTheBagChoiceOnlyForAccounts() {
        // Nothing available, one product unavailable.
        val onlyUnavailable = basket(emptyList(), listOf(product(2, 1f)))
        // Signed out, there is no bag row even though bags were chosen.
        val items = rows(onlyUnavailable, needPacket = 1, signedIn = false)
        // Without available goods there is no top header and no amounts row.
        assertEquals(listOf(NotAvailableProductsHeaderItem::class, NotAvailableProductItem::class, LuckInAdditionItem::class), items.map { it::class })
        // The basket does not count as empty while it still holds unavailable goods.
        assertFalse(onlyUnavailable.getBasketIsEmpty())
        // The bag switch is on only when the shopper chose bags (1), not while undecided (2).
        assertTrue(rows(onlyUnavailable, needPacket = 1).filterIsInstance<NeedPackageItem>().single().isNeedPackage)
        // Signed in (the default), the bag row is there, but its switch is off.
        assertFalse(rows(onlyUnavailable, needPacket = 2).filterIsInstance<NeedPackageItem>().single().isNeedPackage)
    }

    @Test
    fun forgottenProductsShowWhatTheBasketHolds() {
        // Product 1 claims 3 kg in the basket, while the basket itself holds 1 kg of it.
        val inBasket = Gson().fromJson(product(1, 3f), ProductListingModel::class.java)
        val stale = Gson().fromJson(product(2, 2f), ProductListingModel::class.java)
        // The mapper rewrites each forgotten product's quantityInBasket from the basket, changing
        // the models it is given.
        val forgotten = rows(basket(listOf(product(1, 1f))), forgotten = listOf(inBasket, stale)).filterIsInstance<ForgottenProductItem>().single()
        // Product 1 takes the basket's 1 kg.
        assertEquals(1f, inBasket.quantityInfo.quantityInBasket)
        // Product 2 is not in the basket, so its stale 2 kg drops to 0.
        assertEquals(0f, stale.quantityInfo.quantityInBasket)
        // 1 kg in steps of 0.5 from 0.5 is step 2; nothing is step 0.
        assertEquals(listOf(2, 0), forgotten.products.map { it.currentNumber })
    }

    @Test
    fun quantitiesGoInSteps() {
        // Starts at 0.3 kg and goes up by 0.1 kg.
        val cheese = Gson().fromJson(quantity(0f, 0.3f, 0.1f), QuantityInfoModel::class.java)
        // Step n is start + (n - 1) × step: step 78 is 0.3 + 77 × 0.1 = 8.0.
        assertEquals(listOf(0.3f, 0.4f, 0.5f, 8f), listOf(1, 2, 3, 78).map { cheese.generateQuantityInBasket(it) })
        // The inverse: 0 kg is step 0, and 0.5 kg is (0.5 - 0.3) / 0.1 + 1 = 3.
        assertEquals(listOf(0, 1, 3, 78), listOf(0f, 0.3f, 0.5f, 8f).map { cheese.getCurrentNumberOrder(it) })
        cheese.quantityInBasket = 0.5f
        // currentNumber follows quantityInBasket, here 0.5 kg, which is step 3.
        assertEquals(3, cheese.currentNumber)
        // At most 8 kg is 78 steps; at most the start amount is one step; zero allows none.
        assertEquals(78, 8f.getDeliveryCountMaxNumber(0.3f, 0.1f))
        assertEquals(1, 0.3f.getDeliveryCountMaxNumber(0.3f, 0.1f))
        assertEquals(0, 0f.getDeliveryCountMaxNumber(0.3f, 0.1f))
    }

    @Test
    fun theWholesaleTierIsTheHighestReached() {
        // One tier from 4 pieces at 1.99, another from 10 at 1.89.
        val tiers = Gson().fromJson("""[{"quantityStart":4,"priceN":1.99},{"quantityStart":10,"priceN":1.89}]""", Array<OptDiscountsModel>::class.java).toList()
        // Below the first tier, no tier applies.
        assertNull(tiers.getPosition(3))
        assertEquals(0, tiers.getPosition(4))
        // With 12 pieces both tiers are reached, and the higher one, index 1, wins.
        assertEquals(1, tiers.getPosition(12))
        // A product without tiers gives null instead of failing.
        assertNull((null as List<OptDiscountsModel>?).getPosition(12))
    }
}
