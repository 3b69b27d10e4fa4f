/*
 * Gson reads the JSON key previouslyUsedClientTokens into a single list of previously used client
 * token models.
 */
package by.brimedex.edostavka.model.network.user

import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel

import com.google.gson.annotations.SerializedName

data class ClientCardGetModel(
    @SerializedName(value = "previouslyUsedClientTokens")
    val previouslyUsedClientTokens: List<PreviouslyUsedClientTokensModel>
)
