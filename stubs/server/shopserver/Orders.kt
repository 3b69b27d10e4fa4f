// Stand-in for the shop server, which can't be had: orders — history with status tabs, details, cancel, repeat into
// the basket, receipts, online payment state, the home page's active orders, and editing a placed order (a reserve
// of limited time on which lines are added, changed and removed, then completed or dropped). An order's status
// follows the clock against its delivery slot: awaiting payment, confirmed, packed, on the way, delivered.
package shopserver

import java.util.UUID

class OrderLine(val productId: Long, var qty: Float, val unit: Double, val regular: Double) {
    val total get() = money(unit * qty)
}

class Order(val id: Long, val user: User, val created: Long, val slot: Slot, val address: Map<String, Any?>, val contact: Recipient,
            val paymentSubtype: Long, val clientToken: Long?, val online: Boolean) {
    val lines = mutableListOf<OrderLine>()
    var deliveryCost = 0.0
    var promo: String? = null
    var promoSum = 0.0
    var certSum = 0.0
    var paid = false
    var cancelled = false
    var fixedStatus: Int? = null
    val transactions = mutableListOf<Triple<Long, String, Double>>()
    val goods get() = money(lines.sumOf { it.total })
    val total get() = money(goods + deliveryCost - promoSum)
    /** What is left to pay by card or cash once certificates are taken off. */
    val toPay get() = money(maxOf(0.0, total - certSum))
}

class OrderEdit(val guid: String, val order: Order, val lines: LinkedHashMap<Long, Float>, var until: Long)

class Orders(private val shop: Shop) {
    val all = mutableListOf<Order>()
    private val edits = HashMap<User, OrderEdit>()

    fun of(u: User) = all.filter { it.user === u }
    fun editOf(u: User): OrderEdit? = edits[u]
    fun find(c: Call, id: Long): Order = all.firstOrNull { it.id == id && it.user === c.user } ?: fail(404, "Заказ не найден")

    fun status(o: Order): Int {
        val t = now()
        return when {
            o.cancelled -> 99
            o.fixedStatus != null -> o.fixedStatus!!
            o.online && !o.paid -> 5
            t < o.slot.start - 7200 -> 10
            t < o.slot.start -> 70
            t < o.slot.stop -> 80
            else -> 90
        }
    }

    fun statusName(s: Int) = when (s) {
        in 0..9 -> "Ожидает оплаты"; in 10..59 -> "Подтверждён"; 60, 70, 75 -> "Собран"; 80 -> "В пути"; 87, 90 -> "Доставлен"; else -> "Отменён"
    }

    fun inProgress(o: Order) = status(o) in 0..86
    fun delivered(o: Order) = status(o).let { it == 87 || it == 90 }
    fun awaitsPayment(o: Order) = status(o) in 0..9
    fun canEdit(o: Order) = status(o) in 10..59

    fun place(o: Order) {
        all += o
        o.lines.forEach { l -> shop.catalog.productOrNull(l.productId)?.let { shop.catalog.take(it, l.qty) } }
    }

    fun seedOrder(u: User, s: OrderSeed) {
        val created = shop.started - s.daysAgo * DAY - 5 * 3600
        val day = shop.dayStart(1 - s.daysAgo)
        val slot = Slot(0, day, day + 10 * 3600, day + 12 * 3600, 0.0, false)
        val rec = u.recipients.getOrNull(s.recipient) ?: Recipient(0, 0, u.name1, u.name2, u.name3, u.phone, u.email, "")
        val addr = shop.addresses.record(rec.address1Id)?.let { shop.addresses.addressNames(it) }.orEmpty()
        val online = shop.checkout.isOnline(s.payment)
        val o = Order(shop.nextId(), u, created, slot, addr, rec, s.payment, null, online)
        s.lines.forEach { (id, q) -> shop.catalog.productOrNull(id.toLong())?.let { p -> o.lines += OrderLine(p.id, q.toFloat(), p.priceFor(q.toFloat()), p.price) } }
        o.deliveryCost = shop.baskets.deliveryCost(o.goods)
        o.fixedStatus = s.status
        o.paid = online
        all += o
    }

    private fun billingUrl(c: Call, o: Order) = "${c.base}/billing/${o.id}"

    private fun paymentRequired(c: Call, o: Order) = listOf(mapOf("paymentRequired" to awaitsPayment(o), "paymentServiceURL" to billingUrl(c, o)))

    private fun paymentStatusName(o: Order) = when { !o.online -> ""; o.paid -> "Оплачен онлайн"; status(o) == 99 -> "Не оплачен"; else -> "Ожидает оплаты" }


    private fun images(c: Call, o: Order) = o.lines.mapNotNull { shop.catalog.productOrNull(it.productId) }.map { shop.views.images(it, c).first() }

