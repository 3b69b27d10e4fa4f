/*
 * Hosts the app's bottom-navigation shell, in which a state keeper owns five tab navigation
 * graphs, their nav controllers and back handling. On creation it asks for notification permission
 * on Android 13+, consumes any stored Firebase deep link, collects basket info to drive the basket
 * badge and title, and reads the launching intent. Each tab-jump method selects a bottom item,
 * waits DELAY_MILLIS, pops that tab's controller to its start destination and may navigate deeper.
 * New intents run the same intent handling, then store the URI path as a deep link and consume the
 * stored link.
 */
package by.brimedex.edostavka.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityMainBinding
import by.brimedex.edostavka.extensions.getCurrentNavigationFragment
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.showSnackbar
import by.brimedex.edostavka.interfaces.LoadingFullProgressCallback
import by.brimedex.edostavka.model.FirebaseLinkListItem.LinkItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.OpenTabType
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.ui.home.HomeFragment
import by.brimedex.edostavka.ui.login.LoginActivity
import by.brimedex.edostavka.utils.NavigationBottomBarSectionsStateKeeperWorkaround
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(R.layout.activity_main), LoadingFullProgressCallback {

    companion object {
        /**
         * Extra key under which both factories put an OpenTabType of any value; handleIntent reads
         * it back with getSerializableExtra.
         */
        private const val ARG_IS_OPEN_PROFILE_TAB = "arg_is_open_profile_tab"
        /**
         * Menu index of the basket item, the third entry, matching navigation_basket as the third
         * graph given to the keeper.
         */
        private const val TAB_BASKET = 2
        /**
         * Pause each tab-jump method takes after changing selectedItemId and before reading the
         * current nav controller.
         */
        private const val DELAY_MILLIS = 100L
        /**
         * Badge is shown only for counts above this value.
         */
        private const val EMPTY = 0
        private const val VERTICAL_OFFSET_BADGE = 16

        /**
         * CLEAR_TASK with NEW_TASK discards the whole task, so this activity starts as its only
         * screen; the NOTHING default makes handleIntent switch no tab.
         */
        fun newInstanceClearAllStack(context: Context?, openTabType: OpenTabType = OpenTabType.NOTHING) =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ARG_IS_OPEN_PROFILE_TAB, openTabType)

        /**
         * With CLEAR_TOP and SINGLE_TOP, a running instance has the activities above it finished
         * and gets the intent in onNewIntent rather than being recreated.
         */
        fun newInstance(context: Context?, openTabType: OpenTabType = OpenTabType.NOTHING) =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(ARG_IS_OPEN_PROFILE_TAB, openTabType)
    }

    private val viewModel by viewModels<MainViewModel>()
    private val binding by viewBinding(ActivityMainBinding::bind)

    /**
     * Built lazily on first use in onCreate; the list order fixes the tab order, and the last
     * argument is a callback that starts LoginActivity, invoked at the keeper's discretion.
     */
    private val navSectionsStateKeeper by lazy {
        NavigationBottomBarSectionsStateKeeperWorkaround(
            this,
            R.id.navHostContainer,
            listOf(
                R.navigation.navigation_home,
                R.navigation.navigation_catalog,
                R.navigation.navigation_basket,
                R.navigation.navigation_favorite,
                R.navigation.navigation_profile
            ),
            R.id.navView,
            viewModel.userPreferencesRepository,
            viewModel.favoriteProductsRepository,
            viewModel.appDispatchers,
            { startActivity(LoginActivity.newInstance(this)) }
        )
    }

    /**
     * Assigned only on API 33 and above, so it stays uninitialised on older devices and must not
     * be read there.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The keeper receives the saved bundle here and again in onRestoreInstanceState.
        navSectionsStateKeeper.onCreate(savedInstanceState)

        // Registration happens inside onCreate, before the activity starts, which
        // registerForActivityResult requires.
        requestPermissionNotification()
        handleSaveFirebaseDeeplink()

        // Only Success states change the UI; for example productsAmount 3 shows badge 3 and a
        // title formatted from basketWithDeliverySumm, while an amount that isEmpty() reports as
        // empty restores the plain basket label.
        lifecycleScope.launch {
            viewModel.getBasketShortInfo().collect { basketState ->
                if (basketState is LoadingState.Success) {
                    val btnBasket = basketState.data.productsAmount
                    setBadge(btnBasket)

                    binding.navView.menu.getItem(TAB_BASKET).title = when {
                        basketState.data.productsAmount.isEmpty() -> getString(R.string.navbar_basket)
                        else -> binding.root.context.getString(R.string.price_format_without_dot, basketState.data.basketWithDeliverySumm)
                    }
                }
            }
        }

        // Collecting with no action just runs the flow for its side effects; lifecycleScope
        // cancels it when the activity is destroyed.
        lifecycleScope.launch { viewModel.updateBasket().collect() }

        handleIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navSectionsStateKeeper.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Up navigation is delegated entirely to the keeper's current tab controller.
     */
    override fun onSupportNavigateUp() = navSectionsStateKeeper.onSupportNavigateUp()

    override fun onBackPressed() {
        // The default back handling, which can finish the activity, runs only when the keeper
        // reports that it navigated nowhere.
        if (!navSectionsStateKeeper.onSupportNavigateUp()) {
            super.onBackPressed()
        }
    }

    /**
     * Order matters: tab switch and arg_deeplink from extras first, then the URI path is stored,
     * then the stored link is consumed and opened.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        intent?.data?.path?.let { handleDeepLink(it) }
        handleSaveFirebaseDeeplink()
    }

    override fun showProgress(isProgressShow: Boolean) {
        binding.viewProgressFullInclude.loadingFullProgressContainer.isVisible = isProgressShow
    }

    /**
     * Only stores the path; it is opened later by handleSaveFirebaseDeeplink.
     */
    private fun handleDeepLink(path: String) {
        viewModel.addDeepLink(LinkItem(path))
    }

    /**
     * Any non-null stored link is cleared, but only a LinkItem is opened, so other kinds are
     * dropped.
     */
    private fun handleSaveFirebaseDeeplink() {
        viewModel.getFirebaseDeeplink()?.let {
            if (it is LinkItem) openDeeplinkInHomeTab(it.url)
            viewModel.clearDeepLink()
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this; a
     * denial only shows a snackbar.
     */
    private fun requestPermissionNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { isGranted: Boolean ->
                    if (!isGranted) {
                        showSnackbar(
                            findViewById<View>(android.R.id.content).rootView,
                            getString(R.string.please_grant_notification),
                            false,
                            0
                        )
                    }
                }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * getOrCreateBadge makes the badge on the first call and reuses it after; a count of 0 or
     * below keeps it hidden.
     */
    private fun setBadge(number: Int) {
        val context = this

        binding.navView.getOrCreateBadge(R.id.navigation_basket)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.basket_badge_color))

        binding.navView.getOrCreateBadge(R.id.navigation_basket)
            .setBadgeTextColor(ContextCompat.getColor(context, R.color.white))

        binding.navView.getOrCreateBadge(R.id.navigation_basket).number = number

        binding.navView.getBadge(R.id.navigation_basket)?.verticalOffset = VERTICAL_OFFSET_BADGE
        binding.navView.getBadge(R.id.navigation_basket)?.isVisible = number > EMPTY
    }

    /**
     * Resets the profile tab to its start destination, then pushes the orders list on top.
     */
    fun openHistoryOrdersTab() {
        binding.navView.selectedItemId = R.id.navigation_profile

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
                navController.navigate(R.id.navigation_my_orders)
            }
        }
    }

    fun openActionInHomeTab() {
        binding.navView.selectedItemId = R.id.navigation_home

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
                navController.navigate(R.id.navigation_actions)
            }
        }
    }

    /**
     * Leaves the profile stack as start, my orders, order details, so back from details returns to
     * the orders list.
     */
    fun openDetailsOrderTab(orderGroupId: Long) {
        binding.navView.selectedItemId = R.id.navigation_profile

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
                navController.navigate(R.id.navigation_my_orders)
                navController.navigate(
                    R.id.navigation_details_order,
                    bundleOf(
                        "arg_order_id" to orderGroupId,
                        "arg_order_number" to getString(R.string.order_number_format, orderGroupId)
                    )
                )
            }
        }
    }

    /**
     * Like the other plain tab methods below, this only switches tab and resets it to its root
     * screen.
     */
    fun openBasketTab() {
        binding.navView.selectedItemId = R.id.navigation_basket

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
        }
    }

    private fun openHomeTab() {
        binding.navView.selectedItemId = R.id.navigation_home

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
        }
    }

    fun openFavoriteTab() {
        binding.navView.selectedItemId = R.id.navigation_favorite

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
        }
    }

    private fun openProfileTab() {
        binding.navView.selectedItemId = R.id.navigation_profile

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
        }
    }

    /**
     * Only PROFILE_TAB and HOME_TAB act; NOTHING and any other value do nothing, as does a missing
     * or non-OpenTabType extra.
     */
    private fun handleIntent(intent: Intent?) {
        (intent?.getSerializableExtra(ARG_IS_OPEN_PROFILE_TAB) as? OpenTabType)?.let {
            when (it) {
                OpenTabType.PROFILE_TAB -> openProfileTab()
                OpenTabType.HOME_TAB -> openHomeTab()
                else -> {}
            }
        }

        // A separate string extra, independent of the tab type, opened through the home tab.
        intent?.getStringExtra("arg_deeplink")?.let { deeplinkUrl ->
            openDeeplinkInHomeTab(deeplinkUrl)
        }
    }

    /**
     * Two waits: one after selecting home before popping its stack, and one after popping before
     * looking up the visible fragment.
     */
    private fun openDeeplinkInHomeTab(deeplinkUrl: String) {
        binding.navView.selectedItemId = R.id.navigation_home

        lifecycleScope.launch {
            delay(DELAY_MILLIS)

            navSectionsStateKeeper.getCurrentNavController()?.value?.let { navController ->
                navController.popBackStack(navController.graph.startDestinationId, false)
            }

            delay(DELAY_MILLIS)

            val currentFragment = supportFragmentManager.getCurrentNavigationFragment()
            // The link is handed over only when the visible fragment is a HomeFragment; otherwise
            // it is dropped without notice.
            if (currentFragment is HomeFragment) {
                currentFragment.handleDeepLinkUrl(ActionUrlModel(deeplinkUrl, null))
            }
        }
    }
}
