/*
 * Order group edit options keyed by integer id.
 */
package by.brimedex.edostavka.model.enums

enum class OrderGroupEditAbilityType(val id: Int) {
    GONE(-1), ADD_PRODUCT(1), CONTINUE_ADD_PRODUCT(2);
    companion object {
        /**
         * Unknown ids, such as 0 or 3, resolve to GONE.
         */
        fun geOrderGroupEditAbilityType(id: Int): OrderGroupEditAbilityType {
            return entries.find { it.id == id } ?: GONE
        }
    }
}
