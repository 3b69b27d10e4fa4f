/*
 * Parcelable id and name subset of a category, read from the same JSON keys as CategoryEntity.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryShortModel(
    @SerializedName("categoryListId")
    val id: Long,
    @SerializedName("categoryListName")
    val name: String
) : Parcelable
