// Stand-in for the shop server, which can't be had: the shapes of the seed data files in stubs/server/data
// (read once with Gson at start; every field has a default so absent keys keep it).
package shopserver

import com.google.gson.JsonObject
import java.io.File

class Seeds(dir: File) {
    val catalog: CatalogSeed = read(dir, "catalog.json")
    val home: HomeSeed = read(dir, "home.json")
    val actions: ActionsSeed = read(dir, "actions.json")
    val recipes: RecipesSeed = read(dir, "recipes.json")
    val news: NewsSeed = read(dir, "news.json")
    val info: InfoSeed = read(dir, "info.json")
    val delivery: DeliverySeed = read(dir, "delivery.json")
    val addresses: AddressesSeed = read(dir, "addresses.json")
    val users: UsersSeed = read(dir, "users.json")
    val reviews: ReviewsSeed = read(dir, "reviews.json")

    private inline fun <reified T> read(dir: File, name: String): T =
        gson.fromJson(File(dir, name).readText(Charsets.UTF_8), T::class.java)
}

class CatalogSeed(
    val categories: List<CategorySeed> = emptyList(), val brands: List<BrandSeed> = emptyList(),
    val countries: List<NamedSeed> = emptyList(), val properties: List<PropertySeed> = emptyList(),
    val tags: List<TagSeed> = emptyList(), val sorts: List<SortSeed> = emptyList(), val products: List<Product> = emptyList(),
)
class CategorySeed(val id: Long = 0, val name: String = "", val adult: Boolean = false, val children: List<CategorySeed> = emptyList())
class BrandSeed(val id: Long = 0, val name: String = "", val alias: String = "", val description: String = "")
class NamedSeed(val id: Long = 0, val name: String = "")
class PropertySeed(val id: Long = 0, val name: String = "", val type: String = "", val values: List<PropValueSeed> = emptyList())
class PropValueSeed(val id: Long = 0, val value: String = "")
class TagSeed(val alias: String = "", val name: String = "")
class SortSeed(val id: Int = 0, val name: String = "", val isDefault: Boolean = false)
class OptSeed(val from: Float = 0f, val price: Double = 0.0)

class Product(
    val id: Long = 0, val name: String = "", val category: Long = 0, val brand: Long? = null, val country: Long? = null,
    val price: Double = 0.0, val salePrice: Double? = null, val byWeight: Boolean = false, val measure: String = "шт",
    val measureInfo: String = "", val weight: Double? = null, val start: Float = 1f, val step: Float = 1f, val stock: Float = 0f,
    val tags: List<String> = emptyList(), val actions: List<Int> = emptyList(),
    val props: Map<String, List<Long>> = emptyMap(), val nums: Map<String, Double> = emptyMap(),
    val group: String? = null, val variant: String? = null, val opt: List<OptSeed> = emptyList(),
    val description: String = "", val composition: String = "", val storage: String = "", val energy: Map<String, String> = emptyMap(),
    val adult: Boolean = false, val packet: Boolean = false, val type: Int = 1, val warranty: String = "", val luck: Int = 0,
) {
    /** The price the buyer pays per unit (per kg for goods sold by weight), before wholesale tiers. */
    val current: Double get() = salePrice ?: price
    fun priceFor(qty: Float): Double = opt.filter { qty >= it.from }.maxByOrNull { it.from }?.price ?: current
    val discount: Double? get() = salePrice?.let { Math.round((price - it) / price * 100).toDouble() }
}

class HomeSeed(val navBlock: List<BannerSeed> = emptyList(), val blocks: List<BlockSeed> = emptyList(), val productSets: List<ProductSetSeed> = emptyList())
class BannerSeed(val id: Long = 0, val title: String = "", val url: String = "", val lists: List<Long> = emptyList(), val buttonName: String = "")
class BlockSeed(
    val type: String = "", val style: String = "", val title: String = "", val description: String = "",
    val banners: List<BannerSeed> = emptyList(), val categories: String? = null, val tag: String? = null,
    val buttonName: String = "", val buttonUrl: String? = null, val hoursLeft: Long = 0,
)
class ProductSetSeed(val id: Long = 0, val name: String = "", val products: List<Long> = emptyList())

class ActionsSeed(val tags: List<NamedSeed> = emptyList(), val actions: List<ActionSeed> = emptyList())
class ActionSeed(
    val id: Long = 0, val title: String = "", val url: String = "", val link: String = "", val priority: Int = 0,
    val type: String = "", val contentOptions: Int = 0, val idBlueTree: Int? = null, val tags: List<Int> = emptyList(),
    val blocks: List<BlockSeed> = emptyList(), val category: Long? = null, val setFrom: Double? = null, val luck: Boolean = false,
)

class RecipesSeed(val groups: List<RecipeGroupSeed> = emptyList(), val recipes: List<RecipeSeed> = emptyList())
class RecipeGroupSeed(val id: Long = 0, val name: String = "", val tags: List<NamedSeed> = emptyList())
class RecipeSeed(
    val id: Long = 0, val group: Long = 0, val tags: List<Long> = emptyList(), val name: String = "", val description: String = "",
    val portions: Int = 0, val cookingTime: Int = 0, val proteins: String = "", val fats: String = "", val carbohydrates: String = "",
    val energyValueKcal: String = "", val energyValueKj: String = "", val ingredients: List<IngredientSeed> = emptyList(),
    val steps: List<String> = emptyList(),
)
class IngredientSeed(val id: Long = 0, val amount: String = "", val unit: String = "", val name: String = "", val set: Long = 0)

