/*
 * Shows a full-height bottom-sheet dialog that collects surname, first name, patronymic, email and
 * phone for a consent request and submits them through GiveAgreementViewModel. The view model
 * holds all form values and required flags; text listeners and the phone mask write into it, and
 * every change recomputes whether the further button is enabled. The companion show packs the
 * title, required field keys, targets and user info into arguments, which onCreate and
 * onViewCreated read back. Tapping further starts collecting agreementResult and calls
 * giveAgreement; the collected states drive the button progress, error handling and the final
 * dismiss with the callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomGiveAgreementPersonalDataBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.setTextWithoutAnimation
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.GiveAgreementConfirmedCallBack
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.TargetsModel
import by.brimedex.edostavka.model.network.user.UserManInfoModel
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Запрос персональных данных для согласия.
 * Поля могут быть как обязательны к вводу, так и нет; список обязательных полей передаётся извне (из вызывающего
 * кода).
 * Значения предзаполняются из переданных данных пользователя.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GiveAgreementPersonalDataResultFragment : Hilt_GiveAgreementPersonalDataResultFragment() {

    /**
     * Set in onCreateView, so binding may only be read between view creation and destruction.
     */
    private var _binding: BottomGiveAgreementPersonalDataBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by show and invoked only on a Success result.
     */
    private var giveAgreementConfirmedCallBack: GiveAgreementConfirmedCallBack? = null
    /**
     * Holds the current collector of agreementResult, so a repeated tap can cancel the old one
     * instead of stacking a second collector that would handle every result again.
     */
    private var agreementResultJob: Job? = null
    private val viewModel: GiveAgreementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the arguments are read.
        dismissIfRecreated(savedInstanceState)
        val bundle = requireArguments()
        // The !! requires ARG_TARGET_IDS in the arguments; show always puts it. Each element is
        // cast back to TargetsModel.
        viewModel.targets =
            bundle.getParcelableArray(ARG_TARGET_IDS)!!.map { it as TargetsModel }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Styles the dialog before the layout is inflated into it.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomGiveAgreementPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mask is installed before the phone text is prefilled, so the prefilled number goes
        // through the mask listener.
        setupPhoneMask()
        val requiredFields = requireArguments().getStringArray(ARG_REQUIRED_FIELDS)
        // May be null; every field then falls back to an empty string.
        val manInfo: UserManInfoModel? = requireArguments().getParcelable(ARG_MAN_INFO)
        /* Префиллинг персональными данными.*/
        binding.lastNameInputEditText.setText(manInfo?.surname ?: "")
        // Prefill happens before setListeners, so afterTextChanged does not fire for it and each
        // value is copied into the view model by hand.
        viewModel.lastName = manInfo?.surname ?: ""
        binding.firstNameInputEditText.setText(manInfo?.name ?: "")
        viewModel.firstName = manInfo?.name ?: ""
        // Raw phone from the user record; the mask listener can overwrite this with its own "375"
        // plus extracted digits form once the phone text is set.
        viewModel.fullPhone = manInfo?.phone ?: ""
        binding.patronymicInputEditText.setText(manInfo?.patronymic ?: "")
        viewModel.patronymicName = manInfo?.patronymic ?: ""
        binding.emailInputEditText.setText(manInfo?.email ?: "")
        viewModel.email = manInfo?.email ?: ""
        binding.phoneInputLayout.setTextWithoutAnimation(manInfo?.phone ?: "")
        // A null array leaves every field optional. Keys other than the five FIELD_* constants
        // fall through the when and are ignored, and duplicates just set the same flag again.
        requiredFields?.forEach {
            when (it) {
                FIELD_NAME -> {
                    viewModel.firstNameIsRequired = true
                    binding.firstNameInputLayout.setHint(R.string.name_required)
                }

                FIELD_EMAIL -> {
                    viewModel.emailIsRequired = true
                    binding.emailInputLayout.setHint(R.string.email_required)
                }

                FIELD_PATRONYMIC -> {
                    viewModel.patronymicNameIsRequired = true
                    binding.patronymicInputLayout.setHint(R.string.patronymic_name_required)
                }

                FIELD_PHONE -> {
                    viewModel.isMaskFilledIsRequired = true
                    // Completeness of the phone comes from the mask listener, which has already
                    // seen the prefilled text.
                    binding.phoneInputLayout.setHint(R.string.phone_required)
                }

                FIELD_SURNAME -> {
                    viewModel.lastNameIsRequired = true
                    binding.lastNameInputLayout.setHint(R.string.last_name_required)
                }
            }
        }
        // Listeners are attached only after the prefill, then handleClickableFurtherButton sets
        // the initial button state from the now complete flags and values.
        setListeners()
        bindProgressButton(binding.furtherButton)
        binding.tableRow.setShapeAppearanceModel(
            topLeftCornerSize = null,
            topRightCornerSize = null,
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
        binding.bottomLayout.setShapeAppearanceModel(
            topLeftCornerSize = null,
            topRightCornerSize = null,
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
        binding.serviceTitle.text = requireArguments().getString(ARG_SERVICE_TITLE) ?: ""
        handleClickableFurtherButton()
    }

    override fun onStart() {
        super.onStart()
        // The dialog must exist by onStart; the !! calls fail otherwise.
        val dialog = this.dialog
        val bottomSheet: FrameLayout =
            dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        // MATCH_PARENT height plus STATE_EXPANDED opens the sheet at full height instead of a
        // partly expanded peek.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.peekHeight = 3000
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {
        // Both cancel and close just dismiss, with no callback.
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.lastNameInputEditText.afterTextChanged {
            viewModel.lastName = it
            handleClickableFurtherButton()
        }
        binding.firstNameInputEditText.afterTextChanged {
            viewModel.firstName = it
            handleClickableFurtherButton()
        }
        binding.patronymicInputEditText.afterTextChanged {
            viewModel.patronymicName = it
            handleClickableFurtherButton()
        }
        binding.emailInputEditText.afterTextChanged {
            viewModel.email = it
            handleClickableFurtherButton()
        }
        binding.furtherButton.setOnClickListener {
            // Disabled at once so the request cannot be started twice while it is running; only an
            // Error state enables it again.
            binding.furtherButton.setClickableButton(false)
            agreementResultJob?.cancel()
            // Tied to the view lifecycle, so collection stops when the view is destroyed. The
            // collector is set up before giveAgreement is called.
            agreementResultJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.agreementResult.collect {
                    handleConfirmDeleteAccountResult(it)
                }
            }
            viewModel.giveAgreement()
        }
    }

    private fun setupPhoneMask() {
        val affineFormats = ArrayList<String>()
        affineFormats.add("+375 ([00]) [000]-[00]-[00]")
        MaskedTextChangedListener.installOn(
            binding.phoneInputEditText,
            "+375 ([00]) [000]-[00]-[00]",
            affineFormats,
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // extractedValue holds only the digits typed into the mask slots, so for
                    // extractedValue "291234567" fullPhone becomes "375291234567".
                    viewModel.fullPhone = String.format("375%s", extractedValue)
                    // maskFilled is true only when every mask slot is filled; this is what
                    // checkPhoneNotRequiredOrFilled reads.
                    viewModel.isMaskFilled = maskFilled
                    handleClickableFurtherButton()
                }
            })
    }

    /**
     * Handles the three states of agreementResult collected after a tap on further.
     */
    internal fun handleConfirmDeleteAccountResult(
        confirmDeleteAccountResult: LoadingState<Response<Any>>
    ) {
        when (confirmDeleteAccountResult) {
            is LoadingState.Error -> {
                // Error restores the button: clickable again and its label put back in place of
                // the progress indicator.
                binding.furtherButton.setClickableButton(true)
                binding.furtherButton.closeProgressCenter(getString(R.string.further))
                // Passes the cause to the shared error handler with an empty completion lambda, so
                // the sheet stays open for another try.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    confirmDeleteAccountResult.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }

            is LoadingState.Loading -> {
                binding.furtherButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                // The dialog is dismissed first, then the external callback is told that consent
                // was given.
                requireDialog().dismiss()
                giveAgreementConfirmedCallBack?.confirmAgreement()
            }
        }
    }

    /**
     * The button is enabled only when all five checks pass; one invalid optional field also keeps
     * it disabled.
     */
    private fun handleClickableFurtherButton() {
        binding.furtherButton.setClickableButton(
            checkPhoneNotRequiredOrFilled() &&
                    checkSurnameNotRequiredOrFilled() &&
                    checkNameNotRequiredOrFilled() &&
                    checkPatronymicNotRequiredOrFilled() &&
                    checkEmailNotRequiredOrFilled()
        )
    }

    /** True, если фамилия не обязательна и не заполнена, либо заполнена и валидна.
     */
    private fun checkSurnameNotRequiredOrFilled(): Boolean =
        if (viewModel.lastNameIsRequired) {
            (viewModel.lastName.isNotBlank()) && validateSurname(viewModel.lastName)
        } else {
            // An optional surname may be blank, but once typed it must still pass validation. For
            // example, blank gives true, "Smith" gives true, "Smith1" gives false.
            if (viewModel.lastName.isNotBlank()) {
                validateSurname(viewModel.lastName)
            } else {
                true
            }
        }

    /**
     * Same rule as the surname check, for the first name: when required, blank gives false; when
     * optional, blank gives true and non-blank text must pass validateName.
     */
    private fun checkNameNotRequiredOrFilled(): Boolean =
        if (viewModel.firstNameIsRequired) {
            (viewModel.firstName.isNotBlank()) && validateName(viewModel.firstName)
        } else {
            if (viewModel.firstName.isNotBlank()) {
                validateName(viewModel.firstName)
            } else {
                true
            }
        }

    /**
     * Same rule for the patronymic, using validatePatronymic.
     */
    private fun checkPatronymicNotRequiredOrFilled(): Boolean =
        if (viewModel.patronymicNameIsRequired) {
            (viewModel.patronymicName.isNotBlank()) && validatePatronymic(viewModel.patronymicName)
        } else {
            if (viewModel.patronymicName.isNotBlank()) {
                validatePatronymic(viewModel.patronymicName)
            } else {
                true
            }
        }

    /**
     * The phone has no text validation of its own; completeness of the mask is the only test, and
     * an optional phone always passes even when partly typed.
     */
    private fun checkPhoneNotRequiredOrFilled(): Boolean =
        if (viewModel.isMaskFilledIsRequired) {
            viewModel.isMaskFilled
        } else {
            true
        }

    private fun checkEmailNotRequiredOrFilled(): Boolean =
        if (viewModel.emailIsRequired) {
            (viewModel.email.isNotBlank()) && validateEmail(viewModel.email)
        } else {
            if (viewModel.email.isNotBlank()) {
                validateEmail(viewModel.email)
            } else {
                true
            }
        }

    /**
     * The whole string must match Patterns.EMAIL_ADDRESS, not just a part of it.
     */
    private fun validateEmail(email: String): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()


    /**
     * One or more characters from ASCII letters and the two escaped ranges; spaces, hyphens,
     * digits and apostrophes fail, so "Anna-Maria" is rejected.
     */
    private fun validateName(name: String): Boolean =
        !TextUtils.isEmpty(name) &&
                name.matches("[a-zA-Z\u0430-\u044f\u0410-\u042f]+".toRegex())

    /**
     * Same pattern as validateName.
     */
    private fun validateSurname(surname: String): Boolean =
        !TextUtils.isEmpty(surname) &&
                surname.matches("[a-zA-Z\u0430-\u044f\u0410-\u042f]+".toRegex())

    /**
     * Same pattern as validateName.
     */
    private fun validatePatronymic(patronymic: String): Boolean =
        !TextUtils.isEmpty(patronymic) &&
                patronymic.matches("[a-zA-Z\u0430-\u044f\u0410-\u042f]+".toRegex())

    companion object {
        // Used as the fragment tag in show.
        private const val TAG = "GiveAgreementPersonalDataResultFragment"
        private const val ARG_SERVICE_TITLE = "arg_service_title"
        // Holds the required field keys as a String array, each one matching a FIELD_* constant.
        private const val ARG_REQUIRED_FIELDS = "arg_required_fields"
        private const val ARG_TARGET_IDS = "arg_target_ids"
        private const val ARG_MAN_INFO = "arg_man_info"

        // Keys that callers pass in requiredFields to make a field mandatory.
        private const val FIELD_SURNAME = "surname"
        private const val FIELD_NAME = "name"
        private const val FIELD_PATRONYMIC = "patronymic"
        private const val FIELD_EMAIL = "email"
        private const val FIELD_PHONE = "phone"

        /** Показ шита.
         * serviceTitle - назвние услуги, которая указывается в заголовке окна.
         * shortPoliticsMode - цели согласия, передаются во ViewModel. Можно указать пустым листом
         * giveAgreementConfirmedCallBack - внешний колбэк, вызывается после успешной отправки согласия.
         */
        fun show(
            fragmentManager: FragmentManager,
            serviceTitle: String,
            shortPoliticsMode: List<TargetsModel>,
            manInfo: UserManInfoModel?,
            requiredFields: List<String>,
            giveAgreementConfirmedCallBack: GiveAgreementConfirmedCallBack? = null
        ) {
            // The arguments must be set before requireArguments is called below, or it would
            // throw.
            val fragment = GiveAgreementPersonalDataResultFragment()
            // The callback lives in a field, not in the arguments, so a fragment that the system
            // recreates closes in onCreate.
            fragment.giveAgreementConfirmedCallBack = giveAgreementConfirmedCallBack
            fragment.arguments = bundleOf(
                ARG_SERVICE_TITLE to serviceTitle,
                ARG_REQUIRED_FIELDS to requiredFields.toTypedArray()
            )
            // The targets and user info are added after bundleOf, into the same arguments bundle.
            // onCreate casts each item back to TargetsModel, so only TargetsModel items may
            // be passed. An empty list is allowed.
            fragment.requireArguments().putParcelableArray(ARG_TARGET_IDS, shortPoliticsMode.toTypedArray())
            // A null manInfo is stored as null, and onViewCreated then prefills empty strings.
            fragment.requireArguments().putParcelable(ARG_MAN_INFO, manInfo)
            // Shown through the given manager under TAG; the fragment reads its arguments only
            // once it is created.
            fragment.show(fragmentManager, TAG)

        }
    }

}
