/*
 * Maps navigation action strings received as ids to enum constants. The companion lookup resolves
 * any unknown or null id to NOTHING.
 */
package by.brimedex.edostavka.model.enums

enum class WhatToDoNavigationType(val id: String) {
    NEED_ADDRESS("NeedAddressYankee"),
    NEED_RECIPIENT_YANKEE("NeedRecipientYankee"),
    NEED_AUTH("NeedAuthYankee"),
    GO_TO_CRITICAL_PAGE_YANKEE("GoToCriticalPageYankee"),
    GO_BASKET_YANKEE("GoBasketYankee"),
    SHOW_RESERVE_END_YANKEE("ShowReserveEndYankee"),
    KILL_PREORDER_YANKEE("KillPreorderYankee"),
    GO_THANK_YOU_PAGE_YANKEE("GoThankYouPageYankee"),
    SHOW_POP_UP_YANKEE("ShowPop-upYankee"),
    DO_PAYMENT_TYPE_INFO_YANKEE("DoPaymentTypeInfoYankee"),
    GO_ORDER_GROUP_EDIT_YANKEE("GoOrderGroupEditYankee"),
    KILL_ORDER_GROUP_EDIT_YANKEE("KillOrderGroupEditYankee"),
    SHOW_ORDER_GROUP_EDIT_YANKEE("ShowOrderGroupEditYankee"),
    SMS_CHECK_YANKEE("SmsCheckYankee"),
    FULL_COUPON_YANKEE("FullCouponYankee"),
    /**
     * This id is the literal text null, not a Kotlin null. A null id does not match this entry and
     * reaches NOTHING only through the lookup's fallback.
     */
    NOTHING("null"),
    NO_NAVIGATION("");

    companion object {
        /**
         * Matching is exact and case-sensitive. A null id or any unlisted string, for example a
         * name with different casing, returns NOTHING.
         */
        fun geWhatToDoNavigationType(id: String?): WhatToDoNavigationType {
            return entries.firstOrNull { it.id == id }
                ?: NOTHING
        }
    }
}
