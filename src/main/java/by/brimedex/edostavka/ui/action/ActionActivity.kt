/*
 * Hosts the action navigation graph and picks its start screen from the launching Intent.
 * newInstance packs the extras, and setNavigation reads them back; onCreate calls it once the
 * layout is set. When every tested value is blank, the graph starts at the actions list. Otherwise
 * it starts at the blue tree action screen, with the extras converted into that screen's
 * arguments. Both the toolbar up arrow and the home menu item go to the back dispatcher.
 */
package by.brimedex.edostavka.ui.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityNavigationWithoutToolbarBinding
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.ui.action.details.DetailsActionFragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ActionActivity : Hilt_ActionActivity(R.layout.activity_navigation_without_toolbar) {

    private val binding by viewBinding(ActivityNavigationWithoutToolbarBinding::bind)

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setNavigation()
    }

    /**
     * Runs the back dispatcher first, then still returns whatever the default up handling returns.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Only the home item is consumed; any other item returns false without reaching the superclass
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return false
    }

    private fun setNavigation() {
        // The cast assumes that fcv_nav holds a NavHostFragment. The graph is inflated by hand so
        // its start destination can be changed before setGraph attaches it.
        val host = supportFragmentManager
            .findFragmentById(R.id.fcv_nav) as NavHostFragment
        navController = host.navController
        val inflater = navController.navInflater
        val graph =
            inflater.inflate(R.navigation.navigation_action)

        // Each flag is true when its extra is missing or holds only whitespace.
        val isBlankActionName = intent.getStringExtra(ARG_ACTION_NAME).isNullOrBlank()
        val isBlankListId = intent.getStringExtra(ARG_BLUE_TREE_LIST_ID).isNullOrBlank()
        val isBlankActionUrl = intent.getStringExtra(ARG_ACTION_URL).isNullOrBlank()
        // Only an uncertain action item with a present but blank alias counts as blank
        val isBlankAlias =
            (intent.getParcelableExtra<Parcelable>(ARG_TYPE_ACTION_LIST_ITEM) as? TypeActionListItem.UncertainActionItem)?.alias?.isBlank() == true
        // Example: an empty name, list id and URL plus an uncertain item with alias "" give true,
        // so the list screen opens with no arguments. A non-blank URL alone makes this false.
        val isBlankAll: Boolean =
            isBlankActionName && isBlankListId && isBlankActionUrl && isBlankAlias

        graph.setStartDestination(
            if (isBlankAll) R.id.navigation_actions else R.id.navigation_blue_tree_action
        )

        // The extras are parsed as DetailsActionFragmentArgs and turned back into a bundle, which
        // becomes the start destination's arguments.
        val bundle = if (isBlankAll) null else intent.extras!!.let {
            DetailsActionFragmentArgs.fromBundle(it).toBundle()
        }

        navController.setGraph(
            graph,
            bundle
        )
    }

    companion object {

        private const val ARG_ACTION_NAME = "arg_action_name"
        private const val ARG_BLUE_TREE_LIST_ID = "arg_blue_tree_lit_id"
        private const val ARG_ACTION_URL = "arg_action_url"
        private const val ARG_TYPE_ACTION_LIST_ITEM = "arg_type_action_list_item"
        private const val ARG_LINK_FILTER_LISTING = "arg_link_filter_listing"

        /**
         * The context may be null and is passed straight to the Intent constructor. When no model
         * is given, the link filter extra is written as null.
         */
        fun newInstance(context: Context?, argActionName: String, argBlueTreeListId: String, argActionUrl: String, argTypeActionListItem: TypeActionListItem, linkFilterListingModel: LinkFilterListingModel? = null): Intent {
            return Intent(context, ActionActivity::class.java).apply {
                putExtra(ARG_ACTION_NAME, argActionName)
                putExtra(ARG_BLUE_TREE_LIST_ID, argBlueTreeListId)
                putExtra(ARG_ACTION_URL, argActionUrl)
                putExtra(ARG_TYPE_ACTION_LIST_ITEM, argTypeActionListItem)
                putExtra(ARG_LINK_FILTER_LISTING, linkFilterListingModel)
            }
        }

    }

}
