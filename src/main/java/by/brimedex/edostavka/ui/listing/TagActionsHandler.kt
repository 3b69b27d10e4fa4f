/*
 * Wraps the listing fragment's onTagActions as a plain function to pass around as a tag-action
 * callback.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.model.action.TagActions

internal class TagActionsHandler(
    private val fragment: ListingFragment
) : (TagActions) -> Unit {

    override fun invoke(tagActions: TagActions) {
        fragment.onTagActions(tagActions)
    }

}
