/*
 * A sign-in screen that logs the user in either with a phone number and an SMS code or with a
 * phone number and a password, switching between the two through the view model's authorization
 * type. Input listeners copy the masked phone digits, the mask-filled flag and the password into
 * the view model, and each change re-runs handleClickableToGetTheCodeButton to enable or disable
 * the main button. A button click collects a LoadingState flow from the view model: for a phone, a
 * Success result opens the SMS-input destination; for a password, the user either goes straight to
 * the main screen or is first shown the personal-data consent sheet. Errors either appear in the
 * inline error card or are passed to the shared errorHandleError helper.
 */
package by.brimedex.edostavka.ui.login.sign_in

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentSignInBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.PersonalDataCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.AuthorizationType
import by.brimedex.edostavka.model.enums.InputSmsNavigationType
import by.brimedex.edostavka.model.enums.OpenLoginType
import by.brimedex.edostavka.model.enums.OpenTabType
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.PersonalDataResultFragment
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.splash.SplashActivity
import by.kirich1409.viewbindingdelegate.viewBinding

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SignInFragment : Hilt_SignInFragment(R.layout.fragment_sign_in) {
    /**
     * Scoped to this fragment, so the authorization type, phone, password and mask flag survive
     * configuration changes, and every handler below reads its state from here.
     */
    private val viewModel: SignInViewModel by viewModels()
    private val binding: FragmentSignInBinding by viewBinding(FragmentSignInBinding::bind)
    /**
     * argOpenLoginType is passed on to every onward destination and decides in openMainScreen how
     * the screen is left after login.
     */
    private val args: SignInFragmentArgs by navArgs()

    /**
     * The final call sets the button state from the view model's current values, so a recreated
     * view starts with the correct enabled state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUiData()
        setListeners()
        setupPhoneMask()
        setNewUserOrCreateNewAccount()
        handleClickableToGetTheCodeButton()
    }

    /**
     * Labels come from resources carried by the authorization type; the forgot-password link and
     * password field appear only in PASSWORD mode, and this runs again after every mode toggle.
     */
    private fun setUiData() = binding.run {
        loginWithPasswordButton.setText(viewModel.authorizationType.buttonNameRes)
        toGetTheCodeButton.setText(viewModel.authorizationType.buttonConfirmNameRes)
        forgotYourPasswordButton.visibility =
            if (viewModel.authorizationType == AuthorizationType.PASSWORD) View.VISIBLE else View.GONE
        passwordInputLayout.visibility =
            if (viewModel.authorizationType == AuthorizationType.PASSWORD) View.VISIBLE else View.GONE
    }

    private fun setListeners() = binding.run {
        toGetTheCodeButton.setOnClickListener {
            handleToGetTheCodeButtonClick()
        }
        loginWithPasswordButton.setOnClickListener {
            // After the toggle the error card is hidden because its message belongs to the old
            // mode, and the button is re-checked because the password requirement changes with the
            // mode.
            viewModel.changeAuthorizationType()
            errorCardViewInclude.errorCardView.setVisibility(View.GONE)
            setUiData()
            handleClickableToGetTheCodeButton()
        }
        passwordInputEditText.afterTextChanged { password ->
            if (viewModel.password != password) {
                viewModel.password = password
                handleClickableToGetTheCodeButton()
            }
        }
        forgotYourPasswordButton.setOnClickListener {
            findNavController().navigate(
                SignInFragmentDirections.actionNavigationLoginScreenToNavigationPasswordRecovery(
                    args.argOpenLoginType
                )
            )
        }
    }

    private fun handleToGetTheCodeButtonClick() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
        // each click starts a new collection.
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.authorizationType == AuthorizationType.PHONE) {
                viewModel.sendPhone().collect { handleSendPhoneResult(it) }
            } else {
                viewModel.authWithPassword().collect { handleAuthWithPasswordResult(it) }
            }
        }
    }

    private fun setupPhoneMask() = binding.phoneInputEditText.run {
        // The affine format list holds only the primary mask, so PREFIX affinity has a single
        // candidate to choose.
        val urlFormats: MutableList<String> = ArrayList()
        urlFormats.add(PHONE_MASK_FORMAT)
        MaskedTextChangedListener.installOn(
            this,
            PHONE_MASK_FORMAT,
            urlFormats,
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // extractedValue holds only the digits typed into the mask slots; typing 29
                    // 123 45 67 gives "291234567" and fullPhone "375291234567". maskFilled is true
                    // only once all nine digit slots are filled.
                    viewModel.fullPhone = String.format("$PHONE_FORMAT", extractedValue)
                    viewModel.isMaskFilled = maskFilled
                    handleClickableToGetTheCodeButton()
                }
            })
    }

    private fun setNewUserOrCreateNewAccount() {
        // Makes only the part of the sentence equal to the create_new_account string clickable,
        // leading to registration.
        val spannable = SpannableStringBuilder(getString(R.string.new_user_or_create_new_account))

        val passwordClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                findNavController().navigate(
                    SignInFragmentDirections.actionNavigationLoginScreenToNavigationRegistration(
                        args.argOpenLoginType
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, the default link colour is dropped along with the
                // underline, so the colour comes from the ForegroundColorSpan below.
                ds.isUnderlineText = false
            }
        }

        // The span starts at the index of the create_new_account text inside the full sentence and
        // ends after its length. That text must occur in the sentence, or the start is -1 and
        // setSpan throws.
        spannable.setSpan(
            passwordClickableSpan,
            getString(R.string.new_user_or_create_new_account)
                .indexOf(getString(R.string.create_new_account)),
            getString(R.string.new_user_or_create_new_account)
                .indexOf(getString(R.string.create_new_account)) +
                    getString(R.string.create_new_account).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(binding.root.context, R.color.text_link_color)
            ),
            getString(R.string.new_user_or_create_new_account)
                .indexOf(getString(R.string.create_new_account)),
            getString(R.string.new_user_or_create_new_account)
                .indexOf(getString(R.string.create_new_account)) +
                    getString(R.string.create_new_account).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // onClick would never fire.
        binding.newUserOrCreateNewAccount.movementMethod = LinkMovementMethod.getInstance()
        binding.newUserOrCreateNewAccount.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun handleSendPhoneResult(result: LoadingState<Any>) = when (result) {
        is LoadingState.Loading -> {
            activity?.showProgress(true)
        }
        is LoadingState.Success -> {
            activity?.showProgress(false)
            // The SMS screen receives the full phone with its 375 prefix, the login-by-phone
            // navigation type and the login type, so it can finish the same way this screen would.
            findNavController().navigate(
                SignInFragmentDirections.actionNavigationLoginScreenToNavigationInputSms(
                    viewModel.fullPhone,
                    InputSmsNavigationType.LOGIN_WITH_PHONE_NUMBER,
                    getString(R.string.input),
                    args.argOpenLoginType,
                    false,
                    false,
                    ""
                )
            )
        }
        is LoadingState.Error -> {
            activity?.showProgress(false)
            when (val error = result.cause) {
                is ErrorModelListItem.MessageItem -> {
                    binding.errorCardViewInclude.errorCardView.setVisibility(View.VISIBLE)
                    binding.errorCardViewInclude.alertMessage.setText(error.message)
                    // The button stays disabled until the next mask change re-runs
                    // handleClickableToGetTheCodeButton.
                    binding.toGetTheCodeButton.setClickableButton(false)
                }
                is ErrorModelListItem.ValidateMessagesItem -> {
                    binding.errorCardViewInclude.errorCardView.setVisibility(View.VISIBLE)
                    binding.errorCardViewInclude.alertMessage.setText(error.message)
                    binding.toGetTheCodeButton.setClickableButton(false)
                }
                else -> {
                    // Errors other than message items go to the shared handler with the
                    // preferences repository and dispatchers; the trailing callback is empty.
                    childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        result.cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        null
                    ) {}
                }
            }
        }
    }

    private fun handleAuthWithPasswordResult(result: LoadingState<UserProfileModel>) = when (result) {
        is LoadingState.Loading -> {
            // Loading hides any earlier error so a stale message is not shown during a retry.
            binding.errorCardViewInclude.errorCardView.setVisibility(View.GONE)
            activity?.showProgress(true)
        }
        is LoadingState.Success -> {
            activity?.showProgress(false)
            if (result.data.isAgreed) {
                // A missing registration date is logged as an empty string.
                viewModel.logLogin(result.data.dateRegistration ?: "", true, true)
                openMainScreen()
            } else {
                // Until the user has agreed to personal-data processing, the consent sheet is
                // shown instead of the main screen.
                openPersonalDataResultScreen()
            }
        }
        is LoadingState.Error -> {
            activity?.showProgress(false)
            when (val error = result.cause) {
                is ErrorModelListItem.MessageItem -> {
                    setErrorCardViewInclude(error.message)
                }
                is ErrorModelListItem.ValidateMessagesItem -> {
                    setErrorCardViewInclude(error.message)
                }
                else -> {
                    childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        result.cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        null
                    ) {}
                }
            }
        }
    }

    private fun setErrorCardViewInclude(message: String) {
        binding.errorCardViewInclude.errorCardView.setVisibility(View.VISIBLE)
        binding.errorCardViewInclude.alertMessage.setText(message)
        // Clearing the field triggers the password watcher, which sets viewModel.password to an
        // empty string and disables the button.
        binding.passwordInputEditText.setText("")
    }

    private fun openPersonalDataResultScreen() {
        PersonalDataResultFragment.show(
            childFragmentManager,
            false,
            false,
            emptyList(),
            object : PersonalDataCallback {
                override fun changeStatus(targetIds: List<Int>, isAgree: Boolean) {
                    if (isAgree) {
                        openMainScreen()
                    } else {
                        // Declining logs the user out; any state other than Loading, success or
                        // error alike, moves on to loadDeviceWithHeader.
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.logout().collect {
                                if (it is LoadingState.Loading) {
                                    activity?.showProgress(true)
                                } else {
                                    loadDeviceWithHeader()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    private fun openMainScreen(openTabType: OpenTabType = OpenTabType.NOTHING) {
        // TEMP_ADDRESS returns RESULT_OK to the caller and closes the activity; CHANGE_PASSWORD
        // starts the main activity on a cleared stack; any other type sends a one-shot pending
        // intent.
        when(args.argOpenLoginType) {
            OpenLoginType.TEMP_ADDRESS -> {
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }
            OpenLoginType.CHANGE_PASSWORD -> startActivity(
                MainActivity.newInstanceClearAllStack(context, openTabType)
            )
            else -> {
                // Request code 0 with FLAG_ONE_SHOT means the pending intent can be sent only
                // once, and FLAG_IMMUTABLE keeps its intent from being changed by the sender.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, MainActivity.newInstance(
                        context, openTabType
                    ), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                // Fall back to a fresh task when the pending intent can no longer be sent
                try {
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    startActivity(MainActivity.newInstanceClearAllStack(context, openTabType))
                }
            }
        }
    }

    private fun loadDeviceWithHeader() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDeviceWithHeader().collect { handleDeviceWithHeaderResult(it) }
        }
    }

    /**
     * Loading is ignored because the logout step already showed progress; success opens the main
     * screen on the home tab, and an error restarts from the splash screen.
     */
    private fun handleDeviceWithHeaderResult(result: LoadingState<Any>) = when (result) {
        is LoadingState.Loading -> {
        }
        is LoadingState.Success -> {
            activity?.showProgress(false)
            openMainScreen(OpenTabType.HOME_TAB)
        }
        is LoadingState.Error -> {
            activity?.showProgress(false)
            startActivity(SplashActivity.newInstance(context))
        }
    }

    /**
     * In PHONE mode only a filled mask is needed; in PASSWORD mode the password must also be
     * longer than PASSWORD_MIN_LENGTH, so "abc" keeps the button disabled and "abcd" enables it.
     */
    private fun handleClickableToGetTheCodeButton() {
        binding.toGetTheCodeButton.setClickableButton(
            if (viewModel.authorizationType == AuthorizationType.PHONE) {
                viewModel.isMaskFilled
            } else {
                viewModel.isMaskFilled && viewModel.password.length > PASSWORD_MIN_LENGTH
            }
        )
    }

    companion object {
        /**
         * The country code is added in front of the extracted digits; the mask shows the same code
         * as fixed text, so it is never part of extractedValue.
         */
        const val PHONE_FORMAT = "375%s"
        const val PHONE_MASK_FORMAT = "+375 ([00]) [000]-[00]-[00]"
        const val PASSWORD_MIN_LENGTH = 3
    }
}
