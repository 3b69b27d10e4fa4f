/*
 * Shows a bottom sheet that lists the certificates of a preorder and lets the user add a new one
 * by number, apply one with a price, or delete one. show() puts the preorder keys in the
 * arguments, and onCreate copies them into the view model. onViewCreated then collects the view
 * model's certificateOrderResult and calls loadData(). Each user action starts its own collection
 * of a view model flow, and each flow's LoadingState goes to a matching handle method. Every
 * Success replaces the adapter's data with the returned items, and dismissing the sheet asks the
 * caller's callback to refresh its screen.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CustomStartIconInputEditText
import by.brimedex.edostavka.databinding.BottomCertifcateOrderBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.extensions.showProgressDrawable
import by.brimedex.edostavka.interfaces.CertificateOrderCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.certificate.FullCertificateOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter.CertificateOrderAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CertificateOrderResultFragment as a subclass of the
 * BottomSheetDialogFragment named here, and this class extends it so the view model can be
 * injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CertificateOrderResultFragment : Hilt_CertificateOrderResultFragment() {

    /**
     * Holds the preorder arguments and the typed certificate number, and also exposes the
     * repository and dispatchers that the error handler needs.
     */
    private val viewModel by viewModels<CertificateOrderResultViewModel>()
    /**
     * Only non-null between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BottomCertifcateOrderBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only by show(), and it is not stored in the arguments; when it is null, onDismiss
     * skips the refresh.
     */
    private var certificateOrderCallback: CertificateOrderCallback? = null

    /**
     * Holds the current add request so that a second tap on the add icon cancels the first
     * collection before it starts a new one.
     */
    private var jobAddCertificate: Job? = null

    /**
     * Created lazily the first time initializeRecyclerView reads it. Both callbacks launch in the
     * view lifecycle scope that exists when they are called, so their collections stop when the
     * view is destroyed.
     */
    private val certificateOrderAdapter by lazy {
        CertificateOrderAdapter(
            deleteCertificateOrder = { certificateId ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteCertificate(certificateId).collect {
                        handleDeleteCertificateResult(it)
                    }
                }
            },
            useCertificateOrder = { certificateId, price, textInputLayout ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The price is passed on as a string; its format is whatever toString() gives
                    // for the value the row supplies.
                    viewModel.useCertificate(certificateId, price.toString()).collect {
                        handleUseCertificateResult(it, textInputLayout)
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to an empty string, so the view model always receives non-null
        // values.
        arguments?.let {
            viewModel.argPreorderGroupGuid = it.getString("argPreorderGroupGuid", "")
            viewModel.argPreorderHeadId = it.getString("argPreorderHeadId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the sheet's background drawable to the dialog before the content view is
        // inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomCertifcateOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        // The collector runs in the view lifecycle scope, so it is cancelled in onDestroyView and
        // never touches a null binding. States from the retry button's loadData() calls arrive
        // here too.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.certificateOrderResult.collect {
                handleCertificatesResult(it)
            }
        }
        viewModel.loadData()
        binding.linearLayoutBottom.setShapeAppearanceModel(
            topLeftCornerSize = null,
            topRightCornerSize = null,
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white,
        )
        // Registers doneButton with the progress-button library so that showProgressCenter and
        // closeProgressCenter can draw on it during deletes.
        bindProgressButton(binding.doneButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the done button, the close button or the user
        // closing the sheet directly.
        certificateOrderCallback?.updateScreen()
    }

    private fun setListeners() {
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.doneButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Every edit stores the text as viewModel.certificateId, which the argument-less
        // addCertificate() call below relies on. Every edit also clears any error. Non-blank text
        // shows a tinted add icon that starts the add request, and blank text removes the icon.
        // For example, typing "7" shows the icon, and deleting it hides the icon again.
        binding.numberCertificateInputEditText.afterTextChanged {
            viewModel.certificateId = it
            binding.numberCertificateInputLayout.setError(false, "")
            if (it.isNotBlank()) {
                binding.numberCertificateInputLayout.endIconMode =
                    TextInputLayout.END_ICON_CUSTOM
                binding.numberCertificateInputLayout.setEndIconDrawable(R.drawable.ic_add_title)
                binding.numberCertificateInputLayout.setEndIconTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.text_link_color))
                binding.numberCertificateInputLayout.setEndIconOnClickListener {
                    // Without this cancel, two quick taps would run two add collections that both
                    // update the same input field and list.
                    jobAddCertificate?.cancel()
                    jobAddCertificate = viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.addCertificate().collect {
                            handleAddCertificateResult(it)
                        }
                    }
                }
            } else {
                binding.numberCertificateInputLayout.endIconMode =
                    TextInputLayout.END_ICON_NONE
            }
        }
    }

    /**
     * Handles applying a certificate from an adapter row, so all the icon and error changes go to
     * that row's TextInputLayout, not to the number input at the top.
     */
    private fun handleUseCertificateResult(
        result: LoadingState<FullCertificateOrderResponse>,
        textInputLayout: TextInputLayout
    ) {
        when (result) {
            is LoadingState.Loading -> {
                textInputLayout.showProgressDrawable()
            }

            is LoadingState.Success -> {
                (textInputLayout.editText as? CustomStartIconInputEditText)?.setStartCustomIcon(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        by.brimedex.edostavka.R.drawable.ic_card_added_successfully
                    )
                )
                // After a success, the row loses its end icon and shows a success icon at the
                // start instead, and the list is refreshed from the response.
                textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                certificateOrderAdapter.updateData(result.data.items)
            }

            is LoadingState.Error -> {
                // On failure, the row's end icon becomes a close icon that empties the row's text.
                textInputLayout.setEndIconDrawable(by.brimedex.edostavka.R.drawable.ic_close)
                textInputLayout.setEndIconTintList(ContextCompat.getColorStateList(
                    requireContext(),
                    by.brimedex.edostavka.R.color.chevron_color
                ))
                textInputLayout.setEndIconOnClickListener {
                    textInputLayout.editText?.setText("")
                }

                // Both message-style errors are shown inline on the row. Any other error goes to
                // the shared handler with a null error view, so the list stays visible.
                when (val error = result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        textInputLayout.setError(true, error.message)
                    }

                    is ErrorModelListItem.ValidateMessagesItem -> {
                        textInputLayout.setError(true, error.message)
                    }

                    else -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            error,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            null
                        ) {}
                    }
                }
            }
        }
    }

    /**
     * While a delete runs, doneButton is disabled and shows a centred spinner. Both Success and
     * Error re-enable it and restore its "done" text, so the sheet can still be closed after a
     * failure.
     */
    private fun handleDeleteCertificateResult(result: LoadingState<FullCertificateOrderResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.doneButton.setClickableButton(false)
                binding.doneButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                certificateOrderAdapter.updateData(result.data.items)
                binding.doneButton.setClickableButton(true)
                binding.doneButton.closeProgressCenter(getString(R.string.done))
            }

            is LoadingState.Error -> {
                binding.doneButton.setClickableButton(true)
                binding.doneButton.closeProgressCenter(getString(R.string.done))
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

    /**
     * Drives the initial load and retries. Loading hides the error view and the number input,
     * Success shows the input again, and Error hides the input and hands the error view to the
     * shared handler.
     */
    private fun handleCertificatesResult(result: LoadingState<FullCertificateOrderResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
                binding.numberCertificateInputLayout.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.numberCertificateInputLayout.visibility = View.VISIBLE
                certificateOrderAdapter.updateData(result.data.items)
                // A non-null error in a successful response means a number was rejected. The
                // number is put back into the input with a close icon and the error text. setText
                // runs first because the text listener clears the error and installs the add icon;
                // the lines after it then replace those.
                result.data.error?.let { error ->
                    binding.numberCertificateInputEditText.setText(error.number)
                    binding.numberCertificateInputLayout.setEndIconDrawable(R.drawable.ic_close)
                    binding.numberCertificateInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            by.brimedex.edostavka.R.color.chevron_color
                        ))
                    binding.numberCertificateInputLayout.setEndIconOnClickListener {
                        // Clearing the text goes through the text listener, which also removes the
                        // end icon.
                        binding.numberCertificateInputEditText.setText("")
                    }
                    binding.numberCertificateInputLayout.setError(true, error.errorDescription)
                }
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.numberCertificateInputLayout.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude
                ) {}
            }
        }
    }

    /**
     * Handles adding the certificate typed in the top input. Loading swaps the end icon for a grey
     * spinning CircularProgressDrawable, and Success and Error then replace that spinner.
     */
    private fun handleAddCertificateResult(result: LoadingState<FullCertificateOrderResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                val circularProgressDrawable = CircularProgressDrawable(requireContext())
                circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
                circularProgressDrawable.setColorSchemeColors(Color.GRAY)
                binding.numberCertificateInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                binding.numberCertificateInputLayout.setEndIconDrawable(circularProgressDrawable)
                circularProgressDrawable.start()
            }

            is LoadingState.Success -> {
                // Emptying the input makes the text listener remove the end icon, which stops the
                // spinner from showing.
                binding.numberCertificateInputEditText.setText("")
                certificateOrderAdapter.updateData(result.data.items)
            }

            is LoadingState.Error -> {
                binding.numberCertificateInputLayout.setEndIconDrawable(by.brimedex.edostavka.R.drawable.ic_close)
                binding.numberCertificateInputLayout.setEndIconTintList(ContextCompat.getColorStateList(
                    requireContext(),
                    by.brimedex.edostavka.R.color.chevron_color
                ))
                binding.numberCertificateInputLayout.setEndIconOnClickListener {
                    binding.numberCertificateInputEditText.setText("")
                }

                // As with applying a certificate, message errors are shown on the input, and any
                // other error goes to the shared handler without an error view.
                when (val error = result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        binding.numberCertificateInputLayout.setError(true, error.message)
                    }

                    is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.numberCertificateInputLayout.setError(true, error.message)
                    }

                    else -> childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        error,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        null
                    ) {}
                }
            }
        }
    }

    /**
     * A vertical list that does not take part in nested scrolling, so scrolling is left to the
     * surrounding bottom sheet layout.
     */
    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = certificateOrderAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    companion object {
        private const val TAG = "CertificateOrderResultFragment"
        /**
         * Builds the arguments with the same keys that onCreate reads, and shows the sheet under
         * TAG in the given FragmentManager.
         */
        fun show(
            fragmentManager: FragmentManager,
            argPreorderGroupGuid: String,
            argPreorderHeadId: String,
            certificateOrderCallback: CertificateOrderCallback
        ) {
            CertificateOrderResultFragment().apply {
                arguments = bundleOf(
                    "argPreorderGroupGuid" to argPreorderGroupGuid,
                    "argPreorderHeadId" to argPreorderHeadId
                )
                // The callback is set as a field on this instance only, not through the arguments
                // Bundle.
                this.certificateOrderCallback = certificateOrderCallback
            }.show(fragmentManager, TAG)
        }
    }
}
