/*
 * A bottom sheet where the user rates a product from an order, writes a comment, attaches up to
 * five photos from the camera or gallery, and sends the review. show() puts the ids and rating
 * into arguments, and onViewCreated copies them into the view model. Photo files are collected in
 * viewModel.currentPhotosForFeedback and pushed through updateFiles. The view model's
 * photosResultState flow then feeds the adapter. Ratings of 4 or below keep the submit button
 * disabled until the comment is non-empty. Submitting collects a LoadingState flow and, on
 * success, replaces the form with a thanks layout and notifies the callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomAddReviewProductBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.AddFilesListener
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.RatingDescriptionType
import by.brimedex.edostavka.model.network.feedback.AddReviewProductResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_attachment_source.AddAttachmentSourceResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.adapter.FeedbackImagePhotoAdapter
import by.brimedex.edostavka.utils.FileUtils
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddReviewProductResultFragment : Hilt_AddReviewProductResultFragment() {

    private var _binding: BottomAddReviewProductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: AddReviewProductResultViewModel by viewModels()

    /**
     * Assigned directly by show() on the new instance rather than through arguments, so it is held
     * only by this fragment object.
     */
    private var onFeedbackSendCallback: OnFeedbackSendCallback? = null

    /**
     * On RESULT_OK the captured photo is first saved through FileUtils, then added to the photo
     * list. The file path comes from the view model, where the camera permission callback stored
     * it just before launching the intent.
     */
    private val cameraForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                FileUtils.savePhotoOnDevice(context, viewModel.tempFileForCameraTaken)
                val tempFileForCameraTaken = viewModel.tempFileForCameraTaken
                if (tempFileForCameraTaken != null) {
                    val file = File(tempFileForCameraTaken)
                    viewModel.currentPhotosForFeedback.add(file)
                    viewModel.updateFiles(viewModel.currentPhotosForFeedback)
                    updateImageCount()
                }
            }
        }

    /**
     * Each picker's maximum count is fixed when the launcher is registered, so a separate launcher
     * exists for each possible number of free slots, and openPicker chooses among them.
     */
    private val pickMultipleFiveMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            setImages(uris)
        }

    private val pickMultipleFourMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uris ->
            setImages(uris)
        }

    private val pickMultipleThreeMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            setImages(uris)
        }

    private val pickMultipleTwoMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            setImages(uris)
        }

    /**
     * PickVisualMedia returns one nullable Uri, so a non-null result is wrapped in a list to reuse
     * setImages.
     */
    private val pickOneMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                setImages(mutableListOf(uri))
            }
        }

    /**
     * When the adapter reports a changed list, the view model's list is replaced with it, the
     * files are pushed again, and the add-photo label is refreshed. The adapter is a fragment
     * field that outlives each view, which is why onDestroyView detaches it.
     */
    private val imagePhotoAdapter = FeedbackImagePhotoAdapter(
        updateImageCount = { newList ->
            viewModel.updateFiles(newList)
            viewModel.currentPhotosForFeedback.clear()
            viewModel.currentPhotosForFeedback.addAll(newList)
            updateImageCount()
        },
        maxImageSize = 5,
    )

    /**
     * An empty result map still opens the picker; otherwise the picker opens only when every
     * requested permission was granted.
     */
    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                val isAllGranted = permissions.all { it.value }
                if (isAllGranted) openPicker()
            } else {
                openPicker()
            }
        }

    /**
     * Permission checks follow the same rule as the gallery launcher, except that an empty map
     * proceeds straight to capture. The photo is written to a FileProvider content Uri whose
     * authority is the package name plus ".fileProvider", which must match the provider authority
     * the app declares.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                val isAllGranted = permissions.all { it.value }
                if (!isAllGranted) return@registerForActivityResult
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no camera app can handle the intent, or the image file cannot be created, the
            // callback returns without any feedback to the user.
            if (intent.resolveActivity(requireContext().packageManager) == null) return@registerForActivityResult
            val imageFile = FileUtils.createImageFile(requireContext()) ?: return@registerForActivityResult
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".fileProvider",
                imageFile
            )
            // Stored before launching so the camera result callback can find the file after the
            // external activity returns.
            viewModel.tempFileForCameraTaken = imageFile.absolutePath
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            cameraForResult.launch(intent)
        }

    // Launches the picker limited to the number of photo slots still free
    private fun openPicker() {
        // Example: with two photos attached, three slots are free and the three-item picker opens.
        // With no free slots, nothing launches; updateImageCount also hides the add-photo row in
        // that case.
        if (imagePhotoAdapter.getFreeSlots() == 5) {
            pickMultipleFiveMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 4) {
            pickMultipleFourMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 3) {
            pickMultipleThreeMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 2) {
            pickMultipleTwoMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 1) {
            pickOneMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    /**
     * Turns picked Uris into file paths, keeps at most as many as there are free slots, and skips
     * Uris whose path resolves to null. Example: four images picked with three slots free keeps
     * only the first three paths. Any null among those three is dropped without a replacement.
     */
    private fun setImages(uris: List<Uri>) {
        if (uris.isNotEmpty()) {
            val filesPath = uris.map { FileUtils.getPath(context, it) }
            filesPath.take(imagePhotoAdapter.getFreeSlots()).forEach {
                if (it != null) {
                    val file = File(it)
                    viewModel.currentPhotosForFeedback.add(file)
                    // The whole accumulated list is pushed after each added file, not once at the
                    // end.
                    viewModel.updateFiles(viewModel.currentPhotosForFeedback)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Styles the dialog's bottom sheet container before the content view is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomAddReviewProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The float rating is truncated to Int for the view model and the title. For example, a
        // rating of 4.0 disables submit and shows the comment-required hint, matching the rule in
        // the rating listener.
        arguments?.let {
            binding.customRatingView.setRating(it.getFloat(ARG_RATING))
            viewModel.rating = it.getFloat(ARG_RATING).toInt()
            setRatingDescription(it.getFloat(ARG_RATING).toInt())
            if (it.getFloat(ARG_RATING) <= 4) {
                binding.estimateFeedbackButton.isEnabled = false
                binding.needToWriteCommentary.visibility = View.VISIBLE
            }
            viewModel.orderId = it.getLong(ARG_ORDER_ID)
            viewModel.productId = it.getLong(ARG_PRODUCT_ID)
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photosResultState.collect { newPhotos ->
                imagePhotoAdapter.updateData(newPhotos)
            }
        }

        setListeners()
        initializePhotoRecyclerView()
        updateImageCount()
        // Lets the progress-button library manage the submit button's progress drawable, which
        // showProgressCenter and closeProgressCenter rely on.
        bindProgressButton(binding.estimateFeedbackButton)
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter before the view goes away, so the RecyclerView and its
        // views are not retained through the adapter.
        binding.photoRecyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        // A rating below 1 is redrawn as 1.0, but the view model and title still receive
        // rating.toInt() from the original value. At 3 with an empty comment, submit is disabled;
        // at 5 it is enabled regardless of the comment.
        binding.customRatingView.setOnRatingChangeListener { rating ->
            if (rating < 1) binding.customRatingView.setRating(1.0f)
            viewModel.rating = rating.toInt()
            setRatingDescription(rating.toInt())
            binding.estimateFeedbackButton.isEnabled = if (rating <= 4) {
                binding.commentaryEditText.text.isNullOrEmpty().not()
            } else {
                true
            }
            binding.needToWriteCommentary.visibility = if (rating <= 4) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.commentaryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Uses the stored view model rating so typing follows the same threshold as the rating
            // listener; a null sequence leaves the button state unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (viewModel.rating <= 4) {
                    if (s != null) {
                        binding.estimateFeedbackButton.isEnabled = s.isNotEmpty()
                    }
                } else {
                    binding.estimateFeedbackButton.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.fineButton.setOnClickListener {
            dismiss()
        }

        binding.estimateFeedbackButton.setOnClickListener {
            // Comment text and the response checkbox are copied into the view model before the
            // review request flow is created.
            viewModel.comment = binding.commentaryEditText.text.toString()
            viewModel.isResponse = binding.needFeedbackCheckBox.isChecked

            viewLifecycleOwner.lifecycleScope.launch {
                // A new collection starts on every tap. The Loading state makes the button
                // unclickable, which limits repeated taps while a request runs.
                viewModel.addReviewProduct().collect { state ->
                    handleAddReviewProductResult(
                        state, binding.customRatingView.getRating()
                    )
                }
            }
        }

        binding.addPhotoButton.setOnClickListener {
            // The source chooser is shown in the child fragment manager. Its callbacks route to
            // the permission launchers or the picker.
            AddAttachmentSourceResultFragment.show(
                fragmentManager = childFragmentManager,
                addFilesListener = object : AddFilesListener {
                    override fun onCameraClick() {
                        // On Android 13 and later only CAMERA is requested; older versions also
                        // request the external storage permissions.
                        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(Manifest.permission.CAMERA)
                        } else {
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        }
                        requestCameraPermission.launch(permissions)
                    }

                    override fun onGalleryClick() {
                        // On Android 13 and later the photo picker opens without any permission
                        // request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            openPicker()
                        } else {
                            val permissions = arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            requestGalleryPermission.launch(permissions)
                        }
                    }
                }
            )
        }

        // Keeps the parent scroll container from stealing scroll gestures while the comment field is touched
        binding.commentaryEditText.setOnTouchListener { v, event ->
            if (v.id == R.id.commentaryEditText) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the event itself, for example to
            // place the cursor and scroll its own text.
            false
        }
    }

    private fun handleAddReviewProductResult(
        state: LoadingState<AddReviewProductResponse>,
        ratingFloat: Float,
    ) {
        // Loading shows progress on the button. Success restores the label, switches to the thanks
        // layout and reports the rating to the callback. Error restores the button and hands the
        // cause to the shared error handler, which gets the view model's preferences repository
        // and dispatchers.
        when (state) {
            is LoadingState.Loading -> {
                binding.estimateFeedbackButton.setClickableButton(false)
                binding.estimateFeedbackButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                binding.estimateFeedbackButton.closeProgressCenter(getString(R.string.estimate))
                setThanksLayout()
                onFeedbackSendCallback?.feedbackIsSend(ratingFloat)
            }

            is LoadingState.Error -> {
                binding.estimateFeedbackButton.closeProgressCenter(getString(R.string.estimate))
                binding.estimateFeedbackButton.setClickableButton(true)
                val context = binding.root.context
                childFragmentManager.errorHandleError(
                    activity,
                    context,
                    state.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null,
                    {}
                )
            }
        }
    }

    /**
     * Shows the thanks header and hides the form. The first occurrence of the reviews string
     * inside the description is then styled with two spans.
     */
    private fun setThanksLayout() {
        binding.thanksForFeedbackHeader.text = getString(R.string.thanks_for_the_feedback)
        binding.thanksForFeedbackLayout.visibility = View.VISIBLE
        setOtherUiInvisible()
        val reviewsString = getString(R.string.thanks_for_the_feedback_description)
        val thanksForTheReviewString = SpannableStringBuilder(reviewsString)

        // The clickable span has an empty click handler; overriding updateDrawState only removes
        // the default link underline.
        val reviewsClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        thanksForTheReviewString.setSpan(
            reviewsClickableSpan,
            reviewsString.indexOf(getString(R.string.reviews)),
            reviewsString.indexOf(getString(R.string.reviews)) +
                getString(R.string.reviews).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val reviewsBlueColorSpan =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_link_color
                )
            )
        // The link color span covers the same character range as the clickable span.
        thanksForTheReviewString.setSpan(
            reviewsBlueColorSpan,
            reviewsString.indexOf(getString(R.string.reviews)),
            reviewsString.indexOf(getString(R.string.reviews)) +
                getString(R.string.reviews).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        binding.thanksForFeedbackBody.movementMethod = LinkMovementMethod.getInstance()
        binding.thanksForFeedbackBody.setText(thanksForTheReviewString, TextView.BufferType.SPANNABLE)
    }

    private fun setOtherUiInvisible() {
        binding.nestedScrollView.visibility = View.GONE
        binding.estimateFeedbackButton.visibility = View.GONE
    }

    private fun setRatingDescription(rating: Int) {
        // Maps the integer rating to a title string resource through RatingDescriptionType.
        binding.feedbackTitle.text = getString(RatingDescriptionType.geRatingDescriptionType(rating).nameRes)
    }

    private fun initializePhotoRecyclerView() {
        binding.photoRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.photoRecyclerView.adapter = imagePhotoAdapter
    }

    /**
     * The label shows how many photos can still be added. Example: with five photos attached,
     * getFreeSlots is 0 and the whole add-photo row is hidden.
     */
    private fun updateImageCount() {
        val count = imagePhotoAdapter.getFreeSlots()
        binding.addPhotoButton.text = getString(R.string.add_photo_format, count)
        binding.addPhotoTableRow.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    companion object {
        private const val TAG = "AddReviewProductResultFragment"

        private const val ARG_ORDER_ID = "arg_feedback_order_id"
        private const val ARG_PRODUCT_ID = "arg_feedback_product_id"
        private const val ARG_RATING = "arg_feedback_rating"

        /**
         * The ids and rating travel in the arguments bundle, so they are available again if the
         * fragment is recreated. The optional callback is assigned directly on the instance before
         * it is shown under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            orderId: Long,
            productId: Long,
            rating: Float,
            onFeedbackSendCallback: OnFeedbackSendCallback? = null,
        ) {
            val fragment = AddReviewProductResultFragment()
            val bundle = bundleOf(
                ARG_ORDER_ID to orderId,
                ARG_PRODUCT_ID to productId,
                ARG_RATING to rating,
            )
            fragment.arguments = bundle
            fragment.onFeedbackSendCallback = onFeedbackSendCallback
            fragment.show(fragmentManager, TAG)
        }
    }
}
