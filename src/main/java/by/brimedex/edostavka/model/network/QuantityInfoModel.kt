/*
 * Holds a product's quantity fields, read from JSON by Gson and passed between Android components
 * as a Parcelable. The getters turn a quantity into a step count that starts at startOrderFrom and
 * rises by division, and generateQuantityInBasket turns a step count back into a quantity.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcelable
import by.brimedex.edostavka.extensions.getStringFormat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.round as rint

@Parcelize
data class QuantityInfoModel(
    @SerializedName("quantityInBasket") var quantityInBasket: Float,
    @SerializedName("quantityInOrder") var quantityInOrder: Float,
    @SerializedName("startOrderFrom") val startOrderFrom: Float,
    @SerializedName("quantityInPreorder") var quantityInPreorder: Float,
    @SerializedName("quantityInOrderGroupEdit") var quantityInOrderGroupEdit: Float,
    @SerializedName("division") val division: Float,
    @SerializedName("measure") val measure: String
) : Parcelable {

    /**
     * Zero quantity gives 0 and exactly startOrderFrom gives 1; anything else gives one plus the
     * rounded number of division steps above it, so 1.0 with startOrderFrom 0.5 and division 0.25
     * gives 1 + 2 = 3.
     */
    val currentNumber: Int get() {
        return if (quantityInBasket == 0F) {
            0
        } else {
            val i: Float = quantityInBasket - startOrderFrom
            if (i == 0F) {
                1
            } else {
                // Ties round to the even integer, so a quantity exactly halfway between two steps
                // lands on the even count.
                1 + rint(i / division).toInt()
            }
        }
    }

    /**
     * Same step mapping as currentNumber, applied to quantityInOrderGroupEdit.
     */
    val currentNumberEditOrder: Int get() {
        return if (quantityInOrderGroupEdit == 0F) {
            0
        } else {
            val i: Float = quantityInOrderGroupEdit - startOrderFrom
            if (i == 0F) {
                1
            } else {
                1 + rint(i / division).toInt()
            }
        }
    }

    /**
     * Same step mapping, applied to whatever quantity the caller passes.
     */
    fun getCurrentNumberOrder(quantity: Float): Int {
        return if (quantity == 0F) {
            0
        } else {
            val i: Float = quantity - startOrderFrom
            if (i == 0F) {
                1
            } else {
                1 + rint(i / division).toInt()
            }
        }
    }

    /**
     * Same step mapping, applied to quantityInPreorder.
     */
    val currentNumberPreorder: Int get() {
        return if (quantityInPreorder == 0F) {
            0
        } else {
            val i: Float = quantityInPreorder - startOrderFrom
            if (i == 0F) {
                1
            } else {
                1 + rint(i / division).toInt()
            }
        }
    }

    /**
     * Inverse of currentNumber: step 3 with the values above gives 0.5 + 2 * 0.25 = 1.0.
     */
    fun generateQuantityInBasket(number: Int): Float {
        // Only number 1 is special-cased, so 0 is not mapped to zero and yields startOrderFrom
        // minus one division.
        val multiplicity =
            startOrderFrom + if (number == 1) 0F else (number - 1) * division
        // The value goes through getStringFormat with maxDec = 3, and any comma becomes a dot so
        // toFloat can parse it back.
        return multiplicity.toDouble().getStringFormat(maxDec = 3).replace(",", ".").toFloat()
    }
}
