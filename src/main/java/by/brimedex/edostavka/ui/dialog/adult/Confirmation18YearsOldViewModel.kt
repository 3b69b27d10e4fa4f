/*
 * Passes the repository's adult-status update flow straight through to the dialog. Each call asks
 * the repository anew, so every yes click starts a separate update.
 */
package by.brimedex.edostavka.ui.dialog.adult

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class Confirmation18YearsOldViewModel @Inject constructor(
    private val updateAdultRepository: UpdateAdultRepository
) : ViewModel() {
    fun updateIsAdult(): Flow<LoadingState<HeaderResponse>> = updateAdultRepository.updateIsAdult()
}
