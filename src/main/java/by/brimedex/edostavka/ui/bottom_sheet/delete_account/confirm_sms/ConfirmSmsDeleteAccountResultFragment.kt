/*
 * Shows a full-height bottom sheet where the user enters a four-digit SMS code to confirm deleting
 * their account, taking the phone number from the fragment arguments. Typed or auto-filled code
 * goes into the view model, and the remove button is enabled only while the code has exactly four
 * characters. Tapping remove or resend collects a LoadingState flow from the view model and
 * updates the remove button's progress and error UI. For auto-fill, the SmsRetriever user-consent
 * request starts in onViewCreated, while the broadcast receiver is registered in onStart and
 * unregistered in onStop. A received consent intent is launched for result, and the returned SMS
 * text is parsed for the code.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomDeleteAccountSmsConfirmBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.convertTime
import by.brimedex.edostavka.extensions.formatPhoneNumber
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.splash.SplashActivity
import by.brimedex.edostavka.utils.SmsBroadcastReceiver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ConfirmSmsDeleteAccountResultFragment : Hilt_ConfirmSmsDeleteAccountResultFragment() {

	private var _binding: BottomDeleteAccountSmsConfirmBinding? = null
	/**
	 * Non-null access to the view binding, valid only once onCreateView has set _binding.
	 */
	private val binding get() = _binding!!

	private val viewModel: ConfirmSmsDeleteAccountResultViewModel by viewModels()

	/**
	 * Counts down 60 seconds in one-second ticks, keeping the resend button disabled and showing
	 * the remaining time. It is lazy, so nothing is built or touches the binding until
	 * initCountDown first starts it.
	 */
	private val countDownTimer by lazy {
		object : CountDownTimer(60000L, 1000L) {

			override fun onTick(millisUntilFinished: Long) {
				binding.resendCodeButton.setClickableButton(isClick = false)
				binding.resendCodeButton.text = getString(R.string.submit_another_code).plus(" ").plus(millisUntilFinished.convertTime())
			}

			override fun onFinish() {
				binding.resendCodeButton.setClickableButton(isClick = true)
				binding.resendCodeButton.text = getString(R.string.submit_another_code)
			}
		}
	}

	/**
	 * Registered as a property initializer because activity-result launchers must be registered
	 * before the fragment is started. The consent activity returns the full SMS text in
	 * EXTRA_SMS_MESSAGE only when the user allows it (RESULT_OK).
	 */
	private val smsCodeForResult = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result: ActivityResult ->
		if ((result.resultCode == RESULT_OK) && (result.data != null)) {
			val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
			getOtpFromMessage(message.orEmpty())
		}
	}

	private fun registerBroadcastReceiver() {
		// SEND_PERMISSION limits senders to holders of the SmsRetriever permission.
		// RECEIVER_EXPORTED is required because the broadcast comes from outside this app.
		val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
		ContextCompat.registerReceiver(
			requireActivity(),
			smsBroadcastReceiver,
			intentFilter,
			SmsRetriever.SEND_PERMISSION,
			null,
			ContextCompat.RECEIVER_EXPORTED
		)
	}

	/**
	 * When an SMS arrives, the receiver passes the consent intent, which is launched through
	 * smsCodeForResult to ask the user to share the message. Failures are ignored, so the user
	 * just types the code.
	 */
	private val smsBroadcastReceiver: SmsBroadcastReceiver =
		SmsBroadcastReceiver().also { smsBroadcastReceiver ->
			smsBroadcastReceiver.setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
				override fun onSuccess(intent: Intent?) {
					intent?.let { smsCodeForResult.launch(it) }
				}

				override fun onFailure() {
				}
			})
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing argument leaves the phone as an empty string, which is then formatted and
		// shown in codeSentToNumber.
		arguments?.let { bundle ->
			val phoneNumber = bundle.getString(ARG_PHONE_NUMBER, "")
			viewModel.phone = phoneNumber
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
		_binding = BottomDeleteAccountSmsConfirmBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setListeners()
		bindProgressButton(binding.removeAccountButton)
		binding.tableRow.setShapeAppearanceModel(
			bottomRightCornerSize = R.dimen.default_margin_double,
			bottomLeftCornerSize = R.dimen.default_margin_double,
			topLeftCornerSize = null, topRightCornerSize = null,
			backgroundColorRes = R.color.white
		)
		binding.bottomLayout.setShapeAppearanceModel(
			bottomRightCornerSize = R.dimen.default_margin_double,
			bottomLeftCornerSize = R.dimen.default_margin_double,
			topLeftCornerSize = null, topRightCornerSize = null,
			backgroundColorRes = R.color.white
		)
		openKeyboard(requireContext(), binding.codeInputEditText)

		// Applies the same four-character rule as the text listener so a code kept in the view
		// model restores the button state.
		binding.removeAccountButton.setClickableButton(isClick = viewModel.code.length == 4)

		binding.codeSentToNumber.text = getString(R.string.code_sent_to_number_format, viewModel.phone.formatPhoneNumber())

		startSmartUserConsent()
	}

	override fun onStart() {
		super.onStart()
		// Forces the sheet container to match the parent's height and opens it expanded instead of
		// at its default peek height.
		val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
		bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		val bottomSheetDialogBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
		bottomSheetDialogBehavior.apply {
			peekHeight = 3000
			state = BottomSheetBehavior.STATE_EXPANDED
		}
		// Registered here and unregistered in onStop so each start/stop cycle has exactly one
		// registration.
		registerBroadcastReceiver()
	}

	override fun onDestroy() {
		// Stops pending ticks so they no longer write to the resend button after the fragment is
		// destroyed.
		countDownTimer.cancel()
		super.onDestroy()
	}

	private fun initCountDown() {
		countDownTimer.start()
	}

	override fun onStop() {
		// Pairs with registerBroadcastReceiver in onStart.
		requireActivity().unregisterReceiver(smsBroadcastReceiver)
		super.onStop()
	}

	private fun setListeners() {
		binding.cancelButton.setOnClickListener {
			dismiss()
		}
		binding.closeButton.setOnClickListener {
			dismiss()
		}
		binding.removeAccountButton.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launch {
				viewModel.deleteAccountSms().collect {
					handleRemoveAccountResult(it)
				}
			}
		}
		binding.resendCodeButton.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launch {
				viewModel.smsResend().collect {
					handleResetSmsResult(it)
				}
			}
		}
		// Each edit stores the code, hides the inline error card, error title and field error
		// state left by an earlier failure, and re-checks the four-character rule.
		binding.codeInputEditText.afterTextChanged { code ->
			viewModel.code = code
			binding.errorCardViewInclude.errorCardView.visibility = View.GONE
			binding.removeAccountButton.setClickableButton(isClick = code.length == 4)
			binding.codeInputEditText.setError(false)
			binding.errorTitle.visibility = View.GONE
		}
	}

	private fun openKeyboard(context: Context, editText: EditText) {
		editText.requestFocus()
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// SHOW_IMPLICIT asks for the keyboard without forcing it.
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
	}

	/**
	 * Progress for a resend is shown on the remove button, which is disabled while the request
	 * runs. On success, the button's enabled state goes back to the four-character rule and the
	 * 60-second resend countdown starts. On error, the remove button stays disabled.
	 */
	private fun handleResetSmsResult(result: LoadingState<*>) {
		if (result is LoadingState.Loading) {
			binding.removeAccountButton.setClickableButton(false)
			binding.removeAccountButton.showProgressCenter()
		} else if (result is LoadingState.Success) {
			binding.removeAccountButton.setClickableButton(viewModel.code.length == 4)
			binding.removeAccountButton.closeProgressCenter(getString(R.string.remove_account))
			initCountDown()
		} else if (result is LoadingState.Error) {
			binding.removeAccountButton.setClickableButton(false)
			binding.removeAccountButton.closeProgressCenter(getString(R.string.remove_account))
			// A MessageItem opens a dialog, while a ValidateMessagesItem is shown in the inline
			// error card. Any other cause shows nothing.
			when (result.cause) {
				is ErrorModelListItem.MessageItem -> {
					context?.showDialog(message = (result.cause as ErrorModelListItem.MessageItem).message)
				}

				is ErrorModelListItem.ValidateMessagesItem -> {
					binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
					binding.errorCardViewInclude.alertMessage.text =
						(result.cause as ErrorModelListItem.ValidateMessagesItem).message
				}

				else -> {}
			}
		}
	}

	/**
	 * On success, the splash activity is started. On error, the remove button is re-enabled so the
	 * user can retry, and both message types open a dialog.
	 */
	private fun handleRemoveAccountResult(result: LoadingState<*>) {
		if (result is LoadingState.Loading) {
			binding.removeAccountButton.setClickableButton(false)
			binding.removeAccountButton.showProgressCenter()
		} else if (result is LoadingState.Success) {
			binding.removeAccountButton.setClickableButton(true)
			binding.removeAccountButton.closeProgressCenter(getString(R.string.remove_account))
			startActivity(SplashActivity.newInstance(context))
		} else if (result is LoadingState.Error) {
			binding.removeAccountButton.setClickableButton(true)
			binding.removeAccountButton.closeProgressCenter(getString(R.string.remove_account))
			when (result.cause) {
				is ErrorModelListItem.MessageItem -> {
					context?.showDialog(message = (result.cause as ErrorModelListItem.MessageItem).message)
				}

				is ErrorModelListItem.ValidateMessagesItem -> {
					context?.showDialog(message = (result.cause as ErrorModelListItem.ValidateMessagesItem).message)
				}

				else -> {}
			}
		}
	}

	private fun startSmartUserConsent() {
		// A null sender lets the consent prompt react to an SMS from any number. The matching
		// message arrives at smsBroadcastReceiver as SMS_RETRIEVED_ACTION.
		val client = SmsRetriever.getClient(requireActivity())
		client.startSmsUserConsent(null)
	}

	// Takes the first four-digit code found in the received SMS text
	private fun getOtpFromMessage(message: String) {
		val otpPattern: Pattern = Pattern.compile("(|^)\\d{4}")
		val matcher: Matcher = otpPattern.matcher(message)
		// For a message like "Your code 1234", find matches "1234". For "123456", the first four
		// digits "1234" are taken. Setting the text also fires the afterTextChanged listener,
		// which enables the remove button.
		if (matcher.find()) {
			binding.codeInputEditText.setText(matcher.group(0))
			viewModel.code = matcher.group(0).orEmpty()
		}
	}

	companion object {
		private const val TAG = "ConfirmDeleteAccountResultFragment"
		private const val ARG_PHONE_NUMBER = "arg_phone_number"

		/**
		 * Passes the phone number through arguments so onCreate can read it under
		 * ARG_PHONE_NUMBER. TAG names the fragment in the given manager.
		 */
		fun show(fragmentManager: FragmentManager, argPhoneNumber: String) {
			ConfirmSmsDeleteAccountResultFragment().apply {
				arguments = bundleOf(
					ARG_PHONE_NUMBER to argPhoneNumber
				)
			}.show(fragmentManager, TAG)
		}
	}
}
