/*
 * Runs the password-recovery step where the user enters a four-digit SMS code, then moves to the
 * new-password screen with the phone number and that code. When the view is created, it starts a
 * 60-second resend countdown, focuses the input and starts SMS User Consent. Between onStart and
 * onStop a receiver is registered; it hands the consent intent to the activity-result launcher,
 * and a four-digit code found in the returned SMS fills the input and viewModel.code. The submit
 * and resend buttons collect LoadingState flows from the view model and turn them into a progress
 * indicator, error views or navigation.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentInputSmsBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.convertTime
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.formatPhoneNumber
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.utils.SmsBroadcastReceiver
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SmsCheckCodePasswordRecoveryFragment : Hilt_SmsCheckCodePasswordRecoveryFragment(R.layout.fragment_input_sms) {

    private val viewModel: SmsCheckCodePasswordRecoveryViewModel by viewModels()

    private val binding by viewBinding(FragmentInputSmsBinding::bind)
    private val args: SmsCheckCodePasswordRecoveryFragmentArgs by navArgs()

    /**
     * Counts down 60000 ms in 1000 ms ticks. While it runs, the resend button is disabled and
     * shows the remaining time; onFinish enables it again. The same instance is started on view
     * creation and again after a successful resend, and start() begins a fresh 60 seconds each
     * time.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.resendCodeButton.setClickableButton(false)
                binding.resendCodeButton.text =
                    "${getString(R.string.submit_another_code)} ${millisUntilFinished.convertTime()}"
            }

            override fun onFinish() {
                binding.resendCodeButton.setClickableButton(true)
                binding.resendCodeButton.text = getString(R.string.submit_another_code)
            }
        }
    }

    /**
     * Registered at field initialisation because an activity-result launcher must be registered
     * before the fragment is created. A result other than RESULT_OK, or one without data, is
     * ignored, so the user can still type the code by hand.
     */
    private val smsCodeForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                // the SMS text comes in the EXTRA_SMS_MESSAGE extra; the OTP is extracted from it
                val message: String = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                getOtpFromMessage(message)
            }
        }

    /**
     * onSuccess forwards the intent carried by the broadcast to the launcher above, which opens
     * the consent prompt. onFailure is empty, so a failure only leaves manual entry.
     */
    private val smsBroadcastReceiver = SmsBroadcastReceiver().apply {
        setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let { smsCodeForResult.launch(it) }
            }

            override fun onFailure() {
            }
        })
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasters holding SmsRetriever.SEND_PERMISSION can deliver to this receiver. It
        // is exported because the retrieved-SMS broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            requireActivity(),
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initCountDown()
        openKeyboard(requireContext(), binding.codeInputEditText)
        // Button state is rebuilt from viewModel.code, because the view model outlives a recreated
        // view; for example, "1234" kept across a rotation leaves the button enabled.
        binding.comeInButton.setClickableButton(viewModel.code.length == CODE_SIZE)
        binding.codeSentToNumber.text = getString(
            R.string.code_sent_to_number_format,
            args.argPhone.formatPhoneNumber()
        )

        binding.comeInButton.setText(R.string.further)

        // A null sender lets the consent API accept a matching message from any number.
        startSmartUserConsent()
    }

    override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop must stay paired; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        // Stops tick callbacks, which write to the resend button through the binding.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initCountDown() {
        countDownTimer.start()
    }

    private fun setListeners() {
        binding.comeInButton.setOnClickListener {
            // The collection runs in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed. viewModel.code is read at each emission, not when the button is
            // clicked.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendSmsCode().collect { loadingState ->
                    handleSendSmsResendResult(loadingState, viewModel.code)
                }
            }
        }
        binding.resendCodeButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.smsResend().collect { loadingState ->
                    handleResetSmsResult(loadingState)
                }
            }
        }
        // Each edit stores the text, clears every error indicator, and enables submit only at
        // exactly CODE_SIZE characters; this is also the only place that re-enables submit after a
        // validation error.
        binding.codeInputEditText.afterTextChanged {
            viewModel.code = it
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            binding.comeInButton.setClickableButton(it.length == CODE_SIZE)
            binding.codeInputEditText.setError(false)
            binding.errorTitle.visibility = View.GONE
        }
    }

    /**
     * A successful resend restarts the countdown. Message and validation errors both go to the
     * error card; any other cause is passed to errorHandleError with an empty callback.
     */
    private fun handleResetSmsResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                initCountDown()
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.errorTitle.visibility = View.GONE
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text =
                            (result.cause as ErrorModelListItem.MessageItem).message
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.errorTitle.visibility = View.GONE
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text =
                            (result.cause as ErrorModelListItem.ValidateMessagesItem).message
                    }
                    else -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            result.cause,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            null,
                        ) { }
                    }
                }
            }
        }
    }

    /**
     * sessionCode is the code entered by the user and is sent to the next screen as its argument.
     * On success the countdown is cancelled before navigating, so no tick fires during the
     * transition.
     */
    private fun handleSendSmsResendResult(result: LoadingState<Any>, sessionCode: String) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                countDownTimer.cancel()
                findNavController().navigate(
                    SmsCheckCodePasswordRecoveryFragmentDirections.actionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword(
                        args.argPhone,
                        sessionCode
                    )
                )
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.errorTitle.visibility = View.GONE
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text =
                            (result.cause as ErrorModelListItem.MessageItem).message
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        // Submit stays disabled until the text changes again through
                        // afterTextChanged.
                        binding.comeInButton.setClickableButton(false)
                        val whatToDo = (result.cause as ErrorModelListItem.ValidateMessagesItem)
                            .validateMessagesModels
                            .firstOrNull()?.whatToDo
                        // Only the first validation model decides the layout. A null or blank
                        // whatToDo, or an empty list, shows the message inline under the input and
                        // marks the field as an error; otherwise the message appears in the card.
                        // For example, whatToDo "" shows the inline title with the input in its
                        // error state.
                        if (whatToDo.isNullOrBlank()) {
                            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
                            binding.errorTitle.visibility = View.VISIBLE
                            binding.errorTitle.text = (result.cause as ErrorModelListItem.ValidateMessagesItem).message
                            binding.codeInputEditText.setError(true)
                        } else {
                            binding.errorTitle.visibility = View.GONE
                            binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                            binding.errorCardViewInclude.alertMessage.text =
                                (result.cause as ErrorModelListItem.ValidateMessagesItem).message
                        }
                    }

                    else -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            result.cause,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            null,
                        ) { }
                    }
                }
            }
        }
    }

    private fun openKeyboard(context: Context, editText: EditText) {
        // Focus comes first because showSoftInput acts on the view that has focus; SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        editText.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
    }

    private fun getOtpFromMessage(message: String) {
        // This will match any 4 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher: Matcher = pattern.matcher(message)
        // With no match, neither the input nor viewModel.code changes.
        if (matcher.find()) {
            // setText also triggers afterTextChanged, which stores the code and enables submit;
            // the assignment on the next line sets the same value directly.
            binding.codeInputEditText.setText(matcher.group(0))
            viewModel.code = matcher.group(0) ?: ""
        }
    }

    companion object {
        /**
         * Gates the submit button; the four digits in the SMS pattern are a separate literal.
         */
        const val CODE_SIZE = 4
    }
}
