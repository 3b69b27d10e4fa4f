/*
 * Shows a dialog with two buttons, one for a paid package and one for leaving it free, and reports
 * the user's pick to a callback. The static show method builds the fragment, stores the callback
 * and shows it under a fixed tag. Each button tap starts a coroutine that collects a flow from the
 * view model and passes every emitted LoadingState to handleUpdateIsNeedPacketResult. That handler
 * locks the buttons while loading, then either reports the pick and closes, or restores the
 * buttons and hands the error on. The description text also carries a tappable link that opens a
 * URL from resources.
 */
package by.brimedex.edostavka.ui.dialog.choose_package

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.DialogChoosePackageScreenBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.ChoosePackageScreenDialogCallback
import by.brimedex.edostavka.model.LoadingState

import com.github.razir.progressbutton.bindProgressButton

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class ChoosePackageScreenDialogFragment : Hilt_ChoosePackageScreenDialogFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: DialogChoosePackageScreenBinding
    private val viewModel: ChoosePackageScreenViewModel by viewModels()

    /**
     * Holds the collection for the latest tap so that a new tap can cancel it.
     */
    private var jobNeedPackage: Job? = null

    /**
     * Set only by show(); when it is null, a successful result is not reported, but the dialog
     * still dismisses.
     */
    private var reserveOfGoodsHasExpiredCallback: ChoosePackageScreenDialogCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChoosePackageScreenBinding.inflate(layoutInflater)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setHelpChildDescription()
        // Both buttons are registered here, before any showProgressCenter call in the Loading
        // branch draws on them.
        bindProgressButton(binding.leaveItFreeButton)
        bindProgressButton(binding.makeItPaidButton)
    }

    private fun setHelpChildDescription() {
        val description = SpannableStringBuilder(
            getString(R.string.help_child_description_in_popup)
        )
        // Tapping the linked text opens the charity URL; activity?.let makes a tap after the
        // fragment is detached do nothing.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.let { requireActivity ->
                    requireActivity.intentRequireView(getString(R.string.charity_url))
                }
            }

            // Not calling super drops ClickableSpan's default link colour and underline, so the
            // colour comes only from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The span covers the first occurrence of the charity text inside the description. For
        // example, "Help the charity now" with "charity" gives start 9 and end 16. The description
        // must contain that text, otherwise indexOf returns -1 and setSpan rejects the range.
        description.setSpan(
            clickableSpan,
            getString(R.string.help_child_description_in_popup).indexOf(
                getString(R.string.charity)
            ),
            getString(R.string.help_child_description_in_popup).indexOf(
                getString(R.string.charity)
            ) + getString(R.string.charity).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val linkTextColor = ContextCompat.getColor(
            binding.root.context, R.color.text_link_color
        )
        // Uses the same range as the clickable span, so the linked word is both tappable and
        // coloured.
        description.setSpan(
            ForegroundColorSpan(
                linkTextColor
            ),
            getString(R.string.help_child_description_in_popup).indexOf(
                getString(R.string.charity)
            ),
            getString(R.string.help_child_description_in_popup).indexOf(
                getString(R.string.charity)
            ) + getString(R.string.charity).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.setText(description, TextView.BufferType.SPANNABLE)
    }

    private fun setListeners() {
        // Both buttons go through the same request path; only the flag differs, false for free and
        // true for paid.
        binding.leaveItFreeButton.setOnClickListener {
            updateIsNeedPacket(false)
        }
        binding.makeItPaidButton.setOnClickListener {
            updateIsNeedPacket(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is only available once the dialog exists, so the 0.8 width ratio is
        // applied here rather than in onCreateView.
        dialog?.window?.setDialogBackground(
            resources,
            WIDTH_DIALOG_PIXELS_PERCENT
        )
    }

    private fun updateIsNeedPacket(isNeedPacket: Boolean) {
        // Cancelling the earlier collection means only the newest request's states drive the
        // buttons.
        jobNeedPackage?.cancel()
        // The view lifecycle scope stops collecting when the view is destroyed, so the binding is
        // not touched afterwards.
        jobNeedPackage = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateIsNeedPacket(isNeedPacket).collect {
                handleUpdateIsNeedPacketResult(it, isNeedPacket)
            }
        }
    }

    internal fun handleUpdateIsNeedPacketResult(result: LoadingState<*>, isNeedPacket: Boolean) {
        when (result) {
            is LoadingState.Loading -> {
                // Both buttons are disabled during loading, so no second request can start until
                // this one ends.
                binding.leaveItFreeButton.setClickableButton(false)
                binding.makeItPaidButton.setClickableButton(false)
                // The spinner appears only on the tapped button: white on the paid one and dark
                // text colour on the free one.
                if (isNeedPacket) {
                    binding.makeItPaidButton.showProgressCenter(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                } else {
                    binding.leaveItFreeButton.showProgressCenter(
                        ContextCompat.getColor(requireContext(), R.color.dark_text_color)
                    )
                }
            }
            is LoadingState.Success -> {
                // Both buttons are re-enabled and closeProgressCenter gets each label back, since
                // either one may have shown the spinner.
                binding.makeItPaidButton.setClickableButton(true)
                binding.makeItPaidButton.closeProgressCenter(
                    getString(R.string.make_it_paid)
                )
                binding.leaveItFreeButton.setClickableButton(true)
                binding.leaveItFreeButton.closeProgressCenter(
                    getString(R.string.leave_it_free)
                )
                // Reports 1 for the paid package and 0 for leaving it free.
                reserveOfGoodsHasExpiredCallback?.onClick(
                    if (isNeedPacket) {
                        1
                    } else {
                        0
                    }
                )
                // The dialog closes only on success; on Error it stays open so the user can tap
                // again.
                dismiss()
            }
            is LoadingState.Error -> {
                binding.makeItPaidButton.setClickableButton(true)
                binding.makeItPaidButton.closeProgressCenter(
                    getString(R.string.make_it_paid)
                )
                binding.leaveItFreeButton.setClickableButton(true)
                binding.leaveItFreeButton.closeProgressCenter(
                    getString(R.string.leave_it_free)
                )
                // The error cause is passed on together with the view model's preferences
                // repository and dispatchers, with null and an empty changeAddress lambda.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    null,
                    changeAddress ={}
                )
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "ChoosePackageScreenDialogFragment"
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8
        fun show(
            fragmentManager: FragmentManager,
            choosePackageScreenDialogCallback: ChoosePackageScreenDialogCallback
        ) {
            // The callback is stored before show, so it is in place before any tap can produce a
            // result.
            val choosePackageScreenDialogFragment = ChoosePackageScreenDialogFragment().apply {
                reserveOfGoodsHasExpiredCallback = choosePackageScreenDialogCallback
            }
            choosePackageScreenDialogFragment.show(fragmentManager, TAG)
        }
    }
}
