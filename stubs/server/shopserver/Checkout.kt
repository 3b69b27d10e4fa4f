// Stand-in for the shop server, which can't be had: checkout. A preorder is made from the basket for the session's
// recipient; it takes a delivery slot, a payment method (or a saved card), a promo code, gift certificates and
// discounted extra products, and becomes an order. Also the promo-code list and the certificate check.
package shopserver

import java.util.UUID

class Preorder(val guid: String, val headId: Long, var recipient: Recipient, val lines: LinkedHashMap<Long, Float>, var subtype: Long) {
    var slotId: Long? = null
    var clientToken: Long? = null
    var promo: String? = null
    val certs = LinkedHashMap<Long, Double>()
    var until = 0L
}

class Checkout(private val shop: Shop) {
    private val seed get() = shop.seeds.delivery
    private val preorders = HashMap<User, Preorder>()
    /** Money taken from each certificate so far, by certificate number. */
    private val certSpent = HashMap<String, Double>()

    fun preorderOf(u: User): Preorder? = preorders[u]
    fun drop(u: User) { preorders.remove(u) }

    private fun subtypes() = seed.paymentGroups.flatMap { g -> g.types.flatMap { t -> t.subtypes.map { Triple(g, t, it) } } }
    fun typeOf(subtype: Long) = subtypes().firstOrNull { it.third.paymentSubtypeId == subtype }?.second
    fun subtypeName(subtype: Long) = subtypes().firstOrNull { it.third.paymentSubtypeId == subtype }?.third?.paymentSubtypeName ?: ""
    fun isOnline(subtype: Long) = typeOf(subtype)?.isOnline == true

    private fun preorder(c: Call, guid: String?): Preorder =
        preorders[c.user]?.takeIf { guid == null || it.guid == guid } ?: fail(400, "Корзина изменилась, оформите заказ заново", "GoBasketYankee")

    private fun preorder(c: Call) = preorder(c, c.body.str("preorderGroupGuid") ?: c.q("preorderGroupGuid"))

    private fun lines(pre: Preorder) = pre.lines.mapNotNull { (id, q) -> shop.catalog.productOrNull(id)?.let { it to q } }
    private fun goods(pre: Preorder) = shop.baskets.sum(lines(pre))
    private fun slot(pre: Preorder) = shop.slots.byId(pre.slotId, goods(pre))
    private fun delivery(pre: Preorder) = slot(pre)?.cost ?: shop.baskets.deliveryCost(goods(pre))

    /** The promo code's discount on these goods, or why it does not apply. */
    private fun promoCheck(u: User, code: String, goods: Double): Pair<Double, String?> {
        val p = seed.promoCodes.firstOrNull { it.code.equals(code.trim(), true) } ?: return 0.0 to "Промокод не найден"
        if (p.days < 0) return 0.0 to "Срок действия промокода истёк"
        if (u.promoUsed.containsKey(p.code)) return 0.0 to "Промокод уже использован"
        if (goods < p.minSum) return 0.0 to "Промокод действует на заказ от ${"%.2f".format(p.minSum)} руб."
        return money(p.percent?.let { goods * it / 100 } ?: minOf(p.amount ?: 0.0, goods)) to null
    }

    private fun promoSum(u: User, pre: Preorder) = pre.promo?.let { promoCheck(u, it, goods(pre)).first } ?: 0.0
    private fun beforeCerts(u: User, pre: Preorder) = money(goods(pre) + delivery(pre) - promoSum(u, pre))
    private fun certSum(pre: Preorder) = money(pre.certs.values.sum())

    private fun certId(number: String) = 7000L + seed.certificates.indexOfFirst { it.number == number }
    private fun certExpires(cs: CertificateSeed) = shop.started + cs.days * DAY
    private fun certBalance(cs: CertificateSeed) = money(cs.faceValue - (certSpent[cs.number] ?: 0.0))

