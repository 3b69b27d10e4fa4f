/*
 * Bottom sheet that shows the result of adding an order review. The companion show puts an
 * AddReviewOrderSuccessModel into the arguments and shows the sheet. onCreateView styles the
 * dialog and inflates the layout. onViewCreated then rounds the card views and fills the rating,
 * comment and dislikes from the model, hiding empty sections and picking the closing text by
 * isResponse.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_order_succesfull

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomAddReviewOrderSuccessFullBinding
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.network.order.AddReviewOrderSuccessModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddReviewOrderSuccessFullResultFragment : BottomSheetDialogFragment() {
    private var _binding: BottomAddReviewOrderSuccessFullBinding? = null
    /**
     * This throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog background is set up here, before the layout is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomAddReviewOrderSuccessFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // The first three views pass the double-margin dimension in the third and fourth slots,
        // while underRatingView passes it in the first two.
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
        binding.beforeRatingView.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        binding.underRatingView.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            null,
            null,
            R.color.white
        )
        arguments?.let { bundle ->
            val addReviewModel =
                bundle.getParcelable<AddReviewOrderSuccessModel>(ARG_ADD_REVIEW_ORDER_SUCCESS)!!

            binding.customRatingView.setRating(addReviewModel.rating.toFloat())
            binding.comment.text = addReviewModel.comment
            // A blank comment, such as "  ", hides both the comment text and its title.
            binding.comment.isVisible = !addReviewModel.comment.isBlank()
            binding.commentTitle.isVisible = !addReviewModel.comment.isBlank()

            // Dislikes appear only when they are non-blank and the rating is below 5, so a rating
            // of 5 hides them even when text is present.
            binding.whatIdidntLikeTitle.isVisible = !addReviewModel.minuses.isBlank()
                    && addReviewModel.rating < FIVE_RATING
            binding.whatIdidntLike.isVisible = !addReviewModel.minuses.isBlank()
                    && addReviewModel.rating < FIVE_RATING
            binding.whatIdidntLike.text = addReviewModel.minuses
            // Top margin example: with rating 5 and a blank comment it is 0, whatever the minuses
            // are. With rating 3, a blank comment and minuses "slow" it is default_margin_double.
            // With rating 3 and both texts blank it is 0. The other three arguments always get
            // default_margin_double.
            binding.noFeedbackNeededTitle.setMarginTop(
                if (addReviewModel.rating != FIVE_RATING || !addReviewModel.comment.isBlank())
                    if (addReviewModel.comment.isBlank() && addReviewModel.minuses.isBlank())
                        0
                    else
                        resources.getDimensionPixelOffset(R.dimen.default_margin_double)
                else
                    0,
                resources.getDimensionPixelOffset(R.dimen.default_margin_double),
                resources.getDimensionPixelOffset(R.dimen.default_margin_double),
                resources.getDimensionPixelOffset(R.dimen.default_margin_double),
            )
            // isResponse true selects need_feedback, otherwise no_feedback_needed.
            binding.noFeedbackNeededTitle.setText(
                if (addReviewModel.isResponse)
                    R.string.need_feedback
                else
                    R.string.no_feedback_needed
            )
        }
    }

    private fun setListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * This is the fragment manager tag that show uses.
         */
        private const val TAG = "AddReviewOrderSuccessFullResultFragment"
        private const val FIVE_RATING = 5
        private const val ARG_ADD_REVIEW_ORDER_SUCCESS = "arg_add_review_order_success"
        fun show(
            fragmentManager: FragmentManager, addReviewOrderSuccessModel: AddReviewOrderSuccessModel
        ) {
            // Arguments are set before show, so they exist when onViewCreated reads them.
            AddReviewOrderSuccessFullResultFragment().apply {
                arguments = bundleOf(ARG_ADD_REVIEW_ORDER_SUCCESS to addReviewOrderSuccessModel)
                show(fragmentManager, TAG)
            }

        }
    }


}
