/*
 * Builds the screen where a user rates an order, picks complaint reasons, writes a comment and
 * attaches up to five photos, then sends the review. Navigation arguments seed the view model's
 * order id and rating in onCreate. The view model's list of reasons feeds the reason adapter, and
 * its photo list feeds the photo adapter. Photos come from the camera, through a FileProvider file
 * whose path is kept in the view model and saved instance state, or from the system photo picker,
 * whose selection limit matches the free slots. The send button is enabled only by
 * setClickableEstimate, which is rerun after every rating, text, reason or data change.
 */
package by.brimedex.edostavka.ui.add_review_order

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.FragmentReviewOrderBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.interfaces.AddFilesListener
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.order.AddReviewOrderSuccessModel
import by.brimedex.edostavka.model.network.order.ReviewOrderModel
import by.brimedex.edostavka.ui.add_review_order.adapter.ReviewOrderAdapter
import by.brimedex.edostavka.ui.add_review_order.image_adapter.ImagePhotoAdapter
import by.brimedex.edostavka.ui.bottom_sheet.add_attachment_source.AddAttachmentSourceResultFragment
import by.brimedex.edostavka.utils.FileUtils
import by.brimedex.edostavka.utils.devider.GridSpacingHorizontalItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class, which also supplies the layout used
 * by the view-binding delegate.
 */
@AndroidEntryPoint(Fragment::class)
class ReviewOrderFragment : Hilt_ReviewOrderFragment(R.layout.fragment_review_order) {

    private val viewModel: ReviewOrderViewModel by viewModels()
    private val binding: FragmentReviewOrderBinding by viewBinding(FragmentReviewOrderBinding::bind)
    private val args by navArgs<ReviewOrderFragmentArgs>()

    /**
     * The adapter calls back whenever a reason's selection changes, so the send button is
     * recalculated against the new selection.
     */
    private val reviewOrderAdapter =
        ReviewOrderAdapter(updateItems = {
            setClickableEstimate()
        })

    /**
     * When the user changes photos inside the adapter, such as removing one, its list becomes the
     * view model's new photo list, and the add-photo label is refreshed.
     */
    private val imagePhotoAdapter =
        ImagePhotoAdapter(updateImageCount = { fileForFeedback ->
            viewModel.updateFiles(fileForFeedback)
            viewModel.currentPhotosForFeedback.clear()
            viewModel.currentPhotosForFeedback.addAll(fileForFeedback)
            updateImageCount()
        }, maxImageSize = FIVE_SIZE)