    /** PreOrderResponse. */
    fun preorderJson(c: Call, pre: Preorder, error: String? = null): Map<String, Any?> {
        val u = c.user
        val v = shop.views
        val goods = goods(pre)
        val promo = promoSum(u, pre)
        val deliveryCost = delivery(pre)
        val all = shop.slots.open(goods)
        val card = u.cards.firstOrNull { it.clientToken == pre.clientToken }
        val extras = extras(pre)
        val sets = sets(pre)
        val addr = shop.addresses.record(pre.recipient.address1Id)?.let { shop.addresses.addressNames(it) }.orEmpty()
        return mapOf(
            "banner" to sets.keys.firstOrNull()?.let { mapOf("type" to "checkout_banner", "imageMobile" to "${c.base}/images/action/${it.id}.png") }, "preorderGroupGuid" to pre.guid, "restTimeEnd" to pre.until, "currentTime" to now(),
            "expressDeliveryPrice" to seed.express.cost.toFloat(),
            "deliveryAddress" to addr + mapOf("warehouseName" to "", "name1" to pre.recipient.name1, "name2" to pre.recipient.name2, "name3" to pre.recipient.name3,
                "phone" to pre.recipient.phone, "email" to pre.recipient.email, "comment" to pre.recipient.comment),
            "orders" to listOf(mapOf(
                "products" to lines(pre).map { (p, q) ->
                    mapOf("productId" to p.id, "productName" to p.name, "quantityInPreorder" to q, "marketingType" to 0,
                        "division" to p.step.toDouble(), "restContractorPartyId" to ProductViews.WAREHOUSE.toInt(), "images" to v.images(p, c),
                        "valueResult" to mapOf("valueResult" to money(p.priceFor(q) * q), "isDiscount" to (p.priceFor(q) < p.price)), "legalInfo" to v.legal(p, c))
                },
                "valueResult" to mapOf("valueResult" to money(goods + deliveryCost - promo - certSum(pre)).toFloat(), "regularValueResult" to shop.baskets.fullSum(lines(pre)).toFloat(),
                    "discountSumm" to money(shop.baskets.fullSum(lines(pre)) - goods + promo).toFloat(), "couponSumm" to certSum(pre).toFloat(), "deliveryCost" to deliveryCost.toFloat()),
                "preorderHeadId" to pre.headId, "deliverySlotId" to pre.slotId, "actionGoodsAvailable" to if (sets.isEmpty()) 0 else 1,
                "orderButton" to mapOf("orderButtonAvailable" to (slot(pre) != null && pre.lines.isNotEmpty()),
                    "orderButtonText" to if (slot(pre) == null) "Выберите время доставки" else "Оформить заказ"),
                "promocode" to pre.promo?.let { mapOf("promocodeId" to it, "promocodeName" to it) },
                "availablePromocodes" to seed.promoCodes.filter { promoCheck(u, it.code, Double.MAX_VALUE).second == null }.map { mapOf("promocode" to it.code, "comment" to it.comment) },
                "paymentInformation" to mapOf(
                    "paymentSubtype" to subtypes().firstOrNull { it.third.paymentSubtypeId == pre.subtype }?.third?.let { mapOf("paymentSubtypeName" to it.paymentSubtypeName, "paymentSubtypeDesc" to it.paymentSubtypeDesc) },
                    "clientToken" to card?.let { shop.profile.cardJson(it, c) },
                    "financialProductInfo" to mapOf("monthNumber" to "", "initialPaymentSum" to ""),
                ),
                "availableDeliveryTime" to listOf(false, true).map { ex -> mapOf("deliveryType" to if (ex) 1 else 0, "availableSlots" to all.filter { it.express == ex }.map { it.json() }) },
                "samplingGoods" to extras.take(3).map { (a, p) -> mapOf("actionName" to a.title, "actionDescription" to "Добавьте к заказу со скидкой", "actionUrl" to a.url, "product" to v.sampling(p, c)) },
            )),
            "whatToDo" to null, "errorDescription" to error,
        )
    }

    /** Discounted products of the promotions that are not in the preorder yet, offered at checkout. */
    private fun extras(pre: Preorder): List<Pair<ActionSeed, Product>> =
        shop.seeds.actions.actions.filter { it.contentOptions == 2 }.flatMap { a -> shop.listings.actionProducts(a).map { a to it } }
            .filter { (_, p) -> p.id !in pre.lines && p.salePrice != null && shop.catalog.available(p) }.distinctBy { it.second.id }

    /** The discount sets (promotions with contentOptions == 2) whose goods in the preorder come to the set's setFrom, with their products. */
    private fun sets(pre: Preorder): Map<ActionSeed, List<Product>> {
        val goods = lines(pre)
        return shop.seeds.actions.actions.filter { it.contentOptions == 2 && it.setFrom != null }.associateWith { shop.listings.actionProducts(it) }
            .filter { (a, set) -> shop.baskets.sum(goods.filter { it.first in set }) >= a.setFrom!! }
    }

