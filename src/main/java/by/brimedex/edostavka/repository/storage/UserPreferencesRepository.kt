/*
 * Exposes a proto-backed DataStore of user preferences as read-only flows and writes single fields
 * back to it. All reads go through userPreferencesFlow, which turns an IOException into a default
 * record, and each getter maps one field or a pair out of it. Each update method copies the
 * current record through its builder, changes one or two fields and stores the result.
 */
package by.brimedex.edostavka.repository.storage

import androidx.datastore.core.DataStore
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.UserPreferenceModel
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils
import com.weltatec.android.datastore.UserPreferences
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserPreferencesRepository @Inject constructor(
    private val userPreferencesStore: DataStore<UserPreferences>,
    appDispatchers: AppDispatchers,
) {
    /**
     * Only IOException is replaced; any other error still reaches collectors. After the default is
     * emitted the flow completes, so collectors get no later writes. flowOn runs the read and
     * fallback on appDispatchers.io.
     */
    private val userPreferencesFlow = userPreferencesStore.data
        .catch { exception ->
            if (exception is IOException) {
                // Fall back to default preferences when the store can't be read
                val defaultValue: UserPreferences = UserPreferences.newBuilder()
                    .setCurrentPushToken("")
                    .setCurrentApiToken("")
                    .setCurrentPasswordRecoveryApiToken("")
                    .setDeviceUuid("")
                    .setIsAdultUser(false)
                    .setIsAuthorizationUser(false)
                    .setDeliveryTime("")
                    .setShowCompleted(false)
                    .setProfileBackgroundImageRes(UserRandomBackgroundUtils.getBackgroundRes())
                    .build()
                // Unlike the empty and false fields, the background is drawn anew each time this
                // fallback runs, so repeated read failures may give different images.
                emit(defaultValue)
            } else {
                throw exception
            }
        }.flowOn(appDispatchers.io)

    suspend fun updatePushToken(pushToken: String) {
        // updateData applies the transform to the latest stored record and writes it atomically,
        // so concurrent updates to different fields keep each other's changes.
        userPreferencesStore.updateData { currentPreferences ->
            currentPreferences
                .toBuilder()
                .setCurrentPushToken(pushToken)
                .build()
        }
    }

    suspend fun updateCurrentApiToken(apiToken: String) {
        userPreferencesStore.updateData { currentPreferences ->
            currentPreferences
                .toBuilder()
                .setCurrentApiToken(apiToken)
                .build()
        }
    }

    suspend fun updateCurrentPasswordRecoveryApiToken(apiToken: String) {
        userPreferencesStore.updateData { currentPreferences ->
            currentPreferences
                .toBuilder()
                .setCurrentPasswordRecoveryApiToken(apiToken)
                .build()
        }
    }

    suspend fun updateUserAuthorization(
        isAuthorizationUser: Boolean,
        isChangeProfileBackground: Boolean,
    ) {
        userPreferencesStore.updateData { currentPreferences ->
            currentPreferences
                .toBuilder()
                .setIsAuthorizationUser(isAuthorizationUser)
                .also {
                    // also returns the same builder, and the setter mutates it in place, so the
                    // new background is kept; when the flag is false the stored background is left
                    // unchanged.
                    if (isChangeProfileBackground) {
                        it.setProfileBackgroundImageRes(
                            UserRandomBackgroundUtils.getBackgroundRes()
                        )
                    }
                }
                .build()
        }
    }

    suspend fun updateIsAdult(isAdult: Boolean) {
        userPreferencesStore.updateData { currentPreferences ->
            currentPreferences
                .toBuilder()
                .setIsAdultUser(isAdult)
                .build()
        }
    }

    suspend fun updateDeliveryTime(deliveryTime: String) {
        userPreferencesStore.updateData { currentPreferences ->
            currentPreferences
                .toBuilder()
                .setDeliveryTime(deliveryTime)
                .build()
        }
    }

    /**
     * There is no distinctUntilChanged, so a write to any other field re-emits an equal token
     * here.
     */
    val currentPushToken: Flow<String> get() = userPreferencesFlow.map { it.currentPushToken }

    val currentApiToken: Flow<String> get() = userPreferencesFlow.map { it.currentApiToken }

    fun getProfileBackgroundImageRes(): Flow<Int> = userPreferencesFlow.map {
        it.profileBackgroundImageRes
    }

    val currentPasswordRecoveryApiToken: Flow<String>
        get() = userPreferencesFlow.map { it.currentPasswordRecoveryApiToken }

    fun getIsAdult(): Flow<Boolean> = userPreferencesFlow.map { it.isAdultUser }

    fun getIsAuthorizationUser(): Flow<Boolean> = userPreferencesFlow.map { it.isAuthorizationUser }

    /**
     * Both flags come from the same record, so the pair always reflects one snapshot.
     */
    fun getIsAdultWithAuthorization(): Flow<UserPreferenceModel> = userPreferencesFlow.map {
        UserPreferenceModel(it.isAuthorizationUser, it.isAdultUser)
    }

    val deliveryTime: Flow<String> get() = userPreferencesFlow.map { it.deliveryTime }
}
