/*
 * Declares the HTTP endpoints the app calls for profile and agreements, notifications, catalog and
 * search, addresses, basket, preorder and checkout, order history and editing, discount cards,
 * certificates, reviews and login. Retrofit generates the implementation, and each suspend method
 * becomes one request built from its annotations and arguments. Methods returning Response<T> hand
 * back the status and body without throwing on an error code, while those returning a plain type
 * throw on any non-2xx status. Most methods also carry ExpectedResponseType, a marker from the
 * parcer package that names the model class and whether the body is a JSON array.
 */
package by.brimedex.edostavka.api

import by.brimedex.edostavka.model.ServiceResponse
import by.brimedex.edostavka.model.network.AboutCompanyModel
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.model.network.ChangePasswordRequest
import by.brimedex.edostavka.model.network.ChangePersonalDataRequest
import by.brimedex.edostavka.model.network.DeleteAccountRequest
import by.brimedex.edostavka.model.network.FavoriteProductsResponse
import by.brimedex.edostavka.model.network.FullNotificationModel
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.HelpLinksModel
import by.brimedex.edostavka.model.network.IngredientListModel
import by.brimedex.edostavka.model.network.IngredientListRequest
import by.brimedex.edostavka.model.network.NewsModel
import by.brimedex.edostavka.model.network.NewsResponse
import by.brimedex.edostavka.model.network.NotificationModel
import by.brimedex.edostavka.model.network.OrderIdForProductResponse
import by.brimedex.edostavka.model.network.PaymentGroupModel
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.PoliticsModel
import by.brimedex.edostavka.model.network.TemporaryAddressModel
import by.brimedex.edostavka.model.network.UpdateFavoriteProductRequest
import by.brimedex.edostavka.model.network.UpdatePushTokenRequest
import by.brimedex.edostavka.model.network.UserInfoResponse
import by.brimedex.edostavka.model.network.action.ActionConstructorResponse
import by.brimedex.edostavka.model.network.action.ActionModel
import by.brimedex.edostavka.model.network.action.ActionResponse
import by.brimedex.edostavka.model.network.action.BlueTreeActionFilterRequest
import by.brimedex.edostavka.model.network.action.BlueTreeLocalPropertyActionFilterRequest
import by.brimedex.edostavka.model.network.action.blue_tree.ActionListingResponse
import by.brimedex.edostavka.model.network.action.blue_tree.BlueTreeActionResponse
import by.brimedex.edostavka.model.network.action.blue_tree_action_local_property.BlueTreeActionLocalPropertyResponse
import by.brimedex.edostavka.model.network.address.AddRecipientRequest
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.address.EditRecipientRequest
import by.brimedex.edostavka.model.network.address.FullAddressModel
import by.brimedex.edostavka.model.network.address.LocalityResponse
import by.brimedex.edostavka.model.network.address.SearchAddressResponse
import by.brimedex.edostavka.model.network.address.StreetResponse
import by.brimedex.edostavka.model.network.address.StreetUserResponse
import by.brimedex.edostavka.model.network.basket.AddProductRequest
import by.brimedex.edostavka.model.network.basket.AddProductsRequest
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.basket.RemoveProductRequest
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.model.network.basket.checkout.PreorderDetailsResponse
import by.brimedex.edostavka.model.network.brand.BrandRequest
import by.brimedex.edostavka.model.network.brand.BrandResponse
import by.brimedex.edostavka.model.network.brand.ShortBrandModel
import by.brimedex.edostavka.model.network.certificate.AddCertificateInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.CertificateModel
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificateRequest
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificatesInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.DeleteCertificateInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.PreorderCertificateResponse
import by.brimedex.edostavka.model.network.favorite.FavoriteProductsFilterRequest
import by.brimedex.edostavka.model.network.feedback.AddReviewOrderRequest
import by.brimedex.edostavka.model.network.feedback.AddReviewProductRequest
import by.brimedex.edostavka.model.network.feedback.AddReviewProductResponse
import by.brimedex.edostavka.model.network.feedback.service.RequestTargetModel
import by.brimedex.edostavka.model.network.feedback.service.RequestTypeModel
import by.brimedex.edostavka.model.network.feedback.service.SendFeedbackRequest
import by.brimedex.edostavka.model.network.game_codes.GameCodesResponse
import by.brimedex.edostavka.model.network.home.HomeResponse
import by.brimedex.edostavka.model.network.home.OrderHomeModel
import by.brimedex.edostavka.model.network.listing.ListingFilterRequest
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.login.AuthWithPasswordRequest
import by.brimedex.edostavka.model.network.login.RegistrationRequest
import by.brimedex.edostavka.model.network.login.SmsAuthRequest
import by.brimedex.edostavka.model.network.order.AddPreorderProductRequest
import by.brimedex.edostavka.model.network.order.DeliverySlotRequest
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.model.network.order.EditProductInOrderRequest
import by.brimedex.edostavka.model.network.order.FeedbackOrderTypeModel
import by.brimedex.edostavka.model.network.order.MyOrdersResponse
import by.brimedex.edostavka.model.network.order.OrderCheckResponse
import by.brimedex.edostavka.model.network.order.StartToEditFullOrderResponse
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.model.network.preorder.CreateOrderRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderResponse
import by.brimedex.edostavka.model.network.preorder.OnlinePaymentResponse
import by.brimedex.edostavka.model.network.preorder.PreorderActionProductResponse
import by.brimedex.edostavka.model.network.preorder.PreorderPaymentRequest
import by.brimedex.edostavka.model.network.product.DetailsProductResponse
import by.brimedex.edostavka.model.network.product.ProductReviewsResponse
import by.brimedex.edostavka.model.network.product.SuggestModel
import by.brimedex.edostavka.model.network.promo_code.AddPromoCodeRequest
import by.brimedex.edostavka.model.network.promo_code.DeletePromoCodeRequest
import by.brimedex.edostavka.model.network.promo_code.PromoCodeResponse
import by.brimedex.edostavka.model.network.recipe.DetailsRecipeResponse
import by.brimedex.edostavka.model.network.recipe.RecipeBlockModel
import by.brimedex.edostavka.model.network.recipe.RecipeGroupResponse
import by.brimedex.edostavka.model.network.reviews.ReviewsUserResponse
import by.brimedex.edostavka.model.network.search.SearchFilterRequest
import by.brimedex.edostavka.model.network.search.SearchListingResponse
import by.brimedex.edostavka.model.network.search.SearchOrderEditResponse
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel
import by.brimedex.edostavka.model.network.user.PersonalAreaInfoModel
import by.brimedex.edostavka.model.network.user.SendAgreementRequest
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.parcer.ExpectedResponseType

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Holds no state and no implementation, so every call is independent and the order of calls is
 * driven only by the identifiers callers pass between them, such as order ids, edit guids and
 * preorder guid and head id pairs.
 */
