/*
 * Gson-parsed tag with title, image and link; isFirst and isLast sit in the body, so equals and
 * copy ignore them.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

data class TagModel (
    @SerializedName("title")
    val title: String="",
    @SerializedName("imageMobile")
    val imageMobile: String="",
    @SerializedName("url")
    val url: ActionUrlModel
) {
    var isFirst = false
    var isLast = false
}