class NewsSeed(val news: List<NewsItemSeed> = emptyList())
class NewsItemSeed(val id: Long = 0, val daysAgo: Long = 0, val name: String = "", val preview: String = "", val text: String = "")

class InfoSeed(
    val aboutCompany: List<AboutSeed> = emptyList(), val pages: Map<String, String> = emptyMap(),
    val contacts: List<ContactSeed> = emptyList(), val politics: List<JsonObject> = emptyList(),
    val services: List<ServiceSeed> = emptyList(), val feedbackTypes: List<FeedbackTypeSeed> = emptyList(),
    val orderReviewTypes: List<JsonObject> = emptyList(), val notificationTypes: List<NamedSeed> = emptyList(),
    val notifications: List<NotificationSeed> = emptyList(), val gameCodes: GameSeed = GameSeed(),
    val discountCards: List<String> = emptyList(),
)
class AboutSeed(val title: String = "", val url: String = "")
class ContactSeed(val id: Int = 0, val text: String = "", val iconUrl: String = "", val url: String? = null)
class ServiceSeed(
    val serviceId: Int = 0, val serviceName: String = "", val serviceDescription: String = "", val baseId: Long = 0,
    val baseName: String = "", val targets: List<Int> = emptyList(), val requiredFields: List<String> = emptyList(),
)
class FeedbackTypeSeed(val requestTypeId: Long = 0, val requestTypeName: String = "", val targets: List<JsonObject> = emptyList())
class NotificationSeed(val id: Long = 0, val type: Int = 0, val daysAgo: Long = 0, val title: String = "", val text: String = "", val link: String = "")
class GameSeed(
    val link: String = "", val ticketEvery: Double = 20.0, val draws: List<DrawSeed> = emptyList(), val additionalDraws: List<DrawSeed> = emptyList(),
    val basketBlocks: List<JsonObject> = emptyList(),
)
class DrawSeed(
    val title: String = "", val daysFromNow: Long = 0, val prizes: List<String> = emptyList(), val prize: String = "",
    val winners: List<JsonObject>? = null,
)

class DeliverySeed(
    val days: Int = 3, val slots: List<List<String>> = emptyList(), val slotCost: Double = 0.0, val freeDeliveryFrom: Double = 0.0,
    val minOrder: Double = 0.0, val express: ExpressSeed = ExpressSeed(), val reserveMinutes: Long = 30, val editMinutes: Long = 30,
    val paymentGroups: List<PaymentGroupSeed> = emptyList(), val defaultPaymentSubtype: Long = 0,
    val promoCodes: List<PromoSeed> = emptyList(), val certificates: List<CertificateSeed> = emptyList(),
)
class ExpressSeed(val cost: Double = 0.0, val minutes: Long = 90, val from: String = "09:00", val to: String = "21:00")
class PaymentGroupSeed(
    val paymentGroupId: Long = 0, val paymentGroupNameWeb: String = "", val paymentGroupType: String = "", val priority: Int = 0,
    val types: List<PaymentTypeSeed> = emptyList(),
)
class PaymentTypeSeed(
    val paymentTypeId: Long = 0, val paymentTypeNameWeb: String = "", val paymentTypeDesc: String = "", val isOnline: Boolean = false,
    val subtypes: List<PaymentSubtypeSeed> = emptyList(),
)
class PaymentSubtypeSeed(val paymentSubtypeId: Long = 0, val paymentSubtypeName: String = "", val paymentSubtypeDesc: String = "", val priority: Int = 0)
class PromoSeed(val code: String = "", val percent: Double? = null, val amount: Double? = null, val minSum: Double = 0.0, val comment: String = "", val days: Long = 0)
class CertificateSeed(val number: String = "", val faceValue: Double = 0.0, val days: Long = 0)

class AddressesSeed(val localities: List<LocalitySeed> = emptyList())
class LocalitySeed(
    val address5Id: Long = 0, val name: String = "", val address6Id: Long = 0, val address6Name: String = "",
    val address7Id: Long = 0, val address7Name: String = "", val address8Id: Long = 0, val address8Name: String = "",
    val streets: List<StreetSeed> = emptyList(),
)
class StreetSeed(val address4Id: Long = 0, val name: String = "", val lat: Float = 0f, val lon: Float = 0f)

class UsersSeed(val users: List<UserSeed> = emptyList())
class UserSeed(
    val phone: String = "", val password: String = "", val name1: String = "", val name2: String = "", val name3: String = "",
    val email: String = "", val targets: List<Int> = emptyList(), val registeredDaysAgo: Long = 0,
    val recipients: List<RecipientSeed> = emptyList(), val cards: List<CardSeed> = emptyList(), val orders: List<OrderSeed> = emptyList(),
)
class RecipientSeed(
    val street: Long = 0, val house: String = "", val frame: String = "", val flat: String = "", val porch: String = "", val floor: String = "",
    val name1: String = "", val name2: String = "", val phone: String = "", val email: String = "", val comment: String = "",
)
class CardSeed(val bankName: String = "", val cardBrand: String = "", val binPart: String = "", val postPart: String = "", val expireDate: String = "")
class OrderSeed(val daysAgo: Long = 0, val status: Int = 90, val payment: Long = 0, val recipient: Int = 0, val lines: List<List<Double>> = emptyList())

class ReviewsSeed(val reviews: List<ReviewSeed> = emptyList())
class ReviewSeed(val productId: Long = 0, val userName: String = "", val daysAgo: Long = 0, val rating: Int = 5, val review: String = "", val answer: String? = null)
