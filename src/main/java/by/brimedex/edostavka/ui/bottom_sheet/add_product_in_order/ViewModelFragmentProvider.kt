/*
 * Wraps a fragment as a no-argument lambda that always returns that same fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
