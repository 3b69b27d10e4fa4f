/*
 * Publishes a category list through LiveData and stores the index of a chosen category before
 * publishing, so observers can read position.
 */
package by.brimedex.edostavka.ui.listing.view_pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.model.network.CategoryShortModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdapterListingViewModel @Inject constructor(
) : ViewModel() {

    val mutableLiveData: MutableLiveData<List<CategoryShortModel>> = MutableLiveData()
    var position: Int? = null

    fun updateCategories(categories: List<CategoryShortModel>, categoryId: Long?) {
        // A null or unmatched categoryId yields -1; for example, ids [5, 7] with categoryId 7
        // yield 1.
        position = categories
            .firstOrNull { categoryId != null && it.id == categoryId }
            ?.let { categories.indexOf(it) }
            ?: -1

        mutableLiveData.value = categories
    }
}
