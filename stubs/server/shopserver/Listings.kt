// Stand-in for the shop server, which can't be had: product listings — category listing, search (suggestions,
// results, search while editing an order), brand page, favourites, promotion listings. Each takes a scope of
// products, applies the request's filters (tag, promotion, brand, country, price, rating, properties), sorts,
// pages, and answers the facets of the scope (price range, brands, countries, property values, sorts, promotions).
package shopserver

import com.google.gson.JsonObject
import kotlin.math.ceil

class Listings(private val shop: Shop) {
    private val catalog get() = shop.catalog
    private val views get() = shop.views
    private val seed get() = shop.seeds.catalog

    fun norm(s: String) = s.lowercase().replace('ё', 'е')

    /** Whether every word of [query] is found in the product's name, brand or category. */
    fun matches(p: Product, query: String): Boolean {
        val hay = norm(p.name + " " + catalog.brand(p.brand)?.name.orEmpty() + " " + catalog.category(p.category)?.name.orEmpty())
        val words = norm(query).split(Regex("[\\s,.]+")).filter { it.isNotEmpty() }
        return words.isNotEmpty() && words.all { w -> hay.contains(w) || (w.length > 4 && hay.contains(w.dropLast(2))) }
    }

    fun applyFilters(base: List<Product>, b: JsonObject): List<Product> {
        val tag = b.str("tagAlias")
        val action = b.int("actionId")
        val countries = b.longs("countryOfManufactureIds")
        val brands = b.longs("trademarkIds")
        val min = b.num("priceMin")
        val max = b.num("priceMax")
        val rating = b.num("productRatingMin")
        val props = b.objs("filters")
        return base.filter { p ->
            (tag == null || tag in p.tags) && (action == null || action in p.actions) &&
                (countries.isEmpty() || p.country in countries) && (brands.isEmpty() || p.brand in brands) &&
                (min == null || p.current >= min - 0.005) && (max == null || p.current <= max + 0.005) &&
                (rating == null || (shop.views.rating(p)?.get("productRating") as? Double ?: 0.0) >= rating) &&
                props.all { f -> propertyMatches(p, f) }
        }
    }

    private fun propertyMatches(p: Product, f: JsonObject): Boolean {
        val id = f.long("propertyId")?.toString() ?: return true
        val ids = f.longs("propertyValueIds")
        val lo = f.num("propertyValueMin")
        val hi = f.num("propertyValueMax")
        val exact = f.num("propertyValueFloat")
        p.nums[id]?.let { v -> return (lo == null || v >= lo) && (hi == null || v <= hi) && (exact == null || v == exact) }
        if (lo != null || hi != null || exact != null) return false
        // A yes/no property is asked for as 1 (has it) or 0 (has it not).
        if (seed.properties.firstOrNull { it.id.toString() == id }?.type == "Boolean") return ids.isEmpty() || (if (p.props[id].isNullOrEmpty()) 0L else 1L) in ids
        return ids.isEmpty() || p.props[id].orEmpty().any { it in ids }
    }

    fun sort(list: List<Product>, sortId: Int?): List<Product> = when (sortId) {
        2 -> list.sortedBy { it.current }
        3 -> list.sortedByDescending { it.current }
        4 -> list.sortedByDescending { views.rating(it)?.get("productRating") as? Double ?: 0.0 }
        5 -> list.sortedBy { it.name }
        else -> list.sortedWith(compareByDescending<Product> { shop.reviews.forProduct(it.id).size }.thenBy { it.id })
    }

    /** ListingModel over the filtered, sorted products. */
    fun listingModel(c: Call, found: List<Product>, b: JsonObject, crumbs: List<Any?> = emptyList(), adult: Boolean = false, tags: List<Any?> = emptyList()): Map<String, Any?> {
        val limit = (b.int("limit") ?: 20).coerceAtLeast(1)
        val page = (b.int("pageNumber") ?: 1).coerceAtLeast(1)
        val sorted = sort(found, b.int("sortId"))
        return mapOf(
            "breadCrumbs" to crumbs, "isAdult" to adult, "productsAmount" to sorted.size,
            "pageAmount" to ceil(sorted.size / limit.toDouble()).toInt(), "pageNumber" to page, "tags" to tags,
            "products" to sorted.drop((page - 1) * limit).take(limit).map { views.listing(it, c) },
        )
    }

