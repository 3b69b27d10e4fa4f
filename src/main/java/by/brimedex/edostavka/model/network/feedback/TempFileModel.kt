/*
 * Names a file and carries its data as a JSON string field.
 */
package by.brimedex.edostavka.model.network.feedback

import com.google.gson.annotations.SerializedName

data class TempFileModel(
        @SerializedName("fileName") val fileName: String,
        @SerializedName("fileData") val fileData: String
)
