/*
 * Gson-mapped response that wraps agreement text, a ServiceModel, person info and the names of
 * required fields.
 */
package by.brimedex.edostavka.model

import by.brimedex.edostavka.model.network.user.UserManInfoModel

import com.google.gson.annotations.SerializedName

data class ServiceResponse(
    @SerializedName("agreementText") val agreementText: String,
    @SerializedName("service") val service: ServiceModel,
    @SerializedName("manInfo") val manInfo: UserManInfoModel,
    @SerializedName("requiredFields") val requiredFields: List<String>
)
