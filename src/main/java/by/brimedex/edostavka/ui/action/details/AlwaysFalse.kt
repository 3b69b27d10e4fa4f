/*
 * Provides a shared no-argument predicate whose every call returns false.
 */
package by.brimedex.edostavka.ui.action.details

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
