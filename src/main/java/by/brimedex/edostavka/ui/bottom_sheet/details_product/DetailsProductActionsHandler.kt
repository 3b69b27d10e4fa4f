/*
 * Function object that passes every details-product action straight to the fragment's handler.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.model.action.DetailsProductActions

class DetailsProductActionsHandler(
    private val fragment: DetailsProductResultFragment,
) : (DetailsProductActions) -> Unit {
    override fun invoke(it: DetailsProductActions) {
        fragment.handleDetailsProductActions(it)
    }
}
