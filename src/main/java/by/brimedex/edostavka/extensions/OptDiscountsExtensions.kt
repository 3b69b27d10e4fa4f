package by.brimedex.edostavka.extensions

import by.brimedex.edostavka.model.network.OptDiscountsModel

// Index of the last discount whose quantityStart does not exceed findQuantityStart, or null
fun List<OptDiscountsModel>?.getPosition(findQuantityStart: Int): Int? {
    // Stays null for a null or empty list, or when no threshold is reached.
    var result: Int? = null

    if (this != null) {
        val arraySize = this.size
        // No break, so a later match overwrites an earlier one and the highest matching index
        // wins.
        for (i in 0 until arraySize) {
            if (findQuantityStart >= this[i].quantityStart) {
                result = i
            }
        }
    }

    return result
}
