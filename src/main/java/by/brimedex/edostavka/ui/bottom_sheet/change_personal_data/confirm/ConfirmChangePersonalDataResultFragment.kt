/*
 * Shows a bottom sheet where the user enters a four-character SMS code sent to a phone number to
 * confirm a personal-data change. The phone number arrives through the arguments set in show and
 * is copied into the view model in onCreate, and each edit to the input is copied into
 * viewModel.code. Apply collects the view model's sendSmsCode flow; on success it notifies the
 * callback and closes. Resend collects smsResend; on success it starts a 60-second countdown that
 * keeps the resend button disabled. Both flows move the apply button through loading, success and
 * error states, and errors appear as a dialog or an inline card.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChangePasswordSmsConfirmBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.convertTime
import by.brimedex.edostavka.extensions.formatPhoneNumber
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.interfaces.ChangePersonalDataCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class ConfirmChangePersonalDataResultFragment : Hilt_ConfirmChangePersonalDataResultFragment() {

    companion object {

        private const val TAG = "ConfirmChangePersonalDataResultFragment"

        private const val ARG_PHONE_NUMBER = "arg_phone_number"

        fun show(
            fragmentManager: FragmentManager,
            argPhoneNumber: String,
            changePersonalDataCallback: ChangePersonalDataCallback
        ) {
            val fragment = ConfirmChangePersonalDataResultFragment().apply {
                arguments = bundleOf(
                    ARG_PHONE_NUMBER to argPhoneNumber
                )

                // The callback is kept in a plain field, not in the arguments bundle. A fragment
                // the system recreates therefore has it null, and the safe call in
                // handleSendSmsCodeResult then skips the notification.
                this.changePersonalDataCallback = changePersonalDataCallback
            }
            fragment.show(fragmentManager, TAG)
        }
    }

    private var _binding: BottomChangePasswordSmsConfirmBinding? = null
    private var changePersonalDataCallback: ChangePersonalDataCallback? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    internal val viewModel by viewModels<ConfirmChangePersonalDataResultViewModel>()
    /**
     * Created lazily on first use. It runs 60 seconds with a tick every second, and each tick
     * keeps resend disabled while showing the remaining time. For example, at 45,000 ms left the
     * label is followed by convertTime of 45000. onFinish restores the plain label and re-enables
     * the button.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60_000L, 1000L) {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves the phone as an empty string rather than null.
            viewModel.phone = it.getString(ARG_PHONE_NUMBER, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A DialogFragment builds its dialog before onCreateView, so the sheet background can be
        // applied here.
        dialog?.also { safeDialog ->
            safeDialog.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }

        _binding = BottomChangePasswordSmsConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        bindProgressButton(binding.applyButton)

        binding.tableRow.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )

        binding.bottomLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )

        requireContext().openKeyboard(binding.codeInputEditText)
        // The gate reads viewModel.code, not the field text, so a recreated view gets the right
        // enabled state.
        binding.applyButton.setClickableButton(viewModel.code.length == 4)

        binding.codeSentToNumber.text = getString(
            R.string.code_sent_to_number_format,
            viewModel.phone.formatPhoneNumber()
        )

    }

    override fun onStart() {
        super.onStart()
        // Throws if the dialog or the Material sheet container is absent. Making the container
        // match its parent and forcing STATE_EXPANDED opens the sheet at full height.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initCountDown() {
        countDownTimer.start()
    }

    private fun setListeners() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.applyButton.setOnClickListener {
            // The collection is tied to the view lifecycle, so it stops when the view is
            // destroyed. Each tap starts a new collector, and the Loading state disables the
            // button while a request runs.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendSmsCode().collect {
                    handleSendSmsCodeResult(it)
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
        // Every edit clears both error displays and re-enables apply only at exactly four
        // characters. This is how apply becomes usable again after a failed resend disabled it.
        binding.codeInputEditText.afterTextChanged {
            viewModel.code = it
            binding.errorCardViewInclude.errorCardView.isGone = true
            binding.applyButton.setClickableButton(it.length == 4)
            binding.codeInputEditText.setError(false)
            binding.errorTitle.isGone = true
        }
    }

    /**
     * The field is focused first because showSoftInput acts on the view that has input focus.
     * SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    private fun Context.openKeyboard(editText: EditText) {
        editText.requestFocus()
        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Resend progress is shown on the apply button, not on the resend button. On success, apply
     * returns to the four-character gate and the countdown starts. On error, apply stays disabled
     * until the next edit; a MessageItem opens a dialog, a ValidateMessagesItem fills the inline
     * card, and any other cause shows nothing.
     */
    private fun handleResetSmsResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.applyButton.setClickableButton(false)
                binding.applyButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.applyButton.setClickableButton(viewModel.code.length == 4)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                initCountDown()
            }
            is LoadingState.Error -> {
                binding.applyButton.setClickableButton(false)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))

                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog((result.cause as ErrorModelListItem.MessageItem).message)
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.errorCardViewInclude.errorCardView.isVisible = true
                        binding.errorCardViewInclude.alertMessage.text =
                            (result.cause as ErrorModelListItem.ValidateMessagesItem).message
                    }

                    else -> {}
                }
            }
            else -> Unit
        }
    }

    /**
     * A successful check notifies the callback before dismissing, so the caller learns of the
     * change while this sheet is still attached. On error, apply is re-enabled so the same code
     * can be retried without editing it, and both error kinds appear as a dialog; any other cause
     * shows nothing.
     */
    private fun handleSendSmsCodeResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.applyButton.setClickableButton(false)
                binding.applyButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.applyButton.setClickableButton(true)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                changePersonalDataCallback?.changePersonalData()
                dismiss()
            }
            is LoadingState.Error -> {
                binding.applyButton.setClickableButton(true)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))

                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog((result.cause as ErrorModelListItem.MessageItem).message)
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        context?.showDialog((result.cause as ErrorModelListItem.ValidateMessagesItem).message)
                    }

                    else -> {}
                }
            }
            else -> Unit
        }
    }
}
