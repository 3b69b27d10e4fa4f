/*
 * Holds the result of the last catalog fetch in one shared state flow and builds per-category
 * views from it. updateCatalog fetches the catalog on the IO dispatcher and writes Loading, then
 * Success or Error, into that state while also emitting them to its own collector. getCategories
 * and getSubCategory map every state change, so one refresh updates all their collectors. Only
 * getCategories starts a fetch itself, and only when no catalog is loaded.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.R
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.findCategoryWithEmptySubcategories
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class CatalogRepository(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Starts as Loading rather than empty, so views built before the first fetch report Loading
     * instead of an empty catalog; only updateCatalog writes to it.
     */
    private val catalogState: MutableStateFlow<LoadingState<CatalogResponse>> =
        MutableStateFlow(LoadingState.Loading)

    /**
     * The same flow object with a read-only type, so outside code can observe the state but not
     * set it.
     */
    val catalogResult: StateFlow<LoadingState<CatalogResponse>> =
        catalogState

    /**
     * This re-emits on every change made by updateCatalog. mapLatest drops an unfinished mapping
     * once a newer state arrives. Loading and Error pass through unchanged. A catalog not loaded
     * yet (the catalog tab not opened) is loaded first.
     */
    fun getCategories(
        categoryId: Long,
        isLinkOpen: Boolean,
    ): Flow<LoadingState<CategoryEntity?>> =
        catalogState.mapLatest { loadingState ->
            when (loadingState) {
                is LoadingState.Success -> {
                    // The lookup runs again on each Success, so a refreshed catalog gives a fresh
                    // result; a null result is still wrapped in Success, meaning the catalog
                    // loaded but nothing matched categoryId.
                    val newData = loadingState.data.categories.findCategoryWithEmptySubcategories(
                        targetId = categoryId,
                        null,
                        isLinkOpen = isLinkOpen
                    )
                    LoadingState.Success(newData)
                }
                is LoadingState.Loading -> LoadingState.Loading
                is LoadingState.Error -> LoadingState.Error(loadingState.cause)
            }
        }.onStart { if (catalogState.value !is LoadingState.Success) updateCatalog().collect() }

    /**
     * Cold flow: nothing is fetched until it is collected, and each collection makes a new request
     * and overwrites the shared state.
     */
    fun updateCatalog(): Flow<LoadingState<CatalogResponse>> =
        flow {
            // The state is set as well as emitted, so collectors of catalogResult, getCategories
            // and getSubCategory see the refresh, not only the caller of this flow.
            catalogState.value = LoadingState.Loading
            emit(LoadingState.Loading)
            // runCatching turns any exception from the request into the Error branch, so this flow
            // completes normally instead of throwing to its collector.
            runCatching { authorizedRequestsApi.getCatalog() }
                .onSuccess { catalogResponse ->
                    catalogState.value = LoadingState.Success(catalogResponse)
                    emit(LoadingState.Success(catalogResponse))
                }
                .onFailure { error ->
                    catalogState.value = LoadingState.Error(
                        error.getContentErrorWithYankProcessing(
                            resourceProvider,
                        )
                    )
                    // The collector gets its own Error, built by a second call with the same error
                    // and provider.
                    emit(
                        LoadingState.Error(
                            error.getContentErrorWithYankProcessing(
                                resourceProvider,
                            )
                        )
                    )
                }
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike getCategories, this has no onStart, so it never starts a fetch and stays at Loading
     * until updateCatalog is collected elsewhere.
     */
    fun getSubCategory(
        subCategoryId: Long,
        categories: List<CategoryShortModel>,
    ): Flow<LoadingState<List<SubCategoryAdapterModel>>> =
        catalogResult.mapLatest { loadingState ->
            when (loadingState) {
                is LoadingState.Success -> {
                    val subCategories = mutableListOf<SubCategoryAdapterModel>()

                    val categoryByIdWithEmptySubcategories =
                        loadingState.data.categories.findCategoryWithEmptySubcategories(
                            targetId = subCategoryId,
                            null,
                            isLinkOpen = false,
                        )
                    // A subCategoryId with no match gives Success with an empty list, not an
                    // Error.
                    if (categoryByIdWithEmptySubcategories != null) {
                        var isAllGoodsCategoryVisible = true
                        // This is true when every child is a leaf, and also when there are no
                        // children (0 == 0). Example: three leaf children give four entries, All
                        // goods first, all with the flag false. If one child has its own children,
                        // only three entries are built, each with the flag true.
                        if (categoryByIdWithEmptySubcategories.categories.filter { it.categories.isEmpty() }.size ==
                            categoryByIdWithEmptySubcategories.categories.size) {
                            /*
                                Если кол-во подкатегорий категории, в которой мы находимся,
                                без подкатегорий, то добавляем кнопку "Все товары"
                            */

                            isAllGoodsCategoryVisible = false
                            subCategories.add(
                                SubCategoryAdapterModel(
                                    catalogModel = CategoryEntity(
                                        id = categoryByIdWithEmptySubcategories.id,
                                        image = "",
                                        name = resourceProvider.getString(R.string.all_goods_category),
                                        categories = arrayListOf(),
                                    ),
                                    isAllCategory = true,
                                    categoryShortModel = categories,
                                    isAllGoodsCategoryVisible,
                                )
                            )
                        }

                        // Children keep their catalog order after the optional All goods entry,
                        // and each has an empty categoryShortModel.
                        categoryByIdWithEmptySubcategories.categories.forEach { category ->
                            subCategories.add(
                                SubCategoryAdapterModel(
                                    catalogModel = category,
                                    isAllCategory = false,
                                    categoryShortModel = emptyList(),
                                    isAllGoodsCategoryVisible,
                                )
                            )
                        }
                    }

                    LoadingState.Success(subCategories)
                }
                is LoadingState.Loading -> LoadingState.Loading
                is LoadingState.Error -> LoadingState.Error(loadingState.cause)
            }
        }
}
