/*
 * A navigate-up fallback that returns false on every call.
 */
package by.brimedex.edostavka.ui.search.result

object AppBarFallbackNavigateUp : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
