/*
 * Carries a listing filter's state: an optional price range, weight-price parameters keyed by a
 * Long, an action id and a minimum product rating, and sends it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. Both sides must therefore change
 * together. The map is sent as a count followed by key/value pairs.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable
import by.brimedex.edostavka.model.FullFilterParamModel

data class PriceLocalFilterModel(var price: PriceModel? = null,
                                 var weightPrices: HashMap<Long, FullFilterParamModel> = hashMapOf(),
                                 var actionId: Int = -1,
                                 var productRatingMin: Int = 0) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readParcelable(PriceLocalFilterModel::class.java.classLoader),
            HashMap<Long, FullFilterParamModel>().apply {
                // The count written by writeToParcel tells how many pairs follow, e.g. 2 means two
                // long keys, each followed by its parcelable value; 0 leaves the map empty.
                val weightPricesSize = parcel.readInt()
                for(i in 0 until weightPricesSize){
                    val key = parcel.readLong()
                    // values are stored as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    (this as HashMap<Long, FullFilterParamModel?>).put(key, parcel.readParcelable(PriceLocalFilterModel::class.java.classLoader))
                }
            },
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(price, flags)
        // The size must come before the entries so the reader knows how many key/value pairs to
        // read.
        out.writeInt(weightPrices.size)
        weightPrices.forEach{
            out.writeLong(it.key)
            out.writeParcelable(it.value, flags)
        }
        // These two ints are read back by the last two readInt calls in the same order, so
        // swapping them would exchange actionId and productRatingMin.
        out.writeInt(actionId)
        out.writeInt(productRatingMin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceLocalFilterModel> {
        override fun createFromParcel(parcel: Parcel): PriceLocalFilterModel {
            return PriceLocalFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceLocalFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
