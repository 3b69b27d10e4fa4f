package by.brimedex.edostavka.ui.profile.personal_data

import androidx.fragment.app.Fragment

/**
 * Отдает текущий фрагмент в качестве владельца для viewModels(...).
 */
internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment each call, so ViewModels are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
