// Stand-in for the shop server, which can't be had: reviews — product reviews (seeded and written by buyers of a
// delivered order, published at once), order reviews with their complaint targets, feedback messages, and the
// "my reviews" page (what awaits a review, what was written).
package shopserver

class ProductReview(val id: Long, val productId: Long, val user: User?, val userName: String, val date: Long, val rating: Int,
                    val text: String, val answer: String?, val orderId: Long?, val isResponse: Boolean, val files: Int)

class OrderReview(val id: Long, val order: Order, val rating: Int, val text: String?, val targets: List<Pair<Long, Long>>, val date: Long, val isResponse: Boolean,
                  val photos: Int = 0)

class Feedback(val id: Long, val typeId: Long, val targetId: Long, val text: String, val date: Long, val isResponse: Boolean, val files: List<String> = emptyList())

class Reviews(private val shop: Shop) {
    private val products = mutableListOf<ProductReview>()
    private val orders = mutableListOf<OrderReview>()

    init {
        shop.seeds.reviews.reviews.forEach {
            products += ProductReview(shop.nextId(), it.productId, null, it.userName, shop.started - it.daysAgo * DAY, it.rating, it.review, it.answer, null, false, 0)
        }
    }

    /** Whether a file sent as "data:image/...;base64,..." holds an image that decodes. */
    private fun isImage(data: String?): Boolean = runCatching {
        javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(data!!.substringAfter("base64,")))) != null
    }.getOrDefault(false)

    fun forProduct(id: Long) = products.filter { it.productId == id }.sortedByDescending { it.date }
    fun byUser(u: User) = products.filter { it.user === u }
    fun orderReview(o: Order) = orders.firstOrNull { it.order === o }

    /** The delivered order of [u] holding [productId] that awaits this product's review. */
    private fun reviewableOrder(u: User?, productId: Long): Order? =
        if (u == null || byUser(u).any { it.productId == productId }) null
        else shop.orders.of(u).filter { o -> shop.orders.delivered(o) && o.lines.any { it.productId == productId } }.maxByOrNull { it.created }

    private fun userJson(r: ProductReview) = mapOf(
        "reviewId" to r.id, "userName" to r.userName, "reviewDate" to r.date, "review" to r.text, "rating" to r.rating,
        "answerDate" to r.answer?.let { r.date + 3600 }, "answer" to r.answer,
    )

    private fun counts(rs: List<ProductReview>) = (5 downTo 1).associate { n -> "rating${n}Count" to rs.count { it.rating == n } }

    /** The product page's review block (product ReviewModel). */
    fun summary(p: Product, c: Call): Map<String, Any?> {
        val rs = forProduct(p.id)
        val order = reviewableOrder(c.sessionOrNull?.user, p.id)
        return mapOf(
            "productRatingCount" to rs.size, "productRating" to (if (rs.isEmpty()) 0.0 else rs.map { it.rating }.average()).toFloat(),
            "ratings" to counts(rs), "reviewIsAvailable" to (order != null), "orderId" to (order?.id ?: 0L), "productReviewCount" to rs.count { it.text.isNotBlank() },
            "reviews" to rs.take(3).map { userJson(it) },
        )
    }

    private fun targetNames(targets: List<Pair<Long, Long>>): List<Map<String, Any?>> =
        targets.groupBy { it.first }.map { (typeId, pairs) ->
            val type = shop.seeds.info.orderReviewTypes.firstOrNull { it.long("requestTypeId") == typeId }
            val names = pairs.mapNotNull { (_, t) -> type?.objs("requestTargets")?.firstOrNull { it.long("requestTargetId") == t }?.str("requestTargetName") }
            mapOf("requestTypeId" to typeId.toInt(), "requestTargetIds" to pairs.map { it.second.toInt() }, "requestTypeName" to type?.str("requestTypeName").orEmpty(), "requestTargetNames" to names)
        }

    fun routes(r: Router) = with(r) {
        get("/api/v1/product/{product_id}/reviews") { c ->
            val p = shop.catalog.product(c.pLong("product_id"))
            val rs = forProduct(p.id)
            val size = (c.qInt("page_size") ?: 25).coerceAtLeast(1)
            val page = (c.qInt("pageNumber") ?: 1).coerceAtLeast(1)
            val order = reviewableOrder(c.session.user, p.id)
            mapOf(
                "productRatingCount" to rs.size, "productRating" to (if (rs.isEmpty()) 0.0 else rs.map { it.rating }.average()).toFloat(),
                "ratings" to counts(rs), "reviewIsAvailable" to (order != null), "orderId" to order?.id, "productReviewCount" to rs.size,
                "reviews" to rs.drop((page - 1) * size).take(size).map { userJson(it) }, "pageAmount" to (rs.size + size - 1) / size, "pageNumber" to page,
            )
        }
        get("/api/v1/product/{productId}/review", Access.USER) { c ->
            val o = reviewableOrder(c.user, c.pLong("productId")) ?: fail(400, "Оставить отзыв можно после доставки заказа с этим товаром")
            mapOf("review" to mapOf("orderId" to o.id))
        }
        post("/api/v1/review/product", Access.USER) { c ->
            val b = c.body
            val pid = b.long("productId") ?: 0
            shop.catalog.product(pid)
            val o = shop.orders.find(c, b.long("orderId") ?: 0)
            if (!shop.orders.delivered(o) || o.lines.none { it.productId == pid }) fail(400, "Оставить отзыв можно после доставки заказа с этим товаром")
            if (byUser(c.user).any { it.productId == pid }) fail(400, "Вы уже оставили отзыв на этот товар")
            val rating = b.int("rating")?.takeIf { it in 1..5 } ?: fail(400, "Поставьте оценку от 1 до 5", field = "rating")
            products += ProductReview(shop.nextId(), pid, c.user, c.user.name2.ifBlank { "Покупатель" }, now(), rating, b.str("comment").orEmpty(), null, o.id,
                b.int("isResponse") == 1, b.objs("files").size)
            mapOf<String, Any>()
        }
        post("/api/v1/review/order", Access.USER) { c ->
            val b = c.body
            val o = shop.orders.find(c, b.long("orderId") ?: 0)
            if (!shop.orders.delivered(o)) fail(400, "Оценить заказ можно после доставки")
            if (orderReview(o) != null) fail(400, "Вы уже оценили этот заказ")
            val rating = b.int("rating")?.takeIf { it in 1..5 } ?: fail(400, "Поставьте оценку от 1 до 5", field = "rating")
            orders += OrderReview(shop.nextId(), o, rating, b.str("comment"),
                b.objs("arrayTypeTarget").map { (it.long("requestTypeId") ?: 0) to (it.long("requestTargetId") ?: 0) }, now(), b.int("isResponse") == 1,
                b.objs("files").count { f -> isImage(f.str("fileData")) })
            mapOf<String, Any>()
        }
        get("/api/v1/review", Access.USER) { c ->
            val u = c.user
            val delivered = shop.orders.of(u).filter { shop.orders.delivered(it) }.sortedByDescending { it.created }
            val awaiting = delivered.flatMap { o -> o.lines.map { it.productId } }.distinct()
                .filter { id -> byUser(u).none { it.productId == id } }.mapNotNull { shop.catalog.productOrNull(it) }.filter { !it.packet }
            val images = { o: Order -> o.lines.mapNotNull { shop.catalog.productOrNull(it.productId) }.map { shop.views.images(it, c).first() } }
            mapOf(
                "product" to mapOf(
                    "listing" to mapOf("products" to awaiting.map { p -> mapOf("productId" to p.id, "images" to shop.views.images(p, c), "productName" to p.name, "measureInfo" to p.measureInfo) }),
                    "reviews" to byUser(u).sortedByDescending { it.date }.map { r ->
                        val p = shop.catalog.productOrNull(r.productId)
                        mapOf("productId" to r.productId, "productName" to p?.name.orEmpty(), "images" to p?.let { shop.views.images(it, c) }, "reviewId" to r.id,
                            "reviewDate" to r.date, "reviewStatusId" to 90, "review" to r.text, "rating" to r.rating, "answerDate" to null, "isResponse" to r.isResponse,
                            "measureInfo" to p?.measureInfo, "answer" to "", "fileImageQuantity" to r.files)
                    },
                ),
                "order" to mapOf(
                    "ordersForReviews" to delivered.filter { orderReview(it) == null }.map { o ->
                        mapOf("orderId" to o.id, "orderSum" to o.total.toFloat(), "deliveryTimeStart" to o.slot.start, "deliveryTimeStop" to o.slot.stop, "images" to images(o))
                    },
                    "reviews" to orders.filter { it.order.user === u }.sortedByDescending { it.date }.map { r ->
                        mapOf("productImages" to images(r.order), "orderId" to r.order.id, "orderProductCount" to r.order.lines.size, "orderSum" to r.order.total.toFloat(),
                            "reviewId" to r.id, "reviewStatusId" to 90, "isReponse" to r.isResponse, "reviewDate" to r.date, "rating" to r.rating,
                            "arrayTypeTarget" to targetNames(r.targets), "review" to r.text, "answerDate" to null, "answer" to "")
                    },
                ),
                "market" to emptyList<Any>(),
                "feedback" to u.feedback.sortedByDescending { it.date }.map { f ->
                    val type = shop.seeds.info.feedbackTypes.firstOrNull { it.requestTypeId == f.typeId }
                    mapOf("reviewId" to f.id, "reviewStatusId" to 10, "isResponse" to f.isResponse, "reviewDate" to f.date, "answerDate" to null, "answer" to "",
                        "review" to f.text, "arrayTypeTarget" to mapOf("requestTypeName" to type?.requestTypeName.orEmpty(),
                            "requestTargetName" to type?.targets?.firstOrNull { it.long("requestTargetId") == f.targetId }?.str("requestTargetName").orEmpty()))
                },
            )
        }
        get("/api/v1/feedback/order-type") { _ -> shop.seeds.info.orderReviewTypes }
        get("/api/v1/feedback-types/1") { _ -> shop.seeds.info.feedbackTypes.map { mapOf("requestTypeId" to it.requestTypeId, "requestTypeName" to it.requestTypeName) } }
        get("/api/v1/feedback-types/{requestTypeId}/targets") { c ->
            (shop.seeds.info.feedbackTypes.firstOrNull { it.requestTypeId == c.pLong("requestTypeId") } ?: fail(404, "Тема не найдена")).targets
        }
        post("/api/v1/feedback") { c ->
            val b = c.body
            val type = shop.seeds.info.feedbackTypes.firstOrNull { it.requestTypeId == b.long("requestTypeId") } ?: fail(400, "Выберите тему обращения", field = "requestTypeId")
            val text = b.str("requestText")?.takeIf { it.isNotBlank() } ?: fail(400, "Напишите текст обращения", field = "requestText")
            val f = Feedback(shop.nextId(), type.requestTypeId, b.long("requestTargetId") ?: 0, text, now(), b.int("isResponse") == 1,
                b.objs("files").filter { it.str("fileData")?.startsWith("data:image/") == true }.map { it.str("fileName").orEmpty() })
            c.session.user?.feedback?.add(f)
            ShopServer.log("Feedback #${f.id} (${type.requestTypeName}) from ${b.str("name2") ?: c.session.user?.name2 ?: "guest"}: $text; files: ${f.files}")
            created(mapOf<String, Any>())
        }
    }
}
