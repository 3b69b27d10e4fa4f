/*
 * Shared no-argument callback object, and invoking it has no effect.
 */
package by.brimedex.edostavka.ui.basket

object UpdateIsNeedPacketCallback : () -> Unit {
    override fun invoke() {}
}
