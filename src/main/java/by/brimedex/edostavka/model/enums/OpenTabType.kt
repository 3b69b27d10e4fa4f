/*
 * Which tab to open: home, profile, or none.
 */
package by.brimedex.edostavka.model.enums

enum class OpenTabType {
    HOME_TAB, PROFILE_TAB, NOTHING
}
