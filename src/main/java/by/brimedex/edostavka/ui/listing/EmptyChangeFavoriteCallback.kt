/*
 * A singleton function that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package by.brimedex.edostavka.ui.listing

object EmptyChangeFavoriteCallback : () -> Unit {
    override fun invoke() {

    }
}
