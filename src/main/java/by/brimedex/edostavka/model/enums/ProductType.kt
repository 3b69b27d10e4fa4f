/*
 * Product kind ids: 1 for food, 2 for non-food.
 */
package by.brimedex.edostavka.model.enums

enum class ProductType(val id: Int) {
    FOOD_PRODUCT(1), NON_FOOD_PRODUCT(2)
}
