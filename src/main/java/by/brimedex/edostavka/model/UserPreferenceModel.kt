/*
 * Plain holder of two user flags: authorization and adult status.
 */
package by.brimedex.edostavka.model

class UserPreferenceModel(
	val isAuthorizationUser: Boolean,
	val isAdultUser: Boolean,
)
