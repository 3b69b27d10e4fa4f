/*
 * Gson maps the preorder certificate reply into two coupon lists and a totals block. The JSON key
 * in each SerializedName must match the server's key exactly, because renaming a Kotlin property
 * leaves its key unchanged.
 */
package by.brimedex.edostavka.model.network.certificate

import com.google.gson.annotations.SerializedName

data class PreorderCertificateResponse(
    @SerializedName("errors")
    val errors: List<CouponModel>,

    @SerializedName("coupons")
    val coupons: List<CouponModel>,

    @SerializedName("valueResult")
    val valueResult: ValueResultModel
) {
    /**
     * Both errors and coupons use this shape, so a rejected coupon still carries its amounts next
     * to its error code and description.
     */
    data class CouponModel(
        @SerializedName("couponPayId")
        val couponPayId: Long,

        @SerializedName("number")
        val number: String,

        @SerializedName("faceValue")
        val faceValue: Double,     // сумма, на которую куплен сертификат, BYN

        @SerializedName("expireTime")
        val expireTime: Long,

        @SerializedName("currentValue")
        val currentValue: Float,

        @SerializedName("couponPayAmountApplied")
        val couponPayAmountApplied: Float,

        @SerializedName("error")
        val error: Int,      // тип ошибки

        @SerializedName("errorDescription")
        val errorDescription: String      // то что выводить
    )

    data class ErrorModel (
        @SerializedName("errorDescription")
        val errorDescription: String,
    )

    /**
     * Holds the preorder value and the summed coupon amount beside the resulting total, all as
     * Double, unlike the Float amounts in CouponModel.
     */
    data class ValueResultModel(
        @SerializedName("preorderValue")
        val preorderValue: Double,

        @SerializedName("couponSumm")
        val couponSumm: Double,

        @SerializedName("valueResult")
        val valueResult: Double     //   новая сумма к оплате (целиком или нет)
    )
}
