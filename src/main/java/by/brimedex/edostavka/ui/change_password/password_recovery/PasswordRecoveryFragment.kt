/*
 * Implements a password-recovery screen that collects a last name and a +375 phone number, then
 * asks the view model to send a recovery SMS. On view creation it wires the listeners, installs
 * the phone mask, sets the button state, starts loading device data and collects that flow into a
 * progress and error overlay. Field edits write lastName, maskFilled and fullPhone into the shared
 * view model, and each edit re-checks whether the request button may be pressed. A press collects
 * smsRecovery; success moves to the code-check screen with fullPhone, and errors show an inline
 * card or go to errorHandleError.
 */
package by.brimedex.edostavka.ui.change_password.password_recovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentPasswordRecoveryBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PasswordRecoveryFragment :
    Hilt_PasswordRecoveryFragment(R.layout.fragment_password_recovery) {

    private val viewModel: PasswordRecoveryViewModel by viewModels()
    private val binding by viewBinding(FragmentPasswordRecoveryBinding::bind)
    private val args by navArgs<PasswordRecoveryFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupPhoneMask()
        // Runs once before any typing, so the button reflects whatever maskFilled and lastName the
        // view model already holds, which outlive a recreated view.
        updateToGetTheCodeButtonClickable()

        viewModel.loadData()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // handleDeviceData never touches a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deviceResult.collect {
                handleDeviceData(it)
            }
        }

        // Set after setListeners, so the text listener installed there already sees this prefilled
        // name from the navigation arguments.
        binding.lastNameInputEditText.setText(args.argFamily)
    }

    private fun setListeners() {

        binding.lastNameInputEditText.afterTextChanged {
            viewModel.lastName = it
            updateToGetTheCodeButtonClickable()
        }

        binding.toGetTheCodeButton.setOnClickListener {
            // Every click launches a new collection of a freshly requested smsRecovery flow,
            // scoped to the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.smsRecovery().collect {
                    handleSendPhoneResult(it)
                }
            }
        }
    }


    private fun setupPhoneMask() {
        // The list of alternative formats holds only the primary mask, so PREFIX affinity has a
        // single candidate to choose.
        val listSlot = mutableListOf("+375 ([00]) [000]-[00]-[00]")
        MaskedTextChangedListener.installOn(
            binding.phoneInputEditText,
            "+375 ([00]) [000]-[00]-[00]",
            listSlot,
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // extractedValue holds only the digits typed into slots, so typing 291234567
                    // makes fullPhone 375291234567, with no plus sign or punctuation; maskFilled
                    // becomes true only once all nine slots are filled.
                    val phone = String.format("375%s", extractedValue)
                    viewModel.maskFilled = maskFilled
                    viewModel.fullPhone = phone

                    updateToGetTheCodeButtonClickable()

                }
            }
        )
    }

    private fun updateToGetTheCodeButtonClickable() {
        // The button is enabled only when the mask is complete and the last name has a non-blank
        // character, so a name of only spaces keeps it disabled.
        binding.toGetTheCodeButton.setClickableButton(viewModel.maskFilled and
                viewModel.lastName.isNotBlank())
    }

    /**
     * Загрузка данных об устройстве
     * */
    private fun handleDeviceData(result: LoadingState<*>) {
        // Loading shows the overlay and hides the error view, clearing any earlier error. Success
        // hides only the overlay. Error passes the cause and the error view binding to
        // errorHandleError so it can render there.
        when (result) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            }

            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE

                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.viewErrorInclude,
                ) {}
            }
        }
    }

    /**
     * Обработка результата отправки смс на номер телефона
     * */
    private fun handleSendPhoneResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }

            is LoadingState.Success -> {
                activity?.showProgress(false)

                // Passes fullPhone, read at the moment of success, as the argument of the
                // code-check destination.
                findNavController().navigate(
                    PasswordRecoveryFragmentDirections.actionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery(
                        viewModel.fullPhone,
                    )
                )
            }

            is LoadingState.Error -> {
                activity?.showProgress(false)

                // Both message kinds are shown in the inline card with their text. Any other cause
                // goes to errorHandleError with a null view binding, unlike device loading, which
                // passes its error view.
                when (result.cause) {

                    is ErrorModelListItem.MessageItem -> {
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text = result.cause.message
                    }

                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.errorCardViewInclude.errorCardView.visibility = View.VISIBLE
                        binding.errorCardViewInclude.alertMessage.text = result.cause.message
                    }

                    else -> {
                        childFragmentManager.errorHandleError(
                            activity = activity,
                            context = binding.root.context,
                            errorModelListItem = result.cause,
                            userPreferencesRepository = viewModel.userPreferencesRepository,
                            appDispatchers = viewModel.appDispatchers,
                            viewErrorBinding = null,
                        ) {}
                    }
                }
            }
        }
    }
}
