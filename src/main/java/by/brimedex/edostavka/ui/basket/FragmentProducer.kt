/*
 * Wraps one fragment in a function that returns that same instance on every call.
 */
package by.brimedex.edostavka.ui.basket

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
