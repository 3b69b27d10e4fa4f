/*
 * Turns app actions into Firebase Analytics events. Each public method takes plain values or
 * analytics item models, copies their fields into Android Bundles, and passes them to one shared
 * FirebaseAnalytics instance under a fixed event name. Product models become bundles with the same
 * ten string keys, and banner models become four-key bundles. Single items and lists both go out
 * as an "items" array of bundles, and most events also repeat their own name in an "event"
 * parameter. The class is a Hilt singleton built from the application context, and setUserId
 * attaches one user id to both Analytics and Crashlytics.
 */
package by.brimedex.edostavka.events

import android.content.Context
import android.os.Bundle
import by.brimedex.edostavka.model.network.analytics.BannerAnalyticsItem
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

private const val SIGN_UP_DATE = "sign_up_date"
private const val SHIPPING_TIER = "shipping_tier"
private const val PAYMENT_TYPE = "payment_type"
private const val CONSENT_EMAIL = "consent_email"
private const val CONSENT_SMS = "consent_sms"
private const val ITEM_ID = "item_id"
private const val ITEM_NAME = "item_name"
private const val ITEM_LIST_ID = "item_list_id"
private const val ITEM_LIST_NAME = "item_list_name"
private const val ITEM_BRAND = "item_brand"
private const val ITEM_CATEGORY = "item_category"
private const val ITEM_CATEGORY_2 = "item_category2"
private const val ITEM_CATEGORY_3 = "item_category3"
private const val CREATIVE_NAME = "creative_name"
private const val CREATIVE_SLOT = "creative_slot"
private const val PROMOTION_ID = "promotion_id"
private const val INDEX = "index"
private const val PRICE = "price"
private const val LOCATION_ID = "location_id"
private const val QUANTITY = "quantity"
private const val SEARCH_TERM = "search_term"
private const val CUSTOM_SCREEN_ID = "custom_screen_id"
private const val CUSTOM_SCREEN_NAME = "custom_screen_name"
private const val ELEMENT_TYPE = "element_type"
private const val ELEMENT_NAME = "element_name"
private const val UID = "UID"

private const val VIEW_PROMOTION = "view_promotion"
private const val SELECT_PROMOTION = "select_promotion"
private const val ADD_TO_CART = "add_to_cart"
private const val REMOVE_FROM_CART = "remove_from_cart"
private const val ADD_TO_WISHLIST = "add_to_wishlist"
private const val SELECT_ITEM = "select_item"
private const val VIEW_CART = "view_cart"
private const val BEGIN_CHECKOUT = "begin_checkout"
private const val ADD_SHIPPING_INFO = "add_shipping_info"
private const val ADD_PAYMENT_INFO = "add_payment_info"

private const val SEARCH_COMPLETE = "search_complete"
private const val SEARCH_SELECT = "search_select"
private const val SEARCH_SELECT_ADD = "search_select_add"
private const val SEARCH_COMPLETE_SELECT = "search_complete_select"

private const val SEARCH_PARAM = "search"
private const val EVENT_PARAM = "event"

/**
 * The injected context is captured only by the lazy initializer below. Since it is the application
 * context, it stays valid for the whole life of this singleton.
 */
