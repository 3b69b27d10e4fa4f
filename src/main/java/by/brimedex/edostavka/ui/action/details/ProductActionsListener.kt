/*
 * Function object that forwards each product action from the list to the fragment's
 * onProductActions.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.action.ProductActions

class ProductActionsListener(private val fragment: DetailsActionFragment) :
    (ProductActions) -> Unit {
    override fun invoke(it: ProductActions) {
        fragment.onProductActions(it)
    }
}
