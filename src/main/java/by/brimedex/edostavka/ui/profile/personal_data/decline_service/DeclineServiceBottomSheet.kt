/*
 * Shows a full-height bottom sheet where the user confirms declining services for a list of ids,
 * and sends that decline through DeclineServiceViewModel. show() creates the sheet, hands over the
 * callback and puts the ids into the arguments; onCreate passes those ids to the view model. Two
 * checkboxes must both be ticked before the decline button is enabled. The button, or the retry
 * button on the error view, starts the request, and the view model's politicsResult flow then
 * drives the loading view, the dismissal and the callback to the caller.
 */
package by.brimedex.edostavka.ui.profile.personal_data.decline_service

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomDeclineServiceBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.PersonalDataCallback
import by.brimedex.edostavka.model.LoadingState
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DeclineServiceBottomSheet : Hilt_DeclineServiceBottomSheet() {

    /**
     * Assigned in onCreateView, so binding may only be read after that point or the !! throws.
     */
    private var _binding: BottomDeclineServiceBinding? = null
    private val binding get() = _binding!!
    /**
     * Held only as a field and not in the arguments, so it is set only when the sheet is built
     * through show(); if the system re-creates the fragment it stays null and the ?. calls skip
     * the notification.
     */
    private var personalDataCallback: PersonalDataCallback? = null

    companion object {
        private const val ARG_IS_REGISTRATION = "arg_registration"
        private const val ARG_TARGET_IDS = "arg_target_ids"
        private const val TAG = "PersonalDataResultFragment"

        fun show(
            fragmentManager: FragmentManager,
            isCancelable: Boolean,
            argIsRegistration: Boolean,
            argTargetIds: ArrayList<Int>,
            personalDataCallback: PersonalDataCallback? = null
        ) {
            val bottomSheet = DeclineServiceBottomSheet()
            bottomSheet.personalDataCallback = personalDataCallback
            bottomSheet.isCancelable = isCancelable
            bottomSheet.arguments = bundleOf(
                ARG_IS_REGISTRATION to argIsRegistration,
                ARG_TARGET_IDS to argTargetIds
            )
            bottomSheet.show(fragmentManager, TAG)
        }
    }

    private val viewModel by viewModels<DeclineServiceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments hold no id list, the view model receives an empty list, so it never
        // gets null.
        viewModel.setTargetIds(
            requireArguments().getIntegerArrayList(ARG_TARGET_IDS)?.toList() ?: emptyList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Styles the dialog's container before the content view is inflated.
        dialog?.let {
            it.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }

        _binding = BottomDeclineServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        bindProgressButton(binding.declineBtn)
        binding.tableRow.setShapeAppearanceModel(
            bottomLeftCornerSize = null, bottomRightCornerSize = null,
            topRightCornerSize = R.dimen.default_margin_double,
            topLeftCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white,
        )
        binding.contentView.setShapeAppearanceModel(
            bottomLeftCornerSize = null, bottomRightCornerSize = null,
            topRightCornerSize = R.dimen.default_margin_double,
            topLeftCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white,
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The !! throws if the dialog has no Material bottom sheet container view.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet!!
        // MATCH_PARENT height together with STATE_EXPANDED opens the sheet at full height instead
        // of at its peek height.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {
        // Retry sends the same decline request again.
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.declineServices()
        }
        binding.cancelButton.setOnClickListener {
            requireDialog().dismiss()
        }
        binding.closeButton.setOnClickListener {
            requireDialog().dismiss()
        }
        // Each listener combines its own new value with the other box's current state. For
        // example, with declineServiceForever ticked, ticking this box enables the button and
        // unticking it disables it again.
        binding.declineAllGameCodes.setOnCheckedChangeListener { _, isChecked ->
            binding.declineBtn.isEnabled = binding.declineServiceForever.isChecked && isChecked
        }
        binding.declineServiceForever.setOnCheckedChangeListener { _, isChecked ->
            binding.declineBtn.isEnabled = binding.declineAllGameCodes.isChecked && isChecked
        }
        binding.declineBtn.setOnClickListener {
            viewModel.declineServices()
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and the binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.politicsResult.collect {
                handlePoliticsResult(it)
            }
        }
        val tmpRect = Rect()
        binding.nestedScrollView.getHitRect(tmpRect)
    }

    /**
     * A null result or any other state falls through to else and changes nothing.
     */
    private fun handlePoliticsResult(result: LoadingState<Response<Any>>?) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                // Closes the sheet first and then reports the view model's ids with false to the
                // callback.
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                requireDialog().dismiss()
                personalDataCallback?.changeStatus(viewModel.targetIds, false)
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                requireDialog().dismiss()
                personalDataCallback?.changeStatus(viewModel.targetIds, false)
                // After the same dismiss and callback as on Success, the error is passed to
                // errorHandleError through the child fragment manager, with an empty completion
                // block.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null
                ) {
                }
            }

            else -> {}
        }
    }
}
