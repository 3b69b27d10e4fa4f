/*
 * Shows a bottom sheet where the user views, checks, adds or deletes a "Card E Plus" discount card
 * number, with the state kept in CardEPlusResultViewModel. On view creation the saved card is
 * loaded and shown; typing a new number through the input mask clears the old result and offers a
 * check icon, and a successful check enables Apply. Apply calls delete for the current card or
 * confirm for a newly checked one, then notifies the caller's UpdateScreenCallback and dismisses.
 * The card number field's tag flag, the shared jobAddCertificate and the view model's
 * isCurrentCardEPlus, cardEPlus and cardEPlusResponse fields link the listeners and result
 * handlers together.
 */
package by.brimedex.edostavka.ui.bottom_sheet.card_e_plus

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomCardEPlusBinding
import by.brimedex.edostavka.extensions.addInputMask
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.UpdateScreenCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_CardEPlusResultFragment base class from this annotation, which lets the
 * view model below be injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CardEPlusResultFragment : Hilt_CardEPlusResultFragment() {

    /**
     * Holds the running card check so that each new check cancels the previous one before it
     * starts, leaving only one collector of checkCardEPlus at a time.
     */
    private var jobAddCertificate: Job? = null
    /**
     * Set only by show(); when the fragment is created any other way it stays null and a
     * successful confirm or delete just dismisses.
     */
    private var updateScreenCallback: UpdateScreenCallback? = null

    private var _binding: BottomCardEPlusBinding? = null
    /**
     * Valid only between onCreateView and view destruction; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    private val viewModel: CardEPlusResultViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED; the browser's result data is ignored and the return
     * itself is the signal.
     */
    private val browserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // For the saved card the whole screen is reloaded; for a newly typed number it is checked
        // again, since consent may have been given in the browser.
        if (viewModel.isCurrentCardEPlus) {
            viewModel.loadData()
        } else {
            // Проверка карты на валидность.
            jobAddCertificate?.cancel()
            // Tied to the view lifecycle so collection stops when the view is destroyed, not when
            // the dialog fragment object goes away.
            jobAddCertificate = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.checkCardEPlus().collect { state ->
                    handleCheckCardEPlusResult(state)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog can be null, so the bottom sheet background is applied only when one exists.
        dialog?.run {
            initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomCardEPlusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the mask are set up before loadData, so the first programmatic setText in
        // the Success handler already goes through the mask listener and its tag guard.
        setListeners()
        setupCardNumberMask()
        bindProgressButton(binding.applyButton) // Для кнопок с анимируемым progress
        binding.tableRow.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )

        viewModel.loadData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discountCardValidationResult.collect { state ->
                handleDiscountCardValidationResult(state)
            }
        }
    }

    /**
     * Drives the full-screen state: the loading container, the error view or the content, with
     * only one of them made visible for Loading or Success.
     */
    private fun handleDiscountCardValidationResult(state: LoadingState<DiscountCardValidationModel?>) {
        when (state) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
                binding.contentView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
                // Kept in the view model because the mask listener reads it later: clearing the
                // field enables Apply only when this response is non-null.
                viewModel.cardEPlusResponse = state.data
                viewModel.cardEPlusResponse?.run {
                    // Marks the next text change as programmatic so the mask listener skips it and
                    // does not wipe the loaded result or the icons.
                    binding.cardNumberInputEditText.tag = true
                    viewModel.cardEPlus = viewModel.cardEPlusResponse?.discountCardNumber ?: ""
                    // The setText goes through the mask; for a stored value such as
                    // 12345678901234567 the field shows "1 2345 6789 0123 4567".
                    binding.cardNumberInputEditText.setText(viewModel.cardEPlusResponse?.discountCardNumber)
                    setFirstCardNumberUI()
                }
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    state.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude
                ) { }
            }
        }
    }

    /**
     * Both the cancel and close buttons only dismiss; the error view's retry button repeats the
     * initial load.
     */
    private fun setListeners() = with(binding) {
        cancelButton.setOnClickListener { this@CardEPlusResultFragment.dismiss() }
        closeButton.setOnClickListener { this@CardEPlusResultFragment.dismiss() }
        errorViewInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
        applyButton.setOnClickListener {
            // isCurrentCardEPlus chooses the action; setCardNumberUI clears it after any
            // successful check, so Apply then confirms the new number instead of deleting.
            if (viewModel.isCurrentCardEPlus) {
                // Удаляем карту
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteCardEPlus().collect { state ->
                        handleConfirmCardEPlusResult(state)
                    }
                }
            } else {
                // Добавляем карту
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.confirmCardEplus().collect { state ->
                        handleConfirmCardEPlusResult(state)
                    }
                }
            }
        }
    }

    /**
     * Links user edits to the view model's cardEPlus and resets the check state whenever the
     * digits really change.
     */
    private fun setupCardNumberMask() {
        binding.cardNumberInputEditText.addInputMask(
            CARD_E_PLUS_MASK_FORMAT,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // Skips programmatic updates (tag true) and changes that leave the extracted
                    // digits the same, such as reformatting; either way the tag is reset to false
                    // so the next real edit gets through.
                    if (binding.cardNumberInputEditText.tag == true || viewModel.cardEPlus == extractedValue) {
                        binding.cardNumberInputEditText.tag = false
                        return
                    }
                    // A real edit drops the previous check result: the error and success label are
                    // cleared, the start icon is removed and Apply is switched off until a new
                    // check succeeds.
                    viewModel.cardEPlus = extractedValue
                    binding.cardNumberInputLayout.setError(false, "")
                    binding.cardAddedSuccessfully.visibility = View.GONE
                    binding.cardNumberInputEditText.setStartCustomIcon(null)
                    binding.applyButton.setClickableButton(false)
                    // Any digits show a tinted check icon; tapping it starts a card check and
                    // cancels a check that is still running.
                    if (extractedValue.isNotBlank()) {
                        binding.cardNumberInputLayout.endIconMode =
                            TextInputLayout.END_ICON_CUSTOM
                        binding.cardNumberInputLayout.setEndIconDrawable(R.drawable.ic_check_title)
                        binding.cardNumberInputLayout.setEndIconTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.text_link_color
                            ))
                        binding.cardNumberInputLayout.setEndIconOnClickListener {
                            jobAddCertificate?.cancel()
                            jobAddCertificate = viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.checkCardEPlus().collect { state ->
                                    handleCheckCardEPlusResult(state)
                                }
                            }
                        }
                    } else {
                        // For an empty field, Apply is turned back on only when a loaded card
                        // response exists and it is the current card. Example: the saved card
                        // loads, the user taps the close icon, the field becomes "", and Apply now
                        // deletes the card.
                        binding.cardNumberInputLayout.endIconMode =
                            TextInputLayout.END_ICON_NONE
                        binding.applyButton.setClickableButton(
                            viewModel.cardEPlusResponse != null && viewModel.isCurrentCardEPlus
                        )
                    }
                }
            }
        )
    }

    /**
     * Shared by delete and confirm; the button shows a centred progress indicator while the
     * request runs and gets its "apply" label back afterwards.
     */
    private fun handleConfirmCardEPlusResult(state: LoadingState<out Any>) {
        when (state) {
            is LoadingState.Loading -> {
                binding.applyButton.setClickableButton(false)
                binding.applyButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.applyButton.setClickableButton(true)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                // The caller is told to refresh before the sheet closes, so it reloads after the
                // card has changed.
                updateScreenCallback?.updateScreen()
                this@CardEPlusResultFragment.dismiss()
            }
            is LoadingState.Error -> {
                binding.applyButton.setClickableButton(true)
                binding.applyButton.closeProgressCenter(getString(R.string.apply))
                // Message and validation errors appear under the card field; any other cause goes
                // to the shared error handler with no error view, so the content stays on screen.
                when (val cause = state.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.cardNumberInputLayout.setError(true, cause.message)
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.cardNumberInputLayout.setError(true, cause.message)
                    }
                    else -> childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        null
                    ) { }
                }
            }
        }
    }

    /**
     * Handles a check of the typed number and shows its progress and result in the field's end
     * icon.
     */
    private fun handleCheckCardEPlusResult(state: LoadingState<DiscountCardValidationModel?>) {
        when (state) {
            is LoadingState.Loading -> {
                // A grey spinning drawable takes the place of the end icon while loading; Success
                // (through setCardNumberUI) or Error swaps it for the close icon.
                val circularProgressDrawable = CircularProgressDrawable(requireContext())
                circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
                circularProgressDrawable.setColorSchemeColors(Color.GRAY)
                binding.cardNumberInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                binding.cardNumberInputLayout.endIconDrawable = circularProgressDrawable
                circularProgressDrawable.start()
            }
            is LoadingState.Success -> {
                viewModel.cardEPlusResponse = state.data
                setCardNumberUI()
            }
            is LoadingState.Error -> {
                // After a failed check the close icon clears the field, and the mask listener then
                // resets the rest of the state.
                binding.cardNumberInputLayout.setEndIconDrawable(R.drawable.ic_close)
                binding.cardNumberInputLayout.setEndIconTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.chevron_color))
                binding.cardNumberInputLayout.setEndIconOnClickListener {
                    binding.cardNumberInputEditText.setText("")
                }
                // Errors are split the same way as in handleConfirmCardEPlusResult: inline text
                // for message types, the shared handler for the rest.
                when (val cause = state.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.cardNumberInputLayout.setError(true, cause.message)
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.cardNumberInputLayout.setError(true, cause.message)
                    }
                    else -> childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        null
                    ) { }
                }
            }
        }
    }

    /**
     * Sets up the field for the card loaded from the server, with Apply off; the user deletes it
     * by clearing the field, as the mask listener's empty branch allows.
     */
    private fun setFirstCardNumberUI() {
        // isCardInGame is compared with exactly 0 here; only that value shows the consent error.
        if (viewModel.cardEPlusResponse?.isCardInGame == 0) {
            binding.cardNumberInputLayout.setError(true, getCartEPlusNeedConsent())
        }

        binding.cardNumberInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.cardNumberInputLayout.setEndIconDrawable(R.drawable.ic_close)
        binding.cardNumberInputLayout.setEndIconTintList(
            ContextCompat.getColorStateList(requireContext(), R.color.chevron_color))
        binding.cardNumberInputLayout.setEndIconOnClickListener {
            binding.cardNumberInputEditText.setText("")
        }
        binding.applyButton.setClickableButton(false)
    }

    /**
     * Builds the consent error text, with the agree phrase coloured as a hint and made clickable;
     * the agree_button string must occur inside cart_e_plus_need_consent, and the spans cover its
     * first occurrence.
     */
    private fun getCartEPlusNeedConsent(): SpannableStringBuilder {
        val textError = getString(R.string.cart_e_plus_need_consent)
        val textClick = getString(R.string.agree_button)
        val spannableString = SpannableStringBuilder(textError)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.text_color_hint)),
            textError.indexOf(textClick),
            textError.indexOf(textClick) + textClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL opens through browserLauncher instead of startActivity, so coming
                    // back to the app runs the launcher callback and reloads or checks the card
                    // again.
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.good_luck_to_boot_url))
                    ).apply {
                        browserLauncher.launch(this)
                    }
                }

                // Without this override ClickableSpan underlines the link; only the underline is
                // removed, and the colour comes from the ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            textError.indexOf(textClick),
            textError.indexOf(textClick) + textClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Applies a successful check of a typed number: the success icon goes at the start of the
     * field, the close icon at the end, and the success label and Apply depend on isCardInGame.
     */
    private fun setCardNumberUI() {

        // Apply is enabled only when the checked card reports isCardInGame == 1.
        binding.applyButton.setClickableButton(
            viewModel.cardEPlusResponse != null && viewModel.cardEPlusResponse!!.isCardInGame == 1
        )
        // From here on the number is treated as new, so Apply calls confirm rather than delete,
        // and the browser callback checks it again instead of reloading.
        viewModel.isCurrentCardEPlus = false
        binding.cardNumberInputEditText.setStartCustomIcon(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_card_added_successfully
            )
        )
        binding.cardNumberInputLayout.endIconMode =
            TextInputLayout.END_ICON_CUSTOM
        // Example: a response with isCardInGame 1 shows the success label and enables Apply; with
        // 0 the label is hidden and the consent error below appears.
        binding.cardAddedSuccessfully.visibility =
            if (viewModel.cardEPlusResponse != null && viewModel.cardEPlusResponse!!.isCardInGame == 1) View.VISIBLE else View.GONE
        binding.cardNumberInputLayout.setEndIconDrawable(R.drawable.ic_close)
        binding.cardNumberInputLayout.setEndIconTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.chevron_color
            ))
        binding.cardNumberInputLayout.setEndIconOnClickListener {
            binding.cardNumberInputEditText.setText("")
        }

        // isCardInGame == 0 shows the consent error with a clickable agree link that opens the
        // browser.
        if (viewModel.cardEPlusResponse?.isCardInGame == 0) {
            binding.cardNumberInputLayout.setError(true, getCartEPlusNeedConsent())
        }
    }

    companion object {

        private const val TAG = "CardEPlusResultFragment"
        /**
         * Each [0] group holds mandatory digits, 1+4+4+4+4 for seventeen in total, and the
         * extracted value passed to the listener has no spaces.
         */
        private const val CARD_E_PLUS_MASK_FORMAT = "[0] [0000] [0000] [0000] [0000]"

        /**
         * This is the entry point for showing the sheet; the callback is attached before show() so
         * a later confirm or delete can reach it.
         */
        fun show(
            fragmentManager: FragmentManager,
            updateScreenCallback: UpdateScreenCallback
        ) {
            val bottomSheetDialog = CardEPlusResultFragment()
            bottomSheetDialog.updateScreenCallback = updateScreenCallback
            bottomSheetDialog.show(fragmentManager, TAG)
        }
    }
}
