/*
 * Collects the view model's updateIsAdult flow, handing each result to this fragment.
 */
package by.brimedex.edostavka.ui.action.details

internal suspend fun DetailsActionFragment.collectUpdateIsAdult() {
    viewModel.updateIsAdult().collect(HandleUpdateIsAdultCollector(this))
}
