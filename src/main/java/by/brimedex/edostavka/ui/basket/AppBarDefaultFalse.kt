/*
 * Supplies a shared function object that returns false every time it is invoked.
 */
package by.brimedex.edostavka.ui.basket

object AppBarDefaultFalse : () -> Boolean {
    override fun invoke() = false
}
