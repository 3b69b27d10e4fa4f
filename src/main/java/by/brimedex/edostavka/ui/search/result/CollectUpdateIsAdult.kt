/*
 * Collects the view model's updateIsAdult flow into the fragment's handler.
 */
package by.brimedex.edostavka.ui.search.result

internal suspend fun collectUpdateIsAdult(fragment: SearchResultFragment) =
    fragment.viewModel.updateIsAdult().collect(UpdateIsAdultCollector(fragment))
