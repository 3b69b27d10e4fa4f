/*
 * Wraps the fragment's onProductActions as a function object that passes each ProductActions event
 * on unchanged.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.action.ProductActions

//basketAdapter product listener
private class ProductActionsListener(private val fragment: BasketFragment) :
    (ProductActions) -> Unit {

    override fun invoke(it: ProductActions) {
        fragment.onProductActions(it)
    }
}
