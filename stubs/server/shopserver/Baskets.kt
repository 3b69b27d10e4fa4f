// Stand-in for the shop server, which can't be had: the basket (a device's until it signs in, then the account's)
// — lines added, changed and removed, sums, discounts and delivery recomputed on every answer, lines that ran out
// of stock and came back, the bag choice, the 18+ confirmation, the game's blocks and goods, and the header counters.
package shopserver

class Basket {
    val lines = LinkedHashMap<Long, Float>()
    val wasUnavailable = mutableSetOf<Long>()
    /** 2 until the shopper chooses (the app then asks), then 1 (pack in bags) or 0. */
    var needPacket = 2
    var reservedUntil = 0L
}

class Baskets(private val shop: Shop) {
    private val catalog get() = shop.catalog
    private val delivery get() = shop.seeds.delivery

    fun set(c: Call, productId: Long, q: Float) {
        val b = c.session.basket
        val p = catalog.product(productId)
        if (q <= 0f) {
            b.lines.remove(p.id)
        } else {
            if (!catalog.available(p)) fail(400, "Товара «${p.name}» нет в наличии")
            if (q > catalog.stock(p) + 0.0001f) fail(400, "Товара «${p.name}» доступно не больше ${fmt(catalog.stock(p))} ${p.measure}")
            b.lines[p.id] = qty(maxOf(q, p.start))
        }
        b.wasUnavailable -= p.id
        touched(c)
    }

    /** A basket change: the reservation starts again and a preorder made from the old basket no longer stands. */
    fun touched(c: Call) {
        val b = c.session.basket
        b.reservedUntil = if (b.lines.isEmpty()) 0 else now() + delivery.reserveMinutes * 60
        c.session.user?.let { shop.checkout.drop(it) }
    }

    fun goods(b: Basket): List<Pair<Product, Float>> = b.lines.mapNotNull { (id, q) -> catalog.productOrNull(id)?.let { it to q } }
    fun availableLines(b: Basket) = goods(b).filter { (p, q) -> catalog.available(p) && q <= catalog.stock(p) + 0.0001f }
    fun sum(lines: List<Pair<Product, Float>>) = money(lines.sumOf { (p, q) -> money(p.priceFor(q) * q) })
    fun fullSum(lines: List<Pair<Product, Float>>) = money(lines.sumOf { (p, q) -> money(p.price * q) })
    fun deliveryCost(goodsSum: Double) = if (goodsSum >= delivery.freeDeliveryFrom) 0.0 else delivery.slotCost

    /** The basket's lines with the bag line, when bags are chosen: one bag for every 8 lines. */
    fun withPacket(b: Basket, lines: List<Pair<Product, Float>>): List<Pair<Product, Float>> {
        val bag = catalog.packet
        return if (b.needPacket == 1 && bag != null && lines.isNotEmpty()) lines + (bag to ((lines.size + 7) / 8).toFloat()) else lines
    }

    fun basket(c: Call): Map<String, Any?> {
        val s = c.session
        val b = s.basket
        val all = goods(b)
        val ok = availableLines(b)
        all.filter { it !in ok }.forEach { b.wasUnavailable += it.first.id }
        val back = ok.filter { it.first.id in b.wasUnavailable }
        val available = withPacket(b, ok - back.toSet())
        val goodsSum = sum(available)
        val cost = if (available.isEmpty()) 0.0 else deliveryCost(goodsSum)
        // The game's goods (a product's luck: 1 the shop's, 2 and 3 its partners'), at what the shopper pays for them.
        val luck = available.filter { it.first.luck > 0 }
        val views = shop.views
        return mapOf(
            "productsAmount" to available.size, "needSumm" to money(maxOf(0.0, delivery.freeDeliveryFrom - goodsSum)),
            "freeDeliverySumm" to delivery.freeDeliveryFrom, "deliverySumm" to cost, "basketWithDeliverySumm" to money(goodsSum + cost),
            "basketSummFull" to fullSum(available), "discountSumm" to money(fullSum(available) - goodsSum),
            "dsgId" to 1, "tradeZoneName" to (shop.addresses.current(s)?.let { it["address5Name"] } ?: ""), "result" to 0,
            "productLockMessage" to false, "currentTime" to now(), "restTimeEnd" to b.reservedUntil, "adGameGoodsSumm" to sum(luck),
            "availableProducts" to available.map { (p, q) -> views.basketLine(p, q, c) },
            "unavailableProducts" to (all - ok.toSet()).map { (p, q) -> views.basketLine(p, q, c) },
            "backOnSaleProducts" to back.map { (p, q) -> views.basketLine(p, q, c) },
            "currentAddress" to mapOf("recipient" to shop.addresses.currentRecipient(s)?.let { shop.addresses.recipientJson(it) }),
            // Each block's picture is a placeholder of the images stand-in.
            "blocks" to shop.seeds.info.gameCodes.basketBlocks.map { block ->
                block.deepCopy().apply { add("banners", gson.toJsonTree(listOf(mapOf("image" to "${c.base}/images/banner/${block.str("type")}.png")))) }
            },
            "discountCardInfo" to s.user?.discountCard?.let { shop.profile.discountCardJson(it) },
            "goodsOfLuck" to if (luck.isEmpty()) emptyList() else listOf(mapOf("goodsOfLuckTotal" to sum(luck),
                "goodsOfLuckDivision" to (1..3).map { t -> mapOf("goodsOfLuckType" to t, "goodsOfLuckSumm" to sum(luck.filter { it.first.luck == t })) })),
        )
    }

