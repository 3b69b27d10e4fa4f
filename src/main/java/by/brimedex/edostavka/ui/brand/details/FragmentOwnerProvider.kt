/*
 * Returns the fragment it was built with on every call.
 */
package by.brimedex.edostavka.ui.brand.details

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
