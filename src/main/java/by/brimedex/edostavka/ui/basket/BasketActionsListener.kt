/*
 * Adapts the fragment's handleBasketActions into a function object that passes each BasketActions
 * event on unchanged.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.action.BasketActions

//basketAdapter listener
private class BasketActionsListener(private val fragment: BasketFragment) :
    (BasketActions) -> Unit {

    override fun invoke(it: BasketActions) {
        fragment.handleBasketActions(it)
    }
}
