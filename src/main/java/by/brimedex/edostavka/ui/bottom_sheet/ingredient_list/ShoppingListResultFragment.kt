/*
 * Shows a full-height bottom sheet dialog that lists products built from shopping list models and
 * can add the chosen ones to the basket. The static show() puts the models into the arguments, and
 * onCreate passes them to the view model before onViewCreated asks it to load. Load results arrive
 * as LoadingState values and fill the adapter, or show a spinner or error view. The add button
 * sends the adapter's request and closes the sheet on success.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomShoppingListBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.home.ShoppingJsonListModel
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter.ShoppingListAdapter
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter.ShoppingListItem
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Класс добавления в корзину всех продуктов из списка.
 * */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShoppingListResultFragment : Hilt_ShoppingListResultFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: BottomShoppingListBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so loaded data and the models set in onCreate live as long as the
     * fragment, not only its view.
     */
    private val viewModel: ShoppingListResultViewModel by viewModels()


    /**
     * Адаптер списка продуктов с информацией.
     * */
    private val shoppingListAdapter: ShoppingListAdapter by lazy {
        // The adapter reports whether the add button may be pressed, and the callback reads
        // binding only when it runs; the lazy adapter outlives each view and is reattached in
        // initializeDetailsProductRecyclerView.
        ShoppingListAdapter { isActive ->
            binding.addBasketButton.setClickableButton(isActive)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadData in onViewCreated, which uses these models; the !! throws if the
        // fragment was created without show().
        viewModel.shoppingJsonListModels =
            requireArguments().getParcelableArrayList(
                ARG_SHOPPING_JSON_MODELS
            )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here, so its bottom sheet background can be set before the
        // content is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)

        _binding = BottomShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeDetailsProductRecyclerView()
        // Collection runs in the view's lifecycle scope, so it stops in onDestroyView and a
        // recreated view starts a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsProductResult.collect {
                handleShoppingListResult(it)
            }
        }
        // The same call is reused by the error view's retry button.
        viewModel.loadData()

        binding.linearLayoutBottom.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        // Must come before showProgressCenter or closeProgressCenter is used on this button in
        // handleAddInBasketResult.
        bindProgressButton(binding.addBasketButton)
    }

    override fun onStart() {
        super.onStart()

        // The Material dialog's sheet container; the !! throws if the dialog or that view is
        // missing.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // Full-screen height plus the expanded state below make the sheet open fully instead of at
        // its peek.
        bottomSheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = PEEK_HEIGHT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        _binding = null
    }

    /**
     * инициализация всех обработчиков.
     * */
    private fun setListeners() {
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        // Each click starts a new collection, and the request is built from the adapter's state at
        // click time.
        binding.addBasketButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addInBasketProductSet(shoppingListAdapter.getAddProductsRequest()).collect {
                    handleAddInBasketResult(it)
                }
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Обработка получения результатов отображения продуктов которые предлагаются.
     * */
    private fun handleShoppingListResult(result: LoadingState<List<ShoppingListItem>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = VISIBLE
                // Hides an earlier error so a retry shows only the spinner.
                binding.errorViewInclude.errorView.visibility = GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = GONE
                shoppingListAdapter.updateData(result.data)
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = GONE
                // Passing the error view lets the failure show in place of the list, with its
                // retry button.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude
                ) {}
            }
        }
    }

    /**
     * Инициализация списка отображения продуктов.
     * */
    private fun initializeDetailsProductRecyclerView() {
        binding.detailsProductRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.detailsProductRecyclerView.adapter = shoppingListAdapter
    }

    /**
     * Обработка результата добавления продуктов в корзину.
     * */
    private fun handleAddInBasketResult(result: LoadingState<Any?>) {
        when (result) {
            is LoadingState.Loading -> {
                // Disabled while the request runs so repeated taps don't send it twice.
                binding.addBasketButton.setClickableButton(false)
                binding.addBasketButton.showProgressCenter()
            }

            is LoadingState.Error -> {
                binding.addBasketButton.setClickableButton(true)
                // Restores the button text that the progress indicator replaced.
                binding.addBasketButton.closeProgressCenter(getString(R.string.add_in_basket))
                // No error view is passed, so a failed add does not hide the loaded list.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }

            is LoadingState.Success -> {
                binding.addBasketButton.setClickableButton(true)
                binding.addBasketButton.closeProgressCenter(getString(R.string.add_in_basket))
                // Success closes the sheet; the button was reset first.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Key shared by show(), which writes the list, and onCreate, which reads it.
         */
        private const val ARG_SHOPPING_JSON_MODELS = "arg_shopping_json_models"
        private const val TAG = "ShoppingListResultFragment"
        private const val PEEK_HEIGHT = 3000

        /**
         * Показать данное окно.
         * */
        fun show(
            fragmentManager: FragmentManager,
            shoppingJsonListModels: List<ShoppingJsonListModel>
        ) {
            // Creating the fragment only through this method ensures the arguments that onCreate
            // needs are present.
            val fragment = ShoppingListResultFragment()
            fragment.arguments = bundleOf(ARG_SHOPPING_JSON_MODELS to shoppingJsonListModels)
            fragment.show(fragmentManager, TAG)
        }
    }
}
