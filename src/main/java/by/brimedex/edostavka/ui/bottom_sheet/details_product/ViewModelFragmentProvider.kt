/*
 * Zero-argument function that always returns the fragment given to its constructor.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
