/*
 * Renders the signed-in user's profile screen: name, contacts, client ID, recipient addresses,
 * discount card state, two preference switches and the accepted and declined service agreements.
 * Data flows from viewModel.loadData() into viewModel.userResult, which onViewCreated collects and
 * sends through handleUserResult to setData. Each user action collects a Flow of LoadingState from
 * the view model in the view lifecycle scope and passes it to a matching handle method, which
 * shows progress, reports the error, reverts a switch or reloads. Most bottom sheets take a
 * callback that calls loadData again, so the screen is rebuilt from server data after any change.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentPersonalDataBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getPhoneFormat
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.shareInfo
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.BottomSheetSuccessFullCallback
import by.brimedex.edostavka.interfaces.ChangePersonalDataCallback
import by.brimedex.edostavka.interfaces.GiveAgreementResultCallBack
import by.brimedex.edostavka.interfaces.PasswordChangedResultCallback
import by.brimedex.edostavka.interfaces.PersonalDataCallback
import by.brimedex.edostavka.interfaces.TermsDeleteAccountResultCallback
import by.brimedex.edostavka.interfaces.UpdateScreenCallback
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.MyRecipientAction
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.user.FullUserPersonalArealInfoModel
import by.brimedex.edostavka.ui.bottom_sheet.add_recepient.AddRecipientResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.bank_cards.BankCardsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.card_e_plus.CardEPlusResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.change_password.ChangePasswordResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview.ChangePersonalDataResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.delete_account.terms.TermsDeleteAccountResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.edit_recepient.EditRecipientResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.give_agreement.GiveAgreementConfirmResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.adapter.MyRecipientsAdapter
import by.brimedex.edostavka.ui.profile.personal_data.agreements.PersonalAgreementsAdapter
import by.brimedex.edostavka.ui.profile.personal_data.agreements.PersonalNoAgreementsAdapter
import by.brimedex.edostavka.ui.profile.personal_data.decline_service.DeclineServiceBottomSheet
import by.brimedex.edostavka.utils.DottedUnderlineSpan
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point holding the profile screen, inflated from fragment_personal_data; the handle
 * and open methods are internal rather than private, so they are visible across the module.
 */
