/*
 * Gathers the app's analytics events behind one injectable class and forwards each one to
 * FirebaseEventRepository. Most methods pass their arguments straight through. The add-to-cart,
 * remove-from-cart, select and wishlist methods first pack loose product fields into a
 * ProductAnalyticsItem. The class keeps no state of its own, so its methods can be called in any
 * order, and each method makes exactly one FirebaseEventRepository call.
 */
package by.brimedex.edostavka.events

import by.brimedex.edostavka.model.network.analytics.BannerAnalyticsItem
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventsUserRepository @Inject constructor(
    private val firebaseEventRepository: FirebaseEventRepository
) {
    /**
     * The search string is passed unchanged: it is not trimmed and not checked for emptiness, so a
     * blank search reaches the repository as it is.
     */
    fun logSearch(searchString: String) {
        firebaseEventRepository.logSearch(searchString)
    }

    fun logSearchComplete(searchTerm: String) {
        firebaseEventRepository.logSearchComplete(searchTerm)

    }

    /**
     * The three strings are forwarded in the same order, with no validation.
     */
    fun logSearchSelect(searchTerm: String, elementType: String, elementName: String) {
        firebaseEventRepository.logSearchSelect(searchTerm, elementType, elementName)
    }

    fun logSearchCompleteSelect(searchTerm: String, elementType: String, elementName: String) {
        firebaseEventRepository.logSearchCompleteSelect(searchTerm, elementType, elementName)
    }

    /**
     * No arguments are taken, so this event carries no details about the item.
     */
    fun logSearchSelectAdd() {
        firebaseEventRepository.logSearchSelectAdd()
    }

    /**
     * The loose fields are packed into a single ProductAnalyticsItem. The id and the quantity
     * become strings: productId 1234L gives "1234", and quantityInBasket 2f gives "2.0", because
     * Float.toString always keeps a decimal point. price is passed as given.
     */
    fun logAddToCart(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) {
        // The first constructor argument is positional and is always the empty string here. All
        // the other arguments are named.
        val item = ProductAnalyticsItem(
            "",
            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemId = productId.toString(),
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price,
            quantity = quantityInBasket.toString()
        )
        firebaseEventRepository.logAddToCart(item)
    }

    /**
     * The item is built with the same mapping as in logAddToCart; only the repository call
     * differs.
     */
    fun logRemoveFromCart(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) {
        val item = ProductAnalyticsItem(
            "",
            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemId = productId.toString(),
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price,
            quantity = quantityInBasket.toString()
        )
        firebaseEventRepository.logRemoveFromCart(item)
    }

    /**
     * The list is forwarded as given. No items are built or filtered here.
     */
    fun logViewCart(listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {
        firebaseEventRepository.logViewCart(listOfProductAnalyticsItem)
    }

    /**
     * The item is built as in logAddToCart. index is passed as a separate argument and is not
     * stored in the item.
     */
    fun logSelectItem(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String,
        index: Int
    ) {
        val item = ProductAnalyticsItem(
            "",
            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemId = productId.toString(),
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price,
            quantity = quantityInBasket.toString()
        )
        firebaseEventRepository.logSelectItem(item,index)
    }

    /**
     * The item is built with the same field mapping as in logAddToCart, including the quantity
     * string taken from quantityInBasket.
     */
    fun logAddToWishlist(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) {
        val item = ProductAnalyticsItem(
            "",
            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemId = productId.toString(),
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price,
            quantity = quantityInBasket.toString()
        )
        firebaseEventRepository.logAddToWishlist(item)
    }

    fun logViewPromotion(listOfBanners: List<BannerAnalyticsItem>) {
        firebaseEventRepository.logViewPromotion(listOfBanners)
    }

    fun logSelectPromotion(bannerItem: BannerAnalyticsItem) {
        firebaseEventRepository.logSelectPromotion(bannerItem)
    }

    fun logBeginCheckout(listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {
        firebaseEventRepository.logBeginCheckout(listOfProductAnalyticsItem)
    }

    /**
     * The argument order changes on the way: the repository takes the list first and the payment
     * type second, and it is reached through logAddPaymentType.
     */
    fun logAddPaymentInfo(paymentType: String, listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {
        firebaseEventRepository.logAddPaymentType(listOfProductAnalyticsItem, paymentType)
    }

    /**
     * The arguments are reordered here as well, with the item list first and shippingTier second.
     */
    fun logAddShippingInfo(shippingTier: String, listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {
        firebaseEventRepository.logAddShippingInfo(listOfProductAnalyticsItem, shippingTier)
    }

    /**
     * value, transactionId and coupon are forwarded untouched. No total is computed from the items
     * here.
     */
    fun logPurchase(listOfProductAnalyticsItem: List<ProductAnalyticsItem>, value: Float, transactionId: String, coupon: String) {
        firebaseEventRepository.logPurchase(listOfProductAnalyticsItem, value, transactionId, coupon)
    }

    /**
     * The item list and the transaction id are forwarded in the same order.
     */
    fun logRefund(listOfProductAnalyticsItem: List<ProductAnalyticsItem>, transactionId: String) {
        firebaseEventRepository.logRefund(listOfProductAnalyticsItem, transactionId)
    }

    /**
     * logSignUp and logLogin take the same three arguments and forward them unchanged to the
     * matching repository call.
     */
    fun logSignUp(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {
        firebaseEventRepository.logSignUp(singUpDate, consentSMS, consentEmail)
    }

    fun logLogin(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {
        firebaseEventRepository.logLogin(singUpDate, consentSMS, consentEmail)
    }

    /**
     * The four screen strings are forwarded in the same order, with no checks.
     */
    fun logScreenView(screenName: String, screenClass: String, customScreenId: String, customScreenName: String) {
        firebaseEventRepository.logScreenView(screenName,screenClass, customScreenId, customScreenName)
    }
}
