/*
 * Top-level home response; Gson leaves blocks or navBlock null when its key is missing, so callers
 * must check both.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("blocks")
    val blocks: List<BlockModel>?,
    @SerializedName("navBlock")
    val navBlock: NavBlockModel?
)
