/*
 * Hosts a search screen with a text field on top and a child container that swaps between a
 * preview fragment (SearchFragment) and a result fragment (SearchResultFragment). Typed text is
 * forwarded, after a 500 ms pause, to each added child that implements SearchFragmentCallback, and
 * a user edit returns the container to the preview. Children talk back through one shared
 * SearchCallback object, which can set the field text, switch screens, recolor the background or
 * open a subcategory. Pressing the keyboard search key switches to results and saves the query to
 * history through the view model.
 */
package by.brimedex.edostavka.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentSearchMainBinding
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.afterTextChangedDebounce
import by.brimedex.edostavka.extensions.closeKeyboard
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showKeyboard
import by.brimedex.edostavka.interfaces.SearchFragmentCallback
import by.brimedex.edostavka.model.enums.SearchCallback
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.ui.search.preview.SearchFragment
import by.brimedex.edostavka.ui.search.result.SearchResultFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchMainFragment : Hilt_SearchMainFragment(R.layout.fragment_search_main) {

    companion object {
        /**
         * Quiet period in milliseconds before typed text is passed on to the children.
         */
        private const val DELAY_MILLIS = 500L
        /**
         * Element type sent to logSearchSelect when a subcategory is opened from search.
         */
        private const val CATEGORY_ELEMENT_TYPE = "Категория"
    }

    private val viewModel: SearchMainViewModel by viewModels()
    private val binding by viewBinding(FragmentSearchMainBinding::bind)

    /**
     * One instance is handed to every child fragment created here, so child requests always reach
     * this fragment's current views and view model.
     */
    private val searchCallback = object : SearchCallback {
        override fun searchField(query: String, isChangeScreen: Boolean) {
            setSearchField(query, isChangeScreen)
        }
        override fun isSearchResult(isSearchResult: Boolean) {
            changeSearchScreen(isSearchResult)
        }
        override fun changeBackgroundMain(colorRes: Int) {
            changeBackground(colorRes)
        }
        override fun openSubCategory(
            argSubCategoryId: Long,
            argSubCategoryName: String,
            argShortCategories: List<CategoryShortModel>,
            argParentCategoryName: String,
            query: String
        ) {
            // The selection is logged before navigating, while this fragment is still the current
            // destination.
            viewModel.logSearchSelect(query, CATEGORY_ELEMENT_TYPE, argSubCategoryName)
            // The category list is turned into an array to fit the navigation action's argument
            // types.
            findNavController().navigate(
                SearchMainFragmentDirections.actionNavigationSearchToNavigationSubCategory(
                    argSubCategoryId,
                    argSubCategoryName,
                    argShortCategories.toTypedArray(),
                    argParentCategoryName
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child container is filled before the listeners are attached. commit() is
        // asynchronous, so the preview may not be added yet when setQuery("") runs, and setQuery
        // then skips it.
        setNavigation()
        initSearchView()
        setListeners()
        setQuery("")
        binding.searchInputEditText.requestFocus()
        context?.let { it.showKeyboard(binding.searchInputEditText) }
    }

    fun setSearchField(query: String, isChangeScreen: Boolean) {
        // The tag marks a programmatic text change so the text watcher does not switch screens
        binding.searchInputEditText.tag = true
        binding.searchInputEditText.setText(query)
        binding.searchInputEditText.tag = false
        // Moves the cursor to the end of the new text; null text gives position 0.
        binding.searchInputEditText.setSelection(binding.searchInputEditText.text?.length ?: 0)
    }

    /**
     * Sends the query to every added child that implements SearchFragmentCallback; any other
     * child, or one not yet added, is skipped.
     */
    private fun setQuery(query: String) {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment.isAdded) {
                (fragment is SearchFragmentCallback).takeIf { it }?.let {
                    (fragment as? SearchFragmentCallback)?.setQuery(query)
                }
            }
        }
    }

    private fun setNavigation() {
        // replace drops whatever child is already in the container.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.containerFrameLayout,
                SearchFragment.newInstance(searchCallback)
            )
            .commit()
    }

    private fun initSearchView() =
        with(binding) {
            searchViewLayout.setShapeAppearanceModel(
                null,
                null,
                R.dimen.default_margin_double,
                R.dimen.default_margin_double,
                R.color.white
            )
        }

    private fun setListeners() {
        // Runs on every change, so each keystroke returns to the preview unless the tag marks a
        // setText from setSearchField.
        binding.searchInputEditText.afterTextChanged {
            if (binding.searchInputEditText.tag != true) changeSearchScreen(false)
        }
        // Tied to the view lifecycle. Only the last value after 500 ms without edits is sent, so
        // quickly typing "milk" gives one setQuery call.
        binding.searchInputEditText.afterTextChangedDebounce(viewLifecycleOwner,DELAY_MILLIS) {
            setQuery(it)
        }
        binding.cancelButton.setOnClickListener {
            context?.let { it.closeKeyboard(binding.root) }
            findNavController().popBackStack()
        }
        // Only the search action is consumed by returning true; any other action falls through to
        // the default handling.
        binding.searchInputEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    closeKeyboardAndFocus()
                    insertSearchHistory(binding.searchInputEditText.text.toString())
                    true
                }
                else -> false
            }
        }
    }
    private fun insertSearchHistory(name: String) {
        changeSearchScreen(true)
        // Collecting the returned flow is what runs the insert. The coroutine is cancelled with
        // the fragment's lifecycle.
        lifecycleScope.launch {
            viewModel.insertSearchHistory(
                SearchHistoryEntity(name, name)
            ).collect()
        }
    }

    private fun closeKeyboardAndFocus() {
        context?.let { it.closeKeyboard(binding.root) }
        binding.searchInputEditText.clearFocus()
    }

    /**
     * colorRes must be a color resource id; it is resolved against the view's context.
     */
    fun changeBackground(colorRes: Int) {
        binding.container.setBackgroundColor(
            ContextCompat.getColor(binding.root.context, colorRes)
        )
    }

    /**
     * The first child fragment is taken as the current screen. A true flag replaces a showing
     * preview with results for the current field text, and a false flag brings back the preview
     * when something else is showing. In any other case nothing changes, so repeated calls do not
     * rebuild the screen.
     */
    fun changeSearchScreen(isSearchResult: Boolean) {
        if (isSearchResult && childFragmentManager.fragments[0] is SearchFragment) {
            lifecycleScope.launch {
                // History is saved only when the screen actually switches from preview to results.
                viewModel.insertSearchHistory(
                    SearchHistoryEntity(
                        binding.searchInputEditText.text.toString(),
                        binding.searchInputEditText.text.toString()
                    )
                ).collect()
            }
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.containerFrameLayout,
                    SearchResultFragment.newInstance(
                        binding.searchInputEditText.text.toString(),
                        searchCallback
                    )
                )
                .commit()
        }
        else if (!isSearchResult && childFragmentManager.fragments[0] !is SearchFragment){
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.containerFrameLayout,
                    SearchFragment.newInstance(searchCallback)
                ).commit()
        }
    }
}
