/*
 * Suspends until the view model's updateAdult flow completes, passing each state and the chosen
 * flag to the fragment.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal class AdultUpdateAction(private val fragment: PersonalDataFragment, private val isChecked: Boolean) {
    suspend operator fun invoke() {
        fragment.viewModel.updateAdult(isChecked).collect(AdultUpdateCollector(fragment, isChecked))
    }
}
