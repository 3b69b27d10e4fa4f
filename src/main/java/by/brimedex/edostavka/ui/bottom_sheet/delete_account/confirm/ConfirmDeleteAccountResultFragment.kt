/*
 * Shows a full-height bottom sheet that asks for last name, password and a masked phone number
 * before account deletion. Listeners copy each input into the view model and re-check whether the
 * further button may be enabled. Clicking it collects a flow of loading states from the view model
 * and maps each one onto the button, an inline error card or the shared error handler. On success
 * it opens the SMS confirmation sheet as a child with the assembled phone number. The view model
 * fields are the shared state: the listeners write them, and the button check and the success
 * branch read them.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomDeleteAccountConfirmBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms.ConfirmSmsDeleteAccountResultFragment
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ConfirmDeleteAccountResultFragment : Hilt_ConfirmDeleteAccountResultFragment() {

    /**
     * Holds views only between onCreateView and onDestroyView, and binding throws if it is read
     * outside that window.
     */
    private var _binding: BottomDeleteAccountConfirmBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ConfirmDeleteAccountResultViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the sheet background to the dialog before the layout is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomDeleteAccountConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        setupPhoneMask()

        bindProgressButton(binding.furtherButton)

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

        // Runs after the listeners and mask are installed, so the button starts disabled or
        // enabled from the view model's current values, which survive recreation through
        // viewModels.
        handleClickableFurtherButton()

    }

    override fun onStart() {
        super.onStart()
        // The non-null assertion throws if there is no dialog or no sheet container; onStart runs
        // once the dialog exists.
        val sheetContainer = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // A match-parent height together with the expanded state makes the sheet open at full
        // screen height.
        sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        val sheetBehavior = BottomSheetBehavior.from(sheetContainer)
        sheetBehavior.peekHeight = 3000

        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Each edit stores the text and re-evaluates the button, which also hides any error card
        // left from an earlier attempt.
        binding.lastNameInputEditText.afterTextChanged {
            viewModel.lastName = it
            handleClickableFurtherButton()
        }

        binding.passwordEditText.afterTextChanged {
            viewModel.password = it
            handleClickableFurtherButton()
        }

        binding.furtherButton.setOnClickListener {
            // Collection is tied to the view lifecycle, so it is cancelled when the view is
            // destroyed; the Loading state disables the button, so further clicks are blocked once
            // it arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.confirmDeleteAccount()
                    .collect {
                        handleConfirmDeleteAccountResult(it)
                    }
            }
        }

    }

    private fun setupPhoneMask() {
        val affineFormats: MutableList<String> = ArrayList()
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
                    tailPlaceholder: String,
                ) {
                    // extractedValue holds only the digits in the bracket slots, e.g. typing 29
                    // 123 45 67 gives "291234567" and fullPhone "375291234567".
                    viewModel.fullPhone = "375${extractedValue}"
                    // maskFilled is true only when every bracket slot has a digit, which is one of
                    // the three conditions for enabling the button.
                    viewModel.isMaskFilled = maskFilled
                    handleClickableFurtherButton()
                }
            })
    }

    private fun handleConfirmDeleteAccountResult(result: LoadingState<out Any?>) = when (result) {
        is LoadingState.Loading -> {
            binding.furtherButton.apply {
                setClickableButton(false)
                showProgressCenter()
            }
            // Clears any error from a previous attempt while the new request runs.
            binding.errorCardViewInclude.errorCardView.isVisible = false
        }
        is LoadingState.Success -> {
            binding.furtherButton.apply {
                setClickableButton(true)
                closeProgressCenter(getString(R.string.further))
            }
            // The SMS sheet is added through childFragmentManager, so it is shown as a child of
            // this sheet, and it receives the phone number stored in the view model.
            ConfirmSmsDeleteAccountResultFragment.show(childFragmentManager, viewModel.fullPhone)
        }
        is LoadingState.Error -> {
            binding.furtherButton.apply {
                setClickableButton(true)
                closeProgressCenter(getString(R.string.further))
            }
            // Message and validation errors are shown inline in the error card; every other cause
            // goes to the shared handler.
            when (result.cause) {
                is ErrorModelListItem.MessageItem -> {
                    binding.errorCardViewInclude.apply {
                        errorCardView.isVisible = true
                        alertMessage.setText((result.cause as ErrorModelListItem.MessageItem).message)
                    }
                }
                is ErrorModelListItem.ValidateMessagesItem -> {
                    binding.errorCardViewInclude.apply {
                        errorCardView.isVisible = true
                        alertMessage.setText((result.cause as ErrorModelListItem.ValidateMessagesItem).message)
                    }
                }
                else -> {
                    // The trailing lambda is empty, so nothing extra runs here after the shared
                    // handler deals with the error.
                    childFragmentManager.errorHandleError(activity, binding.root.context, result.cause, viewModel.userPreferencesRepository, viewModel.appDispatchers, null) {

                    }
                }
            }
        }
    }

    /**
     * Enables the button only when the mask is filled and both password and last name are
     * non-blank, and hides the error card on every call.
     */
    private fun handleClickableFurtherButton() {
        binding.furtherButton.setClickableButton(viewModel.isMaskFilled && viewModel.password.isNotBlank() && viewModel.lastName.isNotBlank())
        binding.errorCardViewInclude.errorCardView.isVisible = false
    }

    companion object {

        /**
         * Used as the fragment tag when the sheet is shown.
         */
        private const val TAG = "ConfirmDeleteAccountResultFragment"

        fun show(fragmentManager: FragmentManager) {
            ConfirmDeleteAccountResultFragment().show(fragmentManager, TAG)
        }
    }

}
