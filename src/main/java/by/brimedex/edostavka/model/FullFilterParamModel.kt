/*
 * Pairs a FilterQueryType with a FilterParamModel and makes the pair Parcelable by hand:
 * writeToParcel stores the enum name, then the nested parcelable, and CREATOR reads them back in
 * that same order.
 */
package by.brimedex.edostavka.model

import android.os.Parcel
import android.os.Parcelable

import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.FilterParamModel

data class FullFilterParamModel(val filterQueryType: FilterQueryType,
                                val filterParamModel: FilterParamModel) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by name, so valueOf in createFromParcel throws if the name no longer matches a
        // constant.
        dest.writeString(filterQueryType.name)
        dest.writeParcelable(filterParamModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FullFilterParamModel> {
        override fun createFromParcel(parcel: Parcel): FullFilterParamModel {
            // The !! assertions throw NullPointerException when either value reads back as null.
            return FullFilterParamModel(FilterQueryType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<FilterParamModel>(FullFilterParamModel::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<FullFilterParamModel?> {
            return arrayOfNulls(size)
        }
    }
}
