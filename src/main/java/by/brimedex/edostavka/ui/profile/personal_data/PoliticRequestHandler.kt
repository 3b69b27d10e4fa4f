/*
 * Launches a coroutine in the view lifecycle scope that sends the PoliticRequest and routes each
 * result state through AgreeCollector; invoke returns immediately.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.model.network.PoliticRequest
import kotlinx.coroutines.launch

internal class PoliticRequestHandler(private val fragment: PersonalDataFragment) :
    (PoliticRequest) -> Unit {
    override fun invoke(it: PoliticRequest) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.setPolitics(it).collect(AgreeCollector(fragment))
        }
    }
}
