/*
 * Wraps the nullable recipient of the current address, read from the "recipient" key.
 */
package by.brimedex.edostavka.model.network.basket

import by.brimedex.edostavka.model.network.address.RecipientModel

import com.google.gson.annotations.SerializedName

data class CurrentAddressModel(
    @SerializedName("recipient")
    val recipient: RecipientModel?,
)