    /**
     * Обработка результата съёмки камерой
     */
    private val cameraForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The file was created before the camera was launched, so its path comes back from
                // the view model rather than from the result intent.
                FileUtils.savePhotoOnDevice(context, viewModel.tempFileForCameraTaken)
                // A null path, for example when nothing was stored before the camera returned,
                // adds nothing.
                viewModel.tempFileForCameraTaken?.let {
                    val file = File(it)
                    viewModel.currentPhotosForFeedback.add(file)
                    viewModel.updateFiles(viewModel.currentPhotosForFeedback)
                    updateImageCount()
                }
            }
        }

    /**
     * Обработка фото из галереии в случае если свободных слотов 5
     */
    private val pickMultipleFiveMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(FIVE_SIZE)) { uris ->
            setImages(uris)
        }

    /**
     * Обработка фото из галереии в случае если свободных слотов 4
     */
    private val pickMultipleFourMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(FOUR_SIZE)) { uris ->
            setImages(uris)
        }

    /**
     * Обработка фото из галереии в случае если свободных слотов 3
     */
    private val pickMultipleThreeMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(THREE_SIZE)) { uris ->
            setImages(uris)
        }

    /**
     * Обработка фото из галереии в случае если свободных слотов 2
     */
    private val pickMultipleTwoMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(TWO_SIZE)) { uris ->
            setImages(uris)
        }

    /**
     * Обработка фото из галереии в случае если свободный слот 1
     */
    private val pickOneMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // The single picker returns null when the user cancels, so only a real selection
                // is wrapped into a one-item list.
                setImages(mutableListOf(uri))
            }
        }

    /**
     * Обработчик разрешений для галереи
     */
    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission: Map<String, Boolean> ->
            if (permission.any { !it.value }) return@registerForActivityResult
            // If any requested permission was refused, the callback returns without opening the
            // picker and without telling the user.
            openPicker()
        }

    /**
     * Обработчик разрешений для фото/камеры
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission: Map<String, Boolean> ->
            if (permission.any { !it.value }) return@registerForActivityResult
            // The capture intent is launched only if some app can handle it and an image file
            // could be created; otherwise tapping Camera silently does nothing.
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (capture.resolveActivity(requireContext().packageManager) != null) {
                val imageFile = FileUtils.createImageFile(requireContext())
                if (imageFile != null){
                    // The authority is the application package name plus ".fileProvider", so it
                    // must match the provider declared for the app.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().applicationContext.packageName + ".fileProvider",
                        imageFile
                    )
                    // The path is stored before the launch so that the result callback, or a
                    // recreated fragment, can find the photo.
                    viewModel.tempFileForCameraTaken = imageFile.absolutePath
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    cameraForResult.launch(capture)
                }
            }
        }

    /**
     * Запуск пикера фоток
     */
    private fun openPicker() {
        // Each launcher's limit is fixed when it is registered, so one launcher exists per
        // possible free-slot count. PickMultipleVisualMedia needs a limit above one, so a single
        // free slot goes to the single-item picker. With zero free slots, no branch matches and
        // nothing opens.
        val request: PickVisualMediaRequest =
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        if (imagePhotoAdapter.freeSlots == FIVE_SIZE) pickMultipleFiveMedia.launch(request)
        else if (imagePhotoAdapter.freeSlots == FOUR_SIZE) pickMultipleFourMedia.launch(request)
        else if (imagePhotoAdapter.freeSlots == THREE_SIZE) pickMultipleThreeMedia.launch(request)
        else if (imagePhotoAdapter.freeSlots == TWO_SIZE) pickMultipleTwoMedia.launch(request)
        else if (imagePhotoAdapter.freeSlots == 1) pickOneMedia.launch(request)
    }

    /**
     * Устанавливаем массив выбранных с пикера фоток
     *
     * @param uris список фоток
     */
    private fun setImages(uris: List<Uri>) {
        // An empty list, as when the picker is cancelled, leaves the photos and label untouched.
        if (uris.isEmpty()) return
        val temp = ArrayList<String?>()
        // Each URI is turned into a file path, and a path may come back null.
        for (i in 0 until uris.size) {
            temp.add(FileUtils.getPath(context, uris[i]))
        }
        // The free-slot count is read once before the loop, so at most that many results are used.
        // For example, with three free slots and four picked images, only the first three are
        // kept, and any null among those three is skipped rather than replaced.
        temp.take(imagePhotoAdapter.freeSlots).forEach {
            if (it == null) return@forEach
            val file = File(it)
            viewModel.currentPhotosForFeedback.add(file)
            viewModel.updateFiles(viewModel.currentPhotosForFeedback)
            updateImageCount()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera file path after the fragment is recreated, so a photo taken while
        // the fragment was destroyed is still found when the result arrives.
        viewModel.tempFileForCameraTaken = savedInstanceState?.getString(TEMP_FILE_FOR_CAMERA_TAKEN)
        viewModel.orderId = args.argOrderId
        // The rating argument is a float, and it is truncated here, so 4.0 becomes 4.
        viewModel.rating = args.argRating.toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        initializePhotoRecyclerView()
        // Reason-list states are collected only while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.reviewOrderResult.collect { handleReviewOrderResult(it) }
        }
        // Photo-list updates are collected for the whole view lifecycle. Both the adapter contents
        // and the visibility of the photo row follow each emitted list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.feedbackPhotosResultState.collect { list ->
                imagePhotoAdapter.updateData(list)
                binding.photoRecyclerView.isVisible = list.isNotEmpty()
            }
        }
        binding.customRatingView.setRating(args.argRating)
        viewModel.loadData()
        setClickableEstimate()
        updateImageCount()
        binding.linearLayoutBottom.setShapeAppearanceModel(
            topRightCornerSize = R.dimen.default_margin_double,
            topLeftCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
        // Disables the send button after setClickableEstimate has run above, so it stays disabled
        // until a rating, comment, reason or data change recalculates it.
        binding.estimateButton.setClickableButton(false)
        binding.photoRecyclerView.isVisible = imagePhotoAdapter.itemCount.isNotEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TEMP_FILE_FOR_CAMERA_TAKEN, viewModel.tempFileForCameraTaken)
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = reviewOrderAdapter
    }

    private fun initializePhotoRecyclerView() {
        binding.photoRecyclerView.addItemDecoration(
            GridSpacingHorizontalItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.half_default_margin
                )
            )
        )
        binding.photoRecyclerView.adapter = imagePhotoAdapter
    }

    private fun setListeners() {
        binding.estimateButton.setOnClickListener {
            // The checkbox is read at send time, not when it is toggled.
            viewModel.isResponse = binding.needFeedbackCheckBox.isChecked
            viewLifecycleOwner.lifecycleScope.launch {
                // Each tap starts a new collection of the send flow, and its states drive the
                // progress indicator, the activity result or an error dialog.
                viewModel.addReviewOrder(reviewOrderAdapter.selectedItems).collect {
                    handleAddReviewOrderResult(it)
                }
            }
        }
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        // The comment is stored in the view model after each edit, and setClickableEstimate
        // depends on it.
        binding.commentInputEditText.afterTextChanged {
            viewModel.comment = it
            setClickableEstimate()
        }
        binding.customRatingView.setOnRatingChangeListener(object :
                CustomRatingView.OnRatingChangeListener {
                override fun onRatingChanged(rating: Float) {
                    // A rating below one resets the view to one star. The view model still
                    // receives the rating as reported, truncated to an int.
                    if (rating < 1f) {
                        binding.customRatingView.setRating(1f)
                    }
                    viewModel.rating = rating.toInt()
                    // The rating is a float here, so 4.5 counts as above four and hides the
                    // comment prompt and the reason list.
                    binding.needToWriteCommentary.isVisible = rating <= FOUR_RATING
                    binding.recyclerView.isVisible =
                        rating <= FOUR_RATING && reviewOrderAdapter.itemCount.isNotEmpty()
                    // A five-star rating clears any chosen reasons, so they are not sent with a
                    // top rating.
                    if (rating == FIVE_RATING) {
                        reviewOrderAdapter.clearSelectedItems()
                    }
                    setClickableEstimate()
                }
            })
        binding.commentInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recalculates the send button on every keystroke, as well as through the
            // afterTextChanged listener above.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setClickableEstimate()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.addPhotoButton.setOnClickListener {
            AddAttachmentSourceResultFragment.show(
                childFragmentManager,
                object : AddFilesListener {
                    override fun onCameraClick() {
                        // From Android 13, only the camera permission is requested. Older versions
                        // also request storage read and write permissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestCameraPermission.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                )
                            )
                        } else {
                            requestCameraPermission.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                )
                            )
                        }

                    }

                    override fun onGalleryClick() {
                        // From Android 13, the photo picker opens without asking for storage
                        // permission. Older versions first request storage access, and
                        // requestGalleryPermission then opens the picker.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            openPicker()
                        } else {
                            requestGalleryPermission.launch(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                    }
                })
        }
    }

    private fun setClickableEstimate() {
        // Sending is allowed when the rating is above four or the comment has non-blank text.
        val forAction =
            viewModel.rating > FOUR_RATING || viewModel.comment.isNotBlank()
        // For a rating of four or less, when the loaded list has reasons but none is chosen,
        // sending is blocked whatever the comment says. For example, rating 3 with comment "late",
        // no reason chosen and two reasons shown gives false. With no reasons loaded, the same
        // input gives true.
        val forEmptyReview =
            if (viewModel.rating <= FOUR_RATING && reviewOrderAdapter.selectedItems.isEmpty() && reviewOrderAdapter.itemCount.isNotEmpty()) false
            else forAction
        binding.estimateButton.setClickableButton(forEmptyReview)
    }

    private fun updateImageCount() {
        // The label shows the number of free slots, for example 3 after two photos are added.
        binding.addPhotoButton.text =
            getString(R.string.add_photo_format, imagePhotoAdapter.freeSlots)
        // The add-photo row is hidden once all slots are used.
        binding.addPhotoTableRow.isVisible = imagePhotoAdapter.freeSlots > 0
    }

    private fun handleReviewOrderResult(result: LoadingState<List<ReviewOrderModel>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                binding.errorViewInclude.errorView.isVisible = false
                // The reason list and the comment prompt are shown only for ratings of four or
                // less, and the list only when it has items.
                reviewOrderAdapter.updateData(result.data)
                binding.needToWriteCommentary.isVisible =
                    viewModel.rating <= FOUR_RATING
                binding.recyclerView.isVisible =
                    viewModel.rating <= FOUR_RATING && reviewOrderAdapter.itemCount.isNotEmpty()
                setClickableEstimate()
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                // The loading indicator is hidden, and errorHandleError receives the included
                // error view, which carries the retry button that reloads the data.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.errorViewInclude,
                ) {}
            }
        }
    }

    private fun handleAddReviewOrderResult(result: LoadingState<AddReviewOrderSuccessModel>) {
        when (result) {
            is LoadingState.Loading -> {
                // The progress shown here is on the host activity, not inside this fragment's
                // layout.
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                activity?.let {
                    // On success, the host activity returns RESULT_OK with the server's success
                    // model under "arg_add_review_order_success" and is then finished.
                    it.setResult(RESULT_OK, Intent().apply {
                        putExtra("arg_add_review_order_success", result.data)
                    })
                }
                activity?.finish()
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                // Only message-type errors show a dialog. Any other cause just hides the progress.
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog(result.cause.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val ONE_SIZE = 2
        private const val FIVE_SIZE = 5
        private const val FOUR_SIZE = 4
        private const val THREE_SIZE = 3
        private const val TWO_SIZE = 2
        /**
         * The Bundle key under which the camera file path survives recreation.
         */
        private const val TEMP_FILE_FOR_CAMERA_TAKEN = "temp_file_for_camera_taken"
        /**
         * An int threshold that is compared both to the view model's int rating and to the view's
         * float rating.
         */
        const val FOUR_RATING = 4
        /**
         * A float so it can be compared directly with the rating reported by CustomRatingView.
         */
        const val FIVE_RATING = 5.0F
        const val MAX_SPAN_COUNT = 3
    }
}
