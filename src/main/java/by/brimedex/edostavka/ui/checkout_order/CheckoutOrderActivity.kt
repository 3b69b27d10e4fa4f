/*
 * Hosts the checkout screens in one navigation host whose graph is built from the launch intent's
 * extras, which newInstance fills. The toolbar's up arrow, the home menu item and the hardware
 * back key all end in handleOnBackPressed. On the graph's first destination it shows a
 * leave-checkout dialog before going back. The activity also shows or hides a full-screen progress
 * overlay for fragments through LoadingFullProgressCallback.
 */
package by.brimedex.edostavka.ui.checkout_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityNavigationBinding
import by.brimedex.edostavka.extensions.setStatusBarLightText
import by.brimedex.edostavka.interfaces.LoadingFullProgressCallback
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import by.brimedex.edostavka.ui.dialog.leave_checkout_screen.LeaveCheckoutScreenDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CheckoutOrderActivity :
    Hilt_CheckoutOrderActivity(R.layout.activity_navigation),
    LoadingFullProgressCallback {

    private val binding by viewBinding(ActivityNavigationBinding::bind)

    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setStatusBarLightText(false)

        setNavigation()
    }

    private fun setNavigation() {
        val navHostFragment = (supportFragmentManager.findFragmentById(
            R.id.fcv_nav
        ) as NavHostFragment)
        navController = navHostFragment.navController
        // With an empty set of top-level destinations, every destination gets an up arrow. When
        // navigating up fails, the fallback calls onSupportNavigateUp.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet())
            .setFallbackOnNavigateUpListener(::onSupportNavigateUp)
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // The activity must be started with extras, as newInstance does, or the !! throws. They
        // are parsed as the start destination's arguments and passed to setGraph so the first
        // fragment receives them.
        val intentBundle = intent.extras!!
        val startDestinationArgs = CheckoutOrderFragmentArgs.fromBundle(intentBundle)
        navController.setGraph(R.navigation.navigation_checkout, startDestinationArgs.toBundle())

        // After each destination change this swaps in the ic_back icon, replacing the one
        // setupWithNavController sets.
        navController.addOnDestinationChangedListener { _, _, _ ->

            binding.toolbar.setNavigationIcon(R.drawable.ic_back)


        }
        setSupportActionBar(binding.toolbar)
    }

    /**
     * Routes up through the back dispatcher first, then lets the superclass handle it too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                handleOnBackPressed()
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Only a back key press is caught here. It is consumed by returning true so the dialog check
     * runs. Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleOnBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun showProgress(isProgressShow: Boolean) {
        binding.viewProgressFullInclude.loadingFullProgressContainer.isVisible = isProgressShow
    }

    /**
     * For example, on the first checkout fragment previousBackStackEntry is null, so the dialog is
     * shown, whereas after one navigation it is not null and back happens at once.
     */
    private fun handleOnBackPressed() {
        // With no previous destination in the nav graph, back would leave checkout, so a dialog asks first.
        if(navController.previousBackStackEntry == null) {
            LeaveCheckoutScreenDialogFragment.show(
                supportFragmentManager,
                object : ReserveOfGoodsHasExpiredCallback {
                    // Runs only when the dialog reports a return to the basket, and performs the
                    // actual back step.
                    override fun returnToBasket() {
                        onBackPressedDispatcher.onBackPressed()
                    }
                })
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        private const val ARG_PREORDER_GROUP_GUID = "argPreorderGroupGuid"
        private const val ARG_IS_CREATED_ORDER = "argIsCreatedOrder"

        /**
         * Returns an Intent rather than starting the activity, so the caller must start it.
         */
        fun newInstance(context: Context?, argPreorderGroupGuid: String, argIsCreatedOrder: Boolean) =
            Intent(context, CheckoutOrderActivity::class.java).apply {
                putExtra(ARG_PREORDER_GROUP_GUID, argPreorderGroupGuid)
                putExtra(ARG_IS_CREATED_ORDER, argIsCreatedOrder)
            }
    }
}