@Singleton
class FirebaseEventRepository @Inject constructor(
    @ApplicationContext appContext: Context
) {


    /**
     * Fetched on the first call that logs something rather than at injection. Kotlin's default
     * lazy is synchronized, so concurrent first calls from several threads still share one
     * instance.
     */
    private val firebaseInstance: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(appContext)
    }

    /**
     * Writes the same id to Analytics and to Crashlytics, so later events and crash reports for
     * this user carry a matching identifier.
     */
    fun setUserId(userId: String) {
        firebaseInstance.setUserId(userId)
        // Crashlytics is reached through its own getInstance rather than through the context-based
        // analytics instance above.
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    fun logSearch(searchTerm: String) {

        // Built as a plain Bundle and passed to the two-argument logEvent. The ktx builder used
        // further down also ends in a Bundle, so both styles send the same kind of payload.
        val params = Bundle().apply {
            putString("event", "search")
            putString("search_term", searchTerm)
        }

        firebaseInstance.logEvent("search", params)
    }

    /**
     * Sends the same search_term key as logSearch, plus the type and name of the chosen element as
     * given by the caller, all as strings.
     */
    fun logSearchSelect(searchTerm: String, elementType: String, elementName: String) {

        val params = Bundle().apply {
            putString("event", "search_select")
            putString("search_term", searchTerm)
            putString("element_type", elementType)
            putString("element_name", elementName)
        }

        firebaseInstance.logEvent("search_select", params)
    }

    /**
     * Has the same shape as logSearch and differs only in the event name and its echo in "event".
     */
    fun logSearchComplete(searchTerm: String) {

        val params = Bundle().apply {
            putString("event", "search_complete")
            putString("search_term", searchTerm)
        }

        firebaseInstance.logEvent("search_complete", params)
    }

    /**
     * Mirrors logSearchSelect key for key under the search_complete_select name.
     */
    fun logSearchCompleteSelect(searchTerm: String, elementType: String, elementName: String) {

        val params = Bundle().apply {
            putString("event", "search_complete_select")
            putString("search_term", searchTerm)
            putString("element_type", elementType)
            putString("element_name", elementName)
        }

        firebaseInstance.logEvent("search_complete_select", params)

    }

    /**
     * Takes no arguments, so the event carries only the echo of its own name.
     */
    fun logSearchSelectAdd() {

        val params = Bundle().apply {
            putString("event", "search_select_add")
        }

        firebaseInstance.logEvent("search_select_add", params)

    }

    fun logAddToCart(productAnalyticsItem: ProductAnalyticsItem) {

        // The ten keys are copied one to one from the model. logRemoveFromCart, logAddToWishlist,
        // logSelectItem and the list-based methods write the same set, so a field added to
        // ProductAnalyticsItem has to be added in each of them.
        val bundleItems = Bundle().apply {
            putString("item_brand", productAnalyticsItem.itemBrand)
            putString("item_category", productAnalyticsItem.itemCategory)
            putString("item_category2", productAnalyticsItem.itemCategory2)
            putString("item_category3", productAnalyticsItem.itemCategory3)
            putString("item_id", productAnalyticsItem.itemId)
            putString("item_list_id", productAnalyticsItem.itemListId)
            putString("item_list_name", productAnalyticsItem.itemListName)
            putString("item_name", productAnalyticsItem.itemName)
            putString("price", productAnalyticsItem.price)
            putString("quantity", productAnalyticsItem.quantity)

        }

        // The ktx builder gathers each param call into the event Bundle. The single product goes
        // in as a one-element Bundle array under "items", the same shape the list-based events
        // send.
        firebaseInstance.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param("event", "add_to_cart")
            param("UID", "")
            param("items", arrayOf(bundleItems))
        }

    }



    /**
     * Identical to logAddToCart except for the event constant and the "event" echo.
     */
    fun logRemoveFromCart(productAnalyticsItem: ProductAnalyticsItem) {

        val bundleItems = Bundle().apply {
            putString("item_brand", productAnalyticsItem.itemBrand)
            putString("item_category", productAnalyticsItem.itemCategory)
            putString("item_category2", productAnalyticsItem.itemCategory2)
            putString("item_category3", productAnalyticsItem.itemCategory3)
            putString("item_id", productAnalyticsItem.itemId)
            putString("item_list_id", productAnalyticsItem.itemListId)
            putString("item_list_name", productAnalyticsItem.itemListName)
            putString("item_name", productAnalyticsItem.itemName)
            putString("price", productAnalyticsItem.price)
            putString("quantity", productAnalyticsItem.quantity)

        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART) {
            param("event", "remove_from_cart")
            param("UID", "")
            param("items", arrayOf(bundleItems))
        }

    }

    fun logViewCart(listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {

        // Builds one bundle per product, in list order. An empty list still logs view_cart, with
        // an empty items array.
        val bundleItems = mutableListOf<Bundle>()

        listOfProductAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("item_brand", it.itemBrand)
                putString("item_category", it.itemCategory)
                putString("item_category2", it.itemCategory2)
                putString("item_category3", it.itemCategory3)
                putString("item_id", it.itemId)
                putString("item_list_id", it.itemListId)
                putString("item_list_name", it.itemListName)
                putString("item_name", it.itemName)
                putString("price", it.price)
                putString("quantity", it.quantity)
            })
        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.VIEW_CART) {
            param("event", "view_cart")
            param("UID", "")
            // toTypedArray turns the list into the Array<Bundle> form that the builder's
            // item-array param overload accepts.
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Unlike the other product methods, this one also records the item's position in its list.
     */
    fun logSelectItem(productAnalyticsItem: ProductAnalyticsItem, index: Int) {

        val bundleItems = Bundle().apply {
            putString("item_brand", productAnalyticsItem.itemBrand)
            // The index is stored as text, so position 3 is sent as "3".
            putString("index", index.toString())
            putString("price", productAnalyticsItem.price)
            putString("item_category", productAnalyticsItem.itemCategory)
            putString("item_category2", productAnalyticsItem.itemCategory2)
            putString("item_category3", productAnalyticsItem.itemCategory3)
            putString("item_id", productAnalyticsItem.itemId)
            // Only the literal four-letter text "null" is rewritten. For example, itemListId
            // "null" is sent as item_list_id "", while any other value passes through unchanged.
            // The other product methods send itemListId as is.
            if (productAnalyticsItem.itemListId == "null"){
                putString("item_list_id", "")
            } else {
                putString("item_list_id", productAnalyticsItem.itemListId)
            }
            putString("item_list_name", productAnalyticsItem.itemListName)
            putString("item_name", productAnalyticsItem.itemName)
            putString("quantity", productAnalyticsItem.quantity)

        }

        // The same bundle feeds two events, select_item and then view_item. Each call therefore
        // records both a selection and an item view with identical item data.
        firebaseInstance.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param("event", "select_item")
            param("UID", "")
            param("items", arrayOf(bundleItems))
        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            param("event", "view_item")
            param("UID", "")
            param("items", arrayOf(bundleItems))
        }

    }

    /**
     * Sends the same item keys as the cart events, under the add_to_wishlist name.
     */
    fun logAddToWishlist(productAnalyticsItem: ProductAnalyticsItem) {

        val bundleItems = Bundle().apply {
            putString("item_brand", productAnalyticsItem.itemBrand)
            putString("item_category", productAnalyticsItem.itemCategory)
            putString("item_category2", productAnalyticsItem.itemCategory2)
            putString("item_category3", productAnalyticsItem.itemCategory3)
            putString("item_id", productAnalyticsItem.itemId)
            putString("item_list_id", productAnalyticsItem.itemListId)
            putString("item_list_name", productAnalyticsItem.itemListName)
            putString("item_name", productAnalyticsItem.itemName)
            putString("price", productAnalyticsItem.price)
            putString("quantity", productAnalyticsItem.quantity)

        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
            param("event", "add_to_wishlist")
            param("UID", "")
            param("items", arrayOf(bundleItems))
        }

    }

    /**
     * Each banner becomes a four-key bundle of creative name, slot, promotion id and location id.
     * The whole list goes out in one event, and an empty list still logs it.
     */
    fun logViewPromotion(listOfBannerAnalyticsItem: List<BannerAnalyticsItem>) {

        val bundleItems = mutableListOf<Bundle>()

        listOfBannerAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("creative_name", it.creativeName)
                putString("creative_slot", it.creativeSlot)
                putString("promotion_id", it.promotionId)
                putString("location_id", it.locationId)
            })
        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION) {
            param("event", "view_promotion")
            param("UID", "")
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Single-banner counterpart of logViewPromotion: one bundle wrapped in a one-element array
     * under "items".
     */
    fun logSelectPromotion(bannerItem: BannerAnalyticsItem) {

        val bundleItems = Bundle().apply {
            putString("creative_name", bannerItem.creativeName)
            putString("creative_slot", bannerItem.creativeSlot)
            putString("promotion_id", bannerItem.promotionId)
            putString("location_id", bannerItem.locationId)
        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION) {
            param("event", "select_promotion")
            param("UID", "")
            param("items", arrayOf(bundleItems))
        }

    }

    /**
     * Sends the full product list, built exactly as in logViewCart, under the begin_checkout
     * event.
     */
    fun logBeginCheckout(listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {

        val bundleItems = mutableListOf<Bundle>()

        listOfProductAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("item_brand", it.itemBrand)
                putString("item_category", it.itemCategory)
                putString("item_category2", it.itemCategory2)
                putString("item_category3", it.itemCategory3)
                putString("item_id", it.itemId)
                putString("item_list_id", it.itemListId)
                putString("item_list_name", it.itemListName)
                putString("item_name", it.itemName)
                putString("price", it.price)
                putString("quantity", it.quantity)
            })
        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
            param("event", "begin_checkout")
            param("UID", "")
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Logs the add_payment_info event. payment_type sits at the event level next to "items" rather
     * than inside each item bundle.
     */
    fun logAddPaymentType(
        listOfProductAnalyticsItem: List<ProductAnalyticsItem>,
        paymentType: String
    ) {

        val bundleItems = mutableListOf<Bundle>()

        listOfProductAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("item_brand", it.itemBrand)
                putString("item_category", it.itemCategory)
                putString("item_category2", it.itemCategory2)
                putString("item_category3", it.itemCategory3)
                putString("item_id", it.itemId)
                putString("item_list_id", it.itemListId)
                putString("item_list_name", it.itemListName)
                putString("item_name", it.itemName)
                putString("price", it.price)
                putString("quantity", it.quantity)
            })
        }

        // The event name here is a string literal rather than a FirebaseAnalytics.Event constant.
        firebaseInstance.logEvent("add_payment_info") {
            param("event", "add_payment_info")
            param("UID", "")
            param("payment_type", paymentType)
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Works like logAddPaymentType, with shipping_tier as the one event-level value added to the
     * items.
     */
    fun logAddShippingInfo(
        listOfProductAnalyticsItem: List<ProductAnalyticsItem>,
        shippingTier: String
    ) {

        val bundleItems = mutableListOf<Bundle>()

        listOfProductAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("item_brand", it.itemBrand)
                putString("item_category", it.itemCategory)
                putString("item_category2", it.itemCategory2)
                putString("item_category3", it.itemCategory3)
                putString("item_id", it.itemId)
                putString("item_list_id", it.itemListId)
                putString("item_list_name", it.itemListName)
                putString("item_name", it.itemName)
                putString("price", it.price)
                putString("quantity", it.quantity)
            })
        }

        // Also uses a literal event name rather than a FirebaseAnalytics.Event constant.
        firebaseInstance.logEvent("add_shipping_info") {
            param("event", "add_shipping_info")
            param("UID", "")
            param("shipping_tier", shippingTier)
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Unlike most events here, purchase carries no "UID" parameter. Instead it adds a monetary
     * value, currency, transaction id and coupon beside the items.
     */
    fun logPurchase(
        listOfProductAnalyticsItem: List<ProductAnalyticsItem>,
        value: Float,
        transactionId: String,
        coupon: String
    ) {

        val bundleItems = mutableListOf<Bundle>()

        listOfProductAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("item_brand", it.itemBrand)
                putString("item_category", it.itemCategory)
                putString("item_category2", it.itemCategory2)
                putString("item_category3", it.itemCategory3)
                putString("item_id", it.itemId)
                putString("item_list_id", it.itemListId)
                putString("item_list_name", it.itemListName)
                putString("item_name", it.itemName)
                putString("price", it.price)
                putString("quantity", it.quantity)
            })
        }

        firebaseInstance.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param("event", "purchase")
            // The Float is widened to Double for the builder's numeric param, and the float's
            // precision carries over. For example, 19.99f is sent as about 19.989999771.
            param("value", value.toDouble())
            // The currency is fixed, so every purchase is reported in BYN whatever the caller's
            // value refers to.
            param("currency", "BYN")
            param("transaction_id", transactionId)
            param("coupon", coupon)
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Refund sends only the transaction id and item list, with no value, currency or "UID"
     * parameter.
     */
    fun logRefund(listOfProductAnalyticsItem: List<ProductAnalyticsItem>, transactionId: String) {

        val bundleItems = mutableListOf<Bundle>()

        listOfProductAnalyticsItem.forEach {
            bundleItems.add(Bundle().apply {
                putString("item_brand", it.itemBrand)
                putString("item_category", it.itemCategory)
                putString("item_category2", it.itemCategory2)
                putString("item_category3", it.itemCategory3)
                putString("item_id", it.itemId)
                putString("item_list_id", it.itemListId)
                putString("item_list_name", it.itemListName)
                putString("item_name", it.itemName)
                putString("price", it.price)
                putString("quantity", it.quantity)
            })
        }

        firebaseInstance.logEvent("refund") {
            param("event", "refund")
            param("transaction_id", transactionId)
            param("items", bundleItems.toTypedArray())
        }

    }

    /**
     * Booleans are sent as their text form, "true" or "false". The date string is passed unchanged
     * under sign_up_date.
     */
    fun logSignUp(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {

        firebaseInstance.logEvent("sign_up") {
            param("event", "sign_up")
            param("UID", "")
            param("sign_up_date", singUpDate)
            param("consent_sms", consentSMS.toString())
            param("consent_email", consentEmail.toString())
        }

    }

    /**
     * Sends the same four parameters as logSignUp, including sign_up_date, under the login event.
     */
    fun logLogin(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {

        firebaseInstance.logEvent("login") {
            param("event", "login")
            param("UID", "")
            param("sign_up_date", singUpDate)
            param("consent_sms", consentSMS.toString())
            param("consent_email", consentEmail.toString())
        }

    }

    /**
     * Unlike the other events, screen_view has no "event" echo. It pairs screen_name and
     * screen_class with the two custom screen keys, all passed through unchanged.
     */
    fun logScreenView(screenName: String, screenClass: String, customScreenId: String, customScreenName: String) {

        firebaseInstance.logEvent("screen_view") {
            param("screen_name", screenName)
            param("screen_class", screenClass)
            param("custom_screen_id", customScreenId)
            param("custom_screen_name", customScreenName)
        }

    }

}