    /** FilterListingModel: the facets of [scope]. */
    fun facets(scope: List<Product>): Map<String, Any?> = mapOf(
        "price" to if (scope.isEmpty()) null else mapOf("priceMin" to scope.minOf { it.current }.toFloat(), "priceMax" to scope.maxOf { it.current }.toFloat()),
        "trademarks" to scope.mapNotNull { catalog.brand(it.brand) }.distinct().map { mapOf("trademarkId" to it.id, "trademarkName" to it.name) },
        "countryOfManufacture" to scope.mapNotNull { p -> p.country?.let { id -> catalog.country(id)?.let { id to it } } }.distinct()
            .map { (id, name) -> mapOf("countryOfManufactureId" to id, "countryOfManufactureName" to name) },
        "filterSelectors" to seed.properties.mapNotNull { prop ->
            val key = prop.id.toString()
            val nums = scope.mapNotNull { it.nums[key] }
            val ids = scope.flatMap { it.props[key].orEmpty() }.toSet()
            if (nums.isEmpty() && ids.isEmpty()) null else mapOf(
                "propertyType" to prop.type, "propertyId" to prop.id,
                "propertyValueMax" to nums.maxOrNull()?.toFloat(), "propertyValueMin" to nums.minOrNull()?.toFloat(),
                "propertyName" to prop.name, "isOpen" to false,
                "propertyValues" to prop.values.filter { it.id in ids }.map { mapOf("propertyId" to it.id, "propertyValue" to it.value) },
            )
        },
        "sorts" to seed.sorts.map { mapOf("id" to it.id, "name" to it.name, "isDefault" to it.isDefault) },
        "actions" to scope.flatMap { it.actions }.distinct().mapNotNull { id -> shop.content.action(id.toLong()) }.map { mapOf("id" to it.id.toInt(), "name" to it.title) },
    )

    /** TagListingModel for the tags found in [scope]. */
    fun tags(scope: List<Product>, b: JsonObject, parentName: String): List<Map<String, Any?>> = seed.tags.filter { t -> scope.any { t.alias in it.tags } }.map { t ->
        mapOf(
            "tagAlias" to t.alias, "tagName" to t.name, "isSelected" to (t.alias == b.str("tagAlias")),
            "categories" to scope.filter { t.alias in it.tags }.mapNotNull { catalog.category(it.category) }.distinct()
                .map { mapOf("categoryListId" to it.id, "categoryListName" to it.name) },
            "parentName" to parentName,
        )
    }

    private fun categoryOf(b: JsonObject, key: String = "categoryListId"): Long? = b.long(key)?.takeIf { it > 0 }

    fun searchScope(query: String) = catalog.visible.filter { matches(it, query) }

    private fun favourites(c: Call, b: JsonObject): Map<String, Any?> {
        val favs = c.user.favourites.mapNotNull { catalog.productOrNull(it) }
        val cats = b.longs("categories")
        val found = favs.filter { p -> (cats.isEmpty() || cats.any { catalog.inCategory(p, it) }) && (b.int("isAvailable") != 1 || catalog.available(p)) }
        val listing = listingModel(c, found, JsonObject().apply {
            addProperty("limit", b.int("limit") ?: 20); addProperty("pageNumber", b.int("pageNumber") ?: 1); b.int("sort")?.let { addProperty("sortId", it) }
        })
        return mapOf(
            "categoryListFilter" to favs.mapNotNull { catalog.category(it.category) }.distinct().map { mapOf("categoryListId" to it.id, "categoryListName" to it.name) },
            "products" to listing["products"], "sorts" to facets(favs)["sorts"], "productsAmount" to found.size,
        )
    }

    /** The products of a promotion: those marked with it, its product set, its category. */
    fun actionProducts(a: ActionSeed): List<Product> = catalog.visible.filter { p ->
        a.id.toInt() in p.actions || (a.idBlueTree != null && catalog.sets[a.idBlueTree.toLong()]?.products?.contains(p.id) == true) ||
            (a.category != null && catalog.inCategory(p, a.category)) || (a.luck && p.luck > 0)
    }

