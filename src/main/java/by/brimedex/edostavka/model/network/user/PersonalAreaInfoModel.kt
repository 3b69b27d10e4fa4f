/*
 * Gson maps the personal area response into required field names, user info, an optional discount
 * card validation, client card tokens, and accepted and declined targets.
 */
package by.brimedex.edostavka.model.network.user

import com.google.gson.annotations.SerializedName

data class PersonalAreaInfoModel(
    @SerializedName("requiredFields")
    val requiredFields: List<String?>,
    @SerializedName("userManInfo")
    val userManInfo: UserManInfoModel,
    @SerializedName("discountCardValidation")
    val discountCardValidation: DiscountCardValidationModel?,
    @SerializedName("clientCardGet")
    val clientCardGet: ClientCardGetModel,
    @SerializedName("acceptedTargets")
    val acceptedTargets: List<TargetModel>,
    @SerializedName("declinedTargets")
    val declinedTargets: List<TargetModel>
)
