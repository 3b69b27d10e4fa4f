/*
 * Hosts the add-review flow for one order in a single navigation host and ties the toolbar to its
 * NavController. onCreate sets the bound layout as content and then builds the navigation. The
 * start arguments come from this activity's intent extras, so the activity must be started with
 * extras, as newInstance does. Both the toolbar's up action and the home menu item go through the
 * back-press dispatcher. Fragments show or hide the full-screen loading overlay through
 * showProgress.
 */
package by.brimedex.edostavka.ui.add_review_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityNavigationBinding
import by.brimedex.edostavka.interfaces.LoadingFullProgressCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ReviewOrderActivity : Hilt_ReviewOrderActivity(R.layout.activity_navigation),
    LoadingFullProgressCallback {

    private val binding by viewBinding(ActivityNavigationBinding::bind)
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setNavigation()
    }

    /**
     * Besides the toolbar's up action, this is also the fallback listener in setNavigation, so it
     * runs when the controller has nowhere to navigate up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun showProgress(isProgressShow: Boolean) {
        binding.viewProgressFullInclude.loadingFullProgressContainer.isVisible = isProgressShow
    }

    private fun setNavigation() {
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.fcv_nav) as NavHostFragment)
        navController = navHostFragment.navController

        // With an empty top-level set, no destination counts as top-level, so the toolbar offers
        // up navigation on every screen.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf()
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(::onSupportNavigateUp)
            .build()


        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // The order number is read from the same extras, with 0 when the id is missing.
        binding.toolbar.subtitle = "№${intent.getLongExtra(ARG_ORDER_ID, 0)}"
        // The extras are converted through the start fragment's generated args, so they must hold
        // that fragment's arguments or fromBundle fails; a null extras bundle throws here.
        navController.setGraph(
            R.navigation.navigation_feedback_order, ReviewOrderFragmentArgs.fromBundle(intent.extras!!).toBundle()
        )

        // Runs after every destination change, so the custom back icon replaces the one
        // setupWithNavController assigns.
        navController.addOnDestinationChangedListener { _, _, _ ->
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        }
        // Registering the toolbar as the action bar lets home presses reach onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)


    }

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"
        private const val ARG_RATING = "arg_rating"
        const val ARG_ADD_REVIEW_ORDER_SUCCESS = "arg_add_review_order_success"

        /**
         * The rating defaults to 0 when the caller has none.
         */
        fun newInstance(context: Context, orderId: Long, rating: Float = 0f): Intent {
            return Intent(context, ReviewOrderActivity::class.java).apply {
                putExtra(ARG_ORDER_ID, orderId)
                putExtra(ARG_RATING, rating)
            }
        }
    }
}
