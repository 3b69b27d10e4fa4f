/*
 * Pairs user fields with a list of targets, which Gson writes under the keys userFields and
 * targets.
 */
package by.brimedex.edostavka.model.network.user

import by.brimedex.edostavka.model.network.TargetsModel
import by.brimedex.edostavka.model.network.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class SendAgreementRequest(@SerializedName("userFields") val userFields:UserInfoResponse,
                                @SerializedName("targets") val targets:List<TargetsModel>)
