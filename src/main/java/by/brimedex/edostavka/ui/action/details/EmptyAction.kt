/*
 * A no-op callback: invoking it has no effect.
 */
package by.brimedex.edostavka.ui.action.details

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
