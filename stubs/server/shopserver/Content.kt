// Stand-in for the shop server, which can't be had: content — the main page's blocks (filled from the live
// catalogue, recipes, news, brands and reviews), promotions, recipes, news (cursor pages), about-company texts and
// pages, contact links, notifications (seeded ones plus the account's own about its orders, read state kept),
// and game codes (tickets for delivered orders, draws).
package shopserver

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale

class Note(val id: Long, val type: Int, val title: String, val text: String, val link: String, val date: Long, val orderId: Long)

class Content(private val shop: Shop) {
    private val info get() = shop.seeds.info
    private val actions get() = shop.seeds.actions
    private val recipes get() = shop.seeds.recipes
    private val news get() = shop.seeds.news.news.sortedBy { it.daysAgo }

    fun action(id: Long): ActionSeed? = actions.actions.firstOrNull { it.id == id }
    fun actionByUrl(url: String): ActionSeed? = actions.actions.firstOrNull { it.url == url }
    fun actionBySet(set: String): ActionSeed? = actions.actions.firstOrNull { it.idBlueTree?.toString() == set }

    fun dateText(t: Long): String = DateTimeFormatter.ofPattern("d MMMM, HH:mm", Locale.forLanguageTag("ru")).format(Instant.ofEpochSecond(t).atZone(shop.zone))

    private fun image(c: Call, kind: String, id: Any) = "${c.base}/images/$kind/$id.png"
    private fun link(url: String?) = url?.let { mapOf("url" to it, "params" to null) }

    private fun banner(b: BannerSeed, c: Call, image: String = image(c, "banner", b.id)) = mapOf(
        "imageMobile" to image, "action" to mapOf("url" to b.url, "params" to null), "id" to b.id, "image" to image, "title" to b.title,
        "url" to b.url, "buttonName" to b.buttonName, "description" to "",
        "jsonList" to b.lists.mapNotNull { shop.catalog.sets[it] }.map { s -> mapOf("name" to s.name, "count" to s.products.size.toString(), "idBlueTree" to s.id.toString(), "id" to s.id) },
    )

    fun newsShort(n: NewsItemSeed, c: Call) = mapOf(
        "id" to n.id, "name" to n.name, "text" to n.text, "preview" to n.preview, "startPublic" to shop.started - n.daysAgo * DAY,
        "imageBackground" to image(c, "news", n.id), "imageHorizontal" to image(c, "news", "${n.id}-h"), "imageVertical" to image(c, "news", "${n.id}-v"),
    )

    fun recipe(r: RecipeSeed, c: Call) = mapOf(
        "id" to r.id, "name" to r.name, "description" to r.description, "portions" to r.portions, "cookingTime" to r.cookingTime,
        "imageBackground" to image(c, "recipe", r.id), "imageHorizontal" to image(c, "recipe", "${r.id}-h"),
        "recipesTags" to recipes.groups.flatMap { it.tags }.filter { it.id in r.tags }.map { mapOf("id" to it.id, "name" to it.name) },
        "ingredients" to r.ingredients.map { mapOf("id" to it.id, "amount" to it.amount, "unit" to it.unit,
            "marketIngredient" to mapOf("ingredientMarketId" to it.set, "ingredientMarketTitle" to it.name)) },
        "steps" to r.steps.mapIndexed { i, s -> mapOf("id" to i + 1L, "description" to s, "type" to "text", "image" to null) },
        "proteins" to r.proteins, "fats" to r.fats, "carbohydrates" to r.carbohydrates, "energyValueKcal" to r.energyValueKcal, "energyValueKj" to r.energyValueKj,
    )

    /** A main-page (or promotion constructor) block as BlockModel, its contents taken from the shop's state now. */
    fun block(b: BlockSeed, c: Call): Map<String, Any?>? {
        val products = b.tag?.let { t -> shop.catalog.visible.filter { t in it.tags && shop.catalog.available(it) } }.orEmpty()
        if (b.tag != null && products.isEmpty()) return null
        // The app opens a category link as its parent's pages of sub-categories, so a top category links to its first one.
        val banners = when {
            b.categories == "top" -> shop.catalog.top.map { cat -> banner(BannerSeed(cat.id, cat.name, "/category/${(cat.children.firstOrNull() ?: cat).id}"), c, shop.catalog.categoryImage(cat, c)) }
            else -> b.banners.map { banner(it, c) }
        }
        return mapOf(
            "type" to b.type, "title" to b.title, "description" to b.description, "style" to b.style, "banners" to banners,
            "products" to products.map { shop.views.listing(it, c) },
            "recipes" to if (b.type == "RecipeBlock") recipes.recipes.map { recipe(it, c) } else emptyList(),
            "news" to if (b.type == "NewsBlock") news.take(5).map { newsShort(it, c) } else emptyList(),
            "brands" to if (b.type == "BrandBlock") shop.seeds.catalog.brands.map { br ->
                mapOf("id" to br.id.toInt(), "url" to "/brands/${br.id}", "image" to image(c, "brand", br.id), "description" to br.description,
                    "marketBrand" to mapOf("brandMarketId" to br.id, "brandMarketTitle" to br.name))
            } else emptyList(),
            "review" to mapOf("reviews" to if (b.type == "FeedbackBlock") shop.catalog.visible.flatMap { shop.reviews.forProduct(it.id) }
                .sortedByDescending { it.date }.take(5).map { r -> mapOf("reviewId" to r.id, "userName" to r.userName, "reviewDate" to r.date, "review" to r.text,
                    "rating" to r.rating, "answerDate" to null, "answer" to r.answer) } else emptyList()),
            "buttonName" to b.buttonName, "buttonAction" to link(b.buttonUrl),
            "finishPublic" to if (b.hoursLeft > 0) shop.started + b.hoursLeft * 3600 else 0L,
        )
    }

