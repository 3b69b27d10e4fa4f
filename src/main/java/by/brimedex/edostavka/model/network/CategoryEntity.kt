/*
 * Recursive category node whose categories field holds child nodes, all parcelled together.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * id and name map from JSON keys categoryListId and categoryListName.
 */
@Parcelize
data class CategoryEntity(
    @SerializedName("categoryListId")
    val id: Long,
    @SerializedName("image")
    val image: String,
    @SerializedName("categoryListName")
    val name: String,
    @SerializedName("categories")
    val categories: List<CategoryEntity>
) : Parcelable
