package by.brimedex.edostavka.model.network.certificate

import com.google.gson.annotations.SerializedName

data class CertificateModel(
    @SerializedName("couponPayId")
    val couponPayId: Long,
    // Номинал сертификата
    @SerializedName("faceValue")
    val faceValue: Float,
    //    Сумма транзакции
    @SerializedName("summTransaction")
    val summTransaction: Float,
    // Текущая стоимость сертификата
    @SerializedName("currentValue")
    val currentValue: Float,
    // Дата действия сертификата в timestamp
    @SerializedName("expireTime")
    val expireTime: Long
) {
    /**
     * It sits outside the constructor, so equals, hashCode and copy ignore it. When Gson builds
     * the object, it may stay null until assigned.
     */
    var numberCertificate: String = ""
}
