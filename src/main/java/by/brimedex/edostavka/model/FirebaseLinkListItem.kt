/*
 * Sealed list-item type whose only subtype carries a link URL.
 */
package by.brimedex.edostavka.model

sealed class FirebaseLinkListItem {
    data class LinkItem(val url: String) : FirebaseLinkListItem()
}
