/*
 * Shows the user's profile screen. It collects the view model's user state and turns each Loading,
 * Success or Error into progress, content or error UI, and it sends each row's taps to a
 * navigation action, an external URL or a bottom sheet. Data reloads on every onResume, after a
 * successful login, after the error view's retry, and when an address sheet reports a change. Each
 * reload comes back through userResult and reaches setData, which decides signed-in versus guest
 * layout by whether userProfileModel is null. The notification count from the latest Success is
 * kept on the view model for the notifications destination and also drives a badge on the
 * notification icon.
 */
package by.brimedex.edostavka.ui.profile

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentProfileBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.intentViberView
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.AddTemporaryAddressCallback
import by.brimedex.edostavka.interfaces.ContactUsCallback
import by.brimedex.edostavka.interfaces.SelectedAddressCallback
import by.brimedex.edostavka.interfaces.UpdateScreenCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.SocialLinkType
import by.brimedex.edostavka.model.network.HelpLinksModel
import by.brimedex.edostavka.model.network.user.FullUserModel
import by.brimedex.edostavka.ui.bottom_sheet.add_feedback.AddFeedbackResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.AddTemporaryAddressResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.contact_us.ContactUsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.MyRecipientsResultFragment
import by.brimedex.edostavka.ui.login.LoginActivity
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.profile.social_network_adapter.SocialNetworkLinksAdapter
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Naming the base class in the annotation and extending Hilt_ProfileFragment lets Hilt inject this
 * fragment. The layout id passed up is inflated by Fragment, and binding binds to that view.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Scoped to the fragment rather than its view, so notificationCount and the loaded state
     * survive view recreation.
     */
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * The binding is read only from onViewCreated onward and from callbacks tied to the view's
     * lifecycle, where the view exists.
     */
    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Recreated in every onViewCreated. The posted badge update in setData reads it, so it must be
     * assigned before any user state is rendered.
     */
    private lateinit var badgeNotificationCountDrawable: BadgeDrawable

    /**
     * A new adapter is created and attached in initSocialNetworksRecyclerView on each
     * onViewCreated, so it does not outlive its view.
     */
    private var socialLinksAdapter =
        SocialNetworkLinksAdapter { requireActivity().intentRequireView(getString(it.url)) }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started. Only RESULT_OK reloads; a cancelled login leaves the current state
     * as it is.
     */
    private val loginForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadData()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initSocialNetworksRecyclerView()

        // Created before the userResult collector is launched, so the badge update that setData
        // posts always finds the drawable initialized.
        badgeNotificationCountDrawable = BadgeDrawable.create(requireContext())

        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so binding is never touched without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userResult.collect {
                handleUserResult(it)
            }
        }

        // Any fragment that sets a result under OPEN_LOGIN_KEY starts login through this screen's
        // launcher; the bundle is ignored. Registering again on view recreation replaces the
        // earlier listener for the key.
        setFragmentResultListener(OPEN_LOGIN_KEY) { _, _ ->
            loginForResult.launch(LoginActivity.newInstance(context))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted resource id becomes the initials background. If resolving that id
            // throws, for example for an id with no drawable, a resource from
            // UserRandomBackgroundUtils is used instead.
            viewModel.getProfileBackgroundImageRes().collect { profileBackgroundImageRes ->
                try {
                    binding.initials.background = ContextCompat.getDrawable(
                        binding.root.context, profileBackgroundImageRes
                    )
                } catch (e: Exception) {
                    binding.initials.background = ContextCompat.getDrawable(
                        binding.root.context, UserRandomBackgroundUtils.getBackgroundRes()
                    )
                }
            }
        }

        // Only the top corners are rounded; passing null for the bottom corners leaves them unset.
        binding.headerLinearLayout.setShapeAppearanceModel(
            bottomLeftCornerSize = null, bottomRightCornerSize = null,
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )

        // This overload takes a single corner size and a background color.
        binding.personalDataLinearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.color.white
        )
        binding.contactUsLinearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.color.white
        )
        // entries gives every SocialLinkType constant in declaration order. The click lambda
        // resolves each item's url as a string resource before opening it.
        socialLinksAdapter.updateData(SocialLinkType.entries)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and on each return to this screen, so rows such as order history
        // or personal data refresh after leaving.
        viewModel.loadData()
    }

    private fun initSocialNetworksRecyclerView() {
        // Swaps in a fresh adapter for the new view before attaching it, so the list shows
        // horizontally and is not reversed.
        socialLinksAdapter =
            SocialNetworkLinksAdapter { requireActivity().intentRequireView(getString(it.url)) }
        binding.socialNetworksRecyclerView.adapter = socialLinksAdapter
        binding.socialNetworksRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setListeners() {
        // Retry after an error re-requests the same data that onResume loads.
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }

        binding.contactUsButton.setOnClickListener {
            // The sheet is hosted on childFragmentManager so it belongs to this fragment. A chosen
            // link with id 1 opens the feedback sheet. Otherwise a url containing "viber" in any
            // case opens through intentViberView, and any other url, including null, which fails
            // the viber check, goes to intentRequireView.
            ContactUsResultFragment.show(childFragmentManager, object : ContactUsCallback {
                override fun onClick(helpLinksModel: HelpLinksModel) {
                    if (helpLinksModel.id == 1) AddFeedbackResultFragment.show(
                        childFragmentManager, object : UpdateScreenCallback {
                            override fun updateScreen() {
                            }
                        })
                    else if (helpLinksModel.url?.contains(
                            "viber", ignoreCase = true
                        ) == true
                    ) activity?.intentViberView(helpLinksModel.url)
                    else activity?.intentRequireView(helpLinksModel.url)
                }
            })
        }

        binding.aboutCompanyButton.setOnClickListener {
            // External pages open through the activity with intentRequireView.
            requireActivity().intentRequireView(
                "https://grocery.example/information/company"
            )
        }

        binding.helpButton.setOnClickListener {
            requireActivity().intentRequireView(
                "https://grocery.example/information/help"
            )
        }

        binding.newsButton.setOnClickListener {
            requireActivity().intentRequireView(
                "https://grocery.example/news"
            )
        }

        binding.recipeButton.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationRecipes()
            )
        }

        binding.certificatesButton.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationCertificates()
            )
        }

        binding.reviewsTableRow.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationReviewsUser()
            )
        }

        // The safe cast makes this a no-op when the host activity is not MainActivity.
        binding.favoriteTableRow.setOnClickListener {
            (activity as? MainActivity)?.openFavoriteTab()
        }

        binding.fullNameTableRow.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationPersonalData()
            )
        }

        binding.toComeInButton.setOnClickListener {
            // Uses the same launcher as the OPEN_LOGIN_KEY path, so a successful login reloads in
            // both cases.
            loginForResult.launch(LoginActivity.newInstance(context))
        }

        binding.addressLayout.setOnClickListener {
            // The state is read at click time. While loading or after an error there is no
            // Success, so the tap does nothing. A signed-in user (profile present) gets the
            // recipients sheet and a guest gets the temporary address sheet; both reload the data
            // once the sheet reports a change.
            val data = (viewModel.userResult.value as? LoadingState.Success)
            if (data != null) {
                if (data.data.userProfileModel != null) {
                    MyRecipientsResultFragment.show(
                        childFragmentManager,
                        object : SelectedAddressCallback {
                            override fun addressSwitching() {
                                viewModel.loadData()
                            }
                        })
                } else {
                    AddTemporaryAddressResultFragment.show(
                        childFragmentManager,
                        object : AddTemporaryAddressCallback {
                            override fun updateAddress() {
                                viewModel.loadData()
                            }
                        })
                }
            }
        }

        binding.promoCodesTableRow.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationPromoCodes()
            )
        }

        binding.orderHistoryTableRow.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationMyOrders()
            )
        }

        binding.gameCodesTableRow.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationGameCodes()
            )
        }

        binding.notificationLayout.setOnClickListener {
            // Passes the count stored by the last Success, as kept in handleUserResult.
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationNotifications(
                    viewModel.notificationCount
                )
            )
        }

        binding.stocksButton.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavigationProfileScreenToNavigationActions()
            )
        }
    }

    /**
     * Maps one emitted state onto the screen. Every branch sets the progress container's
     * visibility, and Loading also hides the error view left by a previous failure.
     */
    private fun handleUserResult(result: LoadingState<FullUserModel>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.isVisible = true
                binding.viewErrorInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                setData(result.data)
                // Stored after setData so the notifications row can pass it on without reading the
                // state again.
                viewModel.notificationCount = result.data.newNotificationsCount
            }

            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                // The extension gets the view model's preferences repository and dispatchers plus
                // the error view binding; the trailing callback given here is empty.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.viewErrorInclude
                ) {

                }
            }
        }
    }

    private fun setData(userModel: FullUserModel) {
        // userProfileModel decides the layout: when present, personal rows show and the login
        // prompt and button hide; when null, the reverse.
        binding.personalDataLinearLayout.isVisible = userModel.userProfileModel != null
        binding.fullNameTableRow.isVisible = userModel.userProfileModel != null
        binding.inputLoginDescription.isVisible = userModel.userProfileModel == null
        binding.toComeInButton.isVisible = userModel.userProfileModel == null
        binding.fullName.text = userModel.userProfileModel?.fullName
        binding.initials.text = userModel.userProfileModel?.initials
        // The order history counter shows only when paymentRequired is true.
        binding.orderHistoryCount.isVisible = userModel.paymentRequired

        // With neither recipient nor address, next_delivery is shown. With either one, a non-blank
        // deliveryTime is shown, and a blank one falls back to next_delivery.
        binding.deliveryTime.text =
            if (userModel.currentAddressResponse?.recipient == null && userModel.currentAddressResponse?.address == null) {
                binding.root.context.getString(R.string.next_delivery)
            } else {
                if (userModel.deliveryTime.isNotBlank()) userModel.deliveryTime else
                    binding.root.context.getString(R.string.next_delivery)
            }

        // Priority is the recipient's profileAddress, then the address's profileAddress, then
        // enter_your_address. For example, a recipient whose profileAddress is null falls through
        // to the address.
        binding.address.text =
            userModel.currentAddressResponse?.recipient?.profileAddress
                ?: if (userModel.currentAddressResponse != null) {
                    if (userModel.currentAddressResponse.address != null) {
                        userModel.currentAddressResponse.address.profileAddress
                    } else {
                        getString(R.string.enter_your_address)
                    }
                } else {
                    getString(R.string.enter_your_address)
                }

        // Visibility follows the project's isNotEmpty extension on the count, while the text is
        // always set.
        binding.favoriteCount.isVisible = userModel.favoriteCount.isNotEmpty()
        binding.favoriteCount.text =
            userModel.favoriteCount.toString()

        // Posted to the icon's message queue so it runs after the current pass, when the anchor
        // view has been laid out for BadgeUtils.
        binding.notificationIcon.post {
            setBadgeNotificationCount(
                count = userModel.newNotificationsCount,
                badgeDrawable = badgeNotificationCountDrawable
            )
        }
    }

    /**
     * Restyles the shared drawable on every call, then attaches it to the notification icon when
     * the count passes isNotEmpty and detaches it otherwise. Repeated calls therefore update a
     * single badge.
     */
    private fun setBadgeNotificationCount(
        count: Int,
        badgeDrawable: BadgeDrawable,
    ) {
        badgeDrawable.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.badge_background
            )
        )
        badgeDrawable.number = count
        badgeDrawable.isVisible = count.isNotEmpty()
        // Both offsets move the badge from its anchor position by half the default margin.
        badgeDrawable.horizontalOffset = resources.getDimensionPixelOffset(R.dimen.half_default_margin)
        badgeDrawable.verticalOffset = resources.getDimensionPixelOffset(R.dimen.half_default_margin)
        badgeDrawable.badgeTextColor = ContextCompat.getColor(
            requireContext(),
            R.color.white
        )
        if (count.isNotEmpty()) BadgeUtils.attachBadgeDrawable(
                badgeDrawable,
                binding.notificationIcon
            ) else BadgeUtils.detachBadgeDrawable(
                badgeDrawable,
                binding.notificationIcon
            )
    }

    companion object {
        /**
         * Other fragments use this key with setFragmentResult to ask this screen to start login.
         */
        const val OPEN_LOGIN_KEY: String = "OPEN_LOGIN_KEY"
    }
}
