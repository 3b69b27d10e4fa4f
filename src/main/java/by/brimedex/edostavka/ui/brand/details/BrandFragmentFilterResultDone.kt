/*
 * A singleton no-op function object, used where a filter-result completion callback is required
 * but no follow-up is needed.
 */
package by.brimedex.edostavka.ui.brand.details

object BrandFragmentFilterResultDone: () -> Unit {
    override fun invoke() {

    }
}
