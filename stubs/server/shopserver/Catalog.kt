// Stand-in for the shop server, which can't be had: the catalogue — category tree, products with live stock
// (orders take from it, cancellations give back), brands, product sets; product page, analogues, brand list,
// ingredient lists.
package shopserver

class Category(val id: Long, val name: String, val adult: Boolean, val parent: Category?) {
    val children = mutableListOf<Category>()
}

class Catalog(private val shop: Shop) {
    private val seed = shop.seeds.catalog
    val top: List<Category> = seed.categories.map { build(it, null) }
    private val categories = HashMap<Long, Category>().also { m -> fun put(c: Category) { m[c.id] = c; c.children.forEach(::put) }; top.forEach(::put) }
    val products: List<Product> = seed.products
    private val byId = products.associateBy { it.id }
    /** What shoppers can find; the packet is only ever added by the basket's bag choice. */
    val visible: List<Product> = products.filter { !it.packet && categories.containsKey(it.category) }
    val packet: Product? = products.firstOrNull { it.packet }
    private val stockLeft = HashMap<Long, Float>()
    val sets: Map<Long, ProductSetSeed> = shop.seeds.home.productSets.associateBy { it.id }

    private fun build(s: CategorySeed, parent: Category?): Category =
        Category(s.id, s.name, s.adult, parent).also { c -> s.children.forEach { c.children += build(it, c) } }

    fun category(id: Long?): Category? = id?.let { categories[it] }
    fun product(id: Long): Product = byId[id] ?: fail(404, "Товар не найден")
    fun productOrNull(id: Long): Product? = byId[id]
    fun brand(id: Long?): BrandSeed? = seed.brands.firstOrNull { it.id == id }
    fun brandByAlias(alias: String?): BrandSeed? = seed.brands.firstOrNull { it.alias == alias }
    fun country(id: Long?): String? = seed.countries.firstOrNull { it.id == id }?.name
    fun setProducts(id: Long): List<Product> = sets[id]?.products.orEmpty().mapNotNull { byId[it] }

    /** Whether [p] sits in category [id] or below it; 0 is the whole catalogue. */
    fun inCategory(p: Product, id: Long): Boolean =
        id == 0L || generateSequence(category(p.category)) { it.parent }.any { it.id == id }

    fun stock(p: Product): Float = stockLeft[p.id] ?: p.stock
    fun available(p: Product): Boolean = stock(p) >= p.start
    fun take(p: Product, q: Float) { stockLeft[p.id] = qty(maxOf(0f, stock(p) - q)) }
    fun giveBack(p: Product, q: Float) { stockLeft[p.id] = qty(stock(p) + q) }

    fun categoryImage(c: Category, call: Call) = "${call.base}/images/category/${c.id}.png"

    /** CategoryEntity. */
    fun categoryJson(c: Category, call: Call, deep: Boolean = true): Map<String, Any?> = mapOf(
        "categoryListId" to c.id, "image" to categoryImage(c, call), "categoryListName" to c.name,
        "categories" to if (deep) c.children.map { categoryJson(it, call) } else emptyList(),
    )

    fun brandShort(b: BrandSeed, c: Call) = mapOf("id" to b.id, "url" to "/brands/${b.id}", "image" to "${c.base}/images/brand/${b.id}.png", "title" to b.name)

    fun suggests(p: Product, c: Call) = mapOf(
        "offerTypeId" to 1, "offerTypeName" to "Похожие товары",
        "products" to visible.filter { it.id != p.id && it.category == p.category }
            .plus(visible.filter { it.id != p.id && it.category != p.category && category(it.category)?.parent == category(p.category)?.parent })
            .take(8).map { shop.views.listing(it, c) },
    )

    private fun details(p: Product, c: Call): Map<String, Any?> {
        val v = shop.views
        val props = seed.properties.mapNotNull { prop ->
            val values = p.props[prop.id.toString()]?.mapNotNull { id -> prop.values.firstOrNull { it.id == id }?.value }
                ?: p.nums[prop.id.toString()]?.let { listOf(it.toString().removeSuffix(".0")) }
            values?.let { mapOf("propertyId" to prop.id, "propertyName" to prop.name, "propertyValue" to it) }
        }
        val variants = p.group?.let { g -> products.filter { it.group == g } }.orEmpty()
        return mapOf(
            "productId" to p.id, "productType" to p.type, "warranty" to p.warranty, "productName" to p.name,
            "isFavorite" to v.favourite(p, c), "images" to v.images(p, c), "breadCrumbs" to v.breadCrumbs(p.category, c),
            "rating" to (v.rating(p) ?: mapOf("productRating" to 0.0, "productRatingCount" to 0)),
            "legalInfo" to v.legal(p, c), "price" to v.price(p), "quantityInfo" to v.quantity(p, c), "optDiscounts" to v.opt(p),
            "restInformation" to v.rest(p), "icons" to v.icons(p), "measureInfo" to p.measureInfo, "packagingInfo" to p.measureInfo,
            "description" to mapOf("composition" to p.composition, "storagePeriod" to p.storage, "productDescription" to p.description),
            "previewProperties" to if (p.type == 2) props else emptyList(),
            "customPropertyGroup" to p.energy.entries.mapIndexed { i, (k, value) -> mapOf("propertyId" to i + 1L, "propertyName" to k, "propertyValue" to listOf(value)) },
            "additionalProperties" to if (props.isEmpty()) emptyList() else listOf(mapOf("groupName" to "Характеристики", "groupProperty" to props)),
            "attributes" to if (variants.size < 2) emptyList() else listOf(mapOf(
                "propertyId" to 900L, "propertyName" to "Вариант", "isPhoto" to false,
                "propertyValues" to variants.map {
                    mapOf("propertyCondition" to if (it.id == p.id) 1 else if (available(it)) 2 else 3, "propertyValue" to (it.variant ?: it.name),
                        "toProductId" to it.id, "images" to v.images(it, c).take(1))
                },
            )),
        )
    }

    fun routes(r: Router) = with(r) {
        get("/api/v1/categories") { c -> mapOf("categories" to top.map { categoryJson(it, c) }) }
        get("/api/v1/product/{product_id}") { c ->
            val p = product(c.pLong("product_id"))
            mapOf("product" to details(p, c), "suggests" to suggests(p, c), "review" to shop.reviews.summary(p, c))
        }
        get("/api/v1/product/suggests/{product_id}") { c -> suggests(product(c.pLong("product_id")), c) }
        get("/api/v1/brands") { c -> seed.brands.map { brandShort(it, c) } }
        post("/api/v1/product/ingredient-list") { c ->
            val limit = c.body.int("limit") ?: 20
            c.body.longs("blueTreeListId").map { id ->
                mapOf("blueTreeListId" to id.toInt(), "products" to setProducts(id).take(limit).map { shop.views.listing(it, c) })
            }
        }
    }
}
