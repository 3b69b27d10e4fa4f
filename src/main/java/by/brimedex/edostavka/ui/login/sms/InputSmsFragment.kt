/*
 * Runs the SMS-code step of login or registration: the user types a four-digit code, or the code
 * is pulled from an incoming SMS, and it is submitted through the view model. Once the view
 * exists, a 60-second resend countdown starts, the keyboard opens and the SMS Retriever
 * user-consent flow begins. While the fragment is started, the broadcast receiver forwards the
 * consent intent to the activity-result launcher, which extracts the code and submits it. Manual
 * and automatic submission both end in handleSendSmsResendResult, which opens the main screen or
 * the personal-data sheet. viewModel.code is the shared copy of the entered code.
 */
package by.brimedex.edostavka.ui.login.sms

import android.app.Activity
import android.app.PendingIntent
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
import androidx.navigation.fragment.navArgs
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentInputSmsBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.convertTime
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.formatPhoneNumber
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.PersonalDataCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.OpenLoginType
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.PersonalDataResultFragment
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.splash.SplashActivity
import by.brimedex.edostavka.utils.SmsBroadcastReceiver
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@AndroidEntryPoint(Fragment::class)
class InputSmsFragment : Hilt_InputSmsFragment(R.layout.fragment_input_sms) {

    private val viewModel: InputSmsViewModel by viewModels()
    private val binding by viewBinding(FragmentInputSmsBinding::bind)
    private val args by navArgs<InputSmsFragmentArgs>()
    /**
     * Registered as a property initializer, so the launcher exists before the fragment reaches
     * STARTED, which the Activity Result API requires. Only an OK result with data is read; a
     * missing message becomes an empty string, which finds no match, so nothing is submitted.
     */
    private val smsCodeForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message =
                result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            getOtpFromMessage(message ?: "")
        }
    }

    /**
     * Whatever intent the receiver passes is launched through smsCodeForResult, so the outcome
     * comes back in that launcher's callback; a null intent is ignored.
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

    /**
     * Created lazily on the first start and then reused, so a later start simply restarts the same
     * countdown. With 60000 ms in total and 1000 ms ticks, the resend button stays disabled and
     * shows the remaining time about once a second. When the countdown finishes, the button is
     * re-enabled. It writes to binding, which is why it is cancelled before the view is torn down.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(milliseconds: Long){
                binding.resendCodeButton.setClickableButton(false)
                binding.resendCodeButton.text =
                    "${getString(R.string.submit_another_code)} ${milliseconds.convertTime()}"
            }

            override fun onFinish() {
                binding.resendCodeButton.setClickableButton(true)
                binding.resendCodeButton.text = getString(R.string.submit_another_code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initCountDown()
        openKeyboard(requireContext(), binding.codeInputEditText)
        // The state comes from viewModel.code rather than the field, so a view rebuilt with "12"
        // stored starts with the button disabled and "1234" with it enabled.
        binding.comeInButton.setClickableButton(viewModel.code.length == CODE_SIZE)
        binding.codeSentToNumber.text =
            getString(R.string.code_sent_to_number_format, args.argPhone.formatPhoneNumber())
        binding.comeInButton.setText(R.string.come_in)
        // Passing a null sender lets the consent flow accept a matching SMS from any sender.
        startSmartUserConsent()
    }

    private fun initCountDown() {
        countDownTimer.start()
    }

    override fun onDestroyView() {
        // Stops ticks that would otherwise write to a destroyed binding; cancelling again in
        // onDestroy does no harm.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun setListeners() {
        binding.comeInButton.setOnClickListener {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
            // each click starts a new request.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendSmsCode().collect { loadingState ->
                    handleSendSmsResendResult(loadingState)
                }
            }
        }

        binding.resendCodeButton.setOnClickListener {
            // The old code is cleared before asking for a new one, so a stale entry cannot be
            // submitted.
            binding.codeInputEditText.clearCode()
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.smsResend().collect { loadingState ->
                    handleResetSmsResult(loadingState)
                }
            }
        }

        // Every edit stores the text in viewModel.code and clears both error displays. The submit
        // button is enabled only at exactly CODE_SIZE characters.
        binding.codeInputEditText.afterTextChanged {
            viewModel.code = it
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            binding.comeInButton.setClickableButton(it.length == CODE_SIZE)
            binding.codeInputEditText.setError(false)
            binding.errorTitle.visibility = View.GONE
        }
    }

    /**
     * Handles the resend request. Success restarts the 60-second countdown. Message and validation
     * errors show the error card and disable the submit button; any other cause goes to the shared
     * errorHandleError with no follow-up action.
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
                when (val cause = result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.comeInButton.setClickableButton(false)
                        binding.errorCardViewInclude.errorCardView.visibility =
                            View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text =
                            cause.message
                    }

                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.comeInButton.setClickableButton(false)
                        binding.errorCardViewInclude.errorCardView.visibility =
                            View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text =
                            cause.message
                    }

                    else -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            cause,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            null
                        ) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles code submission. A successful submission cancels the resend countdown and branches
     * on whether the profile has accepted the personal-data terms.
     */
    private fun handleSendSmsResendResult(result: LoadingState<UserProfileModel>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }

            is LoadingState.Success -> {
                activity?.showProgress(false)
                countDownTimer.cancel()
                val userProfileModel = result.data
                if (userProfileModel.isAgreed){
                    // Navigation starts before the analytics event is logged. Which event is
                    // logged depends on comparing the passed title with the registration string.
                    openMainScreen()
                    if (args.argTitle == getString(R.string.registration)){
                        viewModel.logSignUp(
                            args.argRegistrationTime,
                            args.argSmsConsent,
                            args.argEmailConsent
                        )
                    } else {
                        viewModel.logLogin(
                            userProfileModel.dateRegistration.orEmpty(),
                            args.argSmsConsent,
                            args.argEmailConsent
                        )
                    }
                }else{
                    openPersonalDataResultScreen()
                }
            }

            is LoadingState.Error -> {
                activity?.showProgress(false)
                when (val cause = result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.errorTitle.visibility = View.GONE
                        binding.errorCardViewInclude.errorCardView.visibility =
                            View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text =
                            cause.message
                    }

                    is ErrorModelListItem.ValidateMessagesItem -> {
                        // An empty validation list gives null here, so it counts as blank. A blank
                        // or missing whatToDo shows the message inline under the field, marks the
                        // field as erroneous and disables submit. A non-blank one shows the error
                        // card instead.
                        when(cause.validateMessagesModels.firstOrNull()?.whatToDo.isNullOrBlank()) {
                           true -> {
                               binding.errorCardViewInclude.errorCardView.visibility = View.GONE
                               binding.errorTitle.visibility = View.VISIBLE
                               binding.errorTitle.text = cause.message
                               binding.codeInputEditText.setError(true)
                               binding.comeInButton.setClickableButton(false)
                           }
                            else -> {
                                binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                                binding.errorTitle.visibility = View.GONE
                                binding.errorCardViewInclude.alertMessage.text =
                                    cause.message
                            }
                        }
                    }

                    else -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            cause,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            null
                        ) {

                        }
                    }
                }
            }
        }
    }

    private fun openPersonalDataResultScreen() {
        // Shown when the terms are not yet accepted. Agreeing continues to the main screen.
        // Refusing logs out, and handleLogoutResult then returns to the splash screen whatever the
        // logout result.
        PersonalDataResultFragment.show(
            childFragmentManager,
            false,
            false,
            emptyList(),
            object : PersonalDataCallback {
                override fun changeStatus(
                    targetIds: List<Int>,
                    isAgree: Boolean
                ) {
                    if (isAgree) {
                        openMainScreen()
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.logout().collect { loadingState ->
                                handleLogoutResult(loadingState)
                            }
                        }
                    }
                }
            })
    }

    private fun openMainScreen() {
        // TEMP_ADDRESS returns RESULT_OK to the activity that opened login and finishes it.
        // CHANGE_PASSWORD starts MainActivity with the clear-stack intent. Every other type sends
        // a one-shot immutable PendingIntent, and falls back to the clear-stack start if that
        // intent has been cancelled.
        when (args.argOpenLoginType) {
            OpenLoginType.TEMP_ADDRESS -> {
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }
            OpenLoginType.CHANGE_PASSWORD -> {
                startActivity(MainActivity.newInstanceClearAllStack(context))
            }
            else -> {
                val pending: PendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        MainActivity.newInstance(context),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                try {
                    pending.send()
                } catch (e: PendingIntent.CanceledException) {
                    startActivity(MainActivity.newInstanceClearAllStack(context))
                }
            }
        }
    }

    private fun openKeyboard(context: Context, editText: EditText) {
        // Focus comes first because the input method manager shows the keyboard for the view that
        // has focus.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Both success and error lead to the splash screen, so a failed logout still leaves this flow.
     */
    private fun handleLogoutResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }

            is LoadingState.Success -> {
                activity?.showProgress(false)
                startActivity(SplashActivity.newInstance(context))
            }

            is LoadingState.Error -> {
                activity?.showProgress(false)
                startActivity(SplashActivity.newInstance(context))
            }
        }
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
    }

    // Takes the first four-digit code from the SMS text and submits it
    private fun getOtpFromMessage(message: String) {
        // Because the first alternative is empty, a match may begin anywhere, so this finds the
        // first run of four digits. For "Code 12345" it yields "1234", and group(0) is the whole
        // match.
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            binding.codeInputEditText.setText(matcher.group(0))
            // The code is stored directly, so the request below sends the extracted digits.
            viewModel.code = matcher.group(0).orEmpty()
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendSmsCode().collect { loadingState ->
                    handleSendSmsResendResult(loadingState)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so each start registers the receiver once and each
        // stop removes it.
        registerBroadcastReceiver()
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is attached to the activity, which is also the object that unregisters it.
        // SEND_PERMISSION limits delivery to senders holding the SMS Retriever permission. The
        // receiver is exported because the broadcast comes from Google Play services, outside this
        // app.
        ContextCompat.registerReceiver(
            requireActivity(),
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        super.onStop()
    }

    companion object {
        /**
         * Must agree with the four-digit pattern in getOtpFromMessage, since both the enable check
         * and the extraction rely on this length.
         */
        private const val CODE_SIZE = 4
    }
}
