/*
 * Lists the banner tile sizes, each with the id the adapter uses as its view type and a fixed
 * weight. getCategoryCatalogType scans entries in declaration order and returns the first id
 * match; for example, 6 gives ONE_SIZE_SQUARE and 7 gives FULL_SIZE.
 */
package by.brimedex.edostavka.ui.home.banner_no_scroll_adapter

enum class CategoryCatalogType(val id : Int) {

    ONE_SIZE(1) {
        override val weight: Int = 2
    },
    TWO_SIZE(2) {
        override val weight: Int = 4
    },
    ONE_HALF_SIZE(3) {
        override val weight: Int = 3
    },
    FULL_SIZE(4) {
        override val weight: Int = 6
    },
    DEVIDER(5) {
        override val weight: Int = 6
    },
    ONE_SIZE_SQUARE(6) {
        override val weight: Int = 2
    };

    abstract val weight : Int

    companion object{
        // Unknown ids fall back to FULL_SIZE
        fun getCategoryCatalogType(id: Int) : CategoryCatalogType{
            entries.forEach {
                if(it.id == id){
                    return it
                }
            }
            return FULL_SIZE
        }
    }


}
