/*
 * A bottom sheet that loads policy titles and consent checkboxes through its view model and
 * collects the user's agreement. show() builds the instance, stores the callback on it and puts
 * the registration flag and target ids into the arguments, which onCreate copies into the view
 * model. onViewCreated wires both lists and the listeners, starts collecting politicsResult and
 * then calls loadData, so each loading state reaches handlePoliticsResult. In registration mode
 * the agreed ids go straight back through the callback; otherwise setPolitics runs and
 * handleAgreeResult reports the outcome. The checkbox adapter and the master checkbox stay in step
 * through handleAgreeButtonClickable, which uses the master box's tag as a flag.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data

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
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomPersonalDataBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.intentView
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.PersonalDataCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter.PoliticsAdapter
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsCheckBoxAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PersonalDataResultFragment : Hilt_PersonalDataResultFragment() {
    private var _binding: BottomPersonalDataBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    /**
     * Held only on this instance and never put in the arguments. A fragment recreated by the
     * system has it null and closes in onCreate.
     */
    private var personalDataCallback: PersonalDataCallback? = null

    /**
     * Scoped to this fragment, so it holds the flag and ids copied from the arguments for as long
     * as the fragment lives.
     */
    internal val viewModel: PersonalDataResultViewModel by viewModels()

    private val politicsAdapter: PoliticsAdapter = PoliticsAdapter { }
    /**
     * The adapter calls updatePolitics whenever a box changes, which recomputes the agree button
     * and the master checkbox.
     */
    internal val politicsCheckBoxAdapter: PoliticsCheckBoxAdapter = PoliticsCheckBoxAdapter(updatePolitics = {
        handleAgreeButtonClickable()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)

        // Runs after dismissIfRecreated; a missing id list becomes an empty list instead of null.
        arguments?.let {
            viewModel.isRegistration = it.getBoolean(ARG_IS_REGISTRATION)
            viewModel.targetIds = it.getIntegerArrayList(ARG_TARGET_IDS)?.toList() ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the sheet background to the dialog before the layout is inflated.
        dialog?.initBottomSheetInternal(backgroundRes = R.drawable.bottomsheet_container_background)
        _binding = BottomPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerViews()
        setListeners()

        bindProgressButton(binding.agreeButton)

        // Collection runs in the view lifecycle scope and ends when the view is destroyed; it is
        // started before loadData is called.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.politicsResult.collect { handlePoliticsResult(it) }
        }

        viewModel.loadData()

        // tableRow and contentView get the same shape arguments: two nulls, the double default
        // margin twice, and white.
        binding.tableRow.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )

        binding.contentView.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
    }

    override fun onStart() {
        super.onStart()

        // The double-bang throws if there is no dialog or it lacks Material's design_bottom_sheet
        // view.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // A MATCH_PARENT height plus STATE_EXPANDED opens the sheet at full height rather than at
        // a peek position.
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        bottomSheetBehavior.peekHeight = 3000
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.apply {
            adapter = politicsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.checkBoxRecyclerView.apply {
            adapter = politicsCheckBoxAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The policy link opens the URL from the policy_url string resource through intentView.
        binding.policyTextView.setOnClickListener { activity?.intentView(getString(R.string.policy_url)) }
    }

    private fun setListeners() {
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            // Retry from the error view repeats the same load, which sends a fresh Loading state
            // through the collector.
            viewModel.loadData()
        }

        // Cancel and close both lead to the same withdrawal confirmation.
        binding.cancelButton.setOnClickListener { openCancelDialog() }

        binding.closeButton.setOnClickListener { openCancelDialog() }

        // Clicks are ignored until the checkbox state has been set at least once
        binding.allCheckBox.setOnClickListener {
            if (binding.allCheckBox.tag != null) {
                politicsCheckBoxAdapter.changeCheckBoxesStatus(isSelected = binding.allCheckBox.isChecked)
                handleAgreeButtonClickable()
            }
        }

        binding.agreeButton.setOnClickListener {
            // Registration mode sends no request: it passes back the ids of targets marked
            // isAgreement. For example, targets 1, 2 and 3 with only 2 not agreed give [1, 3], and
            // then the sheet closes.
            if (viewModel.isRegistration) {
                personalDataCallback?.changeStatus(targetIds = politicsCheckBoxAdapter.getPoliticRequest().targets.filter { it.isAgreement }.map { it.id }, isAgree = true)
                dismiss()
            }
            else {
                // Outside registration, the setPolitics flow is collected in the view lifecycle
                // scope, and each state goes to handleAgreeResult.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.setPolitics(politicRequest = politicsCheckBoxAdapter.getPoliticRequest()).collect {
                            handleAgreeResult(it)
                        }
                    }
                }
            }
        }

        // Posting waits for layout so the child height is known; scrolling to that height over
        // 1500 ms reaches the bottom of the content.
        binding.scrollToButton.setOnClickListener { binding.nestedScrollView.post {
            binding.nestedScrollView.smoothScrollTo(
                0,
                binding.nestedScrollView.getChildAt(0).height,
                1500
            )
        } }

        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        val rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        // The scroll button is shown only while the checkbox list is off screen
        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val localVisibleRect = binding.checkBoxRecyclerView.getLocalVisibleRect(rect)

            // getLocalVisibleRect returns false only when no part of the checkbox list is on
            // screen.
            binding.scrollToButton.visibility = if (!localVisibleRect) View.VISIBLE else View.GONE
        }
    }

    /**
     * Loading shows the spinner and hides the error view. Success fills both lists, recomputes the
     * agree button and shows the scroll button until the scroll listener hides it. Error hands the
     * cause to errorHandleError together with the error view binding. Other states are ignored.
     */
    internal fun handlePoliticsResult(result: LoadingState<FullPoliticsModel>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE

                // Titles and checkboxes come from the same result, so both lists always show one
                // load.
                politicsAdapter.submitList(result.data.titles)
                politicsCheckBoxAdapter.updateData(result.data.checkBoxes)

                handleAgreeButtonClickable()

                binding.scrollToButton.visibility = View.VISIBLE
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE

                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.errorViewInclude,
                    changeAddress = { }
                )
            }

            else -> {}
        }
    }

    internal fun handleAgreeResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.agreeButton.setClickableButton(false)
                binding.agreeButton.showProgressCenter()
            }

            is LoadingState.Success -> {
                binding.agreeButton.setClickableButton(true)
                binding.agreeButton.closeProgressCenter(getString(R.string.i_agree))
                // An empty id list with isAgree = true reports that the consent was saved
                // by the request rather than passed back to the caller.
                personalDataCallback?.changeStatus(targetIds = listOf(), isAgree = true)
                dismiss()
            }

            is LoadingState.Error -> {
                binding.agreeButton.setClickableButton(true)
                binding.agreeButton.closeProgressCenter(getString(R.string.i_agree))
                if (result.cause is ErrorModelListItem.MessageItem) {
                    context?.showDialog(result.cause.message)
                }
            }

            else -> { }
        }
    }

    /**
     * The agree button's clickability comes from the adapter's own rule, and the master box is
     * checked only when the adapter reports every box chosen.
     */
    private fun handleAgreeButtonClickable() {
        binding.agreeButton.setClickableButton(isClick = politicsCheckBoxAdapter.getIsAgreeClickable())
        // The tag is set around the programmatic isChecked change and left as false, which is
        // non-null, so later user clicks on allCheckBox pass the null check.
        binding.allCheckBox.tag = true
        binding.allCheckBox.isChecked = politicsCheckBoxAdapter.getIsAllChoose()
        binding.allCheckBox.tag = false
    }

    /**
     * Confirming withdrawal reports isAgree = false with no ids and closes the sheet.
     */
    private fun openCancelDialog() {
        context?.showDialog(
            titleId = R.string.withdrawal_of_consent,
            messageId = R.string.withdrawal_of_consent_description,
            positiveButtonTitleId = R.string.rejection,
            onPositiveClick = {
                personalDataCallback?.changeStatus(targetIds = listOf(), isAgree = false)
                dismiss()
            },
            negativeButtonTitleId = R.string.cancel,
            onNegativeClick = {}
        )
    }

    /**
     * TAG names the fragment in the fragment manager.
     */
    companion object {
        private const val TAG = "PersonalDataResultFragment"

        private const val ARG_IS_REGISTRATION = "arg_registration"
        private const val ARG_TARGET_IDS = "arg_target_ids"

        fun show(
            fragmentManager: FragmentManager,
            isCancelable: Boolean,
            argIsRegistration: Boolean,
            argTargetIds: List<Int>,
            personalDataCallback: PersonalDataCallback? = null
        ) {
            PersonalDataResultFragment().also {
                it.personalDataCallback = personalDataCallback
                // isCancelable controls whether back or an outside tap can close the sheet without
                // the dialog.
                it.isCancelable = isCancelable

                // The ids are copied into an ArrayList so the bundle stores them as an integer
                // array list, which onCreate reads back with getIntegerArrayList.
                it.arguments = bundleOf(
                    ARG_IS_REGISTRATION to argIsRegistration,
                    ARG_TARGET_IDS to ArrayList(argTargetIds)
                )
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
