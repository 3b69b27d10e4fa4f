/*
 * Shows the user's recipients in a bottom sheet, where one can be made current, edited, deleted or
 * added, and tells the caller when the current address changes. Data enters through
 * viewModel.addressesResult, which onViewCreated starts collecting before the first loadData call,
 * and handleRecipientsResult switches the loading, error, empty and list views. Row actions from
 * the adapter go to handleSelectedAddressAction, which collects changeRecipient or deleteRecipient
 * flows into handleChangeCurrentAddressResult. Two pieces of shared state steer the flow:
 * viewModel.isNeedUpdateScreen decides whether cancelling notifies the caller, and the adapter's
 * item count decides whether the main button adds or confirms.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomMyRecipientsBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.BottomSheetSuccessFullCallback
import by.brimedex.edostavka.interfaces.SelectedAddressCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.MyRecipientAction
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.address.StreetUserResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_recepient.AddRecipientResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.edit_recepient.EditRecipientResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.adapter.MyRecipientsAdapter

import com.github.razir.progressbutton.bindProgressButton

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MyRecipientsResultFragment : Hilt_MyRecipientsResultFragment() {

    companion object {
        private const val TAG = "SelectedAddressResultFragment"
        /**
         * Compared with the adapter's item count, so the button's role follows the rows currently
         * in the adapter rather than the last server response.
         */
        private const val EMPTY_ADDRESSES_COUNT = 0

        /**
         * The callback lives only in a plain field, not in the fragment arguments, and every use
         * is a safe call, so an instance not created here just sends no notifications.
         */
        fun show(fragmentManager: FragmentManager, selectedAddressCallback: SelectedAddressCallback) {
            val fragment = MyRecipientsResultFragment()
            fragment.selectedAddressCallback = selectedAddressCallback
            fragment.show(fragmentManager, TAG)
        }
    }

    private var _binding: BottomMyRecipientsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so binding must only be touched
     * while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: MyRecipientsResultViewModel by viewModels()

    private var selectedAddressCallback: SelectedAddressCallback? = null

    /**
     * Built together with the fragment, not the view, so it keeps its rows if the view is
     * recreated; each row action is forwarded to handleSelectedAddressAction.
     */
    private val myRecipientsAdapter: MyRecipientsAdapter =
        MyRecipientsAdapter(true) { selectedAddressAction ->
            handleSelectedAddressAction(selectedAddressAction)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Styles the dialog before the content is inflated into it.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomMyRecipientsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        // Done before the button can show progress in handleChangeCurrentAddressResult.
        bindProgressButton(binding.newAddressButton)
        // Collection is tied to the view lifecycle and starts before loadData below, so the states
        // that call produces reach handleRecipientsResult.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressesResult.collect { addressesResult ->
                handleRecipientsResult(addressesResult)
            }
        }
        binding.showGoodsLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        viewModel.loadData()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel runs for back or outside taps, not for dismiss(); the close button therefore
        // never notifies, and a successful switch clears the flag itself before dismissing.
        if (viewModel.isNeedUpdateScreen) selectedAddressCallback?.addressSwitching()
    }

    private fun initializeRecyclerView() {
        binding.addressRecyclerView.apply {
            adapter = myRecipientsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setListeners() {
        binding.newAddressButton.setOnClickListener {
            // With no rows the button acts as "add address"; otherwise it confirms the row the
            // adapter reports as current.
            if (myRecipientsAdapter.itemCount == EMPTY_ADDRESSES_COUNT) {
                openAddRecipientResultScreen()
            } else {
                val currentRecipient = myRecipientsAdapter.getCurrentRecipient()
                // If the adapter reports no current recipient, the tap does nothing.
                currentRecipient?.let { recipientModel ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // A null recipientId is sent as 0L.
                        viewModel.changeRecipient(
                            ChangeCurrentAddressRequest(
                                recipientModel.recipientId ?: 0L,
                                recipientModel.address1Id
                            )
                        ).collect { result ->
                            handleChangeCurrentAddressResult(
                                result,
                                MyRecipientAction.ChangeCurrentAddress(recipientModel)
                            )
                        }
                    }
                }
            }
        }
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            // Retry from the error view repeats the initial load.
            viewModel.loadData()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.addAddressTitleButton.setOnClickListener {
            openAddRecipientResultScreen()
        }
    }

    private fun openAddRecipientResultScreen() {
        // The last argument is true only when the list is empty; on success the list is reloaded
        // and the caller is told the address changed.
        AddRecipientResultFragment.show(
            childFragmentManager,
            object : BottomSheetSuccessFullCallback {
                override fun success() {
                    viewModel.loadData()
                    selectedAddressCallback?.addressSwitching()
                }
            },
            myRecipientsAdapter.itemCount == EMPTY_ADDRESSES_COUNT
        )
    }

    private fun handleSelectedAddressAction(selectedAddressAction: MyRecipientAction) {
        when (selectedAddressAction) {
            is MyRecipientAction.ChangeCurrentAddress -> {
                // Tapping the row that is already selected sends no request.
                if (!selectedAddressAction.recipientModel.isSelected) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.changeRecipient(
                            ChangeCurrentAddressRequest(
                                selectedAddressAction.recipientModel.recipientId ?: 0L,
                                selectedAddressAction.recipientModel.address1Id
                            )
                        ).collect { result ->
                            handleChangeCurrentAddressResult(result, selectedAddressAction)
                        }
                    }
                }
            }

            is MyRecipientAction.EditAddress -> {
                // A successful edit only reloads the list; the caller is not notified.
                EditRecipientResultFragment.show(
                    childFragmentManager, selectedAddressAction.recipientModel,
                    object : BottomSheetSuccessFullCallback {
                        override fun success() {
                            viewModel.loadData()
                        }
                    }
                )
            }

            is MyRecipientAction.DeleteAddress -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Deletes share the change handler; only the action type tells the Success
                    // branch to remove the row locally instead of dismissing.
                    viewModel.deleteRecipient(selectedAddressAction.recipientModel.recipientId)
                        .collect { result ->
                            handleChangeCurrentAddressResult(
                                result,
                                selectedAddressAction
                            )
                        }
                }
            }
        }
    }

    internal fun handleRecipientsResult(result: LoadingState<StreetUserResponse>) {
        when (result) {
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // The error view include is passed here, unlike in the change handler, so a failed
                // load can show the retry button.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude
                ) {
                }
            }

            is LoadingState.Loading -> {
                // Hides a previous error so a retry shows only the spinner.
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // The adapter is updated first so later item-count checks, such as the button
                // title, match the new list. Example: zero recipients shows emptyAddresses and an
                // "add address" button with an icon, and hides the list and the title button;
                // three recipients reverse this, with a "choose" label and no icon.
                // showGoodsLayout depends only on isAllowAdd.
                myRecipientsAdapter.updateData(result.data.recipientInfo)
                binding.showGoodsLayout.visibility =
                    if (result.data.isAllowAdd) View.VISIBLE else View.GONE
                binding.emptyAddresses.visibility =
                    if (result.data.recipientInfo.isEmpty()) View.VISIBLE else View.GONE
                binding.addressRecyclerView.visibility =
                    if (result.data.recipientInfo.isNotEmpty()) View.VISIBLE else View.GONE
                binding.addAddressTitleButton.visibility =
                    if (result.data.recipientInfo.isEmpty()) View.GONE else View.VISIBLE
                binding.newAddressButton.setText(if (result.data.recipientInfo.isEmpty()) R.string.add_address else R.string.choose)
                binding.newAddressButton.icon =
                    if (result.data.recipientInfo.isEmpty()) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_in_basket_preview)
                    } else {
                        null
                    }
            }
        }
    }

    /**
     * Loading disables the main button and shows a spinner on it; both Error and Success re-enable
     * it, and the label is rebuilt from the current item count.
     */
    internal fun handleChangeCurrentAddressResult(
        result: LoadingState<Any>,
        myRecipientAction: MyRecipientAction
    ) {
        when (result) {
            is LoadingState.Error -> {
                binding.newAddressButton.setClickableButton(true)
                binding.newAddressButton.closeProgressCenter(newAddressButtonTitle())
                // Passes no error view, so a failed change or delete leaves the list on screen.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }

            is LoadingState.Loading -> {
                binding.newAddressButton.setClickableButton(false)
                binding.newAddressButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                binding.newAddressButton.setClickableButton(true)
                when (myRecipientAction) {
                    is MyRecipientAction.DeleteAddress -> {
                        // The row is removed locally and no reload is made.
                        myRecipientsAdapter.deleteRecipientModel(myRecipientAction.recipientModel)
                    }

                    is MyRecipientAction.ChangeCurrentAddress -> {
                        // Cleared before notifying so the caller hears about this switch once,
                        // from here, not again through onCancel.
                        viewModel.isNeedUpdateScreen = false
                        selectedAddressCallback?.addressSwitching()
                        this.dismiss()
                    }

                    else -> {}
                }
                // Labelled after a delete, which may have removed the last recipient.
                binding.newAddressButton.closeProgressCenter(newAddressButtonTitle())
            }
        }
    }

    /** The button adds a recipient when there is none and confirms the current one otherwise. */
    private fun newAddressButtonTitle(): String =
        getString(if (myRecipientsAdapter.itemCount == EMPTY_ADDRESSES_COUNT) R.string.add_address else R.string.choose)
}
