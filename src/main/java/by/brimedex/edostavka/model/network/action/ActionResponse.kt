/*
 * Gson fills both lists; tags is mutable and actions may be reassigned.
 */
package by.brimedex.edostavka.model.network.action

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("tags") val tags: MutableList<TagActionModel>,
    @SerializedName("actions") var actions: List<ActionModel>
)
