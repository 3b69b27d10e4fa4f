/*
 * Exposes recipe data from the authorized API as cold flows of loading states. Each method emits
 * Loading first, then runs one API call inside runCatching and emits either Success or an Error
 * built from the thrown exception through getContentErrorWithYankProcessing. The flowOn call moves
 * the request and any mapping onto the IO dispatcher. Each collection repeats the request, and no
 * state is shared between calls.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.recipe.FullDetailsRecipeModel
import by.brimedex.edostavka.model.network.recipe.RecipeBlockModel
import by.brimedex.edostavka.model.network.recipe.RecipeLocaleResponse
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.recipe.DetailsRecipeMapper
import by.brimedex.edostavka.utils.mapper.recipe.RecipeMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RecipeRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    /**
     * The recipe block list is emitted exactly as the API returns it, without a mapper.
     */
    fun getRecipes(): Flow<LoadingState<List<RecipeBlockModel>>> = flow {
        emit(LoadingState.Loading)
        runCatching { authorizedRequestsApi.getRecipes() }.apply {
            onSuccess { emit(LoadingState.Success(it)) }
            onFailure { emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider))) }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * currentTagId is not sent with the request; only RecipeMapper uses it, when it transforms the
     * group response.
     */
    fun getRecipe(currentTagId: Int, recipeId: Long): Flow<LoadingState<RecipeLocaleResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching { authorizedRequestsApi.getGroupRecipe(recipeId) }.apply {
            onSuccess {
                // A new mapper is built for each successful response.
                emit(LoadingState.Success(RecipeMapper(currentTagId, resourceProvider).transform(it)))
            }
            onFailure { emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider))) }
        }
    }.flowOn(Dispatchers.IO)

    fun getDetailsRecipe(recipeId: Long): Flow<LoadingState<FullDetailsRecipeModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getDetailsRecipe(recipeId)
        }.apply {
            onSuccess {
                emit(
                    LoadingState.Success(
                        DetailsRecipeMapper(resourceProvider).transform(it)
                    )
                )
            }
            // Failures here become the same error type as in the other two methods.
            onFailure { emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider))) }
        }
    }.flowOn(Dispatchers.IO)
}
