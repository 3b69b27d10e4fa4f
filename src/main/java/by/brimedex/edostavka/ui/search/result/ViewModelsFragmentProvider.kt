/*
 * Always returns the fragment it was created with.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
