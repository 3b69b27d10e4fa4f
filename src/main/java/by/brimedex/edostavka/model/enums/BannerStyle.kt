/*
 * Resolves a banner style string into a constant that carries its layout types for the home and
 * category catalog lists plus a square flag. geBannerStyle is the only way in from a raw string.
 * Each constant then supplies three fixed properties through its own getter overrides, so adding a
 * constant means overriding all three.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.CategoryCatalogType

/**
 * style holds the exact string compared in geBannerStyle; BANNER_6_SQUARE, for example, matches
 * only "Banner6Square".
 */
enum class BannerStyle(val style: String) {
    BANNER_1 ("Banner1"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.FULL_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.FULL_SIZE

        override val isSquare: Boolean
            get() = false},
    /**
     * BANNER_2 and BANNER_4 resolve to the same two layout types, so they display alike wherever
     * only these properties are read.
     */
    BANNER_2 ("Banner2"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.ONE_HALF_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.ONE_HALF_SIZE
        override val isSquare: Boolean
            get() = false
    },
    BANNER_3 ("Banner3"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.ONE_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.ONE_SIZE
        override val isSquare: Boolean
            get() = false
    },
    BANNER_4 ("Banner4"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.ONE_HALF_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.ONE_HALF_SIZE
        override val isSquare: Boolean
            get() = false
    },
    BANNER_5 ("Banner5"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.ONE_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.ONE_SIZE
        override val isSquare: Boolean
            get() = false
    },
    BANNER_6 ("Banner6"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.ONE_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.ONE_SIZE
        override val isSquare: Boolean
            get() = false
    },
    /**
     * Only constant whose isSquare is true, and the only one whose category type differs from its
     * home type: ONE_SIZE_SQUARE versus ONE_SIZE.
     */
    BANNER_6_SQUARE ("Banner6Square"){
        override val homeCategoryCatalogType: HomeCategoryCatalogType
            get() = HomeCategoryCatalogType.ONE_SIZE
        override val categoryCatalogType: CategoryCatalogType
            get() = CategoryCatalogType.ONE_SIZE_SQUARE
        override val isSquare: Boolean
            get() = true
    };

    abstract val homeCategoryCatalogType: HomeCategoryCatalogType
    abstract val categoryCatalogType: CategoryCatalogType
    abstract val isSquare: Boolean
    companion object {
        /**
         * Exact, case-sensitive match on style. Any other input, such as "banner2" or "Banner7",
         * falls back to BANNER_1, so the result is never null.
         */
        fun geBannerStyle(style: String): BannerStyle {
            return entries.find { it.style == style } ?: BANNER_1
        }
    }
}