    private fun actionJson(a: ActionSeed, c: Call) = mapOf(
        "id" to a.id, "title" to a.title, "image" to image(c, "action", a.id), "link" to a.link, "url" to a.url, "priority" to a.priority,
        "type" to a.type, "contentOptions" to a.contentOptions, "idBlueTree" to a.idBlueTree,
        "actionsTags" to actions.tags.filter { it.id.toInt() in a.tags }.map { mapOf("id" to it.id.toInt(), "name" to it.name) },
    )

    fun note(u: User, type: Int, title: String, text: String, link: String, orderId: Long) {
        u.notes += Note(shop.nextId(), type, title, text, link, now(), orderId)
    }

    private fun notes(u: User): List<Note> =
        (info.notifications.map { Note(it.id, it.type, it.title, it.text, it.link, shop.started - it.daysAgo * DAY, 0) } + u.notes).sortedByDescending { it.date }

    fun unread(u: User) = notes(u).count { it.id !in u.readNotifications }

    private fun typeName(type: Int) = info.notificationTypes.firstOrNull { it.id.toInt() == type }?.name.orEmpty()

    private fun notifications(c: Call, type: Int?): Map<String, Any?> {
        val u = c.user
        return mapOf(
            "newNotifications" to unread(u), "types" to info.notificationTypes.map { mapOf("id" to it.id.toInt(), "name" to it.name) },
            "notifications" to notes(u).filter { type == null || type == 0 || it.type == type }.map { n ->
                mapOf("id" to n.id, "type" to n.type, "typeName" to typeName(n.type), "title" to n.title, "text" to n.text, "link" to n.link,
                    "isNew" to (n.id !in u.readNotifications), "date" to n.date, "imageUrl" to image(c, "note", n.type))
            },
        )
    }

    private fun tickets(o: Order) = (1..(o.total / info.gameCodes.ticketEvery).toInt()).map { "%08d".format(o.id * 10 + it) }

    /** A past draw's winning tickets with their prizes: one a prize, drawn the same way each time among the tickets of delivered orders placed before it. */
    private fun winners(d: DrawSeed): Map<String, String> =
        shop.orders.all.filter { it.created < shop.dayStart(d.daysFromNow) && shop.orders.delivered(it) }.flatMap { tickets(it) }.sorted()
            .shuffled(java.util.Random(d.title.hashCode().toLong())).zip(d.prizes).toMap()

    private fun gameCodes(c: Call): Map<String, Any?> {
        val g = info.gameCodes
        val draws = g.draws.sortedBy { it.daysFromNow }
        val delivered = shop.orders.of(c.user).filter { shop.orders.delivered(it) }.sortedByDescending { it.created }
        val drawn = draws.filter { it.daysFromNow < 0 }.associateWith { winners(it) }
        return mapOf(
            "draws" to draws.map { d -> mapOf("drawTitle" to d.title, "gamePrizeDescription" to d.prizes, "drawDate" to shop.dayStart(d.daysFromNow) + 20 * 3600, "winners" to d.winners) },
            "link" to "${c.base}${g.link}",
            "orders" to delivered.filter { it.total >= g.ticketEvery }.map { o ->
                val tickets = tickets(o)
                mapOf("timeCash" to o.slot.stop, "webDirection" to 1, "sumGame" to o.total, "ticketQuantity" to tickets.size,
                    "ticketNumber" to tickets,
                    "draws" to draws.filter { shop.dayStart(it.daysFromNow) > o.created }.map { d ->
                        val past = d.daysFromNow < 0
                        val won = drawn[d]?.filterKeys { it in tickets }?.entries?.firstOrNull()
                        mapOf("drawDate" to shop.dayStart(d.daysFromNow) + 20 * 3600, "gameDrawTypeName" to d.title, "drawResult" to if (!past) null else if (won == null) 0 else 1,
                            "winTicketNumber" to won?.key.orEmpty(), "gamePrizeDescription" to (won?.value ?: d.prizes.joinToString(", ")))
                    })
            },
            "additionalDraw" to g.additionalDraws.map { d ->
                val tickets = delivered.filter { it.total >= g.ticketEvery }.flatMap { o -> (1..(o.total / g.ticketEvery).toInt()).map { o.id * 10 + it } }
                mapOf("drawDate" to shop.dayStart(d.daysFromNow) + 20 * 3600, "ticketQuantity" to tickets.size, "ticketNumber" to tickets,
                    "gameDrawTypeName" to d.title, "drawResult" to null, "winTicketNumber" to "", "gamePrizeDescription" to d.prize)
            },
        )
    }