    /** ShortOrderModel. */
    private fun short(c: Call, o: Order) = mapOf(
        "orderStatusName" to statusName(status(o)), "orderId" to o.id, "deliveryType" to if (o.slot.express) 1 else 0,
        "deliveryTypeName" to if (o.slot.express) "Экспресс-доставка" else "Доставка", "orderStatus" to status(o),
        "paymentTypeName" to shop.checkout.subtypeName(o.paymentSubtype), "onlinePaymentStatusName" to paymentStatusName(o),
        "paymentRequiredInfo" to paymentRequired(c, o), "orderTime" to o.created, "timeDeliveryStart" to o.slot.start,
        "timeDeliveryStop" to o.slot.stop, "orderSum" to o.toPay.toFloat(), "images" to images(c, o), "deliveryAddress" to o.address + ("warehouseName" to ""),
    )

    /** DetailsOrderResponse. */
    fun details(c: Call, o: Order): Map<String, Any?> {
        val st = status(o)
        val review = shop.reviews.orderReview(o)
        return mapOf(
            "orderId" to o.id, "deliveryType" to if (o.slot.express) 1 else 0, "orderStatusId" to st, "canEdit" to canEdit(o),
            "contactDetails" to mapOf("name1" to o.contact.name1, "name2" to o.contact.name2, "name3" to o.contact.name3, "eMail" to o.contact.email, "phone" to o.contact.phone),
            "deliveryCost" to o.deliveryCost, "productCost" to o.goods, "orderSum" to o.toPay.toFloat(),
            "paidOnlineSum" to (if (o.paid) o.toPay else 0.0).toFloat(),
            "payInAddition" to (if (o.paid) 0.0 else o.toPay).toFloat(),
            "paymentInformation" to mapOf(
                "paymentTypeId" to (shop.checkout.typeOf(o.paymentSubtype)?.paymentTypeId?.toInt() ?: 0),
                "paymentTypeName" to (shop.checkout.typeOf(o.paymentSubtype)?.paymentTypeNameWeb ?: ""),
                "paymentSubtypes" to mapOf("paymentSubtypeName" to shop.checkout.subtypeName(o.paymentSubtype)),
                "onlinePaymentStatusName" to paymentStatusName(o), "paymentRequiredInfo" to paymentRequired(c, o), "isOnline" to o.online,
            ),
            "orderTime" to o.created, "deliveryTimeStart" to o.slot.start, "deliveryTimeStop" to o.slot.stop,
            "moneyTransactionsHistory" to o.transactions.map { (t, name, sum) -> mapOf("transactionTime" to t, "transactionName" to name, "transactionSum" to sum) },
            "deliveryAddress" to o.address,
            "review" to mapOf("reviewIsAvaliable" to (delivered(o) && review == null), "rating" to review?.rating),
            "productCount" to o.lines.size, "isNewTp" to false,
            "products" to o.lines.mapNotNull { l -> shop.catalog.productOrNull(l.productId)?.let { orderProduct(c, o, l, it) } },
            "orderGroupEditAbility" to when { edits[o.user]?.order === o -> 2; canEdit(o) -> 1; else -> -1 },
            "couponSumm" to money(o.promoSum + o.certSum), "whatToDo" to "", "orderStatusName" to statusName(st),
        )
    }

    private fun orderProduct(c: Call, o: Order, l: OrderLine, p: Product): Map<String, Any?> {
        val v = shop.views
        val mine = shop.reviews.byUser(o.user).firstOrNull { it.productId == p.id }
        val reduced = l.unit < l.regular
        return mapOf(
            "productId" to p.id, "productName" to p.name, "images" to v.images(p, c), "soldByWeight" to p.byWeight, "selectedItem" to false,
            "icons" to emptyList<Any>(), "inCompare" to false, "isFavorite" to v.favourite(p, c), "isForOrder" to true, "isAdult" to p.adult,
            "productLock" to false,
            "valueResult" to mapOf("price" to l.unit, "valueResult" to l.total, "valueRedResult" to if (reduced) l.total else null,
                "valueOldResult" to if (reduced) money(l.regular * l.qty) else null, "discount" to if (reduced) Math.round((l.regular - l.unit) / l.regular * 100).toDouble() else null),
            "price" to v.price(p), "packagingInfo" to p.measureInfo, "restInformation" to v.rest(p), "quantityInfo" to v.quantity(p, c, l.qty),
            "measureInfo" to p.measureInfo, "optDiscounts" to v.opt(p), "legalInfo" to v.legal(p, c), "errorDescription" to "",
            "rating" to mapOf(
                "productRating" to ((v.rating(p)?.get("productRating") as? Double) ?: 0.0).toFloat(), "clientRating" to mine?.rating?.toFloat(),
                "productRatingCount" to shop.reviews.forProduct(p.id).size, "reviewIsAvaliable" to (delivered(o) && mine == null),
            ),
            "isPacket" to p.packet,
        )
    }