    /** BlueTreeCategoryModel: the categories the products sit in, top categories holding their sub-categories. */
    private fun blueTreeCategories(scope: List<Product>): List<Map<String, Any?>> {
        val subs = scope.mapNotNull { catalog.category(it.category) }.distinct()
        return subs.mapNotNull { it.parent }.distinct().map { top ->
            mapOf("blueTreeListId" to top.id, "blueTreeListName" to top.name,
                "blueTreeCategories" to subs.filter { it.parent === top }.map { mapOf("blueTreeListId" to it.id, "blueTreeListName" to it.name, "blueTreeCategories" to emptyList<Any>()) })
        }
    }

    private fun actionListing(c: Call, a: ActionSeed, b: JsonObject, category: Long?, blueTree: Boolean): Map<String, Any?> {
        val scope = actionProducts(a)
        val inCategory = scope.filter { p -> category == null || catalog.inCategory(p, category) }
        val body = mutableMapOf<String, Any?>(
            "listing" to listingModel(c, applyFilters(inCategory, b), b, tags = tags(scope, b, a.title)),
            "filters" to facets(scope), "blocks" to emptyList<Any>(),
        )
        if (blueTree) body["blueTreeCategories"] = blueTreeCategories(scope)
        else body["categories"] = scope.mapNotNull { catalog.category(it.category) }.distinct().map { catalog.categoryJson(it, c) }
        return body
    }

