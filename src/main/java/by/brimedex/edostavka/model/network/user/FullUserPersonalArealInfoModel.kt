/*
 * Joins personal area info with a nullable current address, delivery time, adult and packet flags
 * and a recipient list; it has no serialized-name annotations.
 */
package by.brimedex.edostavka.model.network.user

import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.address.RecipientModel

data class FullUserPersonalArealInfoModel(
    val personalAreaInfoModel: PersonalAreaInfoModel,
    val currentAddressResponse: CurrentAddressResponse?,
    val deliveryTime: String,
    val isAdult: Boolean,
    val isNeedPacket: Boolean,
    val recipients: List<RecipientModel>
)
