/*
 * Shared no-argument callback object, and invoking it has no effect.
 */
package by.brimedex.edostavka.ui.basket

object ChangeFavoriteHorizontalResultCallback : () -> Unit {
    override fun invoke() {}
}
