/*
 * Shared no-argument callback object whose invoke has no effect.
 */
package by.brimedex.edostavka.ui.basket

object ChangeFavoriteResultCallback : () -> Unit {
    override fun invoke() {}
}
