/*
 * An address callback whose addressSwitching notification is ignored.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.interfaces.SelectedAddressCallback

class EmptyAddressCallback : SelectedAddressCallback {
    override fun addressSwitching() {}
}
