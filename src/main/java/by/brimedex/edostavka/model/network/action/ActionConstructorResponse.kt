/*
 * Holds a response whose "blocks" array Gson deserializes into BlockModel entries.
 */
package by.brimedex.edostavka.model.network.action

import by.brimedex.edostavka.model.network.home.BlockModel
import com.google.gson.annotations.SerializedName

data class ActionConstructorResponse(
    @SerializedName("blocks") val blocks: List<BlockModel>
)
