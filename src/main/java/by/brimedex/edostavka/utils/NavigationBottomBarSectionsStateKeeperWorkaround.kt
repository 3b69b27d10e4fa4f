package by.brimedex.edostavka.utils

import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.brimedex.edostavka.R
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.repository.network.FavoriteProductsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Keeps one back stack per bottom-bar tab: each tab graph has its own NavHostFragment and only the
 * selected one is attached. The first tab always stays under the others, so back from another
 * tab's start returns to it. The favourite tab asks an unauthorised user to log in instead.
 * Menu item ids are the graphs' ids.
 */
class NavigationBottomBarSectionsStateKeeperWorkaround(
    private val activity: AppCompatActivity,
    @IdRes private val containerId: Int,
    private val navGraphIds: List<Int>,
    @IdRes private val bottomNavigationViewId: Int,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val favoriteProductsRepository: FavoriteProductsRepository,
    private val appDispatchers: AppDispatchers,
    private val openLogin: () -> Unit
) {

    private val currentNavController = MutableLiveData<NavController>()

    /**
     * After a restart the bottom bar knows its selected tab only once its state is restored, so the
     * tabs are then set up in onRestoreInstanceState.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) setupTabs()
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) = setupTabs()

    fun onSupportNavigateUp(): Boolean = currentNavController.value?.navigateUp() ?: false

    fun getCurrentNavController(): LiveData<NavController>? = currentNavController

    private fun setupTabs() {
        val bottomNavigationView = activity.findViewById<BottomNavigationView>(bottomNavigationViewId)
        val fragmentManager = activity.supportFragmentManager
        val graphIdToTag = SparseArray<String>()
        var firstGraphId = 0

        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"
            val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) firstGraphId = graphId
            graphIdToTag.put(graphId, tag)

            val transaction = fragmentManager.beginTransaction()
            if (bottomNavigationView.selectedItemId == graphId) {
                currentNavController.value = navHostFragment.navController
                transaction.attach(navHostFragment)
                if (index == 0) transaction.setPrimaryNavigationFragment(navHostFragment)
            } else {
                transaction.detach(navHostFragment)
            }
            transaction.commitNow()
        }

        var selectedTag = graphIdToTag[bottomNavigationView.selectedItemId]
        val firstTag = graphIdToTag[firstGraphId]
        var isOnFirstTab = selectedTag == firstTag

        bottomNavigationView.setOnItemSelectedListener { item ->
            val newTag = graphIdToTag[item.itemId]
            if (fragmentManager.isStateSaved || selectedTag == newTag || newTag == null) {
                false
            } else if (item.itemId == R.id.navigation_favorite && !isAuthorizationUser()) {
                openLogin()
                false
            } else {
                if (item.itemId == R.id.navigation_favorite) favoriteProductsRepository.setFavoriteTabClick()
                // Everything above the first tab is dropped, then the new tab goes on top of it.
                fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
                if (firstTag != newTag) {
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                        .addToBackStack(firstTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedTag = newTag
                isOnFirstTab = selectedTag == firstTag
                currentNavController.value = selectedFragment.navController
                true
            }
        }

        // A second tap on the selected tab returns it to its start screen.
        bottomNavigationView.setOnItemReselectedListener { item ->
            (fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as? NavHostFragment)?.navController?.let {
                it.popBackStack(it.graph.startDestinationId, false)
            }
        }

        // Back from another tab's start pops the back stack to the first tab: the bar follows.
        fragmentManager.addOnBackStackChangedListener {
            if (!isOnFirstTab && fragmentManager.backStackEntryCount == 0) {
                bottomNavigationView.selectedItemId = firstGraphId
            }
        }
    }

    private fun obtainNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow()
        return navHostFragment
    }

    private fun isAuthorizationUser(): Boolean = runBlocking(appDispatchers.io) {
        userPreferencesRepository.getIsAuthorizationUser().first()
    }
}