    /** Puts an order's lines back into the shopper's basket, as much as the stock allows. */
    fun repeat(c: Call, o: Order): Any {
        val b = c.session.basket
        o.lines.forEach { l ->
            val p = shop.catalog.productOrNull(l.productId) ?: return@forEach
            if (p.packet || !shop.catalog.available(p)) return@forEach
            b.lines[p.id] = qty(minOf(maxOf(l.qty, b.lines[p.id] ?: 0f), shop.catalog.stock(p)))
        }
        shop.baskets.touched(c)
        return shop.baskets.basket(c)
    }

    private fun edit(c: Call): OrderEdit {
        val e = edits[c.user]?.takeIf { it.guid == c.p("order_edit_guid") } ?: fail(400, "Редактирование заказа завершено", "KillOrderGroupEditYankee")
        if (now() > e.until) fail(400, "Время резерва товаров истекло", "ShowReserveEndYankee")
        return e
    }

    private fun editLines(e: OrderEdit) = e.lines.mapNotNull { (id, q) -> shop.catalog.productOrNull(id)?.let { it to q } }

    private fun editSum(e: OrderEdit) = money(editLines(e).sumOf { (p, q) ->
        (e.order.lines.firstOrNull { it.productId == p.id }?.unit ?: p.priceFor(q)) * q
    })

    private fun editState(c: Call, e: OrderEdit): Map<String, Any?> {
        val sum = editSum(e)
        return mapOf(
            "orderEditGuid" to e.guid, "result" to 0, "restTimeEnd" to e.until, "currentTime" to now(),
            "products" to editLines(e).map { (p, q) -> shop.views.basketLine(p, q, c) }, "resultDescription" to "",
            "orderGroupEditSummFull" to sum.toFloat(), "orderSumm" to e.order.total.toFloat(),
            "deliveryCostOld" to e.order.deliveryCost.toFloat(), "deliveryCost" to (if (e.order.slot.express) e.order.deliveryCost else shop.baskets.deliveryCost(sum)).toFloat(),
        )
    }

