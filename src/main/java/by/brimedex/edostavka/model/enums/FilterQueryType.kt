/*
 * Names filter kinds by the string id each carries; the ids mix lowercase and capitalized forms.
 */
package by.brimedex.edostavka.model.enums

enum class FilterQueryType(val id: String) {
    PRICE("price"),
    BRAND("trademarks"),
    COUNTRY("countryOfManufacture"),
    ACTION("action"),
    MULTI_SELECT_LIST("MultiselectList"),
    NUMBER("Number"),
    RANGE("Range"),
    LIST("List"),
    STAR("star"),
    BOOLEAN("Boolean");

    companion object {
        /**
         * Case-sensitive id match; unknown ids become PRICE.
         */
        fun geFilterQueryType(id: String): FilterQueryType {
            return entries.find { it.id == id } ?: PRICE
        }
    }
}
