/*
 * A function object that calls the fragment's reset-filter handler when invoked.
 */
package by.brimedex.edostavka.ui.listing

class ResetFilterAction(private val fragment: ListingFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleResetFilterButton()
    }
}
