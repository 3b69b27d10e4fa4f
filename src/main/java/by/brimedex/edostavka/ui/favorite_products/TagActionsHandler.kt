/*
 * Wraps the fragment's onTagActions as a plain function so it can serve as a callback.
 */
package by.brimedex.edostavka.ui.favorite_products

import by.brimedex.edostavka.model.action.TagActions

internal class TagActionsHandler(
    private val fragment: FavoriteProductsFragment
) : Function1<TagActions, Unit> {
    override fun invoke(it: TagActions) {
        fragment.onTagActions(it)
    }
}
