/*
 * Shows a bottom sheet form for adding a delivery address with recipient details. The place,
 * street and house fields unlock step by step, and the add button sends the form through the view
 * model. The flag passed to show() picks how the form starts: either a full user load, with
 * profile and current address prefilled into the fields, or a plain profile load that fills only
 * name, email and phone. Field listeners write typed values and chosen suggestions into view model
 * properties, and those properties drive the enabled states and the add button. Place suggestions
 * are searched here with a cancellable job, street suggestions arrive from the view model, and on
 * a successful add the sheet calls the callback from show() and dismisses itself.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_recepient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomAddRecipientBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.afterTextChangedDebounce
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.setTextInputEditTextEnabled
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.BottomSheetSuccessFullCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.UserInfoResponse
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.model.network.user.FullUserModel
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
 * The annotation argument names BottomSheetDialogFragment as the real superclass behind
 * Hilt_AddRecipientResultFragment, which is what lets viewModels() below be resolved through Hilt.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddRecipientResultFragment : Hilt_AddRecipientResultFragment() {

    /**
     * _binding is set only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException, so every collector here runs on the view lifecycle
     * scope and stops with the view.
     */
    private var _binding: BottomAddRecipientBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by show() on a fresh instance and never put into arguments, so an instance
     * recreated by the system starts with false and a null callback, and closes in onCreate.
     */
    private var isNoOtherAddresses: Boolean = false
    /**
     * Called after the add request succeeds; like isNoOtherAddresses it is only assigned by
     * show().
     */
    private var bottomSheetSuccessFullCallback: BottomSheetSuccessFullCallback? = null
    /**
     * Holds the running place search, so a newer query or a too-short one can cancel it before an
     * old query's results reach placeAdapter.
     */
    private var job: Job? = null

    private val viewModel: AddRecipientResultViewModel by viewModels()

    /**
     * Lazy because it reads binding; it is first touched in onViewCreated, after _binding is set,
     * starts empty and is refilled from searchStreetResult.
     */
    private val streetAdapter by lazy { StreetAdapter(binding.root.context, mutableListOf()) }

    /**
     * Starts empty and is refilled only by the place search launched from placeEditText's
     * debounced listener.
     */
    private val placeAdapter by lazy { PlaceAdapter(binding.root.context, mutableListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Applies the rounded container background to the dialog before the content is inflated;
        // when dialog is null this step is skipped.
        dialog?.let {
            it.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomAddRecipientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the phone mask are installed before any load starts, so the setText calls
        // in the result handlers pass through them and copy prefilled values into the view model.
        // changeCheckedEditText runs with nothing chosen, so street and the later fields start
        // disabled.
        setListeners()
        changeCheckedEditText()
        setAddRecipientButtonClickable()
        setupPhoneMask()
        setBackgroundForViews()

        binding.placeEditText.setAdapter(placeAdapter)
        binding.streetEditText.setAdapter(streetAdapter)

        with(binding.addButton) {
            this@AddRecipientResultFragment.bindProgressButton(this)
        }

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


        // Each mode collects a different flow and calls a different loader; the retry button in
        // setListeners branches on the same flag, so a retry reloads the flow being collected.
        if (isNoOtherAddresses) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.userResult.collect(::handleFullUserInfoResult)
            }
            viewModel.loadUserData()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.userInfoResult.collect(::handleUserInfoResult)
            }
            viewModel.loadData()
        }

        // With a threshold of MIN_STREET_LENGTH (1), the street dropdown can open after a single
        // typed character.
        binding.streetEditText.threshold = MIN_STREET_LENGTH

        // Only Success replaces the street suggestions; Loading and Error leave the previous list
        // in place.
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
        // design_bottom_sheet is the Material dialog's sheet container; it is stretched to full
        // height here, after the dialog window exists.
        val frameLayout = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        frameLayout!!.let {
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // A peek height is set, but the state is forced to STATE_EXPANDED, so the sheet opens
            // fully expanded.
            bottomSheetBehavior.peekHeight = PEEK_HEIGHT
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Gives the views above the recipient and comment sections rounded top corners, and the views
     * under the recipient and address sections rounded bottom corners, all on white.
     */
    private fun setBackgroundForViews() {
        binding.beforeRecipientView.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )

        binding.beforeCommentToCourierView.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )

        binding.underRecipientView.setShapeAppearanceModel(
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )

        binding.underAddressView.setShapeAppearanceModel(
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
    }

    /**
     * Handles the plain profile load. Loading shows only the progress container; Success shows the
     * form and fills the recipient fields, with name2 going to the first-name field and name1 to
     * the last-name field; Error hides the form and hands the cause to errorHandleError with the
     * inline error view.
     */
    private fun handleUserInfoResult(result: LoadingState<UserInfoResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                binding.addButtonContainer.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.addButtonContainer.visibility = View.VISIBLE

                binding.nameEditText.setText(result.data.name2)
                binding.lastNameEditText.setText(result.data.name1)
                binding.emailEditText.setText(result.data.email)
                binding.phoneNumberEditText.setText(result.data.phone1)

                // Runs after the setText calls, so its view model check overrides the button state
                // that the fields' own listeners have just set.
                handleClickableToGetTheCodeButton()
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                binding.addButtonContainer.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude,
                ) {
                }
            }
        }
    }

    /**
     * Handles the full user load, which carries both the profile and the current address.
     */
    private fun handleFullUserInfoResult(result: LoadingState<FullUserModel>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                binding.addButtonContainer.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.addButtonContainer.visibility = View.VISIBLE

                // With no current address (the server's 404), nothing is prefilled and place and
                // street are picked from suggestions.
                result.data.currentAddressResponse?.let(viewModel::setAddressResult)

                // Each address field prefers the recipient value, then the matching part of
                // address, then an empty string. For example, if recipient.address5Name is null
                // and address.locality.address5Name is "X", the place field shows "X".
                binding.placeEditText.setText(
                    result.data.currentAddressResponse?.recipient?.address5Name
                        ?: result.data.currentAddressResponse?.address?.locality?.address5Name
                        ?: ""
                )
                binding.streetEditText.setText(
                    result.data.currentAddressResponse?.recipient?.address4Name
                        ?: result.data.currentAddressResponse?.address?.street?.address4Name ?: ""
                )
                binding.houseEditText.setText(
                    result.data.currentAddressResponse?.recipient?.address3Name
                        ?: result.data.currentAddressResponse?.address?.address3Name ?: ""
                )

                // When userProfileModel is null, all four recipient fields are cleared to empty
                // strings.
                binding.nameEditText.setText(result.data.userProfileModel?.name2 ?: "")
                binding.lastNameEditText.setText(result.data.userProfileModel?.name1 ?: "")
                binding.emailEditText.setText(result.data.userProfileModel?.email ?: "")
                binding.phoneNumberEditText.setText(result.data.userProfileModel?.phone1 ?: "")

                handleClickableToGetTheCodeButton()
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                binding.addButtonContainer.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude,
                ) {
                }
            }
        }
    }

    private fun setListeners() = with(binding) {
        // The retry reloads whichever source the current mode collects.
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            if (isNoOtherAddresses) {
                viewModel.loadUserData()
            } else {
                viewModel.loadData()
            }
        }

        closeButton.setOnClickListener {
            dismiss()
        }

        // Each tap starts a new collection of addAddress. Its Loading state disables the button,
        // which keeps repeat taps from firing while a request is in flight.
        addButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addAddress()
                    .collect(::handleAddTemporaryAddressResult)
            }
        }

        // Only house feeds the condition in setAddRecipientButtonClickable; frame, entrance,
        // floor, apartment, comment, name, surname and email are just stored in the view model
        // before the same re-check.
        houseEditText.afterTextChanged {
            viewModel.house = it
            setAddRecipientButtonClickable()
        }

        frameEditText.afterTextChanged {
            viewModel.frame = it
            setAddRecipientButtonClickable()
        }

        entranceEditText.afterTextChanged {
            viewModel.entrance = it
            setAddRecipientButtonClickable()
        }

        floorEditText.afterTextChanged {
            viewModel.floor = it
            setAddRecipientButtonClickable()
        }

        apartmentEditText.afterTextChanged {
            viewModel.apartment = it
            setAddRecipientButtonClickable()
        }

        commentToCourierEditText.afterTextChanged {
            viewModel.commentToCourier = it
            setAddRecipientButtonClickable()
        }

        nameEditText.afterTextChanged {
            viewModel.nameRecipient = it
            setAddRecipientButtonClickable()
        }

        lastNameEditText.afterTextChanged {
            viewModel.surNameRecipient = it
            setAddRecipientButtonClickable()
        }

        emailEditText.afterTextChanged {
            viewModel.emailRecipient = it
            setAddRecipientButtonClickable()
        }

        // Gets the place text after the DELAY_MILLIS debounce, bound to the view lifecycle. In the
        // normal mode, every change also drops the chosen street and clears the street field,
        // because a street belongs to a place. With isNoOtherAddresses, the prefilled street and
        // place are kept.
        placeEditText.afterTextChangedDebounce(viewLifecycleOwner, DELAY_MILLIS) { query ->
            if (!isNoOtherAddresses) {
                viewModel.streetModel = null
                binding.streetEditText.setText("")
            }

            // Text equal to the chosen place's toString() is treated as unchanged and skips
            // everything below. Other text invalidates the choice in the normal mode and re-locks
            // the dependent fields.
            if (viewModel.placeModel.toString() != query) {
                if (!isNoOtherAddresses) {
                    viewModel.placeModel = null
                }
                changeCheckedEditText()

                // With MIN_LENGTH 2, "a" cancels any search and empties the list, while "ab"
                // cancels the previous search and starts a new one.
                if (query.length >= MIN_LENGTH) {
                    job?.cancel()
                    job = viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.getSearchPlaces(query).collect { state ->
                            when (state) {
                                is LoadingState.Success -> {
                                    placeAdapter.updateData(state.data)
                                }

                                else -> Unit
                            }
                        }
                    }
                } else {
                    job?.cancel()
                    placeAdapter.updateData(emptyList())
                }
            }
        }

        // Picking a suggestion stores it, asks the view model for that place's streets, and
        // unlocks the street field. If the item is not a PlaceModel, the cast yields null and the
        // street stays locked.
        placeEditText.setOnItemClickListener { _, _, position, _ ->
            viewModel.placeModel = binding.placeEditText.adapter.getItem(position) as? PlaceModel
            viewModel.loadSearchStreet()
            changeCheckedEditText()
        }

        // Text that differs from the chosen street drops the choice, which locks house through
        // apartment again, and passes the text to the view model as the new street query.
        streetEditText.afterTextChangedDebounce(delayInMillis = DELAY_MILLIS) { query ->
            if (viewModel.streetModel.toString() != query) {
                viewModel.streetModel = null
                changeCheckedEditText()
                viewModel.setQuery(query)
            }
        }

        streetEditText.setOnItemClickListener { _, _, position, _ ->
            viewModel.streetModel =
                binding.streetEditText.adapter.getItem(position) as? StreetModel
            changeCheckedEditText()
        }

        // Opens the suggestions on a tap or on focus, so streets loaded for the chosen place show
        // up without typing.
        streetEditText.setOnClickListener {
            binding.streetEditText.showDropDown()
        }

        streetEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.streetEditText.showDropDown()
            }
        }
    }

    /**
     * All three must hold: a place chosen, a street chosen, and non-blank house text. For example,
     * with both chosen but house "   ", the button stays unclickable.
     */
    private fun setAddRecipientButtonClickable() {
        val clickable =
            viewModel.placeModel != null
                    && viewModel.streetModel != null
                    && viewModel.house.isNotBlank()
        binding.addButton.setClickableButton(clickable)
    }

    /**
     * Street unlocks only when a place is chosen, and house, frame, entrance, floor and apartment
     * only when a street is chosen. Locked boxes get catalog_background, unlocked ones white. The
     * method ends by re-checking the add button.
     */
    private fun changeCheckedEditText() {
        binding.streetEditText.setTextInputEditTextEnabled(viewModel.placeModel != null)
        binding.houseEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.frameEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.entranceEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.floorEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)
        binding.apartmentEditText.setTextInputEditTextEnabled(viewModel.streetModel != null)

        binding.streetTextInput.boxBackgroundColor = if (viewModel.placeModel == null) {
            ContextCompat.getColor(binding.root.context, R.color.catalog_background)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }

        binding.houseTextInput.boxBackgroundColor = if (viewModel.streetModel == null) {
            ContextCompat.getColor(binding.root.context, R.color.catalog_background)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }

        binding.frameTextInput.boxBackgroundColor = if (viewModel.streetModel == null) {
            ContextCompat.getColor(binding.root.context, R.color.catalog_background)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }

        binding.entranceTextInput.boxBackgroundColor = if (viewModel.streetModel == null) {
            ContextCompat.getColor(binding.root.context, R.color.catalog_background)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }

        binding.floorTextInput.boxBackgroundColor = if (viewModel.streetModel == null) {
            ContextCompat.getColor(binding.root.context, R.color.catalog_background)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }

        binding.apartmentTextInput.boxBackgroundColor = if (viewModel.streetModel == null) {
            ContextCompat.getColor(binding.root.context, R.color.catalog_background)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }

        setAddRecipientButtonClickable()
    }

    /**
     * Handles the add request. Loading disables the button and shows its progress; Success
     * restores the title, notifies the callback and dismisses.
     */
    private fun handleAddTemporaryAddressResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.addButton.setClickableButton(false)
                binding.addButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                binding.addButton.closeProgressCenter(getString(R.string.add_new_address_title))
                bottomSheetSuccessFullCallback?.success()
                dismiss()
            }

            is LoadingState.Error -> {
                // On failure, the button state comes back from the place, street and house check,
                // and its title is restored.
                setAddRecipientButtonClickable()
                binding.addButton.closeProgressCenter(getString(R.string.add_new_address_title))
                // Passes null instead of the inline error view, and this branch hides no views, so
                // the form stays visible for another attempt.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null,
                ) {
                }
            }
        }
    }

    /**
     * Installs the input mask on the phone field, with the mask as both the primary and the only
     * affine format.
     */
    private fun setupPhoneMask() {
        val affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX
        val mask = "+375 ([00]) [000]-[00]-[00]"
        val affineFormats: MutableList<String> = ArrayList()
        affineFormats.add(mask)
        val phoneMaskListener = MaskedTextChangedListener.installOn(
            editText = binding.phoneNumberEditText,
            primaryFormat = mask,
            affineFormats = affineFormats,
            affinityCalculationStrategy = affinityCalculationStrategy,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String,
                ) {
                    // extractedValue holds only the digits typed into the bracketed slots. For
                    // example, "+375 (29) 123-45-67" gives "291234567", and fullPhone becomes
                    // "375291234567". maskFilled is true only when every mandatory slot is filled.
                    viewModel.fullPhone = String.format("375%s", extractedValue)
                    viewModel.isMaskFilled = maskFilled
                    handleClickableToGetTheCodeButton()
                }
            },
        )
        // The hint shows the mask's placeholder text.
        binding.phoneNumberEditText.hint = phoneMaskListener.placeholder()
    }

    /**
     * Public; it sets the same button as setAddRecipientButtonClickable but uses the view model's
     * isClickableAddAddress, so whichever of the two runs last decides the button state.
     */
    fun handleClickableToGetTheCodeButton() {
        binding.addButton.setClickableButton(viewModel.isClickableAddAddress())
    }

    /**
     * DELAY_MILLIS is the debounce for place and street text, MIN_LENGTH is the shortest place
     * query that is searched, and MIN_STREET_LENGTH is the street dropdown threshold.
     */
    companion object {

        private const val TAG = "AddRecipientResultFragment"
        private const val PEEK_HEIGHT = 3000
        private const val DELAY_MILLIS = 500L
        private const val MIN_LENGTH = 2
        private const val MIN_STREET_LENGTH = 1

        /**
         * The callback and mode are assigned to the new instance before show() commits the
         * transaction, so they are in place by onViewCreated.
         */
        fun show(
            fragmentManager: FragmentManager,
            bottomSheetSuccessFullCallback: BottomSheetSuccessFullCallback,
            isNoOtherAddresses: Boolean,
        ) {
            AddRecipientResultFragment().apply {
                this.bottomSheetSuccessFullCallback = bottomSheetSuccessFullCallback
                this.isNoOtherAddresses = isNoOtherAddresses
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
