/*
 * Holds one recipe parsed from JSON by Gson and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the scalar fields first, then each of the three lists as a
 * count followed by its items, and then the nutrition strings. CREATOR.createFromParcel must read
 * them back in exactly that sequence, because a Parcel keeps no field names and any mismatch
 * shifts every later read. The nested tag, ingredient and step models are written with
 * writeParcelable, so they must be Parcelable as well.
 */
package by.brimedex.edostavka.model.network.home

import android.os.Parcel
import android.os.Parcelable

import by.brimedex.edostavka.model.network.action.TagActionModel
import by.brimedex.edostavka.model.network.recipe.IngredientModel
import by.brimedex.edostavka.model.network.recipe.StepModel

import com.google.gson.annotations.SerializedName

data class RecipeModel(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("portions")
        val portions: Int,
        @SerializedName("cookingTime")
        val cookingTime: Int,
        @SerializedName("imageBackground")
        val imageBackground: String,
        @SerializedName("imageHorizontal")
        val imageHorizontal: String,
        @SerializedName("recipesTags")
        val recipesTags: List<TagActionModel>,
        @SerializedName("ingredients")
        val ingredients: List<IngredientModel>,
        @SerializedName("steps")
        val steps: List<StepModel>,
        @SerializedName("proteins")
        val proteins: String,
        @SerializedName("fats")
        val fats: String,
        @SerializedName("carbohydrates")
        val carbohydrates: String,
        @SerializedName("energyValueKcal")
        val energyValueKcal: String,
        @SerializedName("energyValueKj")
        val energyValueKj: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(portions)
        parcel.writeInt(cookingTime)
        parcel.writeString(imageBackground)
        parcel.writeString(imageHorizontal)
        // Each list is written as its size followed by its items, so the reader knows how many
        // entries to pull; for example, 3 tags write the value 3 and then three parcelables.
        parcel.writeInt(recipesTags.size)
        for (item in recipesTags)
            parcel.writeParcelable(item, flags)
        parcel.writeInt(ingredients.size)
        for (item in ingredients)
            parcel.writeParcelable(item, flags)
        parcel.writeInt(steps.size)
        for (item in steps)
            parcel.writeParcelable(item, flags)
        parcel.writeString(proteins)
        parcel.writeString(fats)
        parcel.writeString(carbohydrates)
        parcel.writeString(energyValueKcal)
        parcel.writeString(energyValueKj)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeModel> {
            override fun createFromParcel(parcel: Parcel): RecipeModel {
                // The arguments follow the constructor order, which matches the write order. Each
                // !! on a string throws a NullPointerException if the parcel holds null at that
                // position.
                return RecipeModel(parcel.readLong(),
                        parcel.readString()!!, //name
                        parcel.readString()!!, //description
                        parcel.readInt(), //portions
                        parcel.readInt(), //cookingTime
                        parcel.readString()!!, //imageBackground
                        parcel.readString()!!, //imageHorizontal
                        mutableListOf<TagActionModel>().let {
                            // The count written before the items drives this loop, and a count of
                            // 0 gives an empty list without reading any item.
                            val arrayLength = parcel.readInt()
                            for (i in 0 until arrayLength)
                                // The recipe's class loader is passed so the nested model class
                                // can be instantiated, and !! rejects a null entry.
                                it.add(parcel.readParcelable(RecipeModel::class.java.classLoader)!!)
                            it
                        }, mutableListOf<IngredientModel>().let {
                    // Ingredients use the same count-then-items pattern as the tags.
                    val arrayLength = parcel.readInt()
                    for (i in 0 until arrayLength)
                        it.add(parcel.readParcelable(RecipeModel::class.java.classLoader)!!)
                    it
                }, mutableListOf<StepModel>().let {
                    // Steps are the last list read, just before the nutrition strings, which
                    // matches writeToParcel.
                    val arrayLength = parcel.readInt()
                    for (i in 0 until arrayLength)
                        it.add(parcel.readParcelable(RecipeModel::class.java.classLoader)!!)
                    it
                }, parcel.readString()!!, //proteins
                        parcel.readString()!!, //fats
                        parcel.readString()!!, //carbohydrates
                        parcel.readString()!!, //energyValueKcal
                        parcel.readString()!! //energyValueKj
                )
            }

            override fun newArray(size: Int): Array<RecipeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
