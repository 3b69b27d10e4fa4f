/*
 * Declares one callback receiving an Int minimum rating, productRatingMin.
 */
package by.brimedex.edostavka.interfaces

interface ChooseSelectFilterRatingCallback {
    fun changeRating(productRatingMin: Int)
}
