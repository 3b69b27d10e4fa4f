/*
 * Returns the wrapped fragment's arguments bundle, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package by.brimedex.edostavka.ui.action.details

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider<out T : Fragment>(
    private val fragment: T
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
