/*
 * Lets the user type a certificate number and submit it from the text field's end icon, then lists
 * the certificates returned. Every text edit stores the number in the view model, cancels any
 * running request, calls setError with false, empties the list, and shows a check icon only for
 * non-blank input. Tapping the check collects the flow from viewModel.addCertificate() on the
 * view's lifecycle scope and passes each LoadingState to handleAddCertificateResult. That handler
 * shows a spinner while loading, then a close icon whose tap clears the text and so re-runs the
 * edit listener.
 */
package by.brimedex.edostavka.ui.certificates

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentCertificateBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.certificate.CertificateModel
import by.brimedex.edostavka.ui.certificates.adapter.CertificatesAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CertificatesFragment :
    Hilt_CertificatesFragment(R.layout.fragment_certificate) {

    private val binding by viewBinding(FragmentCertificateBinding::bind)

    private val certificatesAdapter by lazy { CertificatesAdapter() }

    val viewModel: CertificatesViewModel by viewModels()

    /**
     * Holds the current collection of the add request, so a newer tap or any text edit can cancel
     * it before results for an outdated number reach the UI.
     */
    private var jobAddCertificate: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        setNavigation()
    }

    private fun setListeners() {
        with(binding) {
            numberCertificateInputEditText.afterTextChanged {
                viewModel.certificateId = it
                jobAddCertificate?.cancel()

                numberCertificateInputLayout.setError(false, "")
                // Drops the list from the previous number so it is never shown beside different
                // input.
                certificatesAdapter.submitList(emptyList())

                // Blank or whitespace-only input gets no end icon, so an empty number cannot be
                // submitted from the field.
                if (it.isNotBlank()) {
                    numberCertificateInputLayout.endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    numberCertificateInputLayout.setEndIconDrawable(R.drawable.ic_check_title)
                    numberCertificateInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.text_link_color
                        )
                    )
                    // The check icon submits the entered certificate number
                    numberCertificateInputLayout.setEndIconOnClickListener {
                        // Cancelling first keeps two collections from racing to update the same
                        // icon and list when the check is tapped twice.
                        jobAddCertificate?.cancel()
                        // Uses the view lifecycle scope, so the collection stops when the view is
                        // destroyed even if the fragment survives; the handler touches binding,
                        // which needs a live view.
                        jobAddCertificate = viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.addCertificate().collect {
                                handleAddCertificateResult(it)
                            }
                        }
                    }
                } else {
                    numberCertificateInputLayout.endIconMode =
                        TextInputLayout.END_ICON_NONE
                }
            }
        }
    }

    private fun initializeRecyclerView() {
        with(binding.recyclerView) {
            adapter = certificatesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setNavigation() {
        val navController = findNavController()

        // Builds the configuration from the whole graph, with no drawer layout and a fallback that
        // returns false, so up handling on the toolbar is left to the NavController.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
        // Set after setupWithNavController, which installs its own up icon, so this custom back
        // icon takes its place.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    /**
     * Maps each emitted state onto the end icon and list: Loading shows a gray spinner, Success
     * shows the list, and Error shows a message under the field or hands the cause to the shared
     * error handler.
     */
    fun handleAddCertificateResult(
        result: LoadingState<List<CertificateModel>>
    ) {
        when (result) {
            is LoadingState.Loading -> {
                val circularProgressDrawable =
                    CircularProgressDrawable(requireContext()).apply {
                        setStyle(CircularProgressDrawable.DEFAULT)
                        setColorSchemeColors(Color.GRAY)
                    }
                binding.numberCertificateInputLayout.endIconMode =
                    TextInputLayout.END_ICON_CUSTOM
                binding.numberCertificateInputLayout.endIconDrawable =
                    circularProgressDrawable

                // A CircularProgressDrawable does not animate until started.
                circularProgressDrawable.start()
            }
            is LoadingState.Success -> {
                setNumberCertificateInputCloseIcon()
                certificatesAdapter.submitList(result.data)
            }
            is LoadingState.Error -> {
                setNumberCertificateInputCloseIcon()

                // Message and validation causes are shown under the input field; any other cause
                // goes to errorHandleError with an empty callback.
                when {
                    result.cause is ErrorModelListItem.MessageItem -> {
                        binding.numberCertificateInputLayout.setError(
                            true,
                            (result.cause as ErrorModelListItem.MessageItem).message
                        )
                    }
                    result.cause is ErrorModelListItem.ValidateMessagesItem -> {
                        binding.numberCertificateInputLayout.setError(
                            true,
                            (result.cause as ErrorModelListItem.ValidateMessagesItem).message
                        )
                    }
                    else -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            binding.root.context,
                            result.cause,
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
     * Does not set endIconMode, so it relies on Loading having already switched the mode to
     * END_ICON_CUSTOM.
     */
    private fun setNumberCertificateInputCloseIcon() {
        binding.numberCertificateInputLayout.setEndIconDrawable(R.drawable.ic_close)
        binding.numberCertificateInputLayout.setEndIconTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.chevron_color
            )
        )
        // Replaces the submit listener, so after a result the icon clears the input instead of
        // sending it again.
        binding.numberCertificateInputLayout.setEndIconOnClickListener {
            // Clearing the text fires the afterTextChanged listener with a blank value, which
            // cancels the job, empties the list and removes the end icon.
            binding.numberCertificateInputEditText.setText("")
        }
    }
}
