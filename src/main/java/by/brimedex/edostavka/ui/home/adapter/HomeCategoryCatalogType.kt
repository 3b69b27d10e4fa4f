/*
 * Maps a numeric id to a catalog tile size, with each constant overriding weight to give its width
 * in grid spans.
 */
package by.brimedex.edostavka.ui.home.adapter

enum class HomeCategoryCatalogType(val type: String, val id: Int) {
    ONE_SIZE("2", 1) {
        override val weight: Int
            get() = 2
    },
    TWO_SIZE("3", 2) {
        override val weight: Int
            get() = 4
    },
    ONE_HALF_SIZE("4", 3) {
        override val weight: Int
            get() = 3
    },
    // f - full width, 1 in row
    FULL_SIZE("6", 4) {
        override val weight: Int
            get() = 6
    },
    // f - full width, 1 in row
    DEVIDER("7", 5) {
        override val weight: Int
            get() = 6
    },
    // f - span 2, 3 in row
    SQUARE("8", 6) {
        override val weight: Int
            get() = 2
    }
    ;

    abstract val weight: Int

    companion object {
        /**
         * Scans the constants for a matching id, so 2 gives TWO_SIZE with weight 4; an unknown id
         * such as 0 falls back to FULL_SIZE with weight 6.
         */
        fun getCategoryCatalogType(id: Int): HomeCategoryCatalogType {
            enumValues<HomeCategoryCatalogType>().forEach {
                if (it.id == id) return it
            }
            return FULL_SIZE
        }
    }

}
