/*
 * Holds the Gson-mapped reply for starting an order edit and makes it Parcelable by hand, so it
 * can travel in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, or later reads pick up the wrong bytes. The product list is
 * written as a count followed by each product's own fields, and it is read back by calling
 * ProductModel.CREATOR that many times.
 */
package by.brimedex.edostavka.model.network.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StartToEditOrderResponse(
    @SerializedName("orderEditGuid")
    val orderEditGuid: String,
    @SerializedName("result")
    val result: Int,
    @SerializedName("restTimeEnd")
    val restTimeEnd: Long,
    @SerializedName("currentTime")
    val currentTime: Long,
    @SerializedName("products")
    val products: List<ProductModel>,
    @SerializedName("resultDescription")
    val resultDescription: String
) : Parcelable {
    /**
     * Each product is flattened as id, then name, then image list, and its CREATOR reads them in
     * that order; the outer class relies on this when it reads a product from the same parcel.
     */
    data class ProductModel(
        @SerializedName("productId")
        val productId: Long,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("images")
        val images: List<String>
    ):Parcelable {
        /**
         * Zero means the parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(productId)
            parcel.writeString(productName)
            parcel.writeStringList(images)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductModel> =
                object : Parcelable.Creator<ProductModel> {
                    override fun createFromParcel(parcel: Parcel): ProductModel {
                        // The argument order must match writeToParcel above: a Long, then the name
                        // string, then the string list.
                        return ProductModel(
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.createStringArrayList()!!
                        )
                    }

                    // Returns an array of the requested size with every slot null, as
                    // Parcelable.Creator requires.
                    override fun newArray(size: Int): Array<ProductModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartToEditOrderResponse> =
            object : Parcelable.Creator<StartToEditOrderResponse> {
                override fun createFromParcel(parcel: Parcel): StartToEditOrderResponse {
                    return parcel.let { p -> StartToEditOrderResponse(
                        orderEditGuid = p.readString()!!,
                        result = p.readInt(),
                        restTimeEnd = p.readLong(),
                        currentTime = p.readLong(),
                        products = mutableListOf<ProductModel>().apply {
                            // Reads the count that writeToParcel wrote before the products. For
                            // example, a count of 2 means two ProductModel reads happen before
                            // resultDescription is read.
                            val productCount = p.readInt()
                            repeat(productCount) {
                                add(ProductModel.CREATOR.createFromParcel(p))
                            }
                        },
                        resultDescription = p.readString()!!
                    ) }
                }

                override fun newArray(size: Int): Array<StartToEditOrderResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here is the one createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderEditGuid)
        parcel.writeInt(result)
        parcel.writeLong(restTimeEnd)
        parcel.writeLong(currentTime)
        // The size goes first because ProductModel.writeToParcel writes no count of its own, so
        // the reader needs it to know how many products to read.
        parcel.writeInt(products.size)
        products.forEach { product -> product.writeToParcel(parcel, flags) }
        parcel.writeString(resultDescription)
    }
}
