/*
 * Shared no-argument callback object whose invoke has no effect.
 */
package by.brimedex.edostavka.ui.basket

object RepeatLastResultCallback : () -> Unit {
    override fun invoke() {}
}