interface AuthorizedRequestsApi {

    /**
     * Wrapping the result in Response lets the caller read the status code and error body
     * directly, instead of catching an exception as it must for the plain-typed methods below.
     */
    @GET("/api/v1/info")
    suspend fun getUserMe(): Response<UserProfileModel>

    /**
     * The service id is substituted into the path, and the result is returned unwrapped, so any
     * non-2xx status surfaces as an exception from the suspend call.
     */
    @GET("/api/v1/agreements/{serviceId}")
    suspend fun getService(@Path("serviceId") serviceId: Int): ServiceResponse

    /**
     * The trailing slash is part of the path as sent, so it reaches the server exactly as written
     * here.
     */
    @POST("/api/v1/agreements/")
    suspend fun giveAgreement(@Body sendAgreementRequest: SendAgreementRequest): Response<Any>

    @HTTP(method = "DELETE", path = "/api/v1/agreements", hasBody = true)
    suspend fun declineServices(@Body servicesId: HashMap<String, List<Int>>): Response<Any>

    /**
     * ResponseBody skips model conversion, leaving the raw payload for callers who only need the
     * status.
     */
    @POST("/api/v1/logout/")
    suspend fun logout(): Response<ResponseBody>

    @POST("/api/v1/user/change-password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<ResponseBody>

    /**
     * Declared as a plain Any rather than Response, so an error status makes this call throw
     * instead of returning.
     */
    @POST("/api/v1/google-token/")
    suspend fun updatePushToken(@Body updatePushTokenRequest: UpdatePushTokenRequest): Any

    /**
     * The code is placed in the path, and Retrofit URL-encodes it, so characters such as a slash
     * or a space cannot change the route.
     */
    @POST("/api/v1/user/delete-confirm/{code}")
    suspend fun deleteAccountSms(@Path("code") code: String): Response<ResponseBody>

    @HTTP(method = "DELETE", path = "/api/v1/user", hasBody = true)
    suspend fun confirmDeleteAccount(@Body deleteAccountRequest: DeleteAccountRequest): Response<ResponseBody>

    /**
     * Both this method and the next hit the same endpoint; this one sends no type filter and keeps
     * the Response wrapper so the status is visible.
     */
    @ExpectedResponseType(responseType = NotificationModel::class)
    @GET("/api/v1/notifications")
    suspend fun getNotificationsData(): Response<NotificationModel>

    /**
     * Adds the type as a query parameter, for example type 2 produces notifications?type=2, and
     * returns the model unwrapped.
     */
    @ExpectedResponseType(responseType = NotificationModel::class)
    @GET("/api/v1/notifications")
    suspend fun getNotificationForType(@Query("type") type: Int): NotificationModel

    /**
     * The numeric id is a Long, so it fits any 64-bit identifier without overflow.
     */
    @ExpectedResponseType(responseType = FullNotificationModel::class)
    @GET("/api/v1/notifications/{id}")
    suspend fun getFullNotification(@Path("id") id: Long): FullNotificationModel

    /**
     * Takes no arguments, so it applies to every notification the server links to the request
     * rather than to a chosen set.
     */
    @POST("/api/v1/notifications/read-all")
    suspend fun sendAllNotificationsRead(): Response<Any>

    @POST("/api/v1/feedback")
    suspend fun sendFeedback(@Body body: SendFeedbackRequest): Response<Any>

    /**
     * isArray is set because the body is a top-level JSON array, matching the List return type.
     */
    @ExpectedResponseType(isArray = true, responseType = AboutCompanyModel::class)
    @GET("/api/v1/about-company")
    suspend fun getAboutCompany(): List<AboutCompanyModel>

    @ExpectedResponseType(isArray = true, responseType = PoliticsModel::class)
    @GET("/api/v1/politics")
    suspend fun getPolitics(): List<PoliticsModel>

    @PATCH("/api/v1/politics/")
    suspend fun setPolitics(@Body politicRequest: PoliticRequest): Response<ResponseBody>

    @ExpectedResponseType(isArray = true, responseType = HelpLinksModel::class)
    @GET("/api/v1/contact-info")
    suspend fun getContactUs(): List<HelpLinksModel>

    /**
     * Each map entry becomes its own query parameter; Retrofit rejects a null value in the map
     * with an IllegalArgumentException before sending anything.
     */
    @GET("/api/v1/news")
    suspend fun getNews(@QueryMap hashMap: HashMap<String,Any>): NewsResponse

    /**
     * Overloads getNews on the same path, telling the two apart only by argument type: passing an
     * Int sends news_id and expects a single NewsModel instead of the paged NewsResponse.
     */
    @GET("/api/v1/news")
    suspend fun getNews(@Query("news_id") newsId: Int): NewsModel

    // Каталог
    @ExpectedResponseType(responseType = CatalogResponse::class)
    @GET("/api/v1/categories")
    suspend fun getCatalog(): CatalogResponse

    /**
     * Returns the main-page content unwrapped, so a failing status propagates as an exception to
     * the caller.
     */
    @ExpectedResponseType(responseType = HomeResponse::class)
    @GET("/api/v1/admin/main-page")
    suspend fun getMainPage(): HomeResponse

    /**
     * Companion to getMainPage on the same admin prefix, returning an array of order summaries as
     * declared by isArray.
     */
    @ExpectedResponseType(isArray = true, responseType = OrderHomeModel::class)
    @GET("/api/v1/admin/orders")
    suspend fun getMainPageOrders(): List<OrderHomeModel>

    /**
     * The filter object travels as a JSON body in a POST, which allows richer filters than query
     * parameters would.
     */
    @ExpectedResponseType(responseType = ListingResponse::class)
    @POST("/api/v1/listing")
    suspend fun getListing(@Body listingFilterRequest: ListingFilterRequest): ListingResponse

    /**
     * Despite being a POST, the query text travels in the URL rather than in a body, and no body
     * is sent at all.
     */
    @ExpectedResponseType(responseType = SearchPreviewResultResponse::class)
    @POST("/api/v1/search/eager")
    suspend fun getSearch(@Query("query") query: String): SearchPreviewResultResponse

    @ExpectedResponseType(responseType = SearchOrderEditResponse::class)
    @POST("/api/v1/search/editing")
    suspend fun getSearchInEditOrder(@Body hashMap: Map<String, @JvmSuppressWildcards Any>): SearchOrderEditResponse

    /**
     * Kotlin default arguments work on this interface method, so a caller that omits limit still
     * sends limit=10, for example query=Min&limit=10.
     */
    @ExpectedResponseType(responseType = LocalityResponse::class)
    @GET("/api/v1/locality/")
    suspend fun getSearchPlace(
        @Query("query") query: String,
        @Query("limit") limit: Int = 10
    ): LocalityResponse

    /**
     * The id is a Long path segment, so only the street list under that one locality is fetched.
     */
    @ExpectedResponseType(responseType = StreetResponse::class)
    @GET("/api/v1/city/{address5Id}/streets/")
    suspend fun getSearchStreet(@Path("address5Id") address5Id: Long): StreetResponse

    /**
     * Unlike getSearch, the lazy search sends its whole filter as a JSON body.
     */
    @ExpectedResponseType(responseType = SearchListingResponse::class)
    @POST("/api/v1/search/lazy")
    suspend fun getSearchResult(@Body searchFilterRequest: SearchFilterRequest): SearchListingResponse

    @ExpectedResponseType(responseType = ActionResponse::class)
    @GET("/api/v1/actions")
    suspend fun getActions(): ActionResponse

    /**
     * The alias is URL-encoded as a path segment, so an alias containing a slash cannot reach a
     * different route.
     */
    @ExpectedResponseType(responseType = ActionModel::class)
    @GET("/api/v1/actions/show/{alias}")
    suspend fun getShowAction(@Path("alias") alias: String): ActionModel

    /**
     * Both path values are encoded as single segments: an actionUrl of a/b is sent as a%2Fb rather
     * than adding a level to the path.
     */
    @ExpectedResponseType(responseType = BlueTreeActionResponse::class)
    @POST("/api/v1/actions/blue-tree/{blue_tree_list_id}/{action_url}")
    suspend fun getBlueTreeAction(
        @Path("blue_tree_list_id") blueTreeListId: String,
        @Path("action_url") actionUrl: String,
        @Body actionFilterRequest: BlueTreeActionFilterRequest
    ): BlueTreeActionResponse

    /**
     * Uses the same wildcard suppression as getSearchInEditOrder so the map body keeps a concrete
     * value type for the converter.
     */
    @ExpectedResponseType(responseType = ActionListingResponse::class)
    @POST("/api/v1/actions/local-property/{action_url}/{type}/")
    suspend fun getLocalProperty(
        @Path("action_url") actionUrl: String,
        @Path("type") type: String,
        @Body hashMap: Map<String, @JvmSuppressWildcards Any>
    ): ActionListingResponse

    /**
     * Three path segments plus a typed filter body; all three strings must be non-null or Retrofit
     * fails before the request is made.
     */
    @ExpectedResponseType(responseType = BlueTreeActionLocalPropertyResponse::class)
    @POST("/api/v1/actions/blue-tree-local-property/{action_url}/{type}/{idBlueTree}")
    suspend fun getBlueTreeLocalProperty(
        @Path("action_url") actionUrl: String,
        @Path("type") type: String,
        @Path("idBlueTree") idBlueTree: String,
        @Body blueTreeLocalPropertyActionFilterRequest: BlueTreeLocalPropertyActionFilterRequest
    ): BlueTreeActionLocalPropertyResponse

    /**
     * The constructor id is sent as a string path segment and returned as ActionListingResponse.
     */
    @ExpectedResponseType(responseType = ActionConstructorResponse::class)
    @GET("/api/v1/actions/constructor/{action_constructor_id}")
    suspend fun getActionConstructor(
        @Path("action_constructor_id") actionConstructorId: String,
    ): ActionListingResponse

    /**
     * Both adult calls are body-less POSTs that return the updated header state in the same round
     * trip.
     */
    @ExpectedResponseType(responseType = HeaderResponse::class)
    @POST("/api/v1/adult/set")
    suspend fun setAdult(): HeaderResponse

    @ExpectedResponseType(responseType = HeaderResponse::class)
    @POST("/api/v1/adult/unset")
    suspend fun setUnAdult(): HeaderResponse

    /**
     * Each basket call here returns the full BasketResponse, so the client's basket view can be
     * refreshed from the reply without a follow-up GET.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @GET("/api/v1/basket")
    suspend fun getBasket(): BasketResponse

    /**
     * Unlike getBasket, this restores a basket through a separate endpoint but yields the same
     * response shape.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @GET("/api/v1/basket/restore")
    suspend fun restoreBasket(): BasketResponse

    /**
     * Body-less POST; the server decides what is added, and the caller receives the resulting
     * basket.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/product/add-bag")
    suspend fun addBag(): BasketResponse

    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/product/remove-bag")
    suspend fun removeBag(): BasketResponse

    /**
     * Takes no order id, unlike repeatOrder further down, which names the order in its path.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/basket/last/repeat")
    suspend fun repeatLastOrder(): BasketResponse

    /**
     * Batch update posted to /basket/products, whereas updateProductQuantity below posts a single
     * product to /basket/.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/basket/products")
    suspend fun updateProductsQuantity(
        @Body addProductsRequest: AddProductsRequest
    ): BasketResponse

    /**
     * Single-product counterpart of updateProductsQuantity; a quantity change and an add share
     * this endpoint.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/basket/")
    suspend fun updateProductQuantity(
        @Body addProductRequest: AddProductRequest
    ): BasketResponse

    /**
     * Returns a bare array of product cards, so isArray is set.
     */
    @ExpectedResponseType(isArray = true, responseType = ProductListingModel::class)
    @GET("/api/v1/basket/forgotten-products")
    suspend fun getBasketForgottenProducts(): List<ProductListingModel>

    /**
     * Reuses AddProductRequest as the body, the same type sent by updateProductQuantity, but posts
     * it to the re-reserve endpoint.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/basket/re-reserve/")
    suspend fun reReserveProduct(
        @Body addProductRequest: AddProductRequest
    ): BasketResponse

    @ExpectedResponseType(responseType = BasketResponse::class)
    @DELETE("/api/v1/basket/products")
    suspend fun clearBasketProducts(): BasketResponse

    @ExpectedResponseType(responseType = BasketResponse::class)
    @DELETE("/api/v1/basket/unavailable-products")
    suspend fun clearBasketUnavailableProducts(): BasketResponse

    @ExpectedResponseType(responseType = BasketResponse::class)
    @DELETE("/api/v1/basket/back-on-sale-products")
    suspend fun clearBasketBackOnSailProducts(): BasketResponse


    /**
     * The order id goes into the path, so any past order can be copied into the basket.
     */
    @ExpectedResponseType(responseType = BasketResponse::class)
    @POST("/api/v1/basket/{order_id}/repeat")
    suspend fun repeatOrder(@Path("order_id") orderId: Long): BasketResponse

    @ExpectedResponseType(responseType = BasketResponse::class)
    @HTTP(method = "DELETE", path = "/api/v1/basket", hasBody = true)
    suspend fun removeProductQuantity(
        @Body removeProductRequest: RemoveProductRequest
    ): BasketResponse

    /**
     * Query parameters come from the map; a null value makes Retrofit throw before the request is
     * sent.
     */
    @ExpectedResponseType(responseType = SearchAddressResponse::class)
    @GET("/api/v1/address/id/")
    suspend fun getAddress(@QueryMap hashMap: HashMap<String, Any>): SearchAddressResponse

    @ExpectedResponseType(responseType = FullAddressModel::class)
    @GET("/api/v1/address/{address_id}/")
    suspend fun getAddressForId(@Path("address_id") addressId: Long): FullAddressModel

    /**
     * Differs from getUserMe by a trailing slash and in being unwrapped with a different model, so
     * the two calls behave differently on an error status.
     */
    @ExpectedResponseType(responseType = UserInfoResponse::class)
    @GET("/api/v1/info/")
    suspend fun getUserInfo(): UserInfoResponse

    @ExpectedResponseType(responseType = PersonalAreaInfoModel::class)
    @GET("/api/v1/user/personal-area-info")
    suspend fun getPersonalAreaInfo(): PersonalAreaInfoModel

    // Получение заказов
    @ExpectedResponseType(responseType = MyOrdersResponse::class)
    @GET("/api/v1/order-history")
    suspend fun getMyOrders(@QueryMap hashMap: HashMap<String, Any>): MyOrdersResponse

    @ExpectedResponseType(responseType = DetailsOrderResponse::class)
    @GET("/api/v1/order-history/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: Long): DetailsOrderResponse

    /**
     * Cancelling is a POST that answers with the updated order details, avoiding a second call to
     * getOrder.
     */
    @ExpectedResponseType(responseType = DetailsOrderResponse::class)
    @POST("/api/v1/order/{order_id}/cancel")
    suspend fun cancelOrder(@Path("order_id") orderId: Long): DetailsOrderResponse

    /**
     * Issued as a GET even though it creates a payment, and keyed by order group id rather than a
     * single order id.
     */
    @ExpectedResponseType(responseType = OnlinePaymentResponse::class)
    @GET("/api/v1/order/{orderGroupId}/paymentInfo")
    suspend fun createOnlinePayment(@Path("orderGroupId") orderGroupId: Long): OnlinePaymentResponse

    /**
     * Both values travel as query parameters; the phone string is URL-encoded, so a leading plus
     * sign is sent safely as %2B.
     */
    @ExpectedResponseType(responseType = OrderCheckResponse::class)
    @GET("/api/v1/kassa/cheque")
    suspend fun getOrderCheckData(
        @Query("marketId") marketId: Long,
        @Query("receiver_phone") receiverPhone: String
    ): OrderCheckResponse

    /**
     * The type id is fixed at 1 in the path, whereas getFeedbackTypesTarget takes its id from the
     * caller.
     */
    @ExpectedResponseType(isArray = true, responseType = RequestTypeModel::class)
    @GET("/api/v1/feedback-types/1")
    suspend fun getFeedbackTypes(): List<RequestTypeModel>

    @ExpectedResponseType(isArray = true, responseType = RequestTargetModel::class)
    @GET("/api/v1/feedback-types/{requestTypeId}/targets")
    suspend fun getFeedbackTypesTarget(@Path("requestTypeId") requestTypeId: Long): List<RequestTargetModel>

    @ExpectedResponseType(isArray = true, responseType = RecipeBlockModel::class)
    @GET("/api/v1/recipes")
    suspend fun getRecipes(): List<RecipeBlockModel>

    @ExpectedResponseType(responseType = RecipeGroupResponse::class)
    @GET("/api/v1/recipes/group/{recipe_id}")
    suspend fun getGroupRecipe(@Path("recipe_id") recipeId: Long): RecipeGroupResponse

    @ExpectedResponseType(responseType = DetailsRecipeResponse::class)
    @GET("/api/v1/recipes/{recipe_id}")
    suspend fun getDetailsRecipe(@Path("recipe_id") recipeId: Long): DetailsRecipeResponse

    /**
     * The path template already carries limit=1, so Retrofit appends this fixed query to every
     * request after substituting productId.
     */
    @ExpectedResponseType(responseType = OrderIdForProductResponse::class)
    @GET("/api/v1/product/{productId}/review?limit=1")
    suspend fun getOrderIdForProduct(@Path("productId") productId: Long): OrderIdForProductResponse

    /**
     * The card number is a String path segment, so leading zeros survive, which a numeric type
     * would drop.
     */
    @ExpectedResponseType(responseType = DiscountCardValidationModel::class)
    @PUT("/api/v1/discount/{discountCardId}/{discountCardNumber}")
    suspend fun addCardEPlus(
        @Path("discountCardId") discountCardId: Long,
        @Path("discountCardNumber") discountCardNumber: String
    ): DiscountCardValidationModel

    @ExpectedResponseType(responseType = DiscountCardValidationModel::class)
    @GET("/api/v1/discount/check/{discountCardNumber}")
    suspend fun checkCardEPlus(@Path("discountCardNumber") discountCardNumber: String): DiscountCardValidationModel

    /**
     * Removal is keyed by the card id alone, not the number used by checkCardEPlus.
     */
    @ExpectedResponseType(responseType = DiscountCardValidationModel::class)
    @DELETE("/api/v1/discount/{discountCardId}")
    suspend fun deleteCardEPlus(@Path("discountCardId") discountCardId: Long): DiscountCardValidationModel

    @ExpectedResponseType(responseType = FavoriteProductsResponse::class)
    @POST("/api/v1/product/get-favorite")
    suspend fun getFavoriteProducts(
        @Body favoriteProductsFilterRequest: FavoriteProductsFilterRequest
    ): FavoriteProductsResponse

    /**
     * Carries no ExpectedResponseType, unlike most neighbours, and returns header data after the
     * change.
     */
    @POST("/api/v1/set-favorite")
    suspend fun changeFavoriteProduct(
        @Body updateFavoriteRequest: UpdateFavoriteProductRequest
    ): HeaderResponse

    @ExpectedResponseType(responseType = ReviewsUserResponse::class)
    @GET("/api/v1/review")
    suspend fun getReviewUsers(): ReviewsUserResponse

    /**
     * Posts the full order request and returns the creation result unwrapped, so a rejected order
     * throws.
     */
    @ExpectedResponseType(responseType = CreateOrderResponse::class)
    @POST("/api/v1/order")
    suspend fun createOrder(
        @Body createOrderRequest: CreateOrderRequest
    ): CreateOrderResponse

    /**
     * Body-less POST that opens a preorder; the following preorder reads are addressed by a group
     * guid and head id pair.
     */
    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @POST("/api/v1/preorder")
    suspend fun createPreOrder(): PreOrderResponse

    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @GET("/api/v1/preorder/{preorder_group_guid}")
    suspend fun getPreOrder(@Path("preorder_group_guid") preorderGroupGuid: String): PreOrderResponse

    /**
     * This and the next three GETs share the same two query parameters, so a caller needs both
     * identifiers for any of them.
     */
    @ExpectedResponseType(isArray = true, responseType = PreorderActionProductResponse::class)
    @GET("/api/v1/preorder/action-products")
    suspend fun getPreorderActionProducts(
        @Query("preorderGroupGuid") preorderGroupGuid: String,
        @Query("preorderHeadId") preorderHeadId: String
    ): List<PreorderActionProductResponse>

    @ExpectedResponseType(responseType = PreorderCertificateResponse::class)
    @GET("/api/v1/preorder/certificate/get")
    suspend fun getPreorderCertificate(
        @Query("preorderGroupGuid") preorderGroupGuid: String,
        @Query("preorderHeadId") preorderHeadId: String
    ): PreorderCertificateResponse

    @ExpectedResponseType(responseType = PreorderDetailsResponse::class)
    @GET("/api/v1/preorder/detail")
    suspend fun getPreorderDetails(
        @Query("preorderGroupGuid") preorderGroupGuid: String,
        @Query("preorderHeadId") preorderHeadId: String
    ): PreorderDetailsResponse

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path, whereas a
     * leading slash resolves from the host root and drops any base path segments.
     */
    @ExpectedResponseType(isArray = true, responseType = PaymentGroupModel::class)
    @GET("api/v1/preorder/payments")
    suspend fun getPreorderPayments(
        @Query("preorderGroupGuid") preorderGroupGuid: String,
        @Query("preorderHeadId") preorderHeadId: String
    ): List<PaymentGroupModel>

    /**
     * The chosen slot is posted and the updated preorder is returned in the same response.
     */
    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @POST("/api/v1/preorder/slot")
    suspend fun setDeliverySlot(
        @Body deliverySlotRequest: DeliverySlotRequest
    ): PreOrderResponse

    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @POST("/api/v1/promocodes")
    suspend fun addPromoCode(
        @Body addPromoCodeRequest: AddPromoCodeRequest
    ): PreOrderResponse

    /**
     * Shares the DELETE on /promocodes with deletePromoCode; the server tells them apart only by
     * the body type sent.
     */
    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @HTTP(method = "DELETE", path = "/api/v1/promocodes", hasBody = true)
    suspend fun clearAllCertificates(
        @Body clearAllCertificateRequest: ClearAllCertificateRequest
    ): PreOrderResponse

    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @HTTP(method = "DELETE", path = "/api/v1/promocodes", hasBody = true)
    suspend fun deletePromoCode(
        @Body deletePromoCodeRequest: DeletePromoCodeRequest
    ): PreOrderResponse

    @ExpectedResponseType(responseType = PromoCodeResponse::class)
    @GET("/api/v1/promocodes")
    suspend fun getPromoCodes(): PromoCodeResponse

    /**
     * Same path and relative resolution as getPreorderPayments, but as a POST that stores the
     * selected payment.
     */
    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @POST("api/v1/preorder/payments")
    suspend fun setPreorderPayments(
        @Body preorderPaymentRequest: PreorderPaymentRequest
    ): PreOrderResponse

    /**
     * Starts editing from the numeric order id; the edit calls that follow address the session by
     * a string guid instead.
     */
    @ExpectedResponseType(responseType = StartToEditOrderResponse::class)
    @POST("/api/v1/order/edit/{order_id}")
    suspend fun startToEditOrder(@Path("order_id") orderId: Long): StartToEditOrderResponse

    /**
     * Carries no guid, so it cannot target one particular edit session from the client side.
     */
    @POST("/api/v1/order/edit/stop")
    suspend fun stopToEditOrder(): Response<Any>

    /**
     * Takes the edit guid in the path and keeps the Response wrapper, so failure is seen as a
     * status, not an exception.
     */
    @POST("/api/v1/order/edit/{order_edit_guid}/complete")
    suspend fun completeEditOrder(@Path("order_edit_guid") orderEditGuid: String): Response<Any>

    @ExpectedResponseType(responseType = StartToEditFullOrderResponse::class)
    @GET("/api/v1/order/edit/{order_edit_guid}")
    suspend fun getDetailsEditOrderProducts(@Path("order_edit_guid") orderEditGuid: String): StartToEditFullOrderResponse

    /**
     * PUT on the same path as getDetailsEditOrderProducts, returning the refreshed edit state
     * after the quantity change.
     */
    @ExpectedResponseType(responseType = StartToEditFullOrderResponse::class)
    @PUT("/api/v1/order/edit/{order_edit_guid}")
    suspend fun editProductInOrderQuantity(
        @Path("order_edit_guid") orderEditGuid: String,
        @Body editProductInOrderRequest: EditProductInOrderRequest
    ): StartToEditFullOrderResponse

    /**
     * Shares its path with getPreorderActionProducts, but as a POST that changes quantities
     * instead of reading them.
     */
    @ExpectedResponseType(responseType = PreOrderResponse::class)
    @POST("/api/v1/preorder/action-products")
    suspend fun updatePreorderProductQuantity(
        @Body addPreorderProductRequest: AddPreorderProductRequest
    ): PreOrderResponse

    /**
     * Removes the preorder without naming it, and returns a raw body so only the status matters.
     */
    @DELETE("/api/v1/preorder")
    suspend fun removePreorder(): Response<ResponseBody>

    @ExpectedResponseType(responseType = GameCodesResponse::class)
    @GET("/api/v1/gaming-codes")
    suspend fun getPromotionCodes(): GameCodesResponse

    @ExpectedResponseType(responseType = HeaderResponse::class)
    @GET("/api/v1/store/headers")
    suspend fun getHeaders(): HeaderResponse

    // Адреса получателей пользователя
    @ExpectedResponseType(responseType = StreetUserResponse::class)
    @GET("/api/v1/recipients")
    suspend fun getRecipients(): StreetUserResponse

    /**
     * Wrapped in Response so a caller can tell an empty or missing session address from a network
     * failure.
     */
    @GET("/api/v1/session/address")
    suspend fun getCurrentAddress(): Response<CurrentAddressResponse>

    /**
     * Posts to the same endpoint with the same body type as addSessionAddress, and both return the
     * raw response.
     */
    @ExpectedResponseType(responseType = StreetUserResponse::class)
    @POST("/api/v1/session/address/")
    suspend fun changeRecipient(@Body changeCurrentAddressRequest: ChangeCurrentAddressRequest): Response<ResponseBody>

    /**
     * Although the id is nullable, Retrofit throws IllegalArgumentException for a null path value,
     * so no request is sent in that case.
     */
    @DELETE("/api/v1/recipients/{recipient_id}")
    suspend fun deleteRecipient(@Path("recipient_id") recipientId: Long?): Response<ResponseBody>

    /**
     * POST creates a recipient, while editRecipient uses PUT on the same path; both return the
     * resulting address model.
     */
    @ExpectedResponseType(responseType = TemporaryAddressModel::class)
    @POST("/api/v1/recipients/")
    suspend fun addRecipient(@Body addRecipientRequest: AddRecipientRequest): TemporaryAddressModel

    @ExpectedResponseType(responseType = StreetUserResponse::class)
    @POST("/api/v1/session/address/")
    suspend fun addSessionAddress(@Body changeCurrentAddressRequest: ChangeCurrentAddressRequest): Response<ResponseBody>

    @ExpectedResponseType(responseType = TemporaryAddressModel::class)
    @PUT("/api/v1/recipients/")
    suspend fun editRecipient(@Body editRecipientRequest: EditRecipientRequest): TemporaryAddressModel

    @POST("/api/v1/registration")
    suspend fun registration(@Body registrationRequest: RegistrationRequest): Response<ResponseBody>

    /**
     * Sends the phone in a JSON body, while sendSmsResend takes no arguments at all.
     */
    @POST("/api/v1/sms-send/")
    suspend fun sendPhone(@Body smsAuthRequest: SmsAuthRequest): Response<ResponseBody>

    @POST("/api/v1/sms-resend/")
    suspend fun sendSmsResend(): Response<ResponseBody>

    /**
     * The session code goes into the path and the call returns the profile unwrapped, so a wrong
     * code throws.
     */
    @ExpectedResponseType(responseType = UserProfileModel::class)
    @POST("/api/v1/sms-verification/{session_code}")
    suspend fun setSmsCode(@Path("session_code") sessionCode: String): UserProfileModel

    /**
     * Credentials travel in the JSON body rather than the URL, keeping them out of query strings.
     */
    @ExpectedResponseType(responseType = UserProfileModel::class)
    @POST("/api/v1/auth/")
    suspend fun authWithPassword(@Body authWithPasswordRequest: AuthWithPasswordRequest): UserProfileModel

    @ExpectedResponseType(isArray = true, responseType = ShortBrandModel::class)
    @GET("/api/v1/brands")
    suspend fun getBrands(): List<ShortBrandModel>

    /**
     * Brand lookup is a POST so the request object can travel as a body.
     */
    @ExpectedResponseType(responseType = BrandResponse::class)
    @POST("/api/v1/brand")
    suspend fun getBrand(@Body brandRequest: BrandRequest): BrandResponse

    /**
     * Returns a raw ResponseBody without the Response wrapper, so an error status throws while
     * success yields the unparsed payload.
     */
    @POST("/api/v1/user/update-short")
    suspend fun changePersonalData(@Body changePersonalDataRequest: ChangePersonalDataRequest): ResponseBody

    @ExpectedResponseType(isArray = true, responseType = IngredientListModel::class)
    @POST("/api/v1/product/ingredient-list")
    suspend fun getIngredientList(@Body ingredientListRequest: IngredientListRequest): List<IngredientListModel>

    @ExpectedResponseType(responseType = DetailsProductResponse::class)
    @GET("/api/v1/product/{product_id}")
    suspend fun getProduct(@Path("product_id") productId: Long): DetailsProductResponse

    /**
     * Combines a path id with map-driven query parameters for paging the product's reviews.
     */
    @ExpectedResponseType(responseType = ProductReviewsResponse::class)
    @GET("/api/v1/product/{product_id}/reviews")
    suspend fun getProductReviews(
        @Path("product_id") productId: Long,
        @QueryMap hashMap: HashMap<String, Any>
    ): ProductReviewsResponse

    /**
     * Shares AddReviewProductResponse as its result with addReviewProduct, though the two post
     * different request types to different paths.
     */
    @ExpectedResponseType(responseType = AddReviewProductResponse::class)
    @POST("/api/v1/review/order")
    suspend fun addReviewOrder(@Body body: AddReviewOrderRequest): AddReviewProductResponse

    @ExpectedResponseType(responseType = SuggestModel::class)
    @GET("/api/v1/product/suggests/{product_id}")
    suspend fun getSuggestProduct(@Path("product_id") productId: Long): SuggestModel

    @DELETE("/api/v1/credit-card/{id}")
    suspend fun removeCreditCard(@Path("id") id: Long): Response<ResponseBody>

    @ExpectedResponseType(isArray = true, responseType = FeedbackOrderTypeModel::class)
    @GET("/api/v1/feedback/order-type")
    suspend fun getFeedbackOrderType(): List<FeedbackOrderTypeModel>

    @ExpectedResponseType(responseType = PreorderCertificateResponse::class)
    @POST("/api/v1/preorder/certificate/set")
    suspend fun addCertificateInPreorder(@Body addCertificateInPreorderRequest: AddCertificateInPreorderRequest): PreorderCertificateResponse

    /**
     * Both values are query parameters; webDirection is an Int sent as its decimal text.
     */
    @ExpectedResponseType(responseType = CertificateModel::class)
    @GET("/api/v1/check-coupon-certificate")
    suspend fun checkCouponCertificate(@Query("number") number: String, @Query("webDirection") webDirection: Int): CertificateModel

    @ExpectedResponseType(responseType = PreorderCertificateResponse::class)
    @HTTP(method = "DELETE", path = "/api/v1/preorder/certificate/all", hasBody = true)
    suspend fun clearAllCertificatesInPreorder(@Body clearAllCertificatesInPreorderRequest: ClearAllCertificatesInPreorderRequest): PreorderCertificateResponse

    /**
     * Targets a single certificate through its request body, unlike the clear-all call above.
     */
    @ExpectedResponseType(responseType = PreorderCertificateResponse::class)
    @HTTP(method = "DELETE", path = "/api/v1/preorder/certificate/delete", hasBody = true)
    suspend fun deleteCertificateInPreorder(@Body deleteCertificateInPreorderRequest: DeleteCertificateInPreorderRequest): PreorderCertificateResponse

    /**
     * Product reviews post to /review/product, parallel to addReviewOrder's /review/order.
     */
    @ExpectedResponseType(responseType = AddReviewProductResponse::class)
    @POST("/api/v1/review/product")
    suspend fun addReviewProduct(@Body body: AddReviewProductRequest): AddReviewProductResponse
}
