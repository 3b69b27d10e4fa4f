package by.brimedex.edostavka.ui.profile.personal_data

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Success and Error are both handled the same way. Other states, such as loading, are ignored.
 */
internal class LogoutUserCollector(private val fragment: PersonalDataFragment) :
    FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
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
            else -> {}
        }
    }
}
