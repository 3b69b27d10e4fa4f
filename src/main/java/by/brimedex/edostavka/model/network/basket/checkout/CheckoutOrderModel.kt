/*
 * Maps the checkout response JSON to Kotlin objects through Gson, with each field bound to the
 * JSON key in its SerializedName annotation. The top-level order model groups its nested models:
 * products, totals, order-button state, the applied and available promo codes, payment details,
 * delivery times and sampling goods. Each nested data class matches one nested JSON object. Gson
 * fills fields by reflection, so the Kotlin nullability here records which keys the model expects
 * may be absent, but Gson itself does not check it.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.RestInformationModel
import com.google.gson.annotations.SerializedName

/**
 * Only deliverySlotId and promocode are nullable at the top level, so an order with no slot or no
 * applied promo code is represented by null rather than an empty object.
 */
data class CheckoutOrderModel(
  @SerializedName("products")
  val products: List<PreOrderProductModel>,
  @SerializedName("valueResult")
  val valueResult: ValueResultModel,
  @SerializedName("preorderHeadId")
  val preorderHeadId: Long,
  @SerializedName("deliverySlotId")
  val deliverySlotId: Long?,
  @SerializedName("actionGoodsAvailable")
  val actionGoodsAvailable: Int,
  @SerializedName("orderButton")
  val orderButton: OrderButtonModel,
  @SerializedName("promocode")
  val promocode: PromoCodeShortName?,
  @SerializedName("availablePromocodes")
  val availablePromocodes: List<AvailablePromoCodeModel>,
  @SerializedName("paymentInformation")
  val paymentInformation: PaymentInformationModel,
  @SerializedName("availableDeliveryTime")
  val availableDeliveryTime: List<AvailableDeliveryTimeModel>,
  @SerializedName("samplingGoods")
  val samplingGoods: List<SamplingGoodsModel>
) {
  /**
   * Amounts are Float; regularValueResult alone may be null, so code reading it must handle a
   * missing regular total.
   */
  data class ValueResultModel(
    @SerializedName("valueResult")
    val valueResult: Float,
    @SerializedName("regularValueResult")
    val regularValueResult: Float?,
    @SerializedName("discountSumm")
    val discountSumm: Float,
    @SerializedName("couponSumm")
    val couponSumm: Float,
    @SerializedName("deliveryCost")
    val deliveryCost: Float
  )

  /**
   * The availability flag and the button label arrive separately, so the button can show text
   * while still disabled.
   */
  data class OrderButtonModel(
    @SerializedName("orderButtonAvailable")
    val orderButtonAvailable: Boolean,
    @SerializedName("orderButtonText")
    val orderButtonText: String
  )

  data class AvailablePromoCodeModel(
    @SerializedName("promocode")
    val promocode: String,
    @SerializedName("comment")
    val comment: String
  ) {
    /**
     * String conversion yields only the code, so AvailablePromoCodeModel("SALE10", "ten percent")
     * renders as SALE10 and the comment is left out.
     */
    override fun toString(): String = promocode
  }

  /**
   * Each sampling entry pairs promotion text and a URL with one fully described product.
   */
  data class SamplingGoodsModel(
    @SerializedName("actionName")
    val actionName: String,
    @SerializedName("actionDescription")
    val actionDescription: String,
    @SerializedName("actionUrl")
    val actionUrl: String,
    @SerializedName("product")
    val product: ProductModel
  ) {
    data class ProductModel(
      @SerializedName("productId")
      val productId: Long,
      @SerializedName("productName")
      val productName: String,
      @SerializedName("marketingType")
      val marketingType: Long,
      @SerializedName("discountGroupId")
      val discountGroupId: Long,
      @SerializedName("images")
      val images: List<String>,
      @SerializedName("price")
      val price: PriceModel,
      @SerializedName("measureType")
      val measureType: String,
      @SerializedName("restInformation")
      val restInformation: RestInformationModel,
      @SerializedName("quantityInfo")
      val quantityInfo: QuantityInfoModel
    )
  }

  /**
   * A payment subtype and client token may be absent, while financialProductInfo is always
   * expected.
   */
  data class PaymentInformationModel(
    @SerializedName("paymentSubtype")
    val paymentSubtype: PaymentSubTypeModel?,
    @SerializedName("clientToken")
    val clientToken: PreviouslyUsedClientTokensModel?,
    @SerializedName("financialProductInfo")
    val financialProductInfo: FinancialProductInfoModel
  ) {
    /**
     * Month count and initial payment are kept as strings, so any arithmetic on them needs parsing
     * first.
     */
    data class FinancialProductInfoModel(
      @SerializedName("monthNumber")
      val monthNumber: String,
      @SerializedName("initialPaymentSum")
      val initialPaymentSum: String
    )

    data class PaymentSubTypeModel(
      @SerializedName("paymentSubtypeName")
      val paymentSubtypeName: String,
      @SerializedName("paymentSubtypeDesc")
      val paymentSubtypeDesc: String
    )
  }

  /**
   * promocodeId is a String here, not a numeric id.
   */
  data class PromoCodeShortName(
    @SerializedName("promocodeId")
    val promocodeId:String,
    @SerializedName("promocodeName")
    val promocodeName:String
  )



}
