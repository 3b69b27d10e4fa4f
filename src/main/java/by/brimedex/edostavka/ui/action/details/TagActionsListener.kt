/*
 * Function object that forwards each filter tag action to the fragment's onTagActions.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.action.TagActions

class TagActionsListener(private val fragment: DetailsActionFragment) :
    (TagActions) -> Unit {
    override fun invoke(it: TagActions) {
        fragment.onTagActions(it)
    }
}
