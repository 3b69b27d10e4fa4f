/*
 * A function object that passes each ProductActions value unchanged to the fragment's
 * onProductActions.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.action.ProductActions

class BrandFragmentProductActions(private val fragment: BrandFragment): (ProductActions) -> Unit {
    override fun invoke(productActions: ProductActions) {
        fragment.onProductActions(productActions)
    }
}
