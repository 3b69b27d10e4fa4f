/*
 * Shows a bottom sheet that loads an existing recipient with its address, lets the user edit it,
 * and submits the edit through EditRecipientResultViewModel. The recipient passed to show() is
 * stored in the arguments. onViewCreated hands it to loadData and collects addressesResult, whose
 * success fills every field and marks place and street as selected. Text listeners copy each field
 * into a view-model property, while place and street must be picked from debounced search
 * dropdowns, and each pick unlocks the next fields. The apply button collects editAddress(), shows
 * progress, and on success calls the callback and dismisses.
 */
package by.brimedex.edostavka.ui.bottom_sheet.edit_recepient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomEditRecipientBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.afterTextChangedDebounce
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.setTextInputEditTextEnabled
import by.brimedex.edostavka.extensions.setTextWithoutAnimation
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.BottomSheetSuccessFullCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.model.network.address.RecipientModel
import by.brimedex.edostavka.model.network.recipient.FullEditRecipientModel
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.adapters.PlaceAdapter
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.adapters.StreetAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects the view model through the generated Hilt_EditRecipientResultFragment base, which
 * itself extends BottomSheetDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditRecipientResultFragment : Hilt_EditRecipientResultFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BottomEditRecipientBinding? = null
    /**
     * Reading binding outside that window throws IllegalStateException from checkNotNull, so
     * listeners and collectors must not outlive the view.
     */
    private val binding get() = checkNotNull(_binding)
    internal val viewModel: EditRecipientResultViewModel by viewModels()
    /**
     * Built on first access, which happens in onViewCreated when it is attached to streetEditText,
     * so binding must already exist. The same adapter instance is then reused for the fragment's
     * lifetime.
     */
    internal val streetAdapter by lazy {
        StreetAdapter(context = binding.root.context, data = mutableListOf())
    }
    /**
     * Starts empty and is filled by place searches, or with the single loaded place when editing
     * begins.
     */
    internal val placeAdapter by lazy {
        PlaceAdapter(context = binding.root.context, data = mutableListOf())
    }
    /**
     * Set only by show() and held in memory; when it is null, a successful save just dismisses the
     * sheet.
     */
    private var bottomSheetSuccessFullCallback: BottomSheetSuccessFullCallback? = null
    /**
     * The running place search, kept so a newer query or a too-short one can cancel it before
     * stale results reach placeAdapter.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes the container background drawable to the dialog's bottom sheet setup before the
        // view is inflated.
        dialog?.initBottomSheetInternal(
            R.drawable.bottomsheet_container_background
        )
        _binding = BottomEditRecipientBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before loadData so the text watchers are already in place when
        // fields are filled.
        setListeners()
        // Locks street and the house-level fields until place and street are chosen, since both
        // models start out null.
        changeCheckedEditText()
        setAddRecipientButtonClickable()
        setupPhoneMask()
        setBackgroundForViews()

        bindProgressButton(binding.applyButton)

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

        binding.houseEditText.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.custom_dropdown_background
            )
        )

        arguments?.let {
            // The recipient argument is required; show() always supplies it, and the !! throws if
            // the fragment is created any other way.
            viewModel.loadData(it.getParcelable<RecipientModel>(ARG_RECIPIENT)!!)
        }

        binding.apply {
            addButtonContainer.isVisible = true
            placeEditText.setAdapter(placeAdapter)
            streetEditText.setAdapter(streetAdapter)
        }

        // Runs after setAddRecipientButtonClickable and uses the view model's own rule, so the
        // apply button ends up reflecting isClickableAddAddress here.
        handleClickableToGetTheCodeButton()

        // Collected on the view lifecycle scope, so collection stops in onDestroyView before
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressesResult.collect {
                handleFullEditRecipientResult(it)
            }
        }

        // Street suggestions drop down after one typed character, unlike place searches, which
        // need MIN_LENGTH characters.
        binding.streetEditText.threshold = MIN_STREET_LENGTH

        viewLifecycleOwner.lifecycleScope.launch {
            // Only successful street results are used. Errors and loading leave the current
            // suggestions as they are.
            viewModel.searchStreetResult.collect {
                when (it) {
                    is LoadingState.Error -> {}
                    is LoadingState.Loading -> {}
                    is LoadingState.Success -> streetAdapter.updateData(it.data)
                }
            }
        }

        binding.addButtonContainer.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
    }

    override fun onStart() {
        super.onStart()

        // The sheet container is looked up by the Material library's id; the !! below requires the
        // dialog to exist with that view.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet!!)
        // Full height plus STATE_EXPANDED opens the sheet fully instead of at its peek position.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehaviour.peekHeight = PEEK_HEIGHT
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    /**
     * Top views get rounded top corners and under views get rounded bottom corners, so each
     * section reads as one white card.
     */
    private fun setBackgroundForViews() {
        binding.apply {
            beforeRecipientView.setShapeAppearanceModel(
                topLeftCornerSize = R.dimen.default_margin_double,
                topRightCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )

            beforeCommentToCourierView.setShapeAppearanceModel(
                topLeftCornerSize = R.dimen.default_margin_double,
                topRightCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )

            underCommentToCourierView.setShapeAppearanceModel(
                bottomLeftCornerSize = R.dimen.default_margin_double,
                bottomRightCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )

            underRecipientView.setShapeAppearanceModel(
                bottomLeftCornerSize = R.dimen.default_margin_double,
                bottomRightCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )

            underAddressView.setShapeAppearanceModel(
                bottomLeftCornerSize = R.dimen.default_margin_double,
                bottomRightCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )
        }
    }

    private fun setListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.applyButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each tap starts a new collection of editAddress(). The Loading state disables
                // the button, which keeps repeat taps out while a request is running.
                viewModel.editAddress().collect(::handleAddTemporaryAddressResult)
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Every field that the button rule depends on re-evaluates the rule on each change. House
        // is the one field the rule actually reads.
        binding.houseEditText.afterTextChanged {
            viewModel.house = it
            setAddRecipientButtonClickable()
        }

        binding.frameEditText.afterTextChanged {
            viewModel.frame = it
            setAddRecipientButtonClickable()
        }

        binding.entranceEditText.afterTextChanged {
            viewModel.entrance = it
            setAddRecipientButtonClickable()
        }

        binding.floorEditText.afterTextChanged {
            viewModel.floor = it
            setAddRecipientButtonClickable()
        }

        binding.apartmentEditText.afterTextChanged {
            viewModel.apartment = it
            setAddRecipientButtonClickable()
        }

        binding.commentToCourierEditText.afterTextChanged {
            viewModel.commentToCourier = it
            setAddRecipientButtonClickable()
        }

        binding.nameEditText.afterTextChanged {
            viewModel.nameRecipient = it
            setAddRecipientButtonClickable()
        }

        binding.lastNameEditText.afterTextChanged {
            viewModel.surNameRecipient = it
            setAddRecipientButtonClickable()
        }

        binding.emailEditText.afterTextChanged {
            viewModel.emailRecipient = it
            setAddRecipientButtonClickable()
        }

        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            // Retries the initial load with the same recipient argument after an error.
            arguments?.let {
                viewModel.loadData(it.getParcelable<RecipientModel>(ARG_RECIPIENT)!!)
            }
        }

        // A tag of true marks text set programmatically, so that change is skipped once
        binding.placeEditText.afterTextChangedDebounce(DELAY_MILLIS) {
            // Any text other than a programmatic set invalidates the chosen street and clears the
            // street field. The cleared field then fires its own debounced listener.
            if (binding.placeEditText.tag != true) {
                viewModel.streetModel = null
                binding.streetEditText.setText("")
                // When the text still equals the selected place's toString(), as after picking
                // from the list, the place is kept. Otherwise it is dropped and the search runs.
                if (viewModel.placeModel.toString() != it) {
                    viewModel.placeModel = null
                    changeCheckedEditText()

                    // With MIN_LENGTH 2, typing "M" cancels any search and empties the list, while
                    // "Mi" starts a new search after the previous one is cancelled.
                    if (it.length >= MIN_LENGTH) {
                        job?.cancel()
                        job = viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.getSearchPlaces(it).collect { result ->
                                when (result) {
                                    is LoadingState.Error -> {

                                        // Only message errors reach the user, shown as a dialog;
                                        // other causes are ignored silently.
                                        when (val cause = result.cause) {
                                            is ErrorModelListItem.MessageItem -> context?.showDialog(
                                                cause.message
                                            )

                                            else -> {}
                                        }
                                    }

                                    LoadingState.Loading -> {}
                                    is LoadingState.Success -> placeAdapter.updateData(result.data)
                                }
                            }
                        }
                    } else {
                        job?.cancel()
                        placeAdapter.updateData(emptyList())
                    }
                }
            } else {
                // Consumes the one-shot skip marker so later edits by the user are handled
                // normally.
                binding.placeEditText.tag = false
            }
        }

        binding.placeEditText.setOnItemClickListener { _, _, position, _ ->
            viewModel.placeModel =
                binding.placeEditText.adapter.getItem(position) as? PlaceModel
            // Street suggestions are reloaded for the newly chosen place.
            viewModel.loadSearchStreet()
            changeCheckedEditText()
        }

        binding.streetEditText.afterTextChangedDebounce(DELAY_MILLIS) {
            if (binding.streetEditText.tag != true) {
                // Same rule as place: matching the selected street's toString() keeps it.
                // Otherwise the selection is cleared and the text is sent as the new street query.
                if (viewModel.streetModel.toString() != it) {
                    viewModel.streetModel = null

                    changeCheckedEditText()

                    viewModel.setQuery(it)
                }
            } else {
                // Clears the marker; null and false both fail the true check, so either one
                // re-enables normal handling.
                binding.streetEditText.tag = null
            }
        }

        // Picking a street sets streetModel, which unlocks house, frame, entrance, floor and
        // apartment.
        binding.streetEditText.setOnItemClickListener { _, _, position, _ ->
            viewModel.streetModel =
                binding.streetEditText.adapter.getItem(position) as? StreetModel
            changeCheckedEditText()
        }

        // The dropdown opens on tap and on focus, not only while typing, so the loaded suggestions
        // can be browsed right away.
        binding.streetEditText.setOnClickListener {
            binding.streetEditText.showDropDown()
        }

        binding.streetEditText.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                binding.streetEditText.showDropDown()
            }
        }
    }

    /**
     * Apply needs a selected place, a selected street and a non-blank house. For example, with
     * place and street chosen but house "  ", the button stays unclickable.
     */
    private fun setAddRecipientButtonClickable() {
        binding.applyButton.setClickableButton(
            viewModel.placeModel != null &&
                    viewModel.streetModel != null &&
                    viewModel.house.isNotBlank()
        )
    }

    /**
     * Field availability follows a chain: street opens only once a place is chosen, and the
     * house-level fields open only once a street is chosen.
     */
    private fun changeCheckedEditText() {
        binding.streetEditText.setTextInputEditTextEnabled(viewModel.placeModel != null)
        binding.houseEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.frameEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.entranceEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.floorEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.apartmentEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)

        // Locked inputs get the catalog_background box colour and unlocked ones get white, so the
        // colour always matches the enabled state.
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
        binding.entranceTextInput.setBoxBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (viewModel.streetModel != null) R.color.white else R.color.catalog_background
            )
        )
        binding.floorTextInput.setBoxBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (viewModel.streetModel != null) R.color.white else R.color.catalog_background
            )
        )
        binding.apartmentTextInput.setBoxBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (viewModel.streetModel != null) R.color.white else R.color.catalog_background
            )
        )

        // Ends by re-checking the apply button, because changing a selection can change whether
        // saving is allowed.
        setAddRecipientButtonClickable()
    }

    /**
     * Drives the apply button through a save attempt. Loading locks it and shows a spinner, and
     * both Error and Success restore the apply label.
     */
    internal fun handleAddTemporaryAddressResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Error -> {
                // After an error the button's state goes back to the current form rule, so the
                // user can retry without editing anything.
                setAddRecipientButtonClickable()
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                // No error view binding is passed, so errors from the save are left to
                // errorHandleError rather than shown in the sheet's inline error view.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null
                ) {}
            }

            is LoadingState.Loading -> {
                with(binding.applyButton) {
                    setClickableButton(false)
                    showProgressCenter()
                }
            }

            is LoadingState.Success -> {
                with(binding.applyButton) {
                    closeProgressCenter(getString(R.string.apply))
                }

                // The caller is notified before the sheet closes.
                bottomSheetSuccessFullCallback?.success()
                dismiss()
            }
        }
    }

    private fun setupPhoneMask() {
        val affineFormats: MutableList<String> = ArrayList()
        // The same pattern serves as the single affine format, so the primary format is the only
        // one that can match.
        affineFormats.add("+375 ([00]) [000]-[00]-[00]")
        MaskedTextChangedListener.installOn(
            editText = binding.phoneNumberEditText,
            primaryFormat = "+375 ([00]) [000]-[00]-[00]",
            affineFormats = affineFormats,
            affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String,
                ) {
                    // The extracted value holds only the bracketed digits, so the country prefix
                    // is added back. For example, digits 291234567 become fullPhone
                    // "375291234567".
                    viewModel.fullPhone = String.format("375%s", extractedValue)
                    // The view model also keeps whether every mask slot is filled, alongside the
                    // phone number.
                    viewModel.isMaskFilled = maskFilled
                    handleClickableToGetTheCodeButton()
                }
            })
    }

    /**
     * Sets the apply button from the view model's isClickableAddAddress. It runs once in
     * onViewCreated and on every phone text change.
     */
    fun handleClickableToGetTheCodeButton() {
        binding.applyButton.setClickableButton(viewModel.isClickableAddAddress())
    }

    /**
     * Handles the initial recipient load. Loading shows the progress overlay and hides the error
     * view, and Error hides the overlay and hands the cause to errorHandleError along with the
     * inline error view.
     */
    internal fun handleFullEditRecipientResult(result: LoadingState<FullEditRecipientModel>) {
        when (result) {
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.errorViewInclude
                ) {
                }
            }

            LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                // The loaded place and street become the current selections, which the button rule
                // and the field locks rely on.
                viewModel.placeModel = result.data.placeId
                viewModel.streetModel = result.data.streetId
                viewModel.loadSearchStreet()
                // Tags are set before setText so the debounced listeners skip this programmatic
                // change instead of clearing the selections just loaded.
                binding.placeEditText.tag = true
                binding.streetEditText.tag = true
                // Hint animation is turned off while the text is set, so the labels do not animate
                // as the fields fill.
                binding.placeTextInput.isHintAnimationEnabled = false
                binding.streetTextInput.isHintAnimationEnabled = false
                // Each adapter holds just the loaded item, so opening a dropdown shows the current
                // choice until new results arrive.
                placeAdapter.updateData(mutableListOf(result.data.placeId))
                streetAdapter.updateData(mutableListOf(result.data.streetId))
                // The false argument keeps AutoCompleteTextView from filtering, so no dropdown
                // opens. The text is the model's toString(), which the debounce listeners compare
                // against.
                binding.placeEditText.setText(result.data.placeId.toString(), false)
                binding.streetEditText.setText(result.data.streetId.toString(), false)
                binding.placeTextInput.isHintAnimationEnabled = true
                binding.streetTextInput.isHintAnimationEnabled = true
                // The recipient's fields map as follows: address2Name fills frame, address3Name
                // house, porch entrance, address1Name apartment, floorx floor, name2 the name
                // field, and name1 latNameTextInput.
                binding.frameTextInput.setTextWithoutAnimation(result.data.recipientModel.address2Name)
                binding.houseTextInput.setTextWithoutAnimation(result.data.recipientModel.address3Name)
                binding.entranceTextInput.setTextWithoutAnimation(result.data.recipientModel.porch)
                binding.apartmentTextInput.setTextWithoutAnimation(result.data.recipientModel.address1Name)
                binding.floorTextInput.setTextWithoutAnimation(result.data.recipientModel.floorx)
                binding.nameTextInput.setTextWithoutAnimation(result.data.recipientModel.name2)
                binding.latNameTextInput.setTextWithoutAnimation(result.data.recipientModel.name1)
                binding.emailTextInput.setTextWithoutAnimation(result.data.recipientModel.email)
                binding.phoneNumberTextInput.setTextWithoutAnimation(result.data.recipientModel.phone)
                binding.commentToCourierTextInput.setTextWithoutAnimation(result.data.recipientModel.comment)
                // With both selections set, this unlocks the address fields and re-evaluates the
                // apply button.
                changeCheckedEditText()
                binding.progressViewInclude.loadingContainer.isVisible = false
            }
        }
    }

    companion object {
        private const val TAG = "EditRecipientResultFragment"
        private const val ARG_RECIPIENT = "arg_recipient"
        /**
         * Assigned to peekHeight, which the library measures in pixels.
         */
        private const val PEEK_HEIGHT = 3000
        /**
         * Debounce window for place and street typing, so a search runs only after 500 ms without
         * changes.
         */
        private const val DELAY_MILLIS = 500L
        private const val MIN_LENGTH = 2
        private const val MIN_STREET_LENGTH = 1

        /**
         * The only entry point: the recipient goes into the arguments, and the callback is
         * attached to the new instance before it is shown under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            argRecipientModel: RecipientModel,
            bottomSheetSuccessFullCallback: BottomSheetSuccessFullCallback
        ): Unit =
            EditRecipientResultFragment().apply {
                arguments = bundleOf(
                    ARG_RECIPIENT to argRecipientModel
                )
                this.bottomSheetSuccessFullCallback = bottomSheetSuccessFullCallback
            }.show(fragmentManager, TAG)
    }
}
