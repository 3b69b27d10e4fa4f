/*
 * Exposes the loading state of the about-company list to the UI. loadData starts a coroutine in
 * the ViewModel scope that collects the repository flow and copies each emitted state into a
 * private MutableStateFlow, which observers read through the read-only aboutCompanyResult.
 */
package by.brimedex.edostavka.ui.about_company

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.AboutCompanyModel
import by.brimedex.edostavka.repository.network.AboutCompanyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AboutCompanyViewModel @Inject constructor(
    private val aboutCompanyRepository: AboutCompanyRepository
) : ViewModel() {

    /**
     * Holds the running collection so that each loadData call cancels the previous one before it
     * starts a new one.
     */
    private var job: Job? = null

    /**
     * Starts as Loading, so observers see a loading state even before loadData is first called.
     */
    private val aboutCompanyState =
        MutableStateFlow<LoadingState<List<AboutCompanyModel>>>(LoadingState.Loading)
    val aboutCompanyResult: StateFlow<LoadingState<List<AboutCompanyModel>>> = aboutCompanyState

    fun loadData() {
        job?.cancel()
        job = viewModelScope.launch {
            aboutCompanyRepository
                .getAboutCompany()
                .collect {
                    aboutCompanyState.value = it
                }
        }
    }

}