    fun routes(r: Router) = with(r) {
        get("/api/v1/order-history", Access.USER) { c ->
            val mine = of(c.user).sortedByDescending { it.created }
            val filter = c.qInt("orderStatus")
            val shown = mine.filter { o ->
                when (filter) { null -> true; 526 -> inProgress(o); 90 -> delivered(o); 99 -> status(o) == 99; else -> status(o) == filter }
            }
            val limit = (c.qInt("limit") ?: 50).coerceAtLeast(1)
            val page = (c.qInt("pageNumber") ?: 1).coerceAtLeast(1)
            mapOf(
                "pageCount" to (shown.size + limit - 1) / limit, "pageNumber" to page, "allOrderCount" to mine.size,
                "inProgressOrderCount" to mine.count { inProgress(it) }, "deliveredOrderCount" to mine.count { delivered(it) },
                "canceledOrderCount" to mine.count { status(it) == 99 },
                "orderInfo" to shown.drop((page - 1) * limit).take(limit).map { short(c, it) },
            )
        }
        get("/api/v1/order-history/{order_id}", Access.USER) { c -> details(c, find(c, c.pLong("order_id"))) }
        post("/api/v1/order/{order_id}/cancel", Access.USER) { c ->
            val o = find(c, c.pLong("order_id"))
            if (status(o) >= 80) fail(400, "Заказ уже нельзя отменить")
            o.cancelled = true
            o.lines.forEach { l -> shop.catalog.productOrNull(l.productId)?.let { shop.catalog.giveBack(it, l.qty) } }
            if (o.paid) o.transactions += Triple(now(), "Возврат оплаты", -money(o.transactions.filter { it.second == Billing.CARD_PAYMENT }.sumOf { it.third }))
            if (edits[c.user]?.order === o) edits.remove(c.user)
            shop.content.note(c.user, 1, "Заказ №${o.id} отменён", "Заказ отменён. Товары вернулись на склад.", "/order/${o.id}", o.id)
            details(c, o)
        }
        post("/api/v1/basket/{order_id}/repeat", Access.USER) { c -> repeat(c, find(c, c.pLong("order_id"))) }
        post("/api/v1/basket/last/repeat", Access.USER) { c -> repeat(c, of(c.user).maxByOrNull { it.created } ?: fail(400, "У вас ещё нет заказов")) }
        get("/api/v1/admin/orders") { c ->
            c.session.user?.let { u -> of(u).filter { inProgress(it) }.sortedByDescending { it.created }.map { mapOf("orderStatusName" to statusName(status(it)), "id" to it.id, "checkx" to status(it)) } }.orEmpty()
        }
        get("/api/v1/order/{orderGroupId}/paymentInfo", Access.USER) { c ->
            val o = find(c, c.pLong("orderGroupId"))
            mapOf("state" to if (o.paid) "paid" else if (awaitsPayment(o)) "new" else "none", "url" to if (awaitsPayment(o)) billingUrl(c, o) else null, "OrderGroupId" to o.id)
        }
        get("/api/v1/kassa/cheque", Access.USER) { c ->
            val o = find(c, c.qInt("marketId")?.toLong() ?: 0)
            if (!delivered(o)) fail(400, "Чек будет доступен после доставки заказа")
            val full = money(o.lines.sumOf { it.regular * it.qty })
            val toPay = o.toPay
            mapOf(
                "sumResult" to mapOf("sum" to money(full + o.deliveryCost), "discountSum" to money(full - o.goods + o.promoSum), "sumResult" to o.total),
                "cashboxInfo" to mapOf("courierName" to "Курьер Сергей", "chequeId" to o.id * 10 + 7, "uId" to "CHK-${o.id}"),
                "payments" to mapOf("cashSum" to if (o.paymentSubtype == 11L) toPay else 0.0, "cashlessSum" to if (o.paymentSubtype == 12L) toPay else 0.0,
                    "position" to null, "onlineSum" to if (o.online) toPay else 0.0),
                "goods" to o.lines.mapNotNull { l -> shop.catalog.productOrNull(l.productId)?.let { p ->
                    mapOf("name" to p.name, "price" to l.regular, "quantity" to l.qty.toDouble(), "finalPrice" to l.total, "discountSum" to money(l.regular * l.qty - l.total))
                } },
            )
        }
        post("/api/v1/order/edit/{order_id}", Access.USER) { c ->
            val o = find(c, c.pLong("order_id"))
            if (!canEdit(o)) fail(400, "Этот заказ уже нельзя изменить")
            val e = edits[c.user]?.takeIf { it.order === o && now() <= it.until }
                ?: OrderEdit(UUID.randomUUID().toString(), o, LinkedHashMap(o.lines.associate { it.productId to it.qty }), now() + shop.seeds.delivery.editMinutes * 60)
            edits[c.user] = e
            mapOf("orderEditGuid" to e.guid, "result" to 0, "restTimeEnd" to e.until, "currentTime" to now(),
                "products" to editLines(e).map { (p, _) -> mapOf("productId" to p.id, "productName" to p.name, "images" to shop.views.images(p, c)) },
                "resultDescription" to "")
        }
        post("/api/v1/order/edit/stop", Access.USER) { c -> edits.remove(c.user); noContent }
        get("/api/v1/order/edit/{order_edit_guid}", Access.USER) { c -> editState(c, edit(c)) }
        put("/api/v1/order/edit/{order_edit_guid}", Access.USER) { c ->
            val e = edit(c)
            val p = shop.catalog.product(c.body.long("productId") ?: 0)
            val q = c.body.num("quantityInOrderGroupEdit")?.toFloat() ?: 0f
            val had = e.order.lines.firstOrNull { it.productId == p.id }?.qty ?: 0f
            if (q <= 0f) e.lines.remove(p.id) else {
                if (q - had > shop.catalog.stock(p) + 0.0001f) fail(400, "Товара «${p.name}» доступно не больше ${fmt(shop.catalog.stock(p) + had)} ${p.measure}")
                e.lines[p.id] = qty(maxOf(q, p.start))
            }
            editState(c, e)
        }
        post("/api/v1/order/edit/{order_edit_guid}/complete", Access.USER) { c ->
            val e = edit(c)
            if (e.lines.isEmpty()) fail(400, "В заказе должен остаться хотя бы один товар")
            val o = e.order
            val old = o.lines.toList()
            o.lines.clear()
            editLines(e).forEach { (p, q) -> o.lines += OrderLine(p.id, q, old.firstOrNull { it.productId == p.id }?.unit ?: p.priceFor(q), p.price) }
            (old.map { it.productId } + o.lines.map { it.productId }).distinct().forEach { id ->
                val p = shop.catalog.productOrNull(id) ?: return@forEach
                val diff = (o.lines.firstOrNull { it.productId == id }?.qty ?: 0f) - (old.firstOrNull { it.productId == id }?.qty ?: 0f)
                if (diff > 0) shop.catalog.take(p, diff) else if (diff < 0) shop.catalog.giveBack(p, -diff)
            }
            if (!o.slot.express) o.deliveryCost = shop.baskets.deliveryCost(o.goods)
            edits.remove(c.user)
            shop.content.note(c.user, 1, "Заказ №${o.id} изменён", "Состав заказа обновлён. Сумма: ${"%.2f".format(o.total)} руб.", "/order/${o.id}", o.id)
            noContent
        }
    }
}
