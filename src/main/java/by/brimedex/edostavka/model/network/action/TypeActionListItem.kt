/*
 * Defines a closed set of list entries that all expose a title but name their target differently:
 * a type and URL, a type with URL and list id, a list id and URL, an alias, or an action id. Each
 * subtype parcels itself, writing its strings in constructor order. Its nested Creator reads them
 * back in that same order.
 */
package by.brimedex.edostavka.model.network.action

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, every subtype is nested here, so a when over TypeActionListItem can
 * cover them all without an else branch.
 */
sealed class TypeActionListItem : Parcelable {

    abstract val title: String

    class LocalPropertyItem(
        val type: String,
        val actionUrl: String,
        override val title: String,
    ) : TypeActionListItem() {

        /**
         * Fields are written in constructor order. createFromParcel reads them positionally,
         * relying on Kotlin evaluating arguments left to right, so reordering either side silently
         * swaps values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(actionUrl)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<LocalPropertyItem> {
            /**
             * The !! throws NullPointerException if the parcel holds a null string at that
             * position; writeToParcel only ever writes these non-null properties.
             */
            override fun createFromParcel(source: Parcel) =
                LocalPropertyItem(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<LocalPropertyItem?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocalPropertyItem> = Creator()
        }

    }

    class BlueThreeLocalPropertyItem(
        val type: String,
        val actionUrl: String,
        val blueTreeListId: String,
        override val title: String,
    ) : TypeActionListItem() {

        /**
         * Writes four strings, with blueTreeListId between actionUrl and title, matching both the
         * constructor and the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(actionUrl)
            dest.writeString(blueTreeListId)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<BlueThreeLocalPropertyItem> {
            override fun createFromParcel(source: Parcel) =
                BlueThreeLocalPropertyItem(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BlueThreeLocalPropertyItem?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlueThreeLocalPropertyItem> = Creator()
        }

    }

    class BlueTreeAItem (
        val blueTreeListId: String,
        val actionUrl: String,
        override val title: String
    ): TypeActionListItem() {

        /**
         * Unlike the two entries above, this one has no type string, and blueTreeListId is written
         * first.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(blueTreeListId)
            dest.writeString(actionUrl)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<BlueTreeAItem> {
            override fun createFromParcel(source: Parcel) =
                BlueTreeAItem(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BlueTreeAItem?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlueTreeAItem> = Creator()
        }

    }


    /**
     * title has a default, so the entry can be built from alias alone; the default is still
     * parceled and restored like any other title.
     */
    class UncertainActionItem (
        val alias: String,
        override val title: String = ""
    ): TypeActionListItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(alias)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<UncertainActionItem> {
            override fun createFromParcel(source: Parcel) =
                UncertainActionItem(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<UncertainActionItem?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UncertainActionItem> = Creator()
        }
    }

    class ConstructorItem (
        val actionId: String,
        override val title: String
    ): TypeActionListItem() {

        /**
         * actionId is kept and parceled as a String, written before title.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(actionId)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<ConstructorItem> {
            override fun createFromParcel(source: Parcel) =
                ConstructorItem(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ConstructorItem?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConstructorItem> = Creator()
        }
    }

}
