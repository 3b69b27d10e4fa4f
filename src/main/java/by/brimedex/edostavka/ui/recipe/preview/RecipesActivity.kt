/*
 * Hosts the recipe navigation graph in a layout without a toolbar, and sends Up and home actions
 * to the back dispatcher. onCreate sets the bound view as content before setNavigation runs. That
 * order matters because the NavHostFragment with id fcv_nav is only found once the layout is
 * inflated, and the cast would throw otherwise. newInstance builds the intent that launches this
 * activity.
 */
package by.brimedex.edostavka.ui.recipe.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityNavigationWithoutToolbarBinding
import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RecipesActivity :
    Hilt_RecipesActivity(R.layout.activity_navigation_without_toolbar) {

    private val binding by viewBinding(ActivityNavigationWithoutToolbarBinding::bind)
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is turned into a back press first; the result of the superclass call is still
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
                // Returning false leaves every other menu item unhandled by this activity.
                false
            }
        }
    }

    private fun setNavigation() {
        navController =
            (supportFragmentManager.findFragmentById(R.id.fcv_nav) as NavHostFragment).navController
        navController.setGraph(R.navigation.navigation_recipe)
    }

    companion object {
        fun newInstance(
            context: Context?,
        ): Intent =
            Intent(context, RecipesActivity::class.java)
    }
}
