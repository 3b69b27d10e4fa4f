/*
 * Hosts the adapter listing screen in a navigation host fragment. newInstance packs category,
 * brand, tag alias and link filter values into Intent extras under private keys. onCreate hands
 * the whole extras bundle, through AdapterListingFragmentArgs, to the navigation_adapter_listing
 * graph as its start arguments. Both the toolbar up action and the home menu item go through the
 * back-press dispatcher.
 */
package by.brimedex.edostavka.ui.listing.view_pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityNavigationWithoutToolbarBinding
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Naming the base class lets this class extend the generated Hilt_AdapterListingActivity, which
 * receives the layout id.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AdapterListingActivity: Hilt_AdapterListingActivity(R.layout.activity_navigation_without_toolbar) {

    private val binding by viewBinding(ActivityNavigationWithoutToolbarBinding::bind)

    private lateinit var navController: NavController

    companion object {
        fun newInstance(
            context: Context?,
            argCategoryName: String,
            argChooseCategoryId: Long,
            argShortCategories: List<CategoryShortModel>,
            argIsParentCategory: Boolean,
            argBrandId: Long,
            tagAlias: String = "",
            linkFilterListingModel: LinkFilterListingModel? = null
        ): Intent {
            val intent = Intent(context, AdapterListingActivity::class.java)
            intent.putExtra(ARG_CATEGORY_NAME, argCategoryName)
            intent.putExtra(ARG_CHOOSE_CATEGORY_ID, argChooseCategoryId)
            // Intent has no putExtra overload for a List, so the categories are passed as an
            // array.
            intent.putExtra(ARG_SHORT_CATEGORIES, argShortCategories.toTypedArray())
            intent.putExtra(ARG_IS_PARENT_CATEGORY, argIsParentCategory)
            intent.putExtra(ARG_BRAND_ID, argBrandId)
            intent.putExtra(ARG_TAG_ALIAS, tagAlias)
            intent.putExtra(ARG_LINK_FILTER_LISTING, linkFilterListingModel)
            return intent
        }

        /**
         * AdapterListingFragmentArgs.fromBundle reads its arguments by name, so these key strings
         * must match the argument names declared in the navigation graph.
         */
        private const val ARG_CATEGORY_NAME = "arg_category_name"
        private const val ARG_CHOOSE_CATEGORY_ID = "arg_choose_category_id"
        private const val ARG_SHORT_CATEGORIES = "arg_short_categories"
        private const val ARG_IS_PARENT_CATEGORY = "arg_is_parent_category"
        private const val ARG_BRAND_ID = "arg_brand_id"
        private const val ARG_TAG_ALIAS = "arg_tag_alias"
        private const val ARG_LINK_FILTER_LISTING = "arg_link_filter_listing"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is sent to the back-press dispatcher first, and then the superclass result is
        // returned.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                // Returning false leaves any other menu item to other handlers.
                false
            }
        }
    }

    private fun setNavigation() {
        // The lookup needs the layout to be in place, so it runs after setContentView. The cast
        // throws if fcv_nav is not a NavHostFragment.
        val navFragment = supportFragmentManager.findFragmentById(R.id.fcv_nav) as NavHostFragment
        navController = navFragment.navController
        navController.setGraph(
            R.navigation.navigation_adapter_listing,
            AdapterListingFragmentArgs.fromBundle(intent.extras!!).toBundle()
        )
    }
}
