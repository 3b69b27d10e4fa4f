/*
 * Tells the SMS code input step whether it serves phone login or registration.
 */
package by.brimedex.edostavka.model.enums

enum class InputSmsNavigationType {
    LOGIN_WITH_PHONE_NUMBER, REGISTRATION
}