    fun routes(r: Router) = with(r) {
        get("/api/v1/admin/main-page") { c ->
            mapOf("blocks" to shop.seeds.home.blocks.mapNotNull { block(it, c) },
                "navBlock" to mapOf("banners" to shop.seeds.home.navBlock.map { banner(it, c) }))
        }
        get("/api/v1/actions") { c ->
            mapOf("tags" to actions.tags.map { mapOf("id" to it.id.toInt(), "name" to it.name) }, "actions" to actions.actions.sortedBy { it.priority }.map { actionJson(it, c) })
        }
        get("/api/v1/actions/show/{alias}") { c -> actionJson(actionByUrl(c.p("alias")) ?: fail(404, "Акция не найдена"), c) }
        get("/api/v1/recipes") { c ->
            recipes.groups.map { g -> mapOf("id" to g.id, "name" to g.name, "image" to image(c, "recipe-group", g.id), "recipesCount" to recipes.recipes.count { it.group == g.id }) }
        }
        get("/api/v1/recipes/group/{recipe_id}") { c ->
            val g = recipes.groups.firstOrNull { it.id == c.pLong("recipe_id") } ?: fail(404, "Подборка не найдена")
            mapOf("recipesTags" to g.tags.map { mapOf("id" to it.id.toInt(), "name" to it.name) }, "recipes" to recipes.recipes.filter { it.group == g.id }.map { recipe(it, c) })
        }
        get("/api/v1/recipes/{recipe_id}") { c ->
            val rec = recipes.recipes.firstOrNull { it.id == c.pLong("recipe_id") } ?: fail(404, "Рецепт не найден")
            mapOf("recipe" to recipe(rec, c), "similarRecipes" to recipes.recipes.filter { it.id != rec.id && it.group == rec.group }.map { recipe(it, c) })
        }
        get("/api/v1/about-company") { c ->
            info.aboutCompany.map { mapOf("title" to it.title, "url" to if (it.url.startsWith("/")) "${c.base}${it.url}" else it.url) }
        }
        // With news_id one news item; else a page of news from the cursor (an offset) on.
        get("/api/v1/news") { c ->
            c.q("news_id")?.let { id ->
                val n = news.firstOrNull { it.id.toString() == id } ?: fail(404, "Новость не найдена")
                return@get mapOf("name" to n.name, "date" to DateTimeFormatter.ofPattern("dd.MM.yyyy").format(Instant.ofEpochSecond(shop.started - n.daysAgo * DAY).atZone(shop.zone)),
                    "description" to n.text, "image" to image(c, "news", n.id))
            }
            val size = (c.qInt("page_size") ?: 6).coerceAtLeast(1)
            val from = c.qInt("cursor") ?: 0
            mapOf("results" to news.drop(from).take(size).map { newsShort(it, c) },
                "previous" to if (from > 0) maxOf(0, from - size).toString() else null,
                "next" to if (from + size < news.size) (from + size).toString() else null)
        }
        get("/pages/{name}", Access.OPEN) { c ->
            val text = info.pages[c.p("name")] ?: fail(404, "Страница не найдена")
            val title = info.aboutCompany.firstOrNull { it.url == "/pages/${c.p("name")}" }?.title.orEmpty()
            Reply(200, "text/html; charset=utf-8", "<!doctype html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h2>$title</h2><p>$text</p></body></html>".toByteArray())
        }
        get("/api/v1/contact-info") { c -> info.contacts.map { mapOf("id" to it.id, "text" to it.text, "iconUrl" to image(c, "icon", it.iconUrl), "url" to it.url) } }
        get("/api/v1/notifications", Access.USER) { c -> notifications(c, c.qInt("type")) }
        get("/api/v1/notifications/{id}", Access.USER) { c ->
            val n = notes(c.user).firstOrNull { it.id == c.pLong("id") } ?: fail(404, "Уведомление не найдено")
            val wasNew = n.id !in c.user.readNotifications
            c.user.readNotifications += n.id
            mapOf("id" to n.id, "pushId" to n.id, "manId" to c.user.id, "type" to n.type, "typeName" to typeName(n.type), "title" to n.title, "text" to n.text,
                "deviceToken" to c.session.push.orEmpty(), "link" to n.link, "orderId" to n.orderId, "isNew" to wasNew, "date" to n.date, "updatedAt" to now(),
                "imageUrl" to image(c, "note", n.type))
        }
        post("/api/v1/notifications/read-all", Access.USER) { c -> c.user.readNotifications += notes(c.user).map { it.id }; noContent }
        get("/api/v1/gaming-codes", Access.USER) { c -> gameCodes(c) }
    }
}
