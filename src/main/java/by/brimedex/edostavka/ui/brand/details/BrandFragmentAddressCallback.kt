/*
 * Implements SelectedAddressCallback with an empty addressSwitching, so switching the address
 * triggers nothing here.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.interfaces.SelectedAddressCallback

class BrandFragmentAddressCallback: SelectedAddressCallback {
    override fun addressSwitching() {

    }
}
