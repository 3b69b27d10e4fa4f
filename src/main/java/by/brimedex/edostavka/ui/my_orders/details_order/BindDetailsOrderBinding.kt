/*
 * Binds the details-order layout to the fragment's root view; requireView throws when the fragment
 * has no view, so call it only while the view exists.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.brimedex.edostavka.databinding.FragmentDetailsOrderBinding

object BindDetailsOrderBinding: (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentDetailsOrderBinding.bind(fragment.requireView())
}