@AndroidEntryPoint(Fragment::class)
class PersonalDataFragment() :
    Hilt_PersonalDataFragment(
        R.layout.fragment_personal_data
    ) {

    /**
     * Also gives the handle methods the user preferences repository and dispatchers they pass to
     * errorHandleError.
     */
    internal val viewModel: PersonalDataViewModel by viewModels()
    /**
     * The binding follows the fragment's view, so it may only be read while the view exists; that
     * is why every flow collection here runs in viewLifecycleOwner.lifecycleScope, which is
     * cancelled when the view is destroyed.
     */
    internal val binding: FragmentPersonalDataBinding by viewBinding(
        FragmentPersonalDataBinding::bind
    )

    /**
     * Every row action from the recipients list, such as selecting, deleting or editing an
     * address, is passed to handleSelectedAddressAction.
     */
    private val myRecipientsAdapter =
        MyRecipientsAdapter(false) { handleSelectedAddressAction(it) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; whatever result comes back, the profile is reloaded.
     */
    private val browserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadData()
        }

    /**
     * Picks the request for a recipient action; change and delete both pass their results to
     * handleChangeCurrentAddressResult together with the action, which decides what follows a
     * success. Any other action kind is ignored.
     */
    private fun handleSelectedAddressAction(selectedAddressAction: MyRecipientAction) {
        when (selectedAddressAction) {
            is MyRecipientAction.ChangeCurrentAddress -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A recipient without an id is sent as 0L, because the request needs a
                    // non-null id.
                    viewModel.changeRecipient(
                        ChangeCurrentAddressRequest(
                            recipientId = selectedAddressAction.recipientModel.recipientId
                                ?: 0L,
                            address1Id = selectedAddressAction.recipientModel.address1Id
                        )
                    ).collect {
                        handleChangeCurrentAddressResult(it, selectedAddressAction)
                    }
                }
            }
            is MyRecipientAction.DeleteAddress -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteRecipient(selectedAddressAction.recipientModel.recipientId).collect {
                        handleChangeCurrentAddressResult(it, selectedAddressAction)
                    }
                }
            }
            is MyRecipientAction.EditAddress -> {
                // Editing is done in a bottom sheet; only its success callback triggers a reload.
                EditRecipientResultFragment.show(
                    childFragmentManager,
                    selectedAddressAction.recipientModel,
                    object : BottomSheetSuccessFullCallback {
                        override fun success() {
                            viewModel.loadData()
                        }
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Lazy, so the handlers wrapping this fragment are built the first time setData has accepted
     * agreements to show.
     */
    private val personalAgreementsAdapter: PersonalAgreementsAdapter by lazy {
        PersonalAgreementsAdapter(
            PoliticRequestHandler(this),
            DeclineServiceHandler(this)
        )
    }

    /**
     * Lazy for the same reason; built only once there are declined targets to list.
     */
    private val personalNoAgreementsAdapter: PersonalNoAgreementsAdapter by lazy {
        PersonalNoAgreementsAdapter(GiveAgreementHandler(this))
    }

    /**
     * The static spannable texts are set before the data arrives; the listeners and the recycler
     * are ready before loadData starts, so the first Success state already has an adapter to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHelpChildDescription()
        setAlertMessageCardEPlus()

        setNavigation()
        setListeners()
        initializeRecyclerView()
        viewModel.loadData()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state of the profile request, loading, success or error, drives the whole
            // screen through handleUserResult.
            viewModel.userResult.collect {
                handleUserResult(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProfileBackgroundImageRes().collect(InitialsBackgroundCollector(this@PersonalDataFragment))
        }
        // Only the top corners are rounded here, while the other cards below get all four corners
        // rounded.
        with(binding.profileIdLayout) {
            setShapeAppearanceModel(
                bottomLeftCornerSize = null, bottomRightCornerSize = null,
                topLeftCornerSize = R.dimen.default_margin_double,
                topRightCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )
        }
        with(binding.infoAccountLayout) {
            setShapeAppearanceModel(
                allCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )
        }
        with(binding.infoShowProducts18Layout) {
            setShapeAppearanceModel(
                allCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )
        }
        with(binding.settingAccountLayout) {
            setShapeAppearanceModel(
                allCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )
        }
        with(binding.infoAgreements) {
            setShapeAppearanceModel(
                allCornerSize = R.dimen.default_margin_double,
                backgroundColorRes = R.color.white
            )
        }
    }

    /**
     * Nested scrolling is turned off so the address list scrolls with the screen's outer container
     * instead of on its own.
     */
    private fun initializeRecyclerView() = with(binding) {
        addressesRecyclerView.adapter = myRecipientsAdapter
        addressesRecyclerView.layoutManager = LinearLayoutManager(addressesRecyclerView.context)
        addressesRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Builds the discount card consent alert. The agree_button text must occur inside
     * cart_e_plus_need_consent, because its first position gives both span bounds; if it is
     * missing, indexOf returns -1 and setSpan rejects the range. For example, if "Agree" started
     * at index 6, both spans would cover 6 to 11.
     */
    private fun setAlertMessageCardEPlus() {
        val text = getString(R.string.cart_e_plus_need_consent)
        val spanTxt = getString(R.string.agree_button)
        val spannable: Spannable = SpannableStringBuilder(text)

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(binding.root.context, R.color.text_color_hint)
            ),
            text.indexOf(spanTxt),
            text.indexOf(spanTxt) + spanTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A tap opens the consent URL through browserLauncher, so returning from the browser
        // reloads the profile.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Starting an ACTION_VIEW intent throws when no app can handle it; the error
                    // is logged and the tap does nothing.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.good_luck_to_boot_url))
                        )
                        browserLauncher.launch(intent)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                // super is not called, so the span keeps the hint color set above instead of the
                // link color, and the underline is removed.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            text.indexOf(spanTxt),
            text.indexOf(spanTxt) + spanTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.alertMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.alertMessage.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Marks the first occurrence of the charity string inside the description as a link that opens
     * charity_url, with a gray dotted underline; as in the consent alert, the charity text must be
     * part of the description.
     */
    private fun setHelpChildDescription() {
        val linkSpannableBuilder =
            SpannableStringBuilder(getString(R.string.help_child_description_in_personal_data))

        linkSpannableBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    activity?.intentRequireView(getString(R.string.charity_url))
                }
            },
            getString(R.string.help_child_description_in_personal_data).indexOf(getString(R.string.charity)),
            getString(R.string.help_child_description_in_personal_data).indexOf(getString(R.string.charity)) + getString(R.string.charity).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        linkSpannableBuilder.setSpan(
            DottedUnderlineSpan(
                color = ContextCompat.getColor(binding.root.context, R.color.gray_text_color)
            ),
            getString(R.string.help_child_description_in_personal_data).indexOf(getString(R.string.charity)),
            getString(R.string.help_child_description_in_personal_data).indexOf(getString(R.string.charity)) + getString(R.string.charity).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.helpChildDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.helpChildDescription.setText(
            linkSpannableBuilder,
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Connects the toolbar to the nav graph with no drawer layout and a fallback that does
     * nothing. The icon and click listener are set after setupWithNavController, because setup
     * installs its own; the later calls replace them, so the back arrow always pops the back
     * stack.
     */
    private fun setNavigation() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Reloads on every resume, so changes made on other screens or in the browser appear when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    private fun setListeners() = with(binding) {
        viewErrorInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
        // While isShowAllAddresses is true, setData shows only the first FIVE_RECIPIENTS rows.
        // Clearing it here hides the button, shows every recipient from the last Success state,
        // and keeps the full list on later reloads.
        showAllAddressesButton.setOnClickListener {
            viewModel.isShowAllAddresses = false
            showAllAddressesButton.isVisible = false
            (viewModel.userResult.value as? LoadingState.Success)?.data?.let {
                myRecipientsAdapter.updateData(it.recipients)
            }
        }
        addAddressTitleButton.setOnClickListener { openAddRecipientResultScreen() }

        changeButton.setOnClickListener {
            // Null entries are dropped, and an empty list is passed when no Success state has been
            // loaded yet.
            val requiredFields =
                (viewModel.userResult.value as? LoadingState.Success)?.data?.personalAreaInfoModel?.requiredFields?.filterNotNull()
                    ?: emptyList()
            ChangePersonalDataResultFragment.show(
                childFragmentManager,
                requiredFields,
                object : ChangePersonalDataCallback {
                    override fun changePersonalData() {
                        viewModel.loadData()
                    }
                }
            )
        }
        // Shows the saved bank cards in a bottom sheet; no reload follows.
        paymentMethodsCardView.setOnClickListener {
            BankCardsResultFragment.show(childFragmentManager)
        }
        // The account deletion sheet reloads the profile when it asks to return to the profile
        // screen.
        removeAccountButton.setOnClickListener {
            TermsDeleteAccountResultFragment.show(
                childFragmentManager,
                object : TermsDeleteAccountResultCallback {
                    override fun openProfileScreen() {
                        viewModel.loadData()
                    }
                }
            )
        }
        // Does nothing until a Success state exists; the surname from the last loaded profile is
        // passed to the password sheet.
        changePasswordButton.setOnClickListener {
            (viewModel.userResult.value as? LoadingState.Success)?.data?.let { nonNullUser ->
                ChangePasswordResultFragment.show(
                    childFragmentManager,
                    nonNullUser.personalAreaInfoModel.userManInfo.surname,
                    object : PasswordChangedResultCallback {
                        override fun close() {
                            viewModel.loadData()
                        }
                    }
                )
            }
        }
        // Logout results go to handleLogoutUser, which leaves the screen once the logout and the
        // device request have finished.
        logoutButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.logout().collect {
                    handleLogoutUser(it)
                }
            }
        }

        // Reloads after the discount card sheet reports a change, so the card number and the
        // consent alert are refreshed.
        cardPlusCardView.setOnClickListener {
            CardEPlusResultFragment.show(
                childFragmentManager,
                object : UpdateScreenCallback {
                    override fun updateScreen() {
                        viewModel.loadData()
                    }
                }
            )
        }
        // A true tag marks a programmatic change, which must not be sent to the server.
        switchAge18.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag != true) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.updateAdult(isAdult = isChecked).collect {
                        handleUpdateAdult(it, isChecked)
                    }
                }
            }
        }
        // The same tag guard as for switchAge18; the packet preference is sent only on user taps.
        switchNeedPacket.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag != true) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.updateIsNeedPacket(isNeedPacket = isChecked).collect {
                        handleUpdateIsNeedPacket(it, isChecked)
                    }
                }
            }
        }
    }

    /**
     * Loading hides the error view so a retry does not show it under the progress. On Error only a
     * ContentErrorItem cause is handled: an authorization error code logs the user out, and any
     * other code fills the error view. Other cause types only hide the progress.
     */
    internal fun handleUserResult(result: LoadingState<FullUserPersonalArealInfoModel>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                setData(result.data)
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                if (result.cause is ErrorModelListItem.ContentErrorItem) {
                    if (result.cause.errorModel.codeServer == ApiError.AUTHORIZATION_ERROR.code) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.logout().collect { handleLogoutUser(it) }
                        }
                    } else {
                        binding.viewErrorInclude.setErrorView(result.cause.errorModel)
                    }
                }
            }
        }
    }

    /**
     * Logout is finished in two steps. After a successful logout, getDevice is collected, and the
     * first state that is not Loading, success or error alike, hides the progress and pops the
     * screen. A failed logout only hides the progress and shows the error, without an error view.
     */
    internal fun handleLogoutUser(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }

            is LoadingState.Success -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getDevice().collect {
                        if (it !is LoadingState.Loading) {
                            activity?.showProgress(false)
                            findNavController().popBackStack()
                        }
                    }
                }
            }

            is LoadingState.Error -> {
                activity?.showProgress(false)
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }
        }
    }

    /**
     * Same progress handling as for the profile request, but errors go through errorHandleError
     * with the screen's error view, and success reloads the profile.
     */
    internal fun handleAgreeResult(it: LoadingState<*>) {
        when (it) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    it.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) {}
            }
            is LoadingState.Success<*> -> {
                viewModel.loadData()
            }
        }
    }

    /**
     * The listener passes in the value the user chose. On Error the switch is put back to its
     * opposite, so turning it on and failing turns it off again. The tag is set around each change
     * because setting isChecked calls the listener at once, and resetting it to false lets the
     * next user tap reach the server.
     */
    internal fun handleUpdateAdult(result: LoadingState<HeaderResponse>, isAdult: Boolean) {
        when (result) {
            is LoadingState.Loading -> {}
            is LoadingState.Error -> {
                binding.switchAge18.tag = true
                binding.switchAge18.isChecked = !isAdult
                binding.switchAge18.tag = false
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }
            is LoadingState.Success<*> -> {
                // On success the user's choice is set again with the guard, so the switch matches
                // the value the server accepted.
                binding.switchAge18.tag = true
                binding.switchAge18.isChecked = isAdult
                binding.switchAge18.tag = false
            }
        }
    }

    /**
     * Works like handleUpdateAdult, for the packet switch: on Error the switch is reverted, on
     * Success it is set again, each under the tag guard.
     */
    internal fun handleUpdateIsNeedPacket(
        result: LoadingState<BasketResponse>,
        isNeedPacket: Boolean
    ) {
        when (result) {
            is LoadingState.Loading -> {}
            is LoadingState.Error -> {
                binding.switchNeedPacket.tag = true
                binding.switchNeedPacket.isChecked = !isNeedPacket
                binding.switchNeedPacket.tag = false
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }
            is LoadingState.Success<*> -> {
                binding.switchNeedPacket.tag = true
                binding.switchNeedPacket.isChecked = isNeedPacket
                binding.switchNeedPacket.tag = false
            }
        }
    }

    /**
     * Fills every view from one profile model. With seven recipients and isShowAllAddresses true,
     * the button shows and five rows are listed. With exactly five, the button stays hidden
     * because the count must be above FIVE_RECIPIENTS.
     */
    private fun setData(userModel: FullUserPersonalArealInfoModel) = with(binding) {
        showAllAddressesButton.isVisible =
            userModel.recipients.size > FIVE_RECIPIENTS && viewModel.isShowAllAddresses
        if (viewModel.isShowAllAddresses) {
            myRecipientsAdapter.updateData(userModel.recipients.take(FIVE_RECIPIENTS))
        } else {
            myRecipientsAdapter.updateData(userModel.recipients)
        }
        fullName.text = userModel.personalAreaInfoModel.userManInfo.fullName
        initials.text = userModel.personalAreaInfoModel.userManInfo.initials

        // A blank email or phone is shown as not_specified instead of an empty field; only a
        // non-blank phone is formatted.
        email.text = userModel.personalAreaInfoModel.userManInfo.email.ifBlank {
            getString(R.string.not_specified)
        }

        phone.text = if (userModel.personalAreaInfoModel.userManInfo.phone.isNotBlank()) {
            userModel.personalAreaInfoModel.userManInfo.phone.getPhoneFormat()
        } else {
            getString(R.string.not_specified)
        }
        setProfileId(userModel.personalAreaInfoModel.userManInfo.userId)

        // The switches are set under the tag guard so that loading the profile does not send the
        // same values back to the server.
        switchAge18.tag = true
        switchAge18.isChecked = userModel.isAdult
        switchAge18.tag = false

        switchNeedPacket.tag = true
        switchNeedPacket.isChecked = userModel.isNeedPacket
        switchNeedPacket.tag = false

        // The card row shows only for a non-blank card number. The consent alert shows only when
        // isCardInGame equals NEED_CONSENT_VALUE; when discountCardValidation is null, null never
        // equals 0, so the alert stays hidden.
        cardEPlus.isVisible =
            !userModel.personalAreaInfoModel.discountCardValidation?.discountCardNumber.isNullOrBlank()
        cardEPlus.text = userModel.personalAreaInfoModel.discountCardValidation?.discountCardNumber
        errorCartEPlusCardView.isVisible =
            userModel.personalAreaInfoModel.discountCardValidation?.isCardInGame == NEED_CONSENT_VALUE

        // With no accepted and no declined targets the whole agreements card is hidden. Otherwise
        // each half is shown or hidden on its own, and its adapter is attached again before it
        // receives the new list.
        if (userModel.personalAreaInfoModel.acceptedTargets.isEmpty() &&
            userModel.personalAreaInfoModel.declinedTargets.isEmpty()
        ) {
            binding.infoAgreements.isGone = true
        } else {
            if (userModel.personalAreaInfoModel.acceptedTargets.isEmpty()) {
                binding.agreementsTitle.isGone = true
                binding.agreedServices.isGone = true
            } else {
                binding.agreementsTitle.isVisible = true
                binding.agreedServices.isVisible = true
                initializeAgreementAdapter()
                personalAgreementsAdapter.updateData(userModel.personalAreaInfoModel.acceptedTargets)
            }
            if (userModel.personalAreaInfoModel.declinedTargets.isEmpty()) {
                binding.noAgreedServices.isGone = true
                binding.noAgreementsTitle.isGone = true
            } else {
                binding.noAgreedServices.isVisible = true
                binding.noAgreementsTitle.isVisible = true
                initializeNoAgreementAdapter()
                personalNoAgreementsAdapter.updateData(userModel.personalAreaInfoModel.declinedTargets)
            }
        }
    }

    /**
     * The client ID comes from id_client_format, and both spans cover the first occurrence of
     * userId. For example, in "ID: 12345" the span runs from 4 to 9. A tap passes the id and the
     * copied_to_clipboard message to shareInfo.
     */
    private fun setProfileId(userId: String) {
        val fullText = getString(R.string.id_client_format, userId)
        val spannableString = SpannableString(fullText)

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    context?.shareInfo(
                        userId,
                        getString(R.string.copied_to_clipboard)
                    )
                }

                // super keeps the default link color, while the solid underline is replaced by the
                // dotted one, drawn one pixel lower by the next span.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            fullText.indexOf(userId),
            fullText.indexOf(userId) + userId.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            DottedUnderlineSpan(
                color = ContextCompat.getColor(binding.root.context, R.color.gray_text_color),
                offsetY = 1f
            ),
            fullText.indexOf(userId),
            fullText.indexOf(userId) + userId.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.profileId.movementMethod = LinkMovementMethod.getInstance()
        binding.profileId.text = spannableString
    }

    /**
     * Called from setData on each Success state that has accepted targets, so the adapter and a
     * vertical layout manager are assigned again each time.
     */
    private fun initializeAgreementAdapter() = with(binding) {
        agreedServices.adapter = personalAgreementsAdapter
        agreedServices.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        agreedServices.isNestedScrollingEnabled = false
    }

    /**
     * The declined list is set up the same way, with its own lazy adapter.
     */
    private fun initializeNoAgreementAdapter() = with(binding) {
        noAgreedServices.adapter = personalNoAgreementsAdapter
        noAgreedServices.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        noAgreedServices.isNestedScrollingEnabled = false
    }

    /**
     * The service ids are copied into an ArrayList because show takes one; the two false flags are
     * passed as they are.
     */
    internal fun openDeclineServiceBottomSheet(serviceIds: List<Int>) {
        DeclineServiceBottomSheet.show(
            childFragmentManager,
            false,
            false,
            ArrayList(serviceIds),
            object : PersonalDataCallback {
                // Only declines are handled. Declining EDOSTAKA_TARGET_ID logs the user out and
                // leaves the screen (as the logout button does); any other decline reloads the data.
                override fun changeStatus(targetIds: List<Int>, isAgree: Boolean) {
                    if (!isAgree) {
                        if (targetIds.contains(EDOSTAKA_TARGET_ID)) {
                            viewLifecycleOwner.lifecycleScope.launch { viewModel.logout().collect { handleLogoutUser(it) } }
                        } else
                        viewModel.loadData()
                    }
                }
            }
        )
    }

    /**
     * Asks to confirm the agreement for one service and reloads the profile after it has been
     * given.
     */
    internal fun openGiveAgreementToServiceBottomSheet(serviceId: Int) {
        GiveAgreementConfirmResultFragment.show(
            childFragmentManager,
            object : GiveAgreementResultCallBack {
                override fun giveAgreement() {
                    viewModel.loadData()
                }
            },
            serviceId
        )
    }

    /**
     * The last argument is true only when the list currently shows no rows, that is, when the
     * first recipient is added.
     */
    private fun openAddRecipientResultScreen() {
        AddRecipientResultFragment.show(
            childFragmentManager,
            object : BottomSheetSuccessFullCallback {
                override fun success() = viewModel.loadData()
            },
            myRecipientsAdapter.itemCount == EMPTY_ADDRESSES_COUNT
        )
    }

    /**
     * A successful address change reloads the whole profile, while a successful delete only asks
     * the view model to remove that recipient model, with no request for the profile. Errors hide
     * the progress and use the screen's error view.
     */
    internal fun handleChangeCurrentAddressResult(
        result: LoadingState<*>,
        myRecipientAction: MyRecipientAction
    ) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                when (myRecipientAction) {
                    is MyRecipientAction.ChangeCurrentAddress -> {
                        viewModel.loadData()
                    }
                    is MyRecipientAction.DeleteAddress -> {
                        viewModel.deleteRecipientModel(myRecipientAction.recipientModel)
                    }
                    else -> {}
                }
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) {}
            }
        }
    }

    /**
     * Shared limits and server values used by setData, openAddRecipientResultScreen and the
     * decline callback.
     */
    companion object {
        private const val FIVE_RECIPIENTS = 5
        private const val EMPTY_ADDRESSES_COUNT = 0

        private const val DELAY_MILLIS = 2_000L

        /**
         * Compared with discountCardValidation.isCardInGame in setData; a match shows the consent
         * alert built in setAlertMessageCardEPlus.
         */
        const val NEED_CONSENT_VALUE = 0
        const val AVAILABLE_CONSENT_VALUE = 1

        /**
         * A decline whose target ids include this value logs the user out instead of reloading.
         */
        const val EDOSTAKA_TARGET_ID = 26
    }
}
