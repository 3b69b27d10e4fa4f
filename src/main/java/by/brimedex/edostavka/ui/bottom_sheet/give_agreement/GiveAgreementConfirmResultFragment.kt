/*
 * Shows a bottom sheet that loads one service's consent text and policy checkboxes and lets the
 * user continue only once the checkbox adapter reports a valid selection. show puts the service id
 * into the arguments and sets the result callback on the instance; onCreate passes the id to the
 * view model, and onViewCreated wires the listeners, calls getService and collects serviceResult
 * into handleServiceResponse. A Success fills the title, Markdown text and checkbox list, and
 * stores the required fields and person info on the view model. The further button then opens
 * GiveAgreementPersonalDataResultFragment, whose confirmation closes this sheet and reports
 * through the result callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.databinding.BottomGiveAgreementBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.intentView
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.GiveAgreementConfirmedCallBack
import by.brimedex.edostavka.interfaces.GiveAgreementResultCallBack
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsCheckBoxAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yydcdut.markdown.MarkdownProcessor
import com.yydcdut.markdown.syntax.text.TextFactory
import com.yydcdut.rxmarkdown.RxMDConfiguration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GiveAgreementConfirmResultFragment : Hilt_GiveAgreementConfirmResultFragment() {
    companion object {
        private const val ARG_SERVICE_ID = "arg_service_id"

        fun show(
            fragmentManager: FragmentManager,
            giveAgreementResultCallBack: GiveAgreementResultCallBack,
            serviceId: Int,
        ) {
            val fragment = GiveAgreementConfirmResultFragment()
            // The callback is stored on the new instance before show, so it must be assigned here
            // rather than after the transaction runs.
            fragment.giveAgreementResultCallBack = giveAgreementResultCallBack
            fragment.arguments = bundleOf(
                ARG_SERVICE_ID to serviceId,
            )
            fragment.show(fragmentManager, TAG)
        }

        private const val TAG = "GiveAgreementConfirmResultFragment"
    }

    private var _binding: BottomGiveAgreementBinding? = null
    /**
     * Throws until onCreateView assigns _binding, so every method that reads binding must run
     * after the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: GiveAgreementViewModel by viewModels()

    /**
     * Held only by this instance, not in the arguments, so an instance the system recreates from
     * saved state closes in onCreate.
     */
    private var giveAgreementResultCallBack: GiveAgreementResultCallBack? = null

    /**
     * The adapter invokes this lambda on each checkbox change, so the further button and the
     * select-all box are recomputed from the adapter's current state.
     */
    private val politicsCheckBoxAdapter: PoliticsCheckBoxAdapter =
        PoliticsCheckBoxAdapter { handleFurtherButtonClickable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
        // requireArguments throws if the fragment was built without show; getInt gives 0 if the
        // key is absent.
        requireArguments().let { bundle ->
            viewModel.serviceId = bundle.getInt(ARG_SERVICE_ID)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.initBottomSheetInternal(by.brimedex.edostavka.R.drawable.bottomsheet_container_background)
        _binding = BottomGiveAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        bindProgressButton(binding.furtherButton)
        binding.tableRow.setShapeAppearanceModel(
                null,
                null,
                by.brimedex.edostavka.R.dimen.default_margin_double,
                by.brimedex.edostavka.R.dimen.default_margin_double,
                by.brimedex.edostavka.R.color.white,
        )

        binding.bottomLayout.setShapeAppearanceModel(
            null,
            null,
            by.brimedex.edostavka.R.dimen.default_margin_double,
            by.brimedex.edostavka.R.dimen.default_margin_double,
            by.brimedex.edostavka.R.color.white,
        )



        initializeCheckBoxAdapter()
        // The request starts before collection begins, and the collector below is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.getService()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.serviceResult.collect {
                handleServiceResponse(it)
            }
        }

        // Sets the initial button and select-all state from the adapter while it is still empty,
        // before any service data arrives.
        handleFurtherButtonClickable()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Stretch the bottom sheet to full height and open it expanded
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The non-null assertion throws if the dialog has no Material bottom sheet container with
        // this id.
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initializeCheckBoxAdapter() {
        binding.checkBoxRecyclerView.adapter = politicsCheckBoxAdapter
        binding.checkBoxRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.scrollToButton.setOnClickListener {
            // Posting defers the scroll until after layout, so the content child's height is
            // measured; scrolling to that height over 1500 ms reaches the bottom of the content.
            binding.nestedScrollView.post {
                binding.nestedScrollView.smoothScrollTo(
                        0,
                        binding.nestedScrollView.getChildAt(0).height,
                        1500,
                )
            }
        }

        binding.allCheckBox.setOnClickListener {
            // Click listeners fire only on user clicks, not when isChecked is set in code. The tag
            // stays null until handleFurtherButtonClickable first runs, so only clicks before that
            // first sync are ignored; later clicks push the box's new state to every adapter
            // checkbox and resync.
            if(binding.allCheckBox.tag != null) {
                politicsCheckBoxAdapter.changeCheckBoxesStatus(binding.allCheckBox.isChecked)
                handleFurtherButtonClickable()
            }
        }

        binding.furtherButton.setOnClickListener {
            // The title, person info and required fields are set only by a Success response, so
            // before data loads this passes the view's current title text and the view model's
            // existing values.
            GiveAgreementPersonalDataResultFragment.show(
                    childFragmentManager,
                    binding.serviceTitle.text.toString(),
                    politicsCheckBoxAdapter.getPoliticRequest().targets,
                    viewModel.manInfoModel,
                    viewModel.requiredFields,
                    object : GiveAgreementConfirmedCallBack {
                        override fun confirmAgreement() {
                            // Dismisses this outer sheet rather than the child sheet, then
                            // notifies the result callback set by show; the callback is null on an
                            // instance created without show.
                            this@GiveAgreementConfirmResultFragment.requireDialog().dismiss()
                            giveAgreementResultCallBack?.giveAgreement()
                       }
                    },
            )
        }

        // Opens the policy address from string resources only while the fragment is attached to an
        // activity.
        binding.policyTextView.setOnClickListener {
            activity?.let { activity ->
                activity.intentView(
                        getString(by.brimedex.edostavka.R.string.policy_url),
                )
            }
        }

        // Show the scroll button while the checkbox list is off-screen
        val scrollBounds = Rect()
        // The rect serves as a reusable buffer: getLocalVisibleRect below overwrites it on every
        // scroll.
        binding.nestedScrollView.getHitRect(scrollBounds)
        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val isRecyclerViewVisible =
                    (binding.checkBoxRecyclerView.getLocalVisibleRect(scrollBounds))

            binding.scrollToButton.visibility = if (isRecyclerViewVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Enables the further button when the adapter reports getIsAgreeClickable and checks the
     * select-all box when every adapter item is chosen.
     */
    private fun handleFurtherButtonClickable() {

        binding.furtherButton.setClickableButton(
                politicsCheckBoxAdapter.getIsAgreeClickable(),
        )

        // After the first call the tag stays non-null, which is the only thing the select-all
        // click listener reads.
        binding.allCheckBox.tag = true

        binding.allCheckBox.isChecked = politicsCheckBoxAdapter.getIsAllChoose()

        binding.allCheckBox.tag = false
    }

    private fun handleServiceResponse(response: LoadingState<FullServiceModel>) {
        when (response) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                binding.serviceTitle.text =
                        "Согласие ${response.data.serviceResponse.service.serviceName}"
                binding.baseName.text = response.data.serviceResponse.service.baseName

                // A new processor is built for each Success, configured with plain text output and
                // the link and header settings from provideMarkdownConfig.
                val mdProcessor = MarkdownProcessor(requireContext())
                mdProcessor.factory(TextFactory.create())
                mdProcessor.config(provideMarkdownConfig())

                // Without LinkMovementMethod the link spans produced by the Markdown parser would
                // not respond to taps.
                binding.agreementText.movementMethod = LinkMovementMethod.getInstance()

                binding.agreementText.text =
                        mdProcessor.parse(response.data.serviceResponse.agreementText)

                // Replacing the checkbox data changes what the adapter reports, so the button and
                // the select-all box are resynced right after.
                politicsCheckBoxAdapter.updateData(response.data.checkBoxes)

                handleFurtherButtonClickable()

                // The checkbox list appears below the agreement text, so the scroll button is
                // shown once content loads and is hidden again by the scroll listener when the
                // list comes into view.
                binding.scrollToButton.visibility = View.VISIBLE

                // Kept on the view model so the further button can pass them to the personal data
                // sheet.
                viewModel.requiredFields =
                        response.data.serviceResponse.requiredFields
                viewModel.manInfoModel = response.data.serviceResponse.manInfo
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                // Hides the spinner and hands the failure cause to the shared error handler
                // together with the error include layout; the address change action is a no-op in
                // this sheet.
                childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        response.cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        binding.errorViewInclude,
                        changeAddress = {},
                )
            }
        }
    }

    /**
     * Header sizes step down by 0.1 from 1.6 for level one to 1.1 for level six; links are blue
     * and underlined, and a tapped link opens through intentView only while an activity is
     * attached.
     */
    private fun provideMarkdownConfig(): RxMDConfiguration {
        return RxMDConfiguration.Builder(requireContext())
                .setHeader1RelativeSize(1.6f)
                .setHeader2RelativeSize(1.5f)
                .setHeader3RelativeSize(1.4f)
                .setHeader4RelativeSize(1.3f)
                .setHeader5RelativeSize(1.2f)
                .setHeader6RelativeSize(1.1f)
                .setLinkFontColor(Color.BLUE)
                .showLinkUnderline(true)
                .setOnLinkClickCallback { _, linkUrl ->
                    activity?.intentView(
                            linkUrl,
                    )
                }
                .build()
    }
}
