package by.brimedex.edostavka.ui.splash

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.model.FirebaseLinkListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.FirebaseDynamicLinkRepository
import by.brimedex.edostavka.repository.network.SplashRepository
import by.brimedex.edostavka.repository.network.UpdatePushTokenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val splashRepository: SplashRepository,
    updatePushTokenRepository: UpdatePushTokenRepository,
    private val firebaseDynamicLinkRepository: FirebaseDynamicLinkRepository
) : ViewModel() {

    /**
     * Signals once the push token fetch has settled and the token is stored.
     */
    val tokenFlow: Flow<Any> = updatePushTokenRepository.getTokenFlow()

    fun loadSplash(): Flow<LoadingState<Any>> = splashRepository.loadSplash()

    /**
     * Kept in the singleton repository, so the main screen opens the link once it starts.
     */
    fun addDeepLink(firebaseLinkListItem: FirebaseLinkListItem) {
        firebaseDynamicLinkRepository.firebaseDynamicLinkType = firebaseLinkListItem
    }
}
