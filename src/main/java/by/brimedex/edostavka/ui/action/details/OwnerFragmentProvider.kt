/*
 * Returns the fragment it wraps on every call, exposing it as a Fragment supplier.
 */
package by.brimedex.edostavka.ui.action.details

import androidx.fragment.app.Fragment

class OwnerFragmentProvider<out T : Fragment>(
    private val fragment: T
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
