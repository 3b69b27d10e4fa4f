/*
 * Zero-argument function that does nothing when it is invoked.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

object EmptyChangeFavoriteAction : () -> Unit {
    override fun invoke() {
    }
}
