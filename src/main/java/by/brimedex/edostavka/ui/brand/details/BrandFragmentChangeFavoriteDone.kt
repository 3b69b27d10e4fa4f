/*
 * A singleton no-op function object, for places where a () -> Unit completion is required but
 * nothing should follow.
 */
package by.brimedex.edostavka.ui.brand.details

object BrandFragmentChangeFavoriteDone: () -> Unit {
    override fun invoke() {

    }
}
