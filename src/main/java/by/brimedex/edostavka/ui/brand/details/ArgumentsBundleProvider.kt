/*
 * Supplies the fragment's arguments bundle when called, and throws IllegalStateException if the
 * fragment has none.
 */
package by.brimedex.edostavka.ui.brand.details

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
