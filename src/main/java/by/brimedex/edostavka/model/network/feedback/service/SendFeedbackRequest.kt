/*
 * Gson-serialized body for sending feedback. It carries the ids of the chosen type and target,
 * three name fields, contact fields, the text and any attached temporary files.
 */
package by.brimedex.edostavka.model.network.feedback.service

import by.brimedex.edostavka.model.network.feedback.TempFileModel

import com.google.gson.annotations.SerializedName

data class SendFeedbackRequest (
    @SerializedName("requestTypeId")
    val requestTypeId: Long,
    @SerializedName("requestTargetId")
    val requestTargetId: Long,
    @SerializedName("name1")
    val name1: String?,
    @SerializedName("name2")
    val name2: String,
    @SerializedName("name3")
    val name3: String?,
    @SerializedName("isResponse")
    val isResponse: Int,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("requestText")
    val requestText: String,
    @SerializedName("files")
    var files : List<TempFileModel>?
)
