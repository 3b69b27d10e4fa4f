/*
 * Describes an order's details response for Gson, with each property bound to a JSON key through
 * @SerializedName. The nested classes mirror the nested objects and arrays of that response. Data
 * flows one way, from parsed JSON into these holders, and the only mutable field is isPacket on
 * products. Two nested classes build display strings from their fields on every read: a contact's
 * full name and a delivery address. Only the money transaction entries can be written to and
 * rebuilt from an Android Parcel.
 */
package by.brimedex.edostavka.model.network.order

import android.os.Parcel
import android.os.Parcelable
import by.brimedex.edostavka.model.network.LegalInfoModel
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.RestInformationModel
import by.brimedex.edostavka.model.network.basket.ValueResultModel
import com.google.gson.annotations.SerializedName

/**
 * Money amounts mix Double (deliveryCost, productCost, couponSumm) and Float (orderSum,
 * paidOnlineSum, payInAddition), so arithmetic that combines them widens the Float values to
 * Double.
 */
data class DetailsOrderResponse(
    @SerializedName("orderId")val orderId:Long,
    @SerializedName("deliveryType")val deliveryType:Int,
    @SerializedName("orderStatusId")val orderStatusId: Int,
    @SerializedName("canEdit")val canEdit:Boolean,
    @SerializedName("contactDetails")val contactDetails:ContactDetailsModel,
    @SerializedName("deliveryCost")val deliveryCost:Double,
    @SerializedName("productCost")val productCost:Double,
    @SerializedName("orderSum")val orderSum:Float,
    @SerializedName("paidOnlineSum")val paidOnlineSum:Float,
    @SerializedName("payInAddition")val payInAddition:Float,
    @SerializedName("paymentInformation")val paymentInformation:PaymentInformationModel,
    @SerializedName("orderTime")val orderTime: Long,
    @SerializedName("deliveryTimeStart")val deliveryTimeStart:Long,
    @SerializedName("deliveryTimeStop")val deliveryTimeStop:Long,
    @SerializedName("moneyTransactionsHistory")val moneyTransactionsHistory: List<MoneyTransactionsHistoryModel>,
    @SerializedName("deliveryAddress")val deliveryAddress: DeliveryAddressModel,
    @SerializedName("review")val review: ReviewModel,
    @SerializedName("productCount")val productCount:Int,
    @SerializedName("isNewTp")val isNewTp:Boolean,
    @SerializedName("products")val products:List<ProductModel>,
    @SerializedName("orderGroupEditAbility")val orderGroupEditAbility:Int,
    @SerializedName("couponSumm")val couponSumm:Double,
    @SerializedName("whatToDo")val whatToDo:String,
    @SerializedName("orderStatusName")val orderStatusName:String
) {
    // One entry of moneyTransactionsHistory, made Parcelable by hand, so its three fields must be
    // written and read in exactly the same order.
    data class MoneyTransactionsHistoryModel(
        @SerializedName("transactionTime")val transactionTime: Long,
        @SerializedName("transactionName")val transactionName:String,
        @SerializedName("transactionSum")val transactionSum:Double
    ) : Parcelable {

        /**
         * Writes time, then name, then sum; createFromParcel reads them back in that order, and
         * reordering either side alone would hand values to the wrong fields or misread the
         * parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(transactionTime)
            parcel.writeString(transactionName)
            parcel.writeDouble(transactionSum)
        }

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
         * rebuild instances from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<MoneyTransactionsHistoryModel> {
            override fun createFromParcel(parcel: Parcel): MoneyTransactionsHistoryModel {
                // readString() is nullable, and the !! throws if null comes back; writeToParcel
                // never writes null here because transactionName is non-null.
                return MoneyTransactionsHistoryModel(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            /**
             * Returns an array of nulls that the framework fills with rebuilt entries.
             */
            override fun newArray(size: Int): Array<MoneyTransactionsHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // rating is nullable independently of reviewIsAvaliable, so callers must check it on its own.
    data class ReviewModel(
        @SerializedName("reviewIsAvaliable")val reviewIsAvaliable: Boolean,
        @SerializedName("rating")val rating:Int?
    )

    // The JSON key images is bound to the property imageUrl, a list of strings. icons and
    // packagingInfo are typed Any, so Gson fills them with its generic maps, lists or primitives.
    // isPacket is a var that can change after parsing, and because this is a data class, changing
    // it changes equals and hashCode.
    data class ProductModel(
        @SerializedName("productId")val productId:Long,
        @SerializedName("productName")val productName:String,
        @SerializedName("images")val imageUrl:List<String>,
        @SerializedName("soldByWeight")val soldByWeight:Boolean,
        @SerializedName("selectedItem")val selectedItem:Boolean,
        @SerializedName("icons")val icons:List<Any>,
        @SerializedName("inCompare")val inCompare:Boolean,
        @SerializedName("isFavorite")val isFavorite:Boolean,
        @SerializedName("isForOrder")val isForOrder:Boolean,
        @SerializedName("isAdult")val isAdult:Boolean,
        @SerializedName("productLock")val productLock:Boolean,
        @SerializedName("valueResult")val valueResult: ValueResultModel?, // Nullable
        @SerializedName("price")val price: PriceModel?, // Nullable
        @SerializedName("packagingInfo")val packagingInfo:Any,
        @SerializedName("restInformation")val restInformation: RestInformationModel,
        @SerializedName("quantityInfo")val quantityInfo: QuantityInfoModel,
        @SerializedName("measureInfo")val measureInfo:String,
        @SerializedName("optDiscounts")val optDiscounts:List<OptDiscountsModel>,
        @SerializedName("legalInfo")val legalInfo:LegalInfoModel?,
        @SerializedName("errorDescription")val errorDescription:String,
        @SerializedName("rating")val rating:ProductRatingModel,
        @SerializedName("isPacket")var isPacket:Boolean,
    )

    data class ProductRatingModel(
        @SerializedName("productRating")val productRating:Float,
        @SerializedName("clientRating")val clientRating:Float?,
        @SerializedName("productRatingCount")val productRatingCount:Int,
        @SerializedName("reviewIsAvaliable")val reviewIsAvaliable:Boolean,
    )

    data class ContactDetailsModel(
        @SerializedName("name1")val name1:String,
        @SerializedName("name2")val name2:String,
        @SerializedName("name3")val name3:String,
        @SerializedName("eMail")val eMail:String,
        @SerializedName("phone")val phone:String,
    ){
        // Computed on each access: keeps only non-empty parts in the order name1, name2, name3 and
        // joins them with single spaces, so gaps leave no double spaces. For example, "A", "", "C"
        // gives "A C", and all empty gives "". Whitespace-only parts count as non-empty here.
        val fullName:String get() {
            val fullName = arrayListOf<String>()
            if(name1.isNotEmpty()){
                fullName += name1
            }
            if(name2.isNotEmpty()){
                fullName += name2
            }
            if(name3.isNotEmpty()){
                fullName += name3
            }
            return fullName.joinToString(" ")
        }
    }

    data class DeliveryAddressModel(
        @SerializedName("address6Name")val address6Name:String,
        @SerializedName("address5Name")val address5Name:String,
        @SerializedName("address4Name")val address4Name:String,
        @SerializedName("address3Name")val address3Name:String,
        @SerializedName("address2Name")val address2Name:String,
        @SerializedName("porch")val porch:String,
        @SerializedName("floorx")val floorx:String,
        @SerializedName("address1Name")val address1Name:String,
    ){
        /**
         * Always starts with address5Name and address4Name joined by a comma, even when either is
         * blank. It then appends address3Name, address2Name, porch and address1Name, each with its
         * own prefix, only when that part is not blank. For example, X, Y, 5, "", "", 12 gives "X,
         * Y, д. 5 ,кв. 12". address6Name and floorx are not included.
         */
        val fullAddress:String get() {
            var fullAddress = "$address5Name, $address4Name"

            if(address3Name.isNotBlank()){
                fullAddress += ", д. $address3Name"
            }
            if(address2Name.isNotBlank()){
                fullAddress += " ,к. $address2Name"
            }
            if(porch.isNotBlank()){
                fullAddress += " ,п. $porch"
            }
            if(address1Name.isNotBlank()){
                fullAddress += " ,кв. $address1Name"
            }
            return fullAddress
        }
    }

    data class PaymentInformationModel(
        @SerializedName("paymentTypeId")val paymentTypeId:Int,
        @SerializedName("paymentTypeName")val paymentTypeName:String,
        @SerializedName("paymentSubtypes")val paymentSubtypes: PaymentSubtypesModel,
        @SerializedName("onlinePaymentStatusName")val onlinePaymentStatusName:String,
        @SerializedName("paymentRequiredInfo")val paymentRequiredInfo: List<PaymentRequiredInfoModel>,
        @SerializedName("isOnline")val isOnline:Boolean,
        ){
        /**
         * paymentSubtypes maps to a single object holding only a name, not to a list.
         */
        data class PaymentSubtypesModel(
            @SerializedName("paymentSubtypeName")val paymentSubtypeName:String
        )
    }
}
