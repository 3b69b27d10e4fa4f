/*
 * Runs the screen where the user types and repeats a new password, using the phone and session
 * code passed in through navigation arguments. Both text fields write straight into the view model
 * and decide whether the apply button can be pressed. Pressing apply first checks locally that the
 * two entries match, then collects the view model's createNewPassword flow. Each LoadingState it
 * emits drives the progress indicator, the success bottom sheet, or the error card and dialog.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentCreateNewPasswordBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.PasswordChangedResultCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.InvalidFieldType
import by.brimedex.edostavka.ui.bottom_sheet.password_changed.PasswordChangedResultFragment
import by.brimedex.edostavka.ui.login.LoginActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CreateNewPasswordFragment : Hilt_CreateNewPasswordFragment(R.layout.fragment_create_new_password) {
    val viewModel: CreateNewPasswordViewModel by viewModels()
    private val binding: FragmentCreateNewPasswordBinding by viewBinding(FragmentCreateNewPasswordBinding::bind)
    private val args: CreateNewPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied in onCreate so the view model holds the phone and session code before any tap on
        // apply can call createNewPassword.
        viewModel.fullPhone = args.argPhone
        viewModel.sessionCode = args.argSessionCode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Sets the button state from the view model's current values before any typing happens.
        updateToGetTheCodeButtonClickable()
    }

    private fun setListeners() {
        binding.newPasswordInputEditText.afterTextChanged {
            viewModel.newPassword = it
            // Editing a field clears any error highlight left by an earlier server validation
            // response.
            binding.newPasswordInputLayout.setError(false, "")
            updateToGetTheCodeButtonClickable()
        }

        binding.repeatNewPasswordInputEditText.afterTextChanged {
            viewModel.repeatNewPassword = it
            binding.repeatNewPasswordInputLayout.setError(false, "")
            updateToGetTheCodeButtonClickable()
        }

        binding.applyButton.setOnClickListener {
            if (isValidateChangePassword()) {
                // Hides a mismatch or server error card left over from a previous attempt before
                // the new request starts.
                binding.errorCardViewInclude.errorCardView.visibility = View.GONE
                // Collection is tied to the view's lifecycle, so it stops when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.createNewPassword().collect {
                        handleSendPhoneResult(it)
                    }
                }
            }
        }
    }

    private fun updateToGetTheCodeButtonClickable() {
        // isNotBlank treats whitespace as empty, so "abc" with " " leaves the button disabled.
        binding.applyButton.setClickableButton(viewModel.newPassword.isNotBlank() && viewModel.repeatNewPassword.isNotBlank())
    }

    private fun isValidateChangePassword(): Boolean {
        // Exact, case-sensitive comparison: "Pass1" against "pass1" shows the mismatch card and
        // sends no request.
        if (viewModel.newPassword != viewModel.repeatNewPassword) {
            binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
            binding.errorCardViewInclude.alertMessage.text = getString(R.string.password_mismatch)
            return false
        }
        return true
    }

    /**
     * Loading turns the progress indicator on, while Success and Error both turn it off before
     * handling the result.
     */
    fun handleSendPhoneResult(result: LoadingState<Any>) {
        if (result is LoadingState.Loading) {
            activity?.showProgress(true)
        } else if (result is LoadingState.Success) {
            activity?.showProgress(false)
            PasswordChangedResultFragment.show(childFragmentManager, object : PasswordChangedResultCallback {
                override fun close() {
                    // Pops back to the graph's start destination and keeps it, then asks the host
                    // to open login only if it is a LoginActivity.
                    findNavController().popBackStack(findNavController().graph.startDestinationId, false)
                    (activity as? LoginActivity)?.openLoginScreen()
                }
            })
        } else if (result is LoadingState.Error) {
            activity?.showProgress(false)
            // A plain message goes to a dialog; field validation results go to the inline error
            // card instead.
            if (result.cause is ErrorModelListItem.MessageItem) {
                context?.showDialog(result.cause.message)
            } else if (result.cause is ErrorModelListItem.ValidateMessagesItem) {
                binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                binding.errorCardViewInclude.alertMessage.text = result.cause.message
                for (EachValidateFieldData in result.cause.validateMessagesModels) {
                    if (EachValidateFieldData.invalidField == InvalidFieldType.PASSWORD.id) {
                        // A single-space error text highlights both layouts without repeating the
                        // message that the card already shows.
                        binding.newPasswordInputLayout.setError(true, " ")
                        binding.repeatNewPasswordInputLayout.setError(true, " ")
                    }
                }
            }
        }
    }
}
