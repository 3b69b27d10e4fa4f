/*
 * Opens either a single brand screen or the list of brands inside one navigation host, depending
 * on the intent extras. Callers build the intent with newInstance. onCreate sets the layout, and
 * setNavigation then picks the start screen and passes the extras on to it. Hosted screens can
 * show or hide a full-screen progress overlay through showProgress.
 */
package by.brimedex.edostavka.ui.brand.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityNavigationWithoutToolbarBinding
import by.brimedex.edostavka.interfaces.LoadingFullProgressCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class BrandActivity :
    Hilt_BrandActivity(R.layout.activity_navigation_without_toolbar),
        LoadingFullProgressCallback {

    private lateinit var navController: NavController

    private val binding by viewBinding(ActivityNavigationWithoutToolbarBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        // The back dispatch does the actual navigation. The result from super is still returned to
        // the caller.
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        // Only the home item is handled here, and every other menu item reports false.
        return false
    }

    override fun showProgress(isProgressShow: Boolean) {
        // GONE removes the overlay from layout entirely, instead of only hiding it.
        binding.viewProgressFullInclude.loadingFullProgressContainer.visibility =
            if (isProgressShow) View.VISIBLE else View.GONE
    }

    private fun setNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcv_nav) as NavHostFragment
        navController = navHostFragment.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_brand)
        // Without a brand alias or id the list of brands is shown instead of a single brand
        graph.setStartDestination(if (
            intent.getStringExtra(ARG_TRADEMARK_ALIAS) == null &&
            intent.getLongExtra(ARG_BRAND_ID, 0L) == 0L
        )
            R.id.navigation_brands
        else
            R.id.navigation_brand)

        var startDestinationArgs: Bundle? = null
        if (intent.getStringExtra(ARG_TRADEMARK_ALIAS) != null ||
            intent.getLongExtra(ARG_BRAND_ID, 0L) != 0L
        ) {
            // The null assertion holds here because the check above found at least one extra in
            // the intent. For example, a null alias with id 42 starts navigation_brand with these
            // arguments. Both missing leaves the arguments null for the brand list.
            startDestinationArgs = BrandFragmentArgs.fromBundle(intent.extras!!).toBundle()
        }

        navController.setGraph(graph, startDestinationArgs)
    }

    companion object {
        private const val ARG_BRAND_NAME = "arg_brand_name"
        private const val ARG_BRAND_ID = "arg_brand_id"
        private const val ARG_TRADEMARK_ALIAS = "arg_trademark_alias"

        fun newInstance(
            context: Context?,
            argBrandName: String,
            argBrandId: Long,
            argTrademarkAlias: String?
        ): Intent = Intent(context, BrandActivity::class.java).apply {
            putExtra(ARG_BRAND_NAME, argBrandName)
            // An id of 0 is read in setNavigation as no brand, so passing 0 with a null alias
            // opens the list.
            putExtra(ARG_BRAND_ID, argBrandId)
            putExtra(ARG_TRADEMARK_ALIAS, argTrademarkAlias)
        }
    }

}
