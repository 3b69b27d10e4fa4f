/*
 * Holds the state of a feedback form and talks to FeedbackRepository for it. loadData() collects
 * the feedback types into a state flow, which the screen observes. The screen writes the form
 * fields, the chosen type and target, and the photo files straight into public properties.
 * sendFeedback() then turns them into a single request. The selected type and target must be set
 * before sendFeedback() is called.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.service.FullFeedbackTypesResponse
import by.brimedex.edostavka.model.network.feedback.service.RequestTargetModel
import by.brimedex.edostavka.model.network.feedback.service.RequestTypeModel
import by.brimedex.edostavka.model.network.feedback.service.SendFeedbackRequest
import by.brimedex.edostavka.repository.network.FeedbackRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddFeedbackResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val feedbackRepository: FeedbackRepository
) : ViewModel() {

    private var job: Job? = null

    /**
     * Starts as Loading and keeps that value until the first emission collected by loadData().
     */
    private val feedbackTypesState = MutableStateFlow<LoadingState<FullFeedbackTypesResponse>>(LoadingState.Loading)
    val feedbackTypesResult: StateFlow<LoadingState<FullFeedbackTypesResponse>> = feedbackTypesState
    var isMaskFilled = false
    var requestTypeModel: RequestTypeModel? = null
    var requestTargetModel: RequestTargetModel? = null
    var isResponse: Boolean = false
    var comment: String = ""
    var name: String = ""
    var lastName: String = ""
    var patronymicName: String = ""
    var email: String = ""
    var fullPhone: String = ""
    /**
     * sendFeedback() sends this list; the files emitted through updateFiles() are not added to it.
     */
    val currentPhotosForFeedback = mutableListOf<File>()
    /**
     * A replay of 1 lets a collector that subscribes later still receive the latest file list.
     */
    private val photosState = MutableSharedFlow<List<File>>(replay = 1)
    val photosResultState: SharedFlow<List<File>> = photosState

    fun updateFiles(files: List<File>) {
        photosState.tryEmit(files)
    }
    var tempFileForCameraTaken: String? = null

    fun loadData() {
        // Cancels any earlier collection, so only the newest load writes to feedbackTypesState.
        job?.cancel()
        job = viewModelScope.launch {
            feedbackRepository.getFullFeedbackTypes().collect {
                feedbackTypesState.value = it
            }
        }
    }

    /**
     * Returns the repository result directly and does not store it in this ViewModel.
     */
    fun getFeedbackTypesTarget(requestTypeId: Long) =
        feedbackRepository.getFeedbackTypesTarget(requestTypeId)

    /**
     * Throws NullPointerException if requestTypeModel or requestTargetModel is still null. Blank
     * last name, patronymic and email are sent as null, while name and phone are sent as they are.
     * isResponse is mapped to a number, so true becomes 1. The photos are passed as a separate
     * argument, and toList() takes a copy, so later edits to currentPhotosForFeedback do not
     * change this request.
     */
    fun sendFeedback(): Flow<LoadingState<Any>> {
        return feedbackRepository.sendFeedback(
            SendFeedbackRequest(
                requestTypeId = requestTypeModel!!.requestTypeId,
                requestTargetId = requestTargetModel!!.requestTargetId,
                name1 = if (lastName.isBlank()) null else lastName,
                name2 = name,
                name3 = if (patronymicName.isBlank()) null else patronymicName,
                isResponse = if (isResponse) 1 else 0,
                email = if (email.isBlank()) null else email,
                phone = fullPhone,
                requestText = comment,
                files = null
            ),
            currentPhotosForFeedback.toList()
        )
    }
}