    /** HeaderResponse. */
    fun header(c: Call): Map<String, Any?> {
        val s = c.session
        val u = s.user
        val recipient = shop.addresses.currentRecipient(s)
        val slot = shop.slots.earliest()
        val orders = u?.let { shop.orders.of(it) }.orEmpty()
        return mapOf(
            "inFavorite" to (u?.favourites?.size ?: 0), "inComparison" to 0,
            "ordersInProcess" to orders.count { shop.orders.inProgress(it) }, "inBasket" to s.basket.lines.size,
            "addressType" to when { recipient != null -> 1; s.address1Id != null -> 2; else -> null },
            "address1Id" to (recipient?.address1Id ?: s.address1Id), "recipientId" to recipient?.id, "pickupWarehouseId" to null,
            "addressIsServiced" to (recipient != null || s.address1Id != null), "isAdult" to s.adult, "isElectronicCheque" to null,
            "needPacket" to s.basket.needPacket, "newNotifications" to (u?.let { shop.content.unread(it) } ?: 0),
            "paymentRequired" to orders.any { shop.orders.awaitsPayment(it) }, "orderGroupId" to orders.maxByOrNull { it.created }?.id,
            "eplusInformation" to null,
            "earliestDelivery" to slot?.let { mapOf("deliveryDate" to it.day, "deliveryTimeStart" to it.start, "deliveryTimeStop" to it.stop) },
        )
    }

    /** Products this shopper bought before and has not put in the basket yet, else the shop's best sellers. */
    private fun forgotten(c: Call): List<Map<String, Any?>> {
        val b = c.session.basket
        val bought = c.session.user?.let { u -> shop.orders.of(u).sortedByDescending { it.created }.flatMap { o -> o.lines.map { it.productId } } }.orEmpty()
        val ids = (bought + catalog.visible.filter { "hit" in it.tags }.map { it.id }).distinct().filter { it !in b.lines }
        return ids.mapNotNull { catalog.productOrNull(it) }.filter { !it.packet && catalog.available(it) }.take(10).map { shop.views.listing(it, c) }
    }

    fun routes(r: Router) = with(r) {
        get("/api/v1/basket") { c -> basket(c) }
        get("/api/v1/basket/restore") { c ->
            val b = c.session.basket
            b.wasUnavailable.removeAll { id -> catalog.productOrNull(id)?.let { catalog.available(it) } == true }
            touched(c)
            basket(c)
        }
        post("/api/v1/product/add-bag") { c -> c.session.basket.needPacket = 1; basket(c) }
        post("/api/v1/product/remove-bag") { c -> c.session.basket.needPacket = 0; basket(c) }
        post("/api/v1/basket/products") { c ->
            c.body.objs("products").forEach { set(c, it.long("productId") ?: 0, it.num("quantityInBasket")?.toFloat() ?: 0f) }
            basket(c)
        }
        post("/api/v1/basket/") { c -> set(c, c.body.long("productId") ?: 0, c.body.num("quantityInBasket")?.toFloat() ?: 0f); basket(c) }
        post("/api/v1/basket/re-reserve/") { c -> set(c, c.body.long("productId") ?: 0, c.body.num("quantityInBasket")?.toFloat() ?: 0f); basket(c) }
        get("/api/v1/basket/forgotten-products") { c -> forgotten(c) }
        delete("/api/v1/basket/products") { c ->
            val b = c.session.basket
            availableLines(b).forEach { b.lines.remove(it.first.id) }
            touched(c); basket(c)
        }
        delete("/api/v1/basket/unavailable-products") { c ->
            val b = c.session.basket
            val ok = availableLines(b).map { it.first.id }.toSet()
            b.lines.keys.retainAll(ok)
            touched(c); basket(c)
        }
        delete("/api/v1/basket/back-on-sale-products") { c ->
            val b = c.session.basket
            b.wasUnavailable.filter { id -> availableLines(b).any { it.first.id == id } }.forEach { b.lines.remove(it); b.wasUnavailable.remove(it) }
            touched(c); basket(c)
        }
        delete("/api/v1/basket") { c ->
            c.body.objs("products").forEach { set(c, it.long("productId") ?: 0, 0f) }
            basket(c)
        }
        get("/api/v1/store/headers") { c -> header(c) }
        post("/api/v1/adult/set") { c -> c.session.adult = true; header(c) }
        post("/api/v1/adult/unset") { c -> c.session.adult = false; header(c) }
    }
}

fun fmt(v: Float): String = if (v % 1f == 0f) v.toInt().toString() else v.toString()
