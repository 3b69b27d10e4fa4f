/*
 * Shows a bottom sheet that loads help links through its view model and lists them. Tapping a link
 * passes it to a caller-supplied callback and closes the sheet. The companion's show builds the
 * fragment, stores the callback and displays it under a fixed tag. When the view is created, the
 * retry listener and the list are set up, and then collection of the view model's loading state
 * starts before loadData is called. Each state then reaches handleContactUsResult, which switches
 * the progress and error views and fills the list.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomContactUsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.interfaces.ContactUsCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HelpLinksModel
import by.brimedex.edostavka.ui.bottom_sheet.contact_us.adapter.ContactUsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ContactUsResultFragment : Hilt_ContactUsResultFragment() {
    private val viewModel: ContactUsResultViewModel by viewModels()
    private lateinit var binding: BottomContactUsBinding
    /**
     * The lambda reads contactUsCallback when a row is clicked, not when the adapter is built, so
     * it sees the value that show sets later. If that value is null, a click only dismisses the
     * sheet.
     */
    private val contactUsAdapter = ContactUsAdapter { contactUs ->
        contactUsCallback?.onClick(contactUs)
        dismiss()
    }
    /**
     * Set only by show and kept only in this field, not in the fragment arguments, so a fragment
     * instance created any other way keeps it null.
     */
    private var contactUsCallback: ContactUsCallback? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the sheet's background drawable to the dialog before the content view is
        // inflated.
        dialog?.initBottomSheetInternal(
            R.drawable.bottomsheet_container_background
        )

        binding = BottomContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()

        // Scoped to the view lifecycle, so collection ends with the view and never writes to a
        // binding from a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contactUsResult.collect { result ->
                handleContactUsResult(result)
            }
        }
        // Requests data on every view creation, so a recreated view loads the links again.
        viewModel.loadData()
    }

    private fun initializeRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = contactUsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun setListeners() {
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            // Retry reruns the same load; its Loading state hides the error view again.
            viewModel.loadData()
        }
    }

    private fun handleContactUsResult(result: LoadingState<List<HelpLinksModel>>) {
        when (result) {
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                // Only the progress view is hidden here; the error view was already hidden by the
                // Loading state that came before.
                contactUsAdapter.submitList(result.data)
            }

            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isGone = true
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isGone =
                    true
                // Display of the failure is delegated to errorHandleError, which receives the
                // error view binding. The trailing lambda is empty, so this sheet adds no action
                // of its own.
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


    companion object {

        private const val TAG = "ContactUsResultFragment"
        const val VIBER_TITLE = "viber"
        const val FEEDBACK_TYPE = 1

        fun show(
            fragmentManager: FragmentManager,
            contactUsCallback: ContactUsCallback
        ) {
            ContactUsResultFragment().apply {
                this.contactUsCallback = contactUsCallback
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
