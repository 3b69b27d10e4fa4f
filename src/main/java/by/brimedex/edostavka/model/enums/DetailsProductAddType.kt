/*
 * Distinguishes header, product and basket button entries in product details.
 */
package by.brimedex.edostavka.model.enums

enum class DetailsProductAddType {
    HEADER, PRODUCT, BASKET_BUTTON
}
