/*
 * Three navigation targets from product details: category with brand, brand, or category.
 */
package by.brimedex.edostavka.model.enums

enum class NavigationInDetailsProductType {
    CATEGORY_WITH_BRAND, BRAND, CATEGORY
}
