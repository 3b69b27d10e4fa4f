/*
 * Wraps a retry lambda so that invoking this object runs it once.
 */
package by.brimedex.edostavka.ui.action.details

class RepeatChangeFavoriteRequest(private val repeatRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        repeatRequest.invoke()
    }
}
