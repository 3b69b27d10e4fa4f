/*
 * A function object that passes each TagActions value unchanged to the fragment's onTagActions.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.action.TagActions

class BrandFragmentTagActions(private val fragment: BrandFragment): (TagActions) -> Unit {
    override fun invoke(tagActions: TagActions) {
        fragment.onTagActions(tagActions)
    }
}
