/*
 * A filter result action whose invoke has an empty body.
 */
package by.brimedex.edostavka.ui.search.result

internal object EmptyFilterResultAction : () -> Unit {
    override fun invoke() {}
}
