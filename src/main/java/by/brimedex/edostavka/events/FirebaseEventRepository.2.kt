package by.brimedex.edostavka.events

/**
 * Parameter keys. The string values, not the constant names, are what gets recorded, so changing a
 * value changes the data.
 */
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
/**
 * Upper case unlike the other keys. Keys are case-sensitive, so keep the casing as is.
 */
private const val UID = "UID"

/**
 * Names follow Firebase Analytics' recommended ecommerce events, so they must stay exact.
 */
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

/**
 * Custom search events outside the recommended set.
 */
private const val SEARCH_COMPLETE = "search_complete"
private const val SEARCH_SELECT = "search_select"
private const val SEARCH_SELECT_ADD = "search_select_add"
private const val SEARCH_COMPLETE_SELECT = "search_complete_select"

private const val SEARCH_PARAM = "search"
private const val EVENT_PARAM = "event"
