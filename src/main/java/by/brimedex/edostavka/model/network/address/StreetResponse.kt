/*
 * Gson wrapper that maps the JSON "streets" array to a list of StreetModel.
 */
package by.brimedex.edostavka.model.network.address

import by.brimedex.edostavka.model.network.StreetModel
import com.google.gson.annotations.SerializedName

data class StreetResponse(
    @SerializedName("streets")
    val streets: List<StreetModel>
)
