/*
 * Returns the same fragment it was built with on every call.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment): (()->Fragment) {
    override fun invoke(): Fragment = fragment
}
