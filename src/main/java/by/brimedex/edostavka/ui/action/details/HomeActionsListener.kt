/*
 * Function object that forwards each home list action to the fragment's onHomeActions.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.action.HomeActions

class HomeActionsListener(private val fragment: DetailsActionFragment) : (HomeActions) -> Unit {
    override fun invoke(it: HomeActions) {
        fragment.onHomeActions(it)
    }
}
