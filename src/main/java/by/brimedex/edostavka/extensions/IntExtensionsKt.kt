/*
 * Small Int helpers for converting dp to pixels and for zero checks, plus a count of delivery
 * steps worked out from float bounds.
 */
package by.brimedex.edostavka.extensions

import android.util.DisplayMetrics
import kotlin.math.round

/**
 * The result is cut toward zero: 3 dp at density 2.75 gives 8.25, so 8.
 */
fun Int.dpToPx(displayMetrics: DisplayMetrics): Int = (this * displayMetrics.density).toInt()

fun Int.isEmpty(): Boolean = this == 0

/**
 * Negative values count as neither empty nor not empty.
 */
fun Int.isNotEmpty(): Boolean = this > 0

fun getDeliveryCountMaxNumber(
    deliveryCountMax: Float,
    startOrderFrom: Float,
    division: Float
): Int {
    return if (deliveryCountMax == 0.0f) {
        0
    } else {
        val difference = deliveryCountMax - startOrderFrom
        // kotlin.math.round sends ties to even: max 9, start 4, division 2 gives 2.5, which rounds
        // to 2, so the result is 3.
        if (difference == 0.0f) 1 else round(difference / division).toInt() + 1
    }

}

@JvmName("deliveryCountMaxNumberOf")
fun Float.getDeliveryCountMaxNumber(startOrderFrom: Float, division: Float): Int =
    getDeliveryCountMaxNumber(this, startOrderFrom, division)
