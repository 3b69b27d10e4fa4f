/*
 * Forwards each TagActions value to the fragment's onTagActions as a plain function.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.model.action.TagActions

internal class SearchResultTagActionsListener(
    private val fragment: SearchResultFragment,
) : (TagActions) -> Unit {

    override fun invoke(tagActions: TagActions) {
        fragment.onTagActions(tagActions)
    }

}
