/*
 * Describes one validation message; only the message text is typed non-null, and the other four
 * fields are nullable.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class ValidateMessagesModel (
    @SerializedName("message")
    val message: String,
    @SerializedName("invalidField")
    val invalidField: String?,
    @SerializedName("whatToDo")
    val whatToDo: String?,
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String?,
    @SerializedName("TemporaryToken")
    val temporaryToken:String?
)
