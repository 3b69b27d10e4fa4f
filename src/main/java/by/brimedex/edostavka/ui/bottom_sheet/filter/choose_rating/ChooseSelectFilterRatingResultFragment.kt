/*
 * Shows a bottom sheet where the user picks a rating and hands the whole-number result back
 * through a ChooseSelectFilterRatingCallback. The companion show stores the callback in a field
 * and packs the title, the starting rating and display flags into arguments. onViewCreated reads
 * these back to fill the view, and onStart uses the full-screen flag to stretch the sheet. The
 * starting value, each change and each reset go through handleRating. Apply reports the rating and
 * closes; tapping the title only closes.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.BottomChooseSelectFilterRatingBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.ChooseSelectFilterRatingCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseSelectFilterRatingResultFragment : BottomSheetDialogFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView. binding throws outside that
     * window, so listeners and handleRating must run only while the view exists.
     */
    private var _binding: BottomChooseSelectFilterRatingBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by show before the sheet appears and saved nowhere, so it is null in a fragment the
     * system rebuilds.
     */
    private var chooseSelectFilterRatingCallback: ChooseSelectFilterRatingCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomChooseSelectFilterRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        arguments?.let { savedState ->
            binding.title.text = savedState.getString(ARG_TITLE)

            // A missing rating argument falls back to 0, which then passes through handleRating
            // like any other value.
            val rating = savedState.getInt((ARG_RATING), 0)
            binding.customRatingView.setRating(rating.toFloat())
            handleRating(rating)

            // The back arrow is only drawn at the title's left edge. Tapping it hits the title's
            // click listener, which closes the sheet.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ if (savedState.getBoolean(ARG_IS_SHOW_BACK_BUTTON)) ContextCompat.getDrawable(binding.root.context, R.drawable.ic_back) else null,
                /* top = */ null,
                /* right = */ null,
                /* bottom = */ null
            )
        }

        binding.showGoodsLayout.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            // Only with this flag is the sheet set to the parent's height and opened expanded.
            // Otherwise the default bottom sheet behavior applies.
            if (it.getBoolean(ARG_IS_FULL_SCREEN)) {
                val bottomSheet =
                    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                val peekHeight = 3000
                bottomSheetBehavior.peekHeight = peekHeight // Set the desired peek height
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setListeners() {
        binding.applyButton.setOnClickListener {
            // The float rating is cut to an int, so a view reporting 3.5 sends 3.
            chooseSelectFilterRatingCallback?.changeRating(binding.customRatingView.getRating().toInt())
            dismiss()
        }

        // Closes without calling the callback, so the caller keeps its previous rating.
        binding.title.setOnClickListener {
            dismiss()
        }

        binding.resetButton.setOnClickListener {
            // handleRating is called directly, so the label and reset button follow the zero
            // rating whatever the view's listener does.
            binding.customRatingView.setRating(0f)
            handleRating(0)
        }

        binding.customRatingView.setOnRatingChangeListener(object :
            CustomRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                // Uses the same truncation as apply, so the label shows the whole number that
                // apply would send.
                handleRating(rating.toInt())
            }
        })
    }

    private fun handleRating(rating: Int) {
        // Both views share one condition, so the label and reset button show and hide together.
        binding.ratingTitle.visibility = if (rating.isNotEmpty()) View.VISIBLE else View.GONE
        binding.resetButton.visibility = if (rating.isNotEmpty()) View.VISIBLE else View.GONE

        // The text is set even while the label is hidden, so it is already correct when the label
        // next appears.
        binding.ratingTitle.text = getString(R.string.rating_format, rating)
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_IS_SHOW_BACK_BUTTON = "arg_is_show_back_button"
        private const val ARG_IS_FULL_SCREEN= "arg_is_full_screen"
        private const val ARG_RATING = "arg_rating"
        private const val TAG = "ChooseSelectFilterRatingResultFragment"

        fun show(
            fragmentManager: FragmentManager,
            argTitle: String,
            argRating: Int,
            isFullScreen: Boolean,
            isShowBackButton: Boolean,
            chooseSelectFilterRatingCallback: ChooseSelectFilterRatingCallback
        ) {
            val fragment = ChooseSelectFilterRatingResultFragment()

            // The callback lives only in this field, not in the arguments. If the system recreates
            // the fragment, this field is null, so the sheet closes in onCreate.
            fragment.chooseSelectFilterRatingCallback = chooseSelectFilterRatingCallback

            // Only plain values go into the bundle, so they survive recreation while the callback
            // does not.
            fragment.arguments = bundleOf(
                ARG_TITLE to argTitle,
                ARG_IS_SHOW_BACK_BUTTON to isShowBackButton,
                ARG_IS_FULL_SCREEN to isFullScreen,
                ARG_RATING to argRating
            )
            fragment.show(fragmentManager, TAG)
        }
    }
}
