/*
 * Shows one recipe's details as a full-height bottom sheet dialog. The recipe id is passed in
 * through the fragment's arguments and handed to the view model in onCreate. In onViewCreated, the
 * fragment starts collecting the view model's loading-state flow and then asks it to load. Each
 * Loading, Success or Error state then toggles the progress and error views or fills the list
 * adapter. The products button turns a loaded recipe's ingredients into shopping list entries for
 * ShoppingListResultFragment. Tapping a recipe inside the list opens another instance of this
 * fragment in the child fragment manager.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomDetailsRecipeBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.home.ShoppingJsonListModel
import by.brimedex.edostavka.model.network.recipe.FullDetailsRecipeModel
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.DetailsRecipeAdapter
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.ShoppingListResultFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DetailsRecipeResultFragment : Hilt_DetailsRecipeResultFragment() {

    private var _binding: BottomDetailsRecipeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: DetailsRecipeResultViewModel by viewModels()

    /**
     * Built lazily on first use in onViewCreated, when the activity is attached; the width falls
     * back to 0 if it is not. Recipe clicks stack a new sheet of this type through
     * childFragmentManager.
     */
    private val detailsRecipeAdapter by lazy {
        DetailsRecipeAdapter(
            widthPixels = activity?.getScreenWidth(1.0) ?: 0,
            closeDialog = { dismiss() },
            onClick = { recipe -> show(this.childFragmentManager, recipe.id) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from show().
        viewModel.recipeId = requireArguments().getLong(ARG_RECIPE_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog's bottom sheet background is set before the content view is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomDetailsRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        initializeDetailsProductRecyclerView()
        // The collector is tied to the view lifecycle, so it stops in onDestroyView before the
        // binding is cleared and never touches a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsRecipeResult.collect {
                handleDetailsRecipeListResult(it)
            }
        }
        viewModel.loadData()
        binding.linearLayoutBottom.setShapeAppearanceModel(
            bottomLeftCornerSize = null, bottomRightCornerSize = null,
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white,
        )
    }

    override fun onStart() {
        super.onStart()
        // The non-null assertion throws if the dialog has no standard Material bottom sheet
        // container.
        val sheet = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        // Match-parent height plus a large peek height and the expanded state make the sheet open
        // at full height rather than half way.
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = PEEK_HEIGHT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            // The retry button on the error view repeats the same load for the stored recipe id.
            viewModel.loadData()
        }
        binding.viewProductsButton.setOnClickListener {
            val currentValueDetailsRecipeList = viewModel.detailsRecipeResult.value
            // Taps while loading or after an error do nothing, because only a successful result
            // carries ingredients.
            if (currentValueDetailsRecipeList is LoadingState.Success<FullDetailsRecipeModel>) {
                val shoppingJsonListModel = ArrayList<ShoppingJsonListModel>()
                val ingredients =
                    currentValueDetailsRecipeList.data.detailsRecipeResponse.recipe.ingredients
                // map is used only for its side effect. Each ingredient adds exactly one entry,
                // with its market id turned into a string for idBlueTree. For example, three
                // ingredients give a list of three entries.
                ingredients.map { ingredient ->
                    shoppingJsonListModel.add(
                        ShoppingJsonListModel(
                            name = ingredient.marketIngredient.ingredientMarketTitle,
                            count = ingredient.amount,
                            idBlueTree = ingredient.marketIngredient.ingredientMarketId.toString(),
                            id = ingredient.id
                        )
                    )
                }
                ShoppingListResultFragment.show(childFragmentManager, shoppingJsonListModel)
            }
        }
    }

    private fun handleDetailsRecipeListResult(result: LoadingState<FullDetailsRecipeModel>) {
        when (result) {
            is LoadingState.Loading -> {
                // Loading shows the spinner and hides any earlier error view, so a retry starts
                // from a clean screen.
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // Only the items of the loaded model go to the adapter; the button handler reads
                // the ingredients separately from the same state.
                detailsRecipeAdapter.submitList(result.data.items)
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // Error display, including the error view binding, is delegated to the shared
                // extension; the address-change callback is left empty here.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.errorViewInclude,
                    changeAddress = {},
                )
            }
        }
    }

    private fun initializeDetailsProductRecyclerView() {
        binding.detailsProductRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.detailsProductRecyclerView.adapter = detailsRecipeAdapter
    }

    companion object {
        private const val TAG = "DetailsRecipeResultFragment"
        private const val ARG_RECIPE_ID = "arg_recipe_id"
        private const val PEEK_HEIGHT = 3000

        fun show(fragmentManager: FragmentManager, recipeId: Long) {
            // The recipe id travels in the arguments bundle, so it survives recreation of the
            // dialog; TAG names the fragment in the manager.
            DetailsRecipeResultFragment().apply {
                arguments = bundleOf(
                    ARG_RECIPE_ID to recipeId.toLong()
                )
            }
                .show(fragmentManager, TAG)
        }
    }
}
