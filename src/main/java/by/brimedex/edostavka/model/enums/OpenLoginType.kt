/*
 * Why the login screen opened: change password, temporary address or another reason.
 */
package by.brimedex.edostavka.model.enums

enum class OpenLoginType {
    CHANGE_PASSWORD, TEMP_ADDRESS, ANOTHER
}