    fun routes(r: Router) = with(r) {
        post("/api/v1/listing") { c ->
            val b = c.body
            val id = b.long("categoryListId") ?: 0
            val cat = catalog.category(id)
            if (cat == null && id != 0L) fail(404, "Категория не найдена")
            val scope = catalog.visible.filter { catalog.inCategory(it, id) }
            mapOf(
                "listing" to listingModel(c, applyFilters(scope, b), b, shop.views.breadCrumbs(id, c), generateSequence(cat) { it.parent }.any { it.adult }, tags(scope, b, cat?.name ?: "Каталог")),
                "filters" to facets(scope),
                // The tree the category sits in (its parent's), where a listing of a category with sub-categories finds its tags.
                "categories" to listOf(cat?.parent?.let { catalog.categoryJson(it, c) } ?: mapOf("categoryListId" to 0L, "categoryListName" to "Каталог", "categories" to catalog.top.map { catalog.categoryJson(it, c) })),
                "categoryBanner" to null, "categoryBannerHorizontal" to null,
            )
        }
        post("/api/v1/search/eager") { c ->
            val query = c.q("query").orEmpty()
            val found = searchScope(query)
            val cats = found.mapNotNull { catalog.category(it.category) }.distinct()
            mapOf(
                "categories" to cats.map { cat -> mapOf("id" to cat.id, "name" to cat.name, "image" to catalog.categoryImage(cat, c), "parents" to listOfNotNull(cat.parent?.name)) },
                "tags" to seed.tags.filter { t -> found.any { t.alias in it.tags } }.flatMap { t ->
                    found.filter { t.alias in it.tags }.mapNotNull { catalog.category(it.category) }.distinct().map { cat ->
                        mapOf("tagAlias" to t.alias, "tagName" to t.name, "category" to mapOf("categoryListId" to cat.id, "categoryListName" to cat.name))
                    }
                },
                "products" to sort(found, null).take(10).map { views.listing(it, c) },
                "brands" to catalog.visible.mapNotNull { catalog.brand(it.brand) }.distinct().filter { norm(it.name).contains(norm(query)) || found.any { p -> p.brand == it.id } }
                    .map { mapOf("brandId" to it.id, "title" to it.name, "image" to "${c.base}/images/brand/${it.id}.png") },
                "sts" to if (found.isEmpty()) emptyList() else listOf(mapOf("amount" to found.size.toLong(), "st" to query.trim().lowercase())) +
                    cats.map { mapOf("amount" to found.count { p -> p.category == it.id }.toLong(), "st" to "${query.trim().lowercase()} ${norm(it.name)}") },
            )
        }
        post("/api/v1/search/lazy") { c ->
            val b = c.body
            val query = b.str("query").orEmpty()
            val scope = searchScope(query)
            val inCategory = categoryOf(b)?.let { id -> scope.filter { catalog.inCategory(it, id) } } ?: scope
            mapOf(
                "listing" to listingModel(c, applyFilters(inCategory, b), b, tags = tags(scope, b, query)),
                "filters" to facets(scope),
                "categories" to scope.mapNotNull { catalog.category(it.category) }.distinct().map { catalog.categoryJson(it, c) },
                "categoryBanner" to null, "tags" to tags(scope, b, query),
                "taps" to scope.mapNotNull { catalog.brand(it.brand) }.distinct().map { mapOf("tap" to it.name, "relatedSearch" to "$query ${it.name}") },
            )
        }
        post("/api/v1/search/editing", Access.USER) { c ->
            val b = c.body
            shop.orders.editOf(c.user) ?: fail(400, "Редактирование заказа завершено", "KillOrderGroupEditYankee")
            val scope = searchScope(b.str("query").orEmpty())
            mapOf("listing" to listingModel(c, scope, b), "filters" to facets(scope))
        }
        post("/api/v1/brand") { c ->
            val b = c.body
            val brand = (b.long("trademarkId")?.let { catalog.brand(it) } ?: catalog.brandByAlias(b.str("trademarkAlias"))) ?: fail(404, "Бренд не найден")
            val scope = catalog.visible.filter { it.brand == brand.id }
            val cats = scope.mapNotNull { catalog.category(it.category) }.distinct()
            mapOf(
                "throughBanner" to null, "filters" to facets(scope),
                "categories" to cats.map { mapOf("categoryListId" to it.id, "categoryListName" to it.name, "image" to catalog.categoryImage(it, c)) },
                "listing" to listingModel(c, applyFilters(scope.filter { p -> b.longs("categories").let { it.isEmpty() || p.category in it } }, b), b, tags = tags(scope, b, brand.name)),
                "brand" to mapOf(
                    "adminBrand" to mapOf("image" to "${c.base}/images/brand/${brand.id}.png", "description" to brand.description,
                        "marketBrand" to mapOf("brandMarketId" to brand.id, "brandMarketTitle" to brand.name)),
                    "blocks" to emptyList<Any>(),
                ),
            )
        }
        post("/api/v1/product/get-favorite", Access.USER) { c -> favourites(c, c.body) }
        post("/api/v1/set-favorite", Access.USER) { c ->
            val ids = c.body.longs("productIds").onEach { catalog.product(it) }
            if (c.body.bool("isFavorite") == true) c.user.favourites += ids else c.user.favourites -= ids.toSet()
            shop.baskets.header(c)
        }
        post("/api/v1/actions/blue-tree/{blue_tree_list_id}/{action_url}") { c ->
            val a = shop.content.actionByUrl(c.p("action_url")) ?: shop.content.actionBySet(c.p("blue_tree_list_id")) ?: fail(404, "Акция не найдена")
            actionListing(c, a, c.body, categoryOf(c.body, "blueTreeListId"), blueTree = true)
        }
        post("/api/v1/actions/local-property/{action_url}/{type}/") { c ->
            val a = shop.content.actionByUrl(c.p("action_url")) ?: fail(404, "Акция не найдена")
            actionListing(c, a, c.body, categoryOf(c.body), blueTree = false)
        }
        post("/api/v1/actions/blue-tree-local-property/{action_url}/{type}/{idBlueTree}") { c ->
            val a = shop.content.actionByUrl(c.p("action_url")) ?: shop.content.actionBySet(c.p("idBlueTree")) ?: fail(404, "Акция не найдена")
            actionListing(c, a, c.body, categoryOf(c.body, "blueTreeListId"), blueTree = true)
        }
        get("/api/v1/actions/constructor/{action_constructor_id}") { c ->
            val a = shop.content.actionByUrl(c.p("action_constructor_id")) ?: shop.content.action(c.p("action_constructor_id").toLongOrNull() ?: -1)
                ?: fail(404, "Акция не найдена")
            val scope = actionProducts(a)
            mapOf(
                "listing" to listingModel(c, scope, JsonObject()), "filters" to facets(scope),
                "blocks" to a.blocks.mapNotNull { shop.content.block(it, c) },
                "categories" to scope.mapNotNull { catalog.category(it.category) }.distinct().map { catalog.categoryJson(it, c) },
            )
        }
    }
}
