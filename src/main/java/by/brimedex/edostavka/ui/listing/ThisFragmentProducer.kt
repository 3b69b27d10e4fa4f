/*
 * A function object that always returns the fragment it was constructed with.
 */
package by.brimedex.edostavka.ui.listing

import androidx.fragment.app.Fragment

class ThisFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment

}
