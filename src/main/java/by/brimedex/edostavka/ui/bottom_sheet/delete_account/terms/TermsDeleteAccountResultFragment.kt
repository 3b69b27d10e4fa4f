/*
 * Shows a full-height bottom sheet with the terms for deleting the account. The Further button
 * stays disabled until both checkboxes are ticked, and then opens the confirmation sheet nested in
 * this one. Cancel and close only dismiss. A linked phrase in the change-your-mind title asks the
 * callback to open the profile and then dismisses. The callback is set only through show.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.terms

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomTermsDeleteAccountBinding
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.TermsDeleteAccountResultCallback
import by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm.ConfirmDeleteAccountResultFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TermsDeleteAccountResultFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; binding throws if it is read before that.
     */
    private var _binding: BottomTermsDeleteAccountBinding? = null

    private val binding
        get() = _binding!!

    /**
     * Stays null unless the sheet was created through show; every use goes through ?. so a missing
     * callback is skipped.
     */
    private var termsDeleteAccountResultCallback: TermsDeleteAccountResultCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.initBottomSheetInternal(
            backgroundRes = R.drawable.bottomsheet_container_background
        )
        _binding = BottomTermsDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setAccountDeletingChangeYourMindTitle()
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
        // Sets the initial state from the checkboxes, so with both unticked Further starts
        // unclickable.
        handleAgreeButtonClickable()
    }

    override fun onStart() {
        super.onStart()
        // Show the sheet at full height, fully expanded
        val dialog = dialog
        // The !! below means onStart expects both the dialog and this Material container view to
        // exist.
        val layout = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(layout!!)
        layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Every click re-evaluates the button, so unticking either box disables Further again.
        binding.checkBoxFirst.setOnClickListener {
            handleAgreeButtonClickable()
        }
        binding.checkBoxSecond.setOnClickListener {
            handleAgreeButtonClickable()
        }
        binding.furtherButton.setOnClickListener {
            // Uses childFragmentManager, so the confirmation sheet is nested under this fragment
            // rather than beside it.
            ConfirmDeleteAccountResultFragment.show(childFragmentManager)
        }
    }

    /**
     * Clickable only when both are checked; true with false gives false.
     */
    private fun handleAgreeButtonClickable() {
        binding.furtherButton.setClickableButton(
            binding.checkBoxFirst.isChecked &&
                    binding.checkBoxSecond.isChecked
        )
    }

    /**
     * The link part must occur in the title: both spans run from its first index to that index
     * plus its length. For example, title "Change your mind? Go back" with part "Go back" gives 18
     * to 25.
     */
    private fun setAccountDeletingChangeYourMindTitle() {
        val str = SpannableStringBuilder(getString(R.string.account_deleting_change_your_mind_title))
        val linkOperator = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The callback runs before dismiss; with no callback set, a tap only closes the
                // sheet.
                termsDeleteAccountResultCallback?.openProfileScreen()
                dismiss()
            }
            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline and colour; the colour comes from the
                // ForegroundColorSpan below.
                ds.isUnderlineText = false
            }
        }
        str.setSpan(
            linkOperator, getString(R.string.account_deleting_change_your_mind_title).indexOf(
                getString(R.string.account_deleting_change_your_mind_link_part)
            ),
            getString(R.string.account_deleting_change_your_mind_title).indexOf(
                getString(R.string.account_deleting_change_your_mind_link_part)
            ) + getString(R.string.account_deleting_change_your_mind_link_part).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.text_color_hint))
        str.setSpan(
            clickableSpan, getString(R.string.account_deleting_change_your_mind_title).indexOf(
                getString(R.string.account_deleting_change_your_mind_link_part)
            ),
            getString(R.string.account_deleting_change_your_mind_title).indexOf(
                getString(R.string.account_deleting_change_your_mind_link_part)
            ) + getString(R.string.account_deleting_change_your_mind_link_part).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        binding.accountDeletingChangeYourMindTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.accountDeletingChangeYourMindTitle.setText(str, TextView.BufferType.SPANNABLE)
    }

    companion object {

        private const val TAG = "TermsDeleteAccountResultFragment"

        /**
         * The callback goes into the new instance's field rather than its arguments, so it is lost
         * if the system recreates the fragment.
         */
        fun show(
            fragmentManager: FragmentManager,
            termsDeleteAccountResultCallback: TermsDeleteAccountResultCallback
        ) {
            val dialogFragment = TermsDeleteAccountResultFragment().apply {
                this.termsDeleteAccountResultCallback = termsDeleteAccountResultCallback
            }
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
