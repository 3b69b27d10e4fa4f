// Stand-in for the shop server, which can't be had: a product as the app's models read it (ProductListingModel,
// BasketProductModel, order, preorder and details shapes), with the caller's basket, preorder, order-edit
// quantities, favourites and the live stock.
package shopserver

class ProductViews(private val shop: Shop) {
    private val catalog get() = shop.catalog

    fun images(p: Product, c: Call): List<String> = (1..2).map { "${c.base}/images/product/${p.id}-$it.png" }

    fun price(p: Product) = mapOf(
        "price" to p.price, "priceRed" to p.salePrice, "priceOld" to p.salePrice?.let { p.price },
        "discount" to p.discount, "priceKg" to perKg(p),
    )

    private fun perKg(p: Product): Double? = when {
        p.byWeight -> p.current
        p.weight != null && p.weight > 0 -> money(p.current / p.weight)
        else -> null
    }

    fun opt(p: Product) = p.opt.map { mapOf("quantityStart" to it.from.toInt(), "priceN" to it.price) }

    fun rest(p: Product) = mapOf(
        "deliveryTime" to shop.slots.earliest()?.start, "restContractorPartyId" to WAREHOUSE,
        "deliveryCountMax" to catalog.stock(p), "isAvailable" to catalog.available(p), "deliveryType" to listOf(0, 1),
    )

    fun rating(p: Product): Map<String, Any>? = shop.reviews.forProduct(p.id).takeIf { it.isNotEmpty() }?.let { rs ->
        mapOf("productRating" to Math.round(rs.map { it.rating }.average() * 10) / 10.0, "productRatingCount" to rs.size)
    }

    fun quantity(p: Product, c: Call?, inOrder: Float = 0f) = mapOf(
        "quantityInBasket" to (c?.sessionOrNull?.basket?.lines?.get(p.id) ?: 0f),
        "quantityInOrder" to inOrder,
        "startOrderFrom" to p.start,
        "quantityInPreorder" to (c?.sessionOrNull?.user?.let { shop.checkout.preorderOf(it) }?.lines?.get(p.id) ?: 0f),
        "quantityInOrderGroupEdit" to (c?.sessionOrNull?.user?.let { shop.orders.editOf(it) }?.lines?.get(p.id) ?: 0f),
        "division" to p.step,
        "measure" to p.measure,
    )

    fun legal(p: Product, c: Call): Map<String, Any?> {
        val brand = catalog.brand(p.brand)
        return mapOf(
            "trademarkId" to brand?.id, "trademarkName" to brand?.name,
            "trademarkImage" to brand?.let { "${c.base}/images/brand/${it.id}.png" },
            "countryOfManufacture" to catalog.country(p.country).orEmpty(),
            "manufacturerName" to (brand?.let { "ООО «${it.name}»" } ?: ""), "importerName" to "", "serviceCenters" to "",
        )
    }

    fun icons(p: Product) = p.tags.mapNotNull { TAG_ICONS[it] }.map { (name, color) -> mapOf("iconName" to name, "iconColor" to color, "iconLink" to null) }

    fun favourite(p: Product, c: Call?) = c?.sessionOrNull?.user?.favourites?.contains(p.id) == true

    /** ProductListingModel. */
    fun listing(p: Product, c: Call, inOrder: Float = 0f) = mapOf(
        "productId" to p.id, "productName" to p.name, "soldByWeight" to p.byWeight, "images" to images(p, c),
        "isFavorite" to favourite(p, c), "isAdult" to p.adult, "inCompare" to false, "isInstallment" to false,
        "price" to price(p), "optDiscounts" to opt(p), "restInformation" to rest(p), "rating" to rating(p),
        "quantityInfo" to quantity(p, c, inOrder), "legalInfo" to legal(p, c), "icons" to icons(p), "measureInfo" to p.measureInfo,
    )

    /** Basket ValueResultModel of a line: unit price paid, line total, and the red/old totals when below the regular price. */
    fun lineValue(p: Product, q: Float): Map<String, Any?> {
        val unit = p.priceFor(q)
        val total = money(unit * q)
        val reduced = unit < p.price
        return mapOf(
            "price" to unit, "valueResult" to total, "valueRedResult" to if (reduced) total else null,
            "valueOldResult" to if (reduced) money(p.price * q) else null, "discount" to if (reduced) Math.round((p.price - unit) / p.price * 100).toDouble() else null,
        )
    }

    /** BasketProductModel (basket lines and order-edit lines). */
    fun basketLine(p: Product, q: Float, c: Call) = mapOf(
        "productId" to p.id, "productName" to p.name, "soldByWeight" to p.byWeight, "images" to images(p, c),
        "isFavorite" to favourite(p, c), "isPacket" to p.packet, "isAdult" to p.adult, "inCompare" to false, "isInstallment" to false,
        "valueResult" to lineValue(p, q), "optDiscounts" to opt(p), "restInformation" to rest(p), "rating" to rating(p),
        "quantityInfo" to quantity(p, c), "legalInfo" to legal(p, c), "icons" to icons(p), "measureInfo" to p.measureInfo,
    )

    /** CheckoutOrderModel.SamplingGoodsModel.ProductModel (preorder action products). */
    fun sampling(p: Product, c: Call) = mapOf(
        "productId" to p.id, "productName" to p.name, "marketingType" to 1, "discountGroupId" to (p.actions.firstOrNull() ?: 0),
        "images" to images(p, c), "price" to price(p), "measureType" to p.measure, "restInformation" to rest(p), "quantityInfo" to quantity(p, c),
    )

    /** The path to a category as BreadCrumbsModel: the whole catalogue (id 0), holding the top category, holding the sub-category. */
    fun breadCrumbs(categoryId: Long, c: Call): List<Map<String, Any?>> {
        val cat = catalog.category(categoryId) ?: return emptyList()
        val path = generateSequence(cat) { it.parent }.toList().reversed()
        fun chain(i: Int): Map<String, Any?> = mapOf(
            "categoryListId" to path[i].id, "image" to catalog.categoryImage(path[i], c), "categoryListName" to path[i].name,
            "categories" to if (i + 1 < path.size) listOf(chain(i + 1)) else emptyList(),
        )
        return listOf(mapOf("categoryListId" to 0L, "categoryListName" to "Каталог", "image" to "", "categories" to listOf(chain(0))))
    }

    companion object {
        const val WAREHOUSE = 1L
        val TAG_ICONS = mapOf("new" to ("Новинка" to "#34C759"), "hit" to ("Хит" to "#FF9500"))
    }
}
