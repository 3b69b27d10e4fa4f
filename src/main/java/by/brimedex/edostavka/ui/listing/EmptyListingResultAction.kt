/*
 * A singleton function that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package by.brimedex.edostavka.ui.listing

object EmptyListingResultAction : () -> Unit {
    override fun invoke() {

    }
}
