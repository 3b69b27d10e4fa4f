/*
 * Bundles a nullable user profile and a nullable current address with delivery time, a payment
 * flag, and counts of new notifications and favorites.
 */
package by.brimedex.edostavka.model.network.user

import by.brimedex.edostavka.model.network.address.CurrentAddressResponse

class FullUserModel(val userProfileModel: UserProfileModel?,
                    val currentAddressResponse: CurrentAddressResponse?,
                    val deliveryTime:String,
                    val paymentRequired:Boolean,
                    val newNotificationsCount:Int,
                    val favoriteCount:Int
)
