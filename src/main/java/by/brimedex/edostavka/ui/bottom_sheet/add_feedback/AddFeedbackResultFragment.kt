/*
 * Runs a bottom-sheet form for sending a feedback appeal. The user picks an appeal type, which
 * loads the matching subjects, then fills in name, email, masked phone and comment, and can attach
 * up to five photos from the camera or the gallery. Form values and the photo list live in fields
 * of AddFeedbackResultViewModel, and the fragment copies input into them as the user types. Photo
 * paths pass from a permission launcher to a picker or camera launcher, then to
 * viewModel.updateFiles, and come back through photosResultState into the adapter. Every input
 * change ends in setIsValidateSendButton, which alone decides whether sending is allowed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomAddFeedbackBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.disableEditText
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.AddFilesListener
import by.brimedex.edostavka.interfaces.UpdateScreenCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.service.FullFeedbackTypesResponse
import by.brimedex.edostavka.model.network.feedback.service.RequestTargetModel
import by.brimedex.edostavka.model.network.feedback.service.RequestTypeModel
import by.brimedex.edostavka.ui.bottom_sheet.add_attachment_source.AddAttachmentSourceResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_feedback.adapter.RequestTargetAdapter
import by.brimedex.edostavka.ui.bottom_sheet.add_feedback.adapter.TypeOfAppealAdapter
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.adapter.FeedbackImagePhotoAdapter
import by.brimedex.edostavka.utils.FileUtils
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * Hilt injects through the generated Hilt_AddFeedbackResultFragment base, which extends
 * BottomSheetDialogFragment; instances are meant to be created and shown through the companion
 * show.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddFeedbackResultFragment : Hilt_AddFeedbackResultFragment() {

    private var _binding: BottomAddFeedbackBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so binding-based lazies and handlers
     * must only run once the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set only by the companion show and invoked after a successful send so the caller can refresh
     * its screen.
     */
    private var updateScreenCallback: UpdateScreenCallback? = null
    private val viewModel: AddFeedbackResultViewModel by viewModels()

    /**
     * Lazy because binding.root.context exists only after inflation; the first access is
     * setAdapter in onViewCreated.
     */
    private val typeOfAppealAdapter by lazy {
        TypeOfAppealAdapter(binding.root.context, mutableListOf())
    }

    private val requestTargetAdapter by lazy {
        RequestTargetAdapter(binding.root.context, mutableListOf())
    }

    /**
     * Called by the adapter with its current file list; the list is mirrored into both the view
     * model flow and currentPhotosForFeedback so the two stay equal, and the add-photo label is
     * refreshed; maxImageSize 5 matches the largest picker launcher below.
     */
    private val imagePhotoAdapter =
        FeedbackImagePhotoAdapter(updateImageCount = { files: List<File> ->
            viewModel.updateFiles(files)
            viewModel.currentPhotosForFeedback.clear()
            viewModel.currentPhotosForFeedback.addAll(files)
            updateImageCount()
        }, maxImageSize = 5)

    /**
     * Handles only RESULT_OK; tempFileForCameraTaken must have been set by requestCameraPermission
     * before launch, and if it is null nothing is added to the photo list.
     */
    private val cameraForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                FileUtils.savePhotoOnDevice(context, viewModel.tempFileForCameraTaken)
                viewModel.tempFileForCameraTaken?.let {
                    viewModel.currentPhotosForFeedback.add(
                        File(it)
                    )
                    viewModel.updateFiles(viewModel.currentPhotosForFeedback)
                    updateImageCount()
                }
            }
        }

    /**
     * Used only below API 33; an empty result map is treated like all permissions granted, while
     * any single denial leaves the picker closed.
     */
    private val requestGalleryPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isEmpty() || permissions.values.all { it }) {
                openPicker()
            }

        }

    /**
     * maxItems is fixed when a contract is registered, and launchers must be registered before the
     * fragment is created, so one launcher per remaining-slot count (5 down to 2) is registered up
     * front and openPicker chooses among them.
     */
    private val pickMultipleFiveMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 5,
            )
        ) { files ->
            setImages(files)
        }

    private val pickMultipleFourMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 4,
            )
        ) { files ->
            setImages(files)
        }

    private val pickMultipleThreeMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 3,
            )
        ) { files ->
            setImages(files)

        }

    private val pickMultipleTwoMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 2,
            )
        ) { files ->
            setImages(files)
        }


    /**
     * PickMultipleVisualMedia requires maxItems above 1, so the single-slot case uses
     * PickVisualMedia, which returns one nullable Uri; null means the user picked nothing.
     */
    private val pickOneMedia =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { file ->
            if (file != null) {
                setImages(mutableListOf(file))
            }
        }

    /**
     * Chooses the launcher whose limit equals the free slots, so the system picker can never
     * return more than fits; for example, with 2 photos attached and 3 free slots the three-item
     * picker opens. With 0 free slots nothing is launched.
     */
    private fun openPicker() {
        if (imagePhotoAdapter.getFreeSlots() == 5) {
            pickMultipleFiveMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 4) {
            pickMultipleFourMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 3) {
            pickMultipleThreeMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 2) {
            pickMultipleTwoMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else if (imagePhotoAdapter.getFreeSlots() == 1) {
            pickOneMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        }
    }

    /**
     * Converts picked content Uris into file paths through FileUtils.getPath. take caps the list
     * at the current free slots, so with 3 free slots and 4 Uris only the first three are kept;
     * paths that resolve to null are skipped. updateFiles receives the whole accumulated list
     * after each add, and an empty result such as a cancelled picker changes nothing.
     */
    private fun setImages(filesUri: List<Uri>) {
        if (filesUri.isNotEmpty()) {
            val files = filesUri.map { FileUtils.getPath(context, it) }
            files.take(imagePhotoAdapter.getFreeSlots()).forEach {
                if (it != null) {
                    viewModel.currentPhotosForFeedback.add(
                        File(it)
                    )
                    viewModel.updateFiles(viewModel.currentPhotosForFeedback)
                }
            }
        }
    }

    /**
     * Builds an ACTION_IMAGE_CAPTURE intent only when some app can handle it and
     * FileUtils.createImageFile returns a file; otherwise nothing happens and no error is shown.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty() || permissions.values.all { it }) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                    val photoFile = FileUtils.createImageFile(requireContext())
                    photoFile?.also {
                        // The authority string must equal the FileProvider authority declared for
                        // this package, or getUriForFile throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().applicationContext.packageName}.fileProvider",
                            it
                        )
                        // Stored before launching because cameraForResult reads this path to save
                        // and attach the photo.
                        viewModel.tempFileForCameraTaken = it.absolutePath
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        cameraForResult.launch(takePictureIntent)
                    }
                }
            }
        }

    companion object {
        /**
         * Deliberately larger than common screen heights so the collapsed state still shows the
         * whole form.
         */
        private const val PEEK_HEIGHT = 3000
        private const val TAG = "AddFeedbackResultFragment"
        /**
         * The callback is assigned before show so it is already present when the dialog runs.
         */
        fun show(fragmentManager: FragmentManager, updateScreenCallback: UpdateScreenCallback) {
            AddFeedbackResultFragment().apply {
                this.updateScreenCallback = updateScreenCallback
                show(fragmentManager, TAG)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Prepares the dialog with the shared bottom-sheet background before the content view is
        // inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomAddFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The two collectors start before loadData so that the Loading, Success and Error states it
     * produces reach the handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.typeOfAppealTextView.disableEditText()
        binding.subjectOfAppealTextView.disableEditText()
        setupPhoneMask()

        viewLifecycleOwner.lifecycleScope.launch {
            // Pushes every new photo list into the adapter and hides the strip while the list is
            // empty.
            viewModel.photosResultState.collect { files ->
                imagePhotoAdapter.updateData(files)
                binding.photoRecyclerView.isVisible = files.isNotEmpty()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.feedbackTypesResult.collect { result ->
                handleFeedbackTypesResult(result)
            }
        }

        viewModel.loadData()

        setListeners()

        initializePhotoRecyclerView()

        // Sets the add-photo label and row visibility for the starting free-slot count.
        updateImageCount()

        // Starts the send button disabled, since no type, subject or comment exists yet.
        setIsValidateSendButton()

        binding.typeOfAppealTextView.setAdapter(typeOfAppealAdapter)
        binding.subjectOfAppealTextView.setAdapter(requestTargetAdapter)

        binding.typeOfAppealTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.custom_dropdown_background
            )
        )

        binding.subjectOfAppealTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.custom_dropdown_background
            )
        )

        bindProgressButton(binding.sendButton)
    }

    /**
     * Forces the sheet to full screen height and expanded state on each start; dialog is asserted
     * non-null because a shown dialog fragment owns one at this point.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet: FrameLayout =
            dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = PEEK_HEIGHT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * With this mask, extractedValue holds only the bracketed digits, so a filled field such as
     * +375 (29) 123-45-67 gives extractedValue 291234567 and fullPhone 375291234567. maskFilled is
     * true only when every required digit is present, and the send button depends on it.
     */
    private fun setupPhoneMask() {
        val affineFormats = ArrayList<String>()
        val mask = "+375 ([00]) [000]-[00]-[00]"
        affineFormats.add(mask)
        MaskedTextChangedListener.installOn(
            binding.phoneNumberEditText,
            primaryFormat = mask,
            affineFormats = affineFormats,
            affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean, extractedValue: String, formattedValue: String,
                    tailPlaceholder: String
                ) {
                    viewModel.fullPhone = "375$extractedValue"
                    viewModel.isMaskFilled = maskFilled
                    setIsValidateSendButton()
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        // Both click and focus open the dropdown, so the list appears whether the field is tapped
        // or reached by keyboard focus.
        binding.typeOfAppealTextView.setOnClickListener {
            binding.typeOfAppealTextView.showDropDown()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.typeOfAppealTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.typeOfAppealTextView.showDropDown()
            }
        }

        binding.subjectOfAppealTextView.setOnClickListener {
            binding.subjectOfAppealTextView.showDropDown()
        }

        binding.subjectOfAppealTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.subjectOfAppealTextView.showDropDown()
            }
        }

        // Retries the whole initial load of appeal types and profile data.
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }

        // Retries only the subject list for the currently selected appeal type.
        binding.errorSubjectOfAppealViewInclude.errorResolveButton.setOnClickListener {
            loadFeedbackTypesTarget()
        }

        // as? yields null instead of throwing if the adapter item is not a RequestTypeModel, which
        // keeps the send button disabled.
        binding.typeOfAppealTextView.setOnItemClickListener { parent, view, position, id ->
            viewModel.requestTypeModel =
                binding.typeOfAppealTextView.adapter.getItem(position) as? RequestTypeModel
            // A new appeal type invalidates the previous subjects, so the list, the shown text
            // and requestTargetModel are cleared before new targets load.
            viewModel.requestTargetModel = null
            requestTargetAdapter.updateData(listOf())
            binding.subjectOfAppealTextView.setText("")
            loadFeedbackTypesTarget()
        }

        // Selecting a subject is the last required choice, so validation runs right away.
        binding.subjectOfAppealTextView.setOnItemClickListener { parent, view, position, id ->
            viewModel.requestTargetModel =
                binding.subjectOfAppealTextView.adapter.getItem(position) as? RequestTargetModel
            setIsValidateSendButton()
        }

        // Each text field copies its value into the view model and re-runs validation, so the send
        // button tracks the form on every edit.
        binding.nameEditText.afterTextChanged {
            viewModel.name = it
            setIsValidateSendButton()
        }

        binding.lastNameEditText.afterTextChanged {
            viewModel.lastName = it
            setIsValidateSendButton()
        }

        binding.patronymicNameEditText.afterTextChanged {
            viewModel.patronymicName = it
            setIsValidateSendButton()
        }

        binding.emailEditText.afterTextChanged {
            viewModel.email = it
            setIsValidateSendButton()
        }

        binding.commentaryEditText.afterTextChanged {
            viewModel.comment = it
            setIsValidateSendButton()
        }


        // The comment and the reply checkbox are read again at click time; each click starts a new
        // collection of sendFeedback, and the Loading state then disables the button against
        // repeat taps.
        binding.sendButton.setOnClickListener {
            viewModel.comment = binding.commentaryEditText.text.toString()
            viewModel.isResponse = binding.needFeedbackCheckBox.isChecked
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendFeedback().collect { result ->
                    handleSendFeedbackResult(result)
                }
            }
        }

        binding.addPhotoButton.setOnClickListener {
            // The source picker is shown on the child fragment manager, and its callbacks choose
            // the camera or gallery path.
            AddAttachmentSourceResultFragment.show(
                childFragmentManager,
                object : AddFilesListener {
                    override fun onCameraClick() {
                        // From API 33 only CAMERA is requested; older versions also ask for
                        // external storage access.
                        requestCameraPermission.launch(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arrayOf(
                                    Manifest.permission.CAMERA
                                )
                            } else {
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                )
                            }
                        )
                    }

                    override fun onGalleryClick() {
                        // The system photo picker needs no runtime permission from API 33, so it
                        // opens directly; below that, storage permissions are requested first and
                        // openPicker runs from their result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            openPicker()
                        } else {
                            requestGalleryPermission.launch(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            )
                        }
                    }

                })
        }
        // Keep the parent from intercepting touches so the commentary field can scroll
        binding.commentaryEditText.setOnTouchListener { v, event ->
            if (v.id == R.id.commentaryEditText) {
                // Requested on every touch event and released on ACTION_UP, so the parent regains
                // scrolling after the finger lifts.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves normal EditText handling such as cursor placement and text
            // scrolling in place.
            false

        }
    }

    /**
     * Does nothing when no appeal type is selected; each call starts a new collection for the
     * selected type's requestTypeId.
     */
    private fun loadFeedbackTypesTarget() {
        viewModel.requestTypeModel?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getFeedbackTypesTarget(it.requestTypeId).collect { result ->
                    handleFeedbackTypesTargetResult(result)
                }
            }
        }
    }

    /**
     * Loading disables send and hides the subject field behind a progress view. Success fills the
     * subject list and clears requestTargetModel, so the user must pick again from the new list.
     * Error hides the field and passes the subject error include to errorHandleError, whose retry
     * button calls loadFeedbackTypesTarget.
     */
    private fun handleFeedbackTypesTargetResult(result: LoadingState<List<RequestTargetModel>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.sendButton.setClickableButton(false)
                binding.progressSubjectOfAppeal.isVisible = true
                binding.subjectOfAppealSpinnerLayout.isVisible = false
                binding.errorSubjectOfAppealViewInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.progressSubjectOfAppeal.isVisible = false
                binding.errorSubjectOfAppealViewInclude.errorView.isVisible = false
                binding.subjectOfAppealSpinnerLayout.isVisible = true
                requestTargetAdapter.updateData(result.data)
                viewModel.requestTargetModel = null
                setIsValidateSendButton()
            }

            is LoadingState.Error -> {
                binding.progressSubjectOfAppeal.isVisible = false
                binding.subjectOfAppealSpinnerLayout.isVisible = false
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorSubjectOfAppealViewInclude
                ) {

                }
            }
        }
    }

    /**
     * Success restores the button label, notifies the caller and closes the sheet; Error restores
     * the label and re-runs validation so the button becomes usable again when the form is still
     * valid.
     */
    private fun handleSendFeedbackResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.sendButton.setClickableButton(false)
                binding.sendButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                binding.sendButton.closeProgressCenter(getString(R.string.send))
                updateScreenCallback?.updateScreen()
                dismiss()
            }

            is LoadingState.Error -> {
                setIsValidateSendButton()
                binding.sendButton.closeProgressCenter(getString(R.string.send))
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

    /**
     * A horizontal list keeps attached thumbnails in one row above the add-photo button.
     */
    private fun initializePhotoRecyclerView() {
        binding.photoRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.photoRecyclerView.adapter = imagePhotoAdapter
    }

    /**
     * Both the label and the row follow getFreeSlots; for example, when no slots are free the
     * add-photo row is hidden, so no further picker can be opened.
     */
    @SuppressLint("StringFormatMatches")
    private fun updateImageCount() {
        binding.addPhotoButton.text =
            getString(R.string.add_photo_format, imagePhotoAdapter.getFreeSlots())

        binding.addPhotoTableRow.isVisible = imagePhotoAdapter.getFreeSlots() > 0
    }

    /**
     * Success fills the appeal-type list and prefills contact fields from the profile when one is
     * returned; setting the phone text passes through the mask listener, which updates fullPhone
     * and isMaskFilled. Error passes the main error include so its retry button calls loadData.
     */
    private fun handleFeedbackTypesResult(result: LoadingState<FullFeedbackTypesResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                typeOfAppealAdapter.updateData(result.data.requestTypeModels)
                result.data.userProfileModel?.let { userProfileModel ->
                    binding.nameEditText.setText(userProfileModel.name2)
                    binding.lastNameEditText.setText(userProfileModel.name1)
                    binding.patronymicNameEditText.setText(userProfileModel.name3)
                    binding.emailEditText.setText(userProfileModel.email)
                    binding.phoneNumberEditText.setText(userProfileModel.phone1)
                }
                setIsValidateSendButton()
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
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
        }
    }


    /**
     * Sending needs a filled phone mask, a non-blank name and comment, and both an appeal type and
     * a subject; for example, a complete form without a chosen subject stays disabled. Email, last
     * name and patronymic are not checked here.
     */
    private fun setIsValidateSendButton() {
        binding.sendButton.setClickableButton(
            viewModel.isMaskFilled && viewModel.name.isNotBlank() && viewModel.comment
                .isNotBlank() && viewModel.requestTargetModel != null && viewModel.requestTypeModel != null
        )
    }
}
