/*
 * Notification kinds, each with a name string.
 */
package by.brimedex.edostavka.model.enums

enum class NotificationType(val nameNotification: String) {
    EDOSTAVKA("EDOSTAVKA")
    ;
    /**
     * id is the ordinal, so EDOSTAVKA is 0 and reordering constants changes it.
     */
    val id = this.ordinal
}
