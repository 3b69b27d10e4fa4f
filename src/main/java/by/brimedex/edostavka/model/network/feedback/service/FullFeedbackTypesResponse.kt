/*
 * Holds the optional user profile together with the list of feedback request types.
 */
package by.brimedex.edostavka.model.network.feedback.service

import by.brimedex.edostavka.model.network.user.UserProfileModel

data class FullFeedbackTypesResponse(
        val userProfileModel: UserProfileModel?,
        val requestTypeModels: List<RequestTypeModel>
)
