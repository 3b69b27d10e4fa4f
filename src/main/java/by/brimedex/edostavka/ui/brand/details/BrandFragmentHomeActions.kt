/*
 * A function object that passes each HomeActions value unchanged to the fragment's onHomeActions.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.action.HomeActions

class BrandFragmentHomeActions(private val fragment: BrandFragment): (HomeActions) -> Unit {
    override fun invoke(homeActions: HomeActions) {
        fragment.onHomeActions(homeActions)
    }
}
