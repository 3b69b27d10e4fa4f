/*
 * Gson wrapper whose localities list carries PlaceModel entries from a response.
 */
package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

data class LocalityResponse(
    @SerializedName("localities") val localities: List<PlaceModel>
)
