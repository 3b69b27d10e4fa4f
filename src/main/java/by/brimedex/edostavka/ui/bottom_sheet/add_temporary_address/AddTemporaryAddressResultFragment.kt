/*
 * Shows a bottom sheet where the user builds a temporary delivery address in steps: choose a place
 * from search results, then a street, then type a house and an optional frame, and submit it
 * through the view model's addAddress flow. Each field depends on the one before it: placeModel
 * enables the street field, streetModel enables house and frame, and placeModel, streetModel and a
 * non-blank house together enable the done button. Place searches run per debounced edit in a
 * cancellable job, while street results come from one searchStreetResult collection that lasts as
 * long as the view. A login route opens LoginActivity, and on success the sheet asks its callback
 * to update the address and closes. The companion show keeps at most one instance alive until its
 * view is destroyed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomAddTemporaryAddressBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.afterTextChangedDebounce
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setTextInputEditTextEnabled
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.AddTemporaryAddressCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.OpenLoginType
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.adapters.PlaceAdapter
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.adapters.StreetAdapter
import by.brimedex.edostavka.ui.login.LoginActivity
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddTemporaryAddressResultFragment : Hilt_AddTemporaryAddressResultFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * through the non-null assertion.
     */
    private var _binding: BottomAddTemporaryAddressBinding? = null
    private val binding: BottomAddTemporaryAddressBinding get() = _binding!!

    /**
     * The running place-search collection; it is cancelled before a new search or a clear, so
     * results from an older query cannot refill the adapter.
     */
    private var job: Job? = null

    private val viewModel: AddTemporaryAddressResultViewModel by viewModels()

    private var addTemporaryAddressCallback: AddTemporaryAddressCallback? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val loginForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK counts; a cancelled login leaves the sheet open.
            if (it.resultCode == Activity.RESULT_OK) {
                addTemporaryAddressCallback?.updateAddress()
                dismiss()
            }
        }

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, after the binding exists.
     */
    private val streetAdapter: StreetAdapter by lazy { StreetAdapter(binding.root.context, mutableListOf()) }

    private val placeAdapter: PlaceAdapter by lazy { PlaceAdapter(binding.root.context, mutableListOf()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomAddTemporaryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        changeCheckedEditText()
        setAddRecipientButtonClickable()
        binding.placeEditText.setAdapter(placeAdapter)
        binding.streetEditText.setAdapter(streetAdapter)
        bindProgressButton(binding.doneButton)
        binding.placeEditText.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.custom_dropdown_background
            )
        )
        binding.streetEditText.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.custom_dropdown_background
            )
        )
        // With a threshold of 1, suggestions may drop down after a single typed character.
        binding.streetEditText.threshold = MIN_STREET_LENGTH
        // Tied to the view lifecycle; Loading and Error states are ignored here, so the street
        // list keeps its last successful data.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchStreetResult.collect { loadingState ->
                if (loadingState is LoadingState.Success) {
                    streetAdapter.updateData(loadingState.data)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        // Forces the sheet container to full height; both assertions throw if the dialog or its
        // design_bottom_sheet view is missing.
        val bottomSheet = dialog!!.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)!!.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The sheet is opened straight into the expanded state instead of resting at the peek
        // height.
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = PEEK_HEIGHT
                state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clearing the static reference lets the next show call create a new sheet.
        instance = null
    }


    private fun setListeners() = with(binding) {
        closeButton.setOnClickListener {
            dismiss()
        }
        enterOrRegisterButton.setOnClickListener {
            loginForResult.launch(
                LoginActivity.newInstance(
                    context = context,
                    openLoginType = OpenLoginType.TEMP_ADDRESS
                )
            )
        }

        // Each tap starts a new collection; its Loading state disables the button until the
        // request finishes.
        doneButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addAddress().collect {
                    handleAddTemporaryAddressResult(it)
                }
            }
        }

        // House and frame are mirrored into the view model on every edit, but only house affects
        // whether the button is clickable.
        houseEditText.afterTextChanged {
            viewModel.house = it
            setAddRecipientButtonClickable()
        }
        frameEditText.afterTextChanged {
            viewModel.frame = it
            setAddRecipientButtonClickable()
        }
        // Any debounced change of the place text also wipes the street, house and frame inputs and
        // drops the chosen street.
        placeEditText.afterTextChangedDebounce(viewLifecycleOwner, DELAY_MILLIS) { result ->
            viewModel.streetModel = null
            binding.streetEditText.setText("")
            binding.frameEditText.setText("")
            binding.houseEditText.setText("")

            // The selection is kept only while the field text equals the selected model's string
            // form; with no selection the template yields "null", so any other text counts as a
            // change and a new search is considered.
            if ("${viewModel.placeModel}" != result) {
                viewModel.placeModel = null
                changeCheckedEditText()
                // With MIN_LENGTH 2, "Mi" starts a search, while "M" cancels the running one and
                // empties the suggestions.
                if (result.length >= MIN_LENGTH) {
                    job?.cancel()
                    job = viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.getSearchPlaces(result).collect { loadingState ->
                            if (loadingState is LoadingState.Success) {
                                placeAdapter.updateData(loadingState.data)
                            }
                        }
                    }
                } else {
                    job?.cancel()
                    placeAdapter.updateData(listOf())
                }
            }
        }
        placeEditText.setOnItemClickListener { _, _, position, _ ->
            val list = binding.placeEditText.adapter
            // A safe cast, so an item that is not a PlaceModel leaves placeModel null and the
            // street field disabled.
            viewModel.placeModel = list.getItem(position) as? PlaceModel
            // Starts loading streets for the chosen place; the results come back through the
            // searchStreetResult collector set up in onViewCreated.
            viewModel.loadSearchStreet()
            changeCheckedEditText()
        }
        streetEditText.afterTextChangedDebounce(delayMillis = DELAY_MILLIS) { result ->
            if ("${viewModel.streetModel}" != result) {
                viewModel.streetModel = null
                changeCheckedEditText()
                viewModel.setQuery(result)
            }
        }
        streetEditText.setOnItemClickListener { _, _, position, _ ->
            val list = binding.streetEditText.adapter
            viewModel.streetModel = list.getItem(position) as? StreetModel
            changeCheckedEditText()
        }

        // Clicking or focusing the street field shows the suggestions already loaded, without
        // waiting for new input.
        streetEditText.setOnClickListener {
            binding.streetEditText.showDropDown()
        }
        streetEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.streetEditText.showDropDown()
        }
    }

    /**
     * Frame is not part of the check, so it stays optional.
     */
    private fun setAddRecipientButtonClickable() {
        binding.doneButton.setClickableButton(
            viewModel.placeModel != null
                    && viewModel.streetModel != null
                    && viewModel.house.isNotBlank()
        )
    }

    /**
     * Recomputes which fields are enabled, and their background colours, from the current
     * selections, then refreshes the button; it is called after every selection change.
     */
    private fun changeCheckedEditText() {
        binding.streetEditText.setTextInputEditTextEnabled(viewModel.placeModel != null)
        binding.houseEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.frameEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)

        binding.streetTextInput.setBoxBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (viewModel.placeModel != null) R.color.white else R.color.catalog_background
            )
        )
        binding.houseTextInput.setBoxBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (viewModel.streetModel != null) R.color.white else R.color.catalog_background
            )
        )
        binding.frameTextInput.setBoxBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (viewModel.streetModel != null) R.color.white else R.color.catalog_background
            )
        )

        setAddRecipientButtonClickable()
    }

    private fun handleAddTemporaryAddressResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.doneButton.setClickableButton(false)
                binding.doneButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                // On success the label is restored, the owner is told to refresh its address and
                // the sheet closes.
                binding.doneButton.closeProgressCenter(getString(R.string.done))
                addTemporaryAddressCallback?.updateAddress()
                dismiss()
            }

            is LoadingState.Error -> {
                // On error the clickable state comes from the current inputs again; a dialog
                // appears only when the cause carries a message item.
                setAddRecipientButtonClickable()
                binding.doneButton.closeProgressCenter(getString(R.string.done))
                val cause = result.cause
                if (cause is ErrorModelListItem.MessageItem) {
                    context?.run { showDialog(cause.message) }
                }
            }
        }
    }

    companion object {
        /**
         * Static guard against showing two sheets at once; it is cleared only in onDestroyView,
         * not on dismiss.
         */
        private var instance: AddTemporaryAddressResultFragment? = null

        fun show(
            fragmentManager: FragmentManager,
            addTemporaryAddressCallback: AddTemporaryAddressCallback
        ) {
            // While a sheet exists, further calls are ignored, including the callback they pass.
            if (instance == null) {
                instance = AddTemporaryAddressResultFragment().apply {
                    this.addTemporaryAddressCallback = addTemporaryAddressCallback
                    this.show(fragmentManager, TAG)
                }
            }
        }

        private const val TAG = "AddTemporaryAddressResultFragment"

        private const val MIN_LENGTH = 2
        private const val PEEK_HEIGHT = 3000
        private const val MIN_STREET_LENGTH = 1
        /**
         * Edits are acted on only after typing pauses for 500 milliseconds.
         */
        private const val DELAY_MILLIS = 500L
    }
}
