/*
 * Drives a registration form. Each text field and the phone mask copy their input into the view
 * model and then re-evaluate whether the create button is enabled. The terms checkbox becomes
 * checked only through a personal-data bottom sheet, whose callback also stores the chosen target
 * ids. Pressing create first compares the two passwords locally, and only when they match does it
 * collect the view model's registration flow. Each emitted loading state is rendered by
 * handleRegistrationResult, which toggles the progress indicator, shows errors on a shared error
 * card and marks the named fields, or moves to the SMS input screen on success.
 */
package by.brimedex.edostavka.ui.registration

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentRegistrationBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.extensions.setHtmlWithLinkTextView
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.PersonalDataCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.InputSmsNavigationType
import by.brimedex.edostavka.model.enums.InvalidFieldType
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.PersonalDataResultFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RegistrationFragment : Hilt_RegistrationFragment(R.layout.fragment_registration) {

    /**
     * These target ids are looked up in the list returned by the personal-data sheet, and their
     * presence becomes two boolean navigation arguments on success.
     */
    companion object {
        private const val SMS_VIBER_TARGET = 31
        private const val EMAIL_TARGET = 32
    }

    /**
     * The view model holds every form value between callbacks, so setCreateButtonClickable reads
     * its state from here rather than from the views, except for the checkbox.
     */
    private val viewModel by viewModels<RegistrationViewModel>()
    private val binding by viewBinding(FragmentRegistrationBinding::bind)
    private val args by navArgs<RegistrationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setAlreadyRegisteredSignIn()
        setupPhoneMask()
        // Runs once after the listeners are installed, so the button starts in a state that
        // matches the current form values.
        setCreateButtonClickable()
        setHtmlWithLinkTextView(
            binding.termsOfUseCheckBox,
            getString(R.string.terms_of_use),
            true,
        )
    }

    private fun setListeners() {
        binding.createAccountButton.setOnClickListener {
            // A mismatch is caught before any request is made: both password fields are flagged,
            // the error card is shown, and registration is not started.
            if (viewModel.password != viewModel.repeatPassword) {
                binding.errorCardViewInclude.alertMessage.text =
                    getString(R.string.password_mismatch)
                binding.errorCardViewInclude.errorCardView.isVisible = true
                binding.passwordTextInput.setError(true, " ")
                binding.repeatPasswordTextInput.setError(true, " ")
            } else {
                // Collection is tied to the view lifecycle, so it is cancelled when the view is
                // destroyed. Every click that passes the password check starts its own collection.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.registration().collect { result ->
                        handleRegistrationResult(result)
                    }
                }
            }
        }
        binding.termsOfUseCheckBox.setOnClickListener {
            if (binding.termsOfUseCheckBox.isChecked) {
                // A click that checks the box is undone at once. The box ends up checked only if
                // the sheet reports agreement through changeStatus, which also stores the selected
                // target ids and refreshes the button.
                binding.termsOfUseCheckBox.isChecked = false
                PersonalDataResultFragment.show(
                    childFragmentManager,
                    true,
                    true,
                    viewModel.targetIds,
                    object : PersonalDataCallback {
                        override fun changeStatus(targetIds: List<Int>, isAgree: Boolean) {
                            binding.termsOfUseCheckBox.isChecked = isAgree
                            viewModel.targetIds = targetIds
                            setCreateButtonClickable()
                        }
                    }
                )
            }
        }
        // Editing a field clears any error mark left by a failed attempt and rechecks the enabling
        // rules.
        binding.firstNameEditText.afterTextChanged {
            viewModel.firstName = it
            binding.firstNameTextInput.setError(false, "")
            setCreateButtonClickable()
        }
        binding.lastNameEditText.afterTextChanged {
            viewModel.lastName = it
            binding.lastNameTextInput.setError(false, "")
            setCreateButtonClickable()
        }
        binding.passwordEditText.afterTextChanged {
            viewModel.password = it
            binding.passwordTextInput.setError(false, "")
            setCreateButtonClickable()
        }
        binding.repeatPasswordEditText.afterTextChanged {
            viewModel.repeatPassword = it
            binding.repeatPasswordTextInput.setError(false, "")
            setCreateButtonClickable()
        }
    }

    private fun setAlreadyRegisteredSignIn() {
        val spannableString =
            SpannableStringBuilder(getString(R.string.already_registered_sign_in))
        // Clicking the span pops back to the graph's start destination and keeps that destination
        // on the stack, because inclusive is false.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().popBackStack(findNavController().graph.startDestinationId, false)
            }
        }
        // The span covers only the sign_in text inside the longer sentence, from its first index
        // up to that index plus its length.
        spannableString.setSpan(
            clickableSpan,
            getString(R.string.already_registered_sign_in).indexOf(getString(R.string.sign_in)),
            getString(R.string.already_registered_sign_in).indexOf(getString(R.string.sign_in)) +
                    getString(R.string.sign_in).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        binding.alreadyRegisteredSignIn.movementMethod = LinkMovementMethod.getInstance()
        binding.alreadyRegisteredSignIn.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun setupPhoneMask() {
        val affineFormats: MutableList<String> = ArrayList()
        // The only affine format is identical to the primary mask, so PREFIX affinity has no other
        // layout to choose.
        affineFormats.add("+375 ([00]) [000]-[00]-[00]")
        // For example, typing 291234567 displays "+375 (29) 123-45-67" and gives extractedValue
        // "291234567", which becomes fullPhone "375291234567". maskFilled turns true only once all
        // nine bracketed digits are entered.
        MaskedTextChangedListener.installOn(
            binding.phoneNumberEditText,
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
                    binding.phoneNumberTextInput.setError(false, "")
                    // The mask extracts only the local digits, so the country code is prepended
                    viewModel.fullPhone = String.format("375%s", extractedValue)
                    viewModel.maskFilled = maskFilled
                    setCreateButtonClickable()
                }
            })
    }

    /**
     * The button is enabled only when the mask is complete, all four text values are non-blank and
     * the checkbox is checked. Password equality is not part of this rule; it is checked on click.
     */
    private fun setCreateButtonClickable() {
        binding.createAccountButton.setClickableButton(
            viewModel.maskFilled &&
                    viewModel.firstName.isNotBlank() &&
                    viewModel.lastName.isNotBlank() &&
                    viewModel.password.isNotBlank() &&
                    viewModel.repeatPassword.isNotBlank() &&
                    binding.termsOfUseCheckBox.isChecked
        )
    }

    private fun handleRegistrationResult(result: LoadingState<Any?>) {
        when (result) {
            is LoadingState.Loading -> {
                // If the fragment has no activity, the progress indicator is not toggled. Loading
                // also hides any error card left from an earlier attempt.
                activity?.let { showProgress(it, true) }
                binding.errorCardViewInclude.errorCardView.isVisible = false
            }

            is LoadingState.Success -> {
                activity?.let { showProgress(it, false) }
                // Passes the full phone number with country code, the registration type and title,
                // the login type received in the arguments, one flag for each target id saying
                // whether it was selected, and today's date formatted as yyyy-MM-dd.
                findNavController().navigate(
                    RegistrationFragmentDirections
                        .actionNavigationRegistrationToNavigationInputSms(
                            viewModel.fullPhone,
                            InputSmsNavigationType.REGISTRATION,
                            getString(R.string.registration),
                            args.argOpenLoginType,
                            viewModel.targetIds.contains(SMS_VIBER_TARGET),
                            viewModel.targetIds.contains(EMAIL_TARGET),
                            Calendar.getInstance().time.time.getDateStringFormat("yyyy-MM-dd"),
                        )
                )
            }

            is LoadingState.Error -> {
                activity?.let { showProgress(it, false) }
                // Error causes other than these two item types only hide the progress indicator.
                if (result.cause is ErrorModelListItem.MessageItem) {
                    binding.errorCardViewInclude.alertMessage.text =
                        (result.cause as ErrorModelListItem.MessageItem).message
                    binding.errorCardViewInclude.errorCardView.isVisible = true
                } else if (result.cause is ErrorModelListItem.ValidateMessagesItem) {
                    // Only the first validation message is shown on the card. An empty list leaves
                    // the card as it was.
                    val validateMessageModel =
                        (result.cause as ErrorModelListItem.ValidateMessagesItem)
                            .validateMessagesModels
                            .firstOrNull()
                    validateMessageModel?.let {
                        binding.errorCardViewInclude.alertMessage.text = it.message
                        binding.errorCardViewInclude.errorCardView.isVisible = true
                    }
                    (result.cause as ErrorModelListItem.ValidateMessagesItem).validateMessagesModels.forEach { validateMessagesModel ->
                        when (validateMessagesModel.invalidField) {
                            // Every validation entry marks its matching field. A password error
                            // flags both password inputs, and ids that match no case are ignored.
                            InvalidFieldType.NAME.id ->
                                binding.firstNameTextInput.setError(true, " ")

                            InvalidFieldType.SURNAME.id ->
                                binding.lastNameTextInput.setError(true, " ")

                            InvalidFieldType.PASSWORD.id -> {
                                binding.passwordTextInput.setError(true, " ")
                                binding.repeatPasswordTextInput.setError(true, " ")
                            }

                            InvalidFieldType.PHONE.id ->
                                binding.phoneNumberTextInput.setError(true, " ")
                        }
                    }
                }
            }
        }
    }
}