    private fun certResponse(c: Call, pre: Preorder, errors: List<Map<String, Any?>> = emptyList()) = mapOf(
        "errors" to errors,
        "coupons" to pre.certs.mapNotNull { (id, applied) -> seed.certificates.firstOrNull { certId(it.number) == id }?.let { coupon(it, applied, 0, "") } },
        "valueResult" to mapOf("preorderValue" to beforeCerts(c.user, pre), "couponSumm" to certSum(pre), "valueResult" to money(beforeCerts(c.user, pre) - certSum(pre))),
    )

    private fun coupon(cs: CertificateSeed?, applied: Double, error: Int, description: String, number: String = cs?.number.orEmpty()) = mapOf(
        "couponPayId" to (cs?.let { certId(it.number) } ?: 0L), "number" to number, "faceValue" to (cs?.faceValue ?: 0.0),
        "expireTime" to (cs?.let { certExpires(it) } ?: 0L), "currentValue" to (cs?.let { certBalance(it) } ?: 0.0).toFloat(),
        "couponPayAmountApplied" to applied.toFloat(), "error" to error, "errorDescription" to description,
    )

    private fun certProblem(cs: CertificateSeed?) = when {
        cs == null -> "Сертификат не найден"
        certExpires(cs) < now() -> "Срок действия сертификата истёк"
        certBalance(cs) <= 0.0 -> "Сертификат уже использован"
        else -> null
    }

