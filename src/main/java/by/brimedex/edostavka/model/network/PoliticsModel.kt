/*
 * Describes a consent target and the personal data entries it covers, as filled by Gson from JSON.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only var here, so it can be changed after the object is built.
 */
data class PoliticsModel(
    @SerializedName("targetId")
    val targetId: Int,
    @SerializedName("targetName")
    val targetName: String,
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("isAgreement")
    val isAgreement: Boolean,
    @SerializedName("isRevocable")
    val isRevocable: Boolean,
    @SerializedName("personalData")
    val personalData: List<PersonalDataModel>,
    var isSelected: Boolean = false
) {

    /**
     * Each target carries its own list of these entries, each an id and a display name.
     */
    data class PersonalDataModel(
        @SerializedName("personalDataId")
        val personalDataId: Int,
        @SerializedName("personalDataName")
        val personalDataName: String
    )
}
