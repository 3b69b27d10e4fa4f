package by.brimedex.edostavka.ui.profile.personal_data

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.model.LoadingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * FlowCollector для обработки результата logout().
 *
 * Success and Error are both handled the same way. Other states, such as loading, reach the
 * fragment unchanged.
 */
internal class LogoutUserCollector(
    private val fragment: PersonalDataFragment
) : FlowCollector<LoadingState<out Any>> {

    /**
     * Accepts any payload type.
     */
    override suspend fun emit(value: LoadingState<out Any>) {
        when (value) {
            is LoadingState.Success -> {
                // Launched in the view lifecycle scope, so emit returns at once. The delayed close
                // is cancelled if the view is destroyed within the 2000 ms.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The progress indicator stays visible for 2000 ms before it is hidden and the
                    // screen is popped.
                    delay(2000)
                    fragment.activity?.showProgress(false)
                    fragment.findNavController().popBackStack()
                }
            }
            is LoadingState.Error -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000)
                    fragment.activity?.showProgress(false)
                    fragment.findNavController().popBackStack()
                }
            }
            else -> fragment.handleLogoutUser(value)
        }
    }
}
