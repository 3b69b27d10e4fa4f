/*
 * Request body that Gson serializes with the list under the key targets.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

class PoliticRequest(
    @SerializedName("targets")
    val targets: List<TargetsModel>
)