    fun routes(r: Router) = with(r) {
        post("/api/v1/preorder", Access.USER) { c ->
            val u = c.user
            val b = c.session.basket
            val recipient = shop.addresses.currentRecipient(c.session) ?: fail(400, "Выберите получателя и адрес доставки", "NeedRecipientYankee")
            val lines = shop.baskets.availableLines(b).filter { it.first.id !in b.wasUnavailable }
            if (lines.isEmpty()) fail(400, "В корзине нет товаров в наличии", "GoBasketYankee")
            val sum = shop.baskets.sum(lines)
            if (sum < seed.minOrder) fail(400, "Минимальная сумма заказа — ${"%.2f".format(seed.minOrder)} руб. Добавьте товаров ещё на ${"%.2f".format(seed.minOrder - sum)} руб.")
            val all = shop.baskets.withPacket(b, lines)
            val pre = Preorder(UUID.randomUUID().toString(), shop.nextId(), recipient, LinkedHashMap(all.associate { (p, q) -> p.id to q }), seed.defaultPaymentSubtype)
            pre.until = now() + seed.reserveMinutes * 60
            preorders[u] = pre
            preorderJson(c, pre)
        }
        get("/api/v1/preorder/{preorder_group_guid}", Access.USER) { c -> preorderJson(c, preorder(c, c.p("preorder_group_guid"))) }
        delete("/api/v1/preorder", Access.USER) { c -> drop(c.user); noContent }
        get("/api/v1/preorder/action-products", Access.USER) { c ->
            val pre = preorder(c)
            sets(pre).map { (a, set) ->
                mapOf("actionName" to a.title, "gradientColorLeft" to "#FF9500", "gradienColorRight" to "#FF3B30", "isUniq" to false,
                    "products" to set.filter { it.salePrice != null && shop.catalog.available(it) }.map { shop.views.sampling(it, c) })
            }
        }
        post("/api/v1/preorder/action-products", Access.USER) { c ->
            val pre = preorder(c)
            val p = shop.catalog.product(c.body.long("productId") ?: 0)
            val q = c.body.num("quantityInPreorder")?.toFloat() ?: 0f
            if (q <= 0f) pre.lines.remove(p.id) else {
                if (q > shop.catalog.stock(p) + 0.0001f) fail(400, "Товара «${p.name}» доступно не больше ${fmt(shop.catalog.stock(p))} ${p.measure}")
                pre.lines[p.id] = qty(maxOf(q, p.start))
            }
            preorderJson(c, pre)
        }
        get("/api/v1/preorder/detail", Access.USER) { c ->
            val pre = preorder(c)
            mapOf("preorderGroupGuid" to pre.guid, "preorderHeadId" to pre.headId, "productsInOrder" to pre.lines.size, "valueResult" to goods(pre),
                "products" to lines(pre).map { (p, q) ->
                    mapOf("productId" to p.id, "marketingType" to 0, "productName" to p.name, "measureType" to p.measure,
                        "images" to shop.views.images(p, c), "packagingInfo" to p.measureInfo, "soldByWeight" to p.byWeight,
                        "discountIcons" to p.actions.mapNotNull { shop.content.action(it.toLong()) }.map { a ->
                            mapOf("promoCodeApplied" to false, "actionName" to a.title, "marketingDescription" to "Цена по акции «${a.title}»") },
                        "restContractorPartyId" to ProductViews.WAREHOUSE.toInt(), "price" to shop.views.price(p) + ("price" to p.priceFor(q)),
                        "quantityInfo" to mapOf("quantityInPreorder" to q, "measure" to p.measure, "startOrderFrom" to Math.round(p.start), "division" to Math.round(p.step)))
                })
        }
        get("api/v1/preorder/payments", Access.USER) { c ->
            val pre = preorder(c)
            seed.paymentGroups.map { g ->
                mapOf<String, Any?>("paymentGroupId" to g.paymentGroupId, "paymentGroupNameWeb" to g.paymentGroupNameWeb,
                    "isMain" to g.types.any { t -> t.subtypes.any { it.paymentSubtypeId == pre.subtype } }, "paymentGroupType" to g.paymentGroupType,
                    "priority" to g.priority, "whatToDo" to "",
                    "paymentTypes" to g.types.map { t ->
                        mapOf<String, Any?>("paymentTypeId" to t.paymentTypeId, "paymentTypeNameWeb" to t.paymentTypeNameWeb, "paymentTypeDesc" to t.paymentTypeDesc, "isOnline" to t.isOnline,
                            "previouslyUsedClientTokens" to if (t.isOnline) c.user.cards.map { shop.profile.cardJson(it, c) } else emptyList(),
                            "paymentSubtypes" to t.subtypes.map { mapOf("paymentSubtypeId" to it.paymentSubtypeId, "paymentSubtypeName" to it.paymentSubtypeName,
                                "paymentSubtypeDesc" to it.paymentSubtypeDesc, "priority" to it.priority) })
                    })
            }
        }
        post("api/v1/preorder/payments", Access.USER) { c ->
            val pre = preorder(c)
            if (pre.certs.isNotEmpty() && money(beforeCerts(c.user, pre) - certSum(pre)) <= 0.0) fail(400, "Заказ полностью оплачен сертификатами", "FullCouponYankee")
            val token = c.body.long("clientToken")
            if (token != null) {
                c.user.cards.firstOrNull { it.clientToken == token } ?: fail(400, "Карта не найдена")
                pre.clientToken = token
                pre.subtype = subtypes().first { it.second.isOnline }.third.paymentSubtypeId
            } else {
                val st = c.body.long("paymentSubtypeId") ?: fail(400, "Выберите способ оплаты")
                typeOf(st) ?: fail(400, "Способ оплаты недоступен")
                pre.subtype = st
                pre.clientToken = null
            }
            preorderJson(c, pre)
        }
        post("/api/v1/preorder/slot", Access.USER) { c ->
            val pre = preorder(c)
            val s = shop.slots.byId(c.body.long("deliverySlotId"), goods(pre)) ?: fail(400, "Это время доставки уже недоступно, выберите другое")
            pre.slotId = s.id
            preorderJson(c, pre)
        }
        post("/api/v1/promocodes", Access.USER) { c ->
            val pre = preorder(c)
            val code = c.body.str("promocode").orEmpty()
            val (_, problem) = promoCheck(c.user, code, goods(pre))
            if (problem == null) pre.promo = seed.promoCodes.first { it.code.equals(code.trim(), true) }.code
            preorderJson(c, pre, problem)
        }
        delete("/api/v1/promocodes", Access.USER) { c -> val pre = preorder(c); pre.promo = null; preorderJson(c, pre) }
        get("/api/v1/promocodes", Access.USER) { c ->
            val u = c.user
            mapOf("promocodes" to seed.promoCodes.map { p ->
                val used = u.promoUsed[p.code]
                val (status, name, color) = when { used != null -> Triple(3, "Использован", "#8E8E93"); p.days < 0 -> Triple(2, "Истёк", "#FF3B30"); else -> Triple(10, "Активен", "#34C759") }
                mapOf("promoCodeName" to p.code, "promoCodeStatusName" to name, "promoCodeStatusId" to status, "promoCodeStatusColor" to color,
                    "expirationDate" to shop.started + p.days * DAY, "orderNumber" to used, "comment" to p.comment)
            })
        }
        get("/api/v1/preorder/certificate/get", Access.USER) { c -> certResponse(c, preorder(c)) }
        post("/api/v1/preorder/certificate/set", Access.USER) { c ->
            val pre = preorder(c)
            val number = c.body.str("number").orEmpty().filter { it.isLetterOrDigit() }
            val cs = seed.certificates.firstOrNull { it.number == number }
            val wanted = c.body.num("couponPayAmountApplied")
            val problem = certProblem(cs) ?: if (cs != null && certId(cs.number) in pre.certs && wanted == null) "Сертификат уже применён" else null
            if (problem != null || cs == null) return@post certResponse(c, pre, listOf(coupon(cs, 0.0, 1, problem ?: "", number)))
            val left = money(beforeCerts(c.user, pre) - certSum(pre) + (pre.certs[certId(cs.number)] ?: 0.0))
            if (left <= 0.0) return@post certResponse(c, pre, listOf(coupon(cs, 0.0, 2, "Заказ уже полностью оплачен сертификатами", number)))
            pre.certs[certId(cs.number)] = money(minOf(wanted ?: Double.MAX_VALUE, certBalance(cs), left))
            certResponse(c, pre)
        }
        delete("/api/v1/preorder/certificate/all", Access.USER) { c -> val pre = preorder(c); pre.certs.clear(); certResponse(c, pre) }
        delete("/api/v1/preorder/certificate/delete", Access.USER) { c -> val pre = preorder(c); pre.certs.remove(c.body.long("couponPayId")); certResponse(c, pre) }
        get("/api/v1/check-coupon-certificate") { c ->
            val cs = seed.certificates.firstOrNull { it.number == c.q("number").orEmpty().filter { ch -> ch.isLetterOrDigit() } }
                ?: fail(400, "Сертификат не найден", field = "number")
            mapOf("couponPayId" to certId(cs.number), "faceValue" to cs.faceValue.toFloat(), "summTransaction" to (certSpent[cs.number] ?: 0.0).toFloat(),
                "currentValue" to certBalance(cs).toFloat(), "expireTime" to certExpires(cs))
        }
        post("/api/v1/order", Access.USER) { c ->
            val u = c.user
            val pre = preorder(c)
            fun stop(what: String, text: String) = mapOf("orderId" to 0L, "errorCode" to 1, "errorDescription" to text, "errorMessage" to text, "errorFieldName" to "", "whatToDo" to what)
            if (now() > pre.until) fail(400, "Время резерва товаров истекло", "ShowReserveEndYankee")
            val s = slot(pre) ?: return@post stop("ShowPop-upYankee", "Выберите время доставки")
            val lines = lines(pre)
            lines.firstOrNull { (p, q) -> q > shop.catalog.stock(p) + 0.0001f }?.let { (p, _) ->
                drop(u); return@post stop("GoBasketYankee", "Товар «${p.name}» закончился. Проверьте корзину")
            }
            val addr = shop.addresses.record(pre.recipient.address1Id)?.let { shop.addresses.addressNames(it) }.orEmpty()
            val o = Order(shop.nextId(), u, now(), s, addr, pre.recipient, pre.subtype, pre.clientToken, isOnline(pre.subtype))
            lines.forEach { (p, q) -> o.lines += OrderLine(p.id, q, p.priceFor(q), p.price) }
            o.deliveryCost = s.cost
            pre.promo?.let { code -> o.promo = code; o.promoSum = promoSum(u, pre); u.promoUsed[code] = o.id }
            pre.certs.forEach { (id, sum) ->
                seed.certificates.firstOrNull { certId(it.number) == id }?.let { certSpent[it.number] = money((certSpent[it.number] ?: 0.0) + sum) }
                o.transactions += Triple(now(), "Оплата сертификатом", sum)
            }
            o.certSum = certSum(pre)
            if (o.online && o.toPay <= 0.0) o.paid = true
            shop.orders.place(o)
            val b = c.session.basket
            pre.lines.keys.forEach { b.lines.remove(it) }
            b.reservedUntil = 0
            drop(u)
            shop.content.note(u, 1, "Заказ №${o.id} оформлен", "Доставим ${shop.content.dateText(s.start)}. Сумма заказа: ${"%.2f".format(o.total)} руб.", "/order/${o.id}", o.id)
            mapOf("orderId" to o.id, "errorCode" to null, "errorDescription" to null, "errorMessage" to null, "errorFieldName" to "",
                "whatToDo" to if (o.online && !o.paid) "DoPaymentTypeInfoYankee" else "GoThankYouPageYankee")
        }
    }
}
