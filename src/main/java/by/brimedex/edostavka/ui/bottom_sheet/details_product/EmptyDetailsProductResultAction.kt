/*
 * Zero-argument function that does nothing at all when it is called.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

object EmptyDetailsProductResultAction : () -> Unit {
    override fun invoke() {
    }
}
