/*
 * Shows a bottom sheet where the user enters the current password and a new one twice, then
 * submits the change through ChangePasswordResultViewModel. Each text field writes its value into
 * the view model and recomputes whether the apply button is clickable. Pressing apply first checks
 * locally that both new entries match, then collects the view model's flow of LoadingState values.
 * Loading drives the button's progress display, success opens PasswordChangedResultFragment with
 * the callback handed to show(), and errors fill the shared error card. The family string arrives
 * through the arguments bundle and is copied to the view model in onCreate.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChangePasswordBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.PasswordChangedResultCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.OpenLoginType
import by.brimedex.edostavka.ui.bottom_sheet.password_changed.PasswordChangedResultFragment
import by.brimedex.edostavka.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChangePasswordResultFragment : Hilt_ChangePasswordResultFragment() {

    private var _binding: BottomChangePasswordBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, that is before onCreateView has
     * inflated the layout.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Set only by the companion show() as a plain field rather than through the arguments bundle,
     * and passed on unchanged to PasswordChangedResultFragment on success; it may be null.
     */
    private var passwordChangedResultCallback: PasswordChangedResultCallback? = null

    private val viewModel: ChangePasswordResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key yields an empty string, so argFamily always receives a non-null value
            // here.
            val family = getString(ARG_FAMILY, "")
            viewModel.argFamily = family
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        with(binding) {
            this@ChangePasswordResultFragment.bindProgressButton(applyButton)
            tableRow.setShapeAppearanceModel(
                null,
                null,
                R.dimen.default_margin_double,
                R.dimen.default_margin_double,
                R.color.white
            )
            bottomLayout.setShapeAppearanceModel(
                null,
                null,
                R.dimen.default_margin_double,
                R.dimen.default_margin_double,
                R.color.white
            )
        }
        // Runs after the listeners are attached, so the button starts clickable only if all three
        // fields already hold non-blank text.
        updateApplyButtonClickable()
    }

    override fun onStart() {
        super.onStart()
        val standardBottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Stretches the sheet container to full height and forces the expanded state, so the sheet
        // opens fully instead of stopping at a partial height.
        standardBottomSheet!!.layoutParams.height = height
        val behavior = BottomSheetBehavior.from(standardBottomSheet)
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        with(binding) {
            currentPasswordEditText.afterTextChanged {
                viewModel.currentPassword = it
                updateApplyButtonClickable()
            }
            newPasswordInputEditText.afterTextChanged {
                viewModel.newPassword = it
                // Typing in either new-password field clears that field's error state, so an old
                // error does not stay visible after the user edits the value.
                newPasswordInputLayout.setError(false, "")
                updateApplyButtonClickable()
            }
            repeatNewPasswordInputEditText.afterTextChanged {
                viewModel.repeatNewPassword = it
                repeatNewPasswordInputLayout.setError(false, "")
                updateApplyButtonClickable()
            }
            applyButton.setOnClickListener {
                changePassword()
            }
            forgotYourPasswordButton.setOnClickListener {
                startActivity(
                    LoginActivity.newInstance(
                        context,
                        OpenLoginType.CHANGE_PASSWORD,
                        viewModel.argFamily
                    )
                )
            }
        }
    }

    private fun updateApplyButtonClickable() {
        // Clickable only when all three values are non-blank. For example, current "a", new "b"
        // and repeat "  " give false, because a whitespace-only value counts as blank.
        binding.applyButton.setClickableButton(
            viewModel.newPassword.isNotBlank() && viewModel.repeatNewPassword.isNotBlank()
                    && viewModel.currentPassword.isNotBlank()
        )
    }

    private fun changePassword() {
        if (isValidateChangePassword()) {
            // Hides any error message left from an earlier attempt before a new request starts.
            binding.errorCardViewInclude.errorCardView.visibility = View.GONE
            // Collecting in the view lifecycle scope cancels the collection when the view is
            // destroyed, so results are not handled after that point.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.changePassword()
                    .collect { handleChangePasswordResult(it) }
            }
        }
    }

    private fun handleChangePasswordResult(result: LoadingState<*>) {
        // Loading disables the button and shows a centered progress indicator. Success and Error
        // both re-enable it and restore its label from R.string.apply.
        if (result is LoadingState.Loading) {
            binding.applyButton.setClickableButton(false)
            binding.applyButton.showProgressCenter()
        } else if (result is LoadingState.Success<*>) {
            binding.applyButton.setClickableButton(true)
            binding.applyButton.closeProgressCenter(getString(R.string.apply))
            PasswordChangedResultFragment.show(
                childFragmentManager,
                passwordChangedResultCallback
            )
        } else if (result is LoadingState.Error) {
            binding.applyButton.setClickableButton(true)
            binding.applyButton.closeProgressCenter(getString(R.string.apply))
            // Only MessageItem and ValidateMessagesItem put text into the error card; any other
            // cause leaves the card as it was.
            when (result.cause) {
                is ErrorModelListItem.MessageItem -> {
                    binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                    binding.errorCardViewInclude.alertMessage.text =
                        (result.cause as ErrorModelListItem.MessageItem).message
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

    private fun isValidateChangePassword(): Boolean {
        var result = true
        // Uses exact string comparison, so "abc" and "abc " count as a mismatch. When the values
        // match, the card is not hidden here; changePassword does that.
        if (viewModel.newPassword != viewModel.repeatNewPassword) {
            result = false
            binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
            binding.errorCardViewInclude.alertMessage.text = getString(R.string.password_mismatch)
        }
        return result
    }

    companion object {
        private const val TAG = "ChangePasswordResultFragment"
        private const val ARG_FAMILY = "arg_family"

        /**
         * Builds the fragment with the family in its arguments, attaches the callback directly,
         * and shows it under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            argFamily: String,
            passwordChangedResultCallback: PasswordChangedResultCallback?
        ) {
            val bottomChangePasswordFragment = ChangePasswordResultFragment()
            bottomChangePasswordFragment.arguments = bundleOf(ARG_FAMILY to argFamily)
            bottomChangePasswordFragment.passwordChangedResultCallback =
                passwordChangedResultCallback
            bottomChangePasswordFragment.show(fragmentManager, TAG)
        }
    }
}
