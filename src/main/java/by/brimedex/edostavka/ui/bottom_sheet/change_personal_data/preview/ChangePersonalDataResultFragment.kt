/*
 * Shows a bottom sheet where the user edits their last name, first name, patronymic, email and
 * phone, pre-filled from their profile, and submits the change. `show` sets up the sheet: it puts
 * the required-field list into arguments and stores the callback on the instance. `onCreate`
 * copies the list into the view model, which drives the asterisked hints. `onViewCreated` installs
 * text listeners and the phone mask, starts collecting the profile flow, then calls `loadData`.
 * Every edit writes into the view model and re-checks whether Apply is enabled. Apply collects the
 * change flow: on success the callback runs and the sheet closes, an SMS-check error opens a
 * confirmation sheet, message errors appear in an inline card, and other errors go to the shared
 * error handler.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChangePersonalDataBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setHintWithAsterisk
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.ChangePersonalDataCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm.ConfirmChangePersonalDataResultFragment
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChangePersonalDataResultFragment : Hilt_ChangePersonalDataResultFragment() {

    /**
     * Set in `onCreateView`; the `binding` getter below throws if it is read while this is null.
     */
    private var _binding: BottomChangePersonalDataBinding? = null
    /**
     * The view model is scoped to this fragment, so it keeps the form values across view
     * recreation.
     */
    private val viewModel: ChangePersonalDataResultViewModel by viewModels()

    private val binding
        get() = _binding!!

    /**
     * Set only by `show` and not kept in arguments, so the `?.` calls skip it whenever it is null.
     */
    private var changePersonalDataCallback: ChangePersonalDataCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // `orEmpty` gives an empty list when the key is absent; if there are no arguments at
            // all, the assignment is skipped.
            viewModel.requiredFields = getStringArrayList(ARG_REQUIRED_FIELDS).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomChangePersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setHints()
        setupPhoneMask()
        // Registers the Apply button with the progress-button library against this fragment,
        // before the progress calls in `handleChangePersonalDataResult` use it.
        this@ChangePersonalDataResultFragment.bindProgressButton(binding.applyButton)
        binding.tableRow.setShapeAppearanceModel(null, null, R.dimen.default_margin_double, R.dimen.default_margin_double, R.color.white)
        binding.bottomLayout.setShapeAppearanceModel(null, null, R.dimen.default_margin_double, R.dimen.default_margin_double, R.color.white)
        // Sets the button's initial state from the view model before any profile data has arrived.
        handleClickableApplyButton()
        // The collector is launched before `loadData` is called and is tied to the view lifecycle,
        // so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUserResult().collect {
                handlePersonalDataResult(it)
            }
        }

        viewModel.loadData()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet: FrameLayout? =
            dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // `!!` throws if there is no dialog or no sheet container. This runs in `onStart`, after
        // the dialog has been created.
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Open the sheet fully expanded
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setHints() {
        // The hint gets an asterisk when its key is in `requiredFields`. The first-name field
        // checks "name" and the last-name field checks "surname".
        binding.firstNameInputLayout.setHintWithAsterisk(getString(R.string.name), viewModel.requiredFields.contains("name"))
        binding.lastNameInputLayout.setHintWithAsterisk(getString(R.string.last_name), viewModel.requiredFields.contains("surname"))
        binding.patronymicInputLayout.setHintWithAsterisk(getString(R.string.patronymic_name), viewModel.requiredFields.contains("patronymic"))
        binding.phoneInputLayout.setHintWithAsterisk(getString(R.string.phone_number), viewModel.requiredFields.contains("phone"))
        binding.emailInputLayout.setHintWithAsterisk(getString(R.string.email), viewModel.requiredFields.contains("email"))
    }

    private fun setListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Each field copies its text into the view model, hides any earlier server error card and
        // re-evaluates Apply. The phone field is handled by the mask listener instead.
        binding.lastNameInputEditText.afterTextChanged {
            viewModel.lastName = it
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            handleClickableApplyButton()
        }
        binding.firstNameInputEditText.afterTextChanged {
            viewModel.firstName = it
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            handleClickableApplyButton()
        }
        binding.patronymicInputEditText.afterTextChanged {
            viewModel.patronymic = it
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            handleClickableApplyButton()
        }
        binding.emailInputEditText.afterTextChanged {
            viewModel.email = it
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            handleClickableApplyButton()
        }

        // Each tap starts a new collection of the change flow. Its Loading state turns the
        // button's clickability off until Success or Error turns it back on.
        binding.applyButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.changePersonalData().collect {
                    handleChangePersonalDataResult(it)
                }
            }
        }
    }

    private fun setupPhoneMask() {
        // Only the bracketed digits are extracted. For example, filling the mask as "+375 (11)
        // 222-33-44" gives extractedValue "112223344", so fullPhone becomes "375112223344".
        val primaryFormat = "+375 ([00]) [000]-[00]-[00]"
        // The only affine format equals the primary one, so the PREFIX strategy always ends up
        // with this single pattern.
        val affineFormats = mutableListOf<String>().apply {
            add("+375 ([00]) [000]-[00]-[00]")
        }

        MaskedTextChangedListener.installOn(
            binding.phoneInputEditText,
            primaryFormat,
            affineFormats,
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // The mask yields only the digits after the country code
                    viewModel.fullPhone = "375${extractedValue}"
                    // True only when all nine bracketed digit slots are filled; the view model
                    // uses it in deciding whether Apply is clickable.
                    viewModel.isMaskFilled = maskFilled
                    handleClickableApplyButton()
                }
            }
        )
    }

    /**
     * Loading hides the form and shows the spinner, Success shows and fills the form, and Error
     * hides the form and hands the cause to the shared handler.
     */
    private fun handlePersonalDataResult(result: LoadingState<UserProfileModel?>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
                binding.nestedScrollView.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                // name1 goes into last name, name2 into first name and name3 into patronymic; a
                // null profile leaves all fields empty. The listeners are installed earlier in
                // `onViewCreated`, so these calls pass through them. For the phone, the mask
                // listener reformats the text and updates `fullPhone`.
                binding.lastNameInputEditText.setText(result.data?.name1 ?: "")
                binding.firstNameInputEditText.setText(result.data?.name2 ?: "")
                binding.patronymicInputEditText.setText(result.data?.name3 ?: "")
                binding.emailInputEditText.setText(result.data?.email ?: "")
                binding.phoneInputEditText.setText(result.data?.phone1 ?: "")
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.nestedScrollView.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                // The error layout is passed in so the failure is shown inside the sheet; the
                // final lambda is empty.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude,
                    {})
            }
        }
    }

    private fun handleChangePersonalDataResult(result: LoadingState<Any?>) {
        when (result) {
            is LoadingState.Loading -> {
                // Disables the button and shows a centred progress indicator while the request
                // runs.
                binding.applyButton.setClickableButton(false)
                binding.applyButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                binding.applyButton.setClickableButton(true)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                // The outer callback is notified before the sheet closes.
                changePersonalDataCallback?.changePersonalData()
                dismiss()
            }

            is LoadingState.Error -> {
                binding.applyButton.setClickableButton(true)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                // The branch depends on the error type; in every error case the button label is
                // restored first.
                when (result.cause) {
                    is ErrorModelListItem.SmsCheckYankee -> {
                        // Opens the confirmation sheet as a child of this one, passing the masked
                        // phone value. When it reports success, this sheet dismisses itself and
                        // forwards the event to the outer callback.
                        ConfirmChangePersonalDataResultFragment.show(
                            childFragmentManager,
                            viewModel.fullPhone,
                            object : ChangePersonalDataCallback {
                                override fun changePersonalData() {
                                    dismiss()
                                    changePersonalDataCallback?.changePersonalData()
                                }
                            })
                    }

                    is ErrorModelListItem.MessageItem -> {
                        // Both message kinds fill the same inline card; the next edit to any text
                        // field hides it again.
                        binding.errorCardViewInclude.alertMessage.setText(result.cause.message)
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.errorCardViewInclude.alertMessage.setText(result.cause.message)
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                    }

                    else -> {
                        // No error layout is passed here, so the form stays visible, unlike a load
                        // failure.
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            result.cause,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            null,
                            {})
                    }
                }
            }
        }
    }

    private fun handleClickableApplyButton() {
        // The clickable state comes entirely from the view model's `iSApplyButtonClickable`, which
        // reads the values the listeners have stored.
        binding.applyButton.setClickableButton(viewModel.iSApplyButtonClickable)
    }

    companion object {
        private const val TAG = "ChangePersonalDataResultFragment"

        private const val ARG_REQUIRED_FIELDS = "arg_required_fields"

        /**
         * Creates the sheet, stores the callback directly on the instance, puts the required
         * fields into the arguments bundle and shows the sheet under `TAG`.
         */
        fun show(
            fragmentManager: FragmentManager,
            argRequiredFields: List<String>,
            changePersonalDataCallback: ChangePersonalDataCallback
        ) {
            ChangePersonalDataResultFragment().apply {
                this.changePersonalDataCallback = changePersonalDataCallback
                arguments = bundleOf(
                    ARG_REQUIRED_FIELDS to argRequiredFields
                )
            }.show(fragmentManager, TAG)
        }
    }
}
