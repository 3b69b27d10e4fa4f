package by.brimedex.edostavka.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

fun Number?.getStringFormat(maxDec: Int = 2): String {
    val formatter = NumberFormat.getNumberInstance()
    formatter.maximumFractionDigits = maxDec
    formatter.isGroupingUsed = true
    // Uses the default locale and at most maxDec decimals. A null value goes to format(Object), which
    // throws.
    return formatter.format(this)
}

val Double.stringFormat: String get() = getStringFormat()

fun Double.roundToDecimalPlaces(places: Int = 1): Double {
    // BigDecimal(double) keeps the exact binary value: 2.25 gives 2.2, but 0.15 is slightly below
    // and gives 0.1.
    return BigDecimal(this).setScale(places, RoundingMode.HALF_DOWN).toDouble()
}

fun Double.isEmpty(): Boolean {
    return this == 0.0
}

/**
 * A negative value is neither empty nor not empty.
 */
fun Double.isNotEmpty(): Boolean {
    return this > 0.0
}

fun Float.isEmpty(): Boolean = this == 0f

fun Float.isNotEmpty(): Boolean = this > 0f
