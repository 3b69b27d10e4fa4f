/*
 * Shows a toolbar above a tabbed ViewPager of category pages, built from the navigation arguments.
 * onCreate gives the argument categories and the chosen id to the view model. onViewCreated then
 * observes the view model's live data, and each emission rebuilds the pager adapter. The selected
 * page is saved to lastTab in onPause and set again in onResume; Int.MAX_VALUE means nothing has
 * been saved yet. As the ListingCallback, the fragment also navigates to a new copy of itself for
 * a chosen subcategory.
 */
package by.brimedex.edostavka.ui.listing.view_pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentAdapterCategoryBinding
import by.brimedex.edostavka.interfaces.ListingCallback
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.utils.ScreenCategoryPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AdapterListingFragment :
    Hilt_AdapterListingFragment(R.layout.fragment_adapter_category),
    ListingCallback {

    private val viewModel: AdapterListingViewModel by viewModels()

    //binding
    private val binding: FragmentAdapterCategoryBinding by viewBinding(FragmentAdapterCategoryBinding::bind)

    //adapters
    private lateinit var screenCategoryPagerAdapter: ScreenCategoryPagerAdapter

    private val args by navArgs<AdapterListingFragmentArgs>()

    private var lastTab = DEFAULT_LAST_TAB_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so it runs once per fragment instance and not
        // again each time the view is rebuilt after returning from the back stack.
        viewModel.updateCategories(args.argShortCategories.toList(),
            args.argChooseCategoryId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  Observers
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            // Each emission builds a whole new adapter instead of updating the old one; observing
            // with viewLifecycleOwner stops delivery once the view is destroyed.
            addTabs(it)
        }

        initToolBar()

        setListeners()

        // The adapter is set later by the observer; the TabLayout fills its tabs from the
        // adapter's page titles once the pager has one.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onResume() {
        super.onResume()

        // If the user leaves on tab 2 and comes back, lastTab is 2 and the pager returns to it;
        // while lastTab is still the sentinel, the pager keeps the position it already has.
        restoreSelectedTab()
    }

    override fun onPause() {
        super.onPause()

        saveSelectedTab()
    }

    private fun setListeners() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                onPageSelectedHandle(position)
            }
        })
    }

    private fun onPageSelectedHandle(position: Int) {
        screenCategoryPagerAdapter.getPageSelectedCategory(position)
    }

    private fun saveSelectedTab() {
        lastTab = binding.viewPager.currentItem
    }

    private fun restoreSelectedTab() {
        if (lastTab != DEFAULT_LAST_TAB_VALUE) binding.viewPager.currentItem = lastTab
    }

    private fun initToolBar() {
        //NavController
        val navController = findNavController()
        //AppBar configuration
        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        //Setup ToolBar with navController
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        //Inflate menu
        binding.toolbar.inflateMenu(R.menu.menu_search)
        //Setup navigation icon
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        //Search action
        binding.toolbar.menu.findItem(R.id.action_search)
            .setOnMenuItemClickListener {
                findNavController().navigate(
                    AdapterListingFragmentDirections
                        .actionNavigationAdapterCategoryToNavigationSearch()
                )
                // Returning true marks the click as consumed.
                true
            }
        //BackNavigation
        binding.toolbar.setNavigationOnClickListener {
            // This listener replaces the up handling installed by setupWithNavController: it pops
            // this screen, and if the back stack has nothing to pop, it finishes the hosting
            // activity.
            if (!findNavController().popBackStack())
                activity?.finish()
        }
    }

    private fun addTabs(categories: List<CategoryShortModel>) {
        screenCategoryPagerAdapter = ScreenCategoryPagerAdapter(
            childFragmentManager,
            categories,
            args.argIsParentCategory,
            args.argBrandId,
            args.argTagAlias,
            args.argChooseCategoryId,
            args.argLinkFilterListing,
            this,
            object : OnDataReceivedListener {
                override fun onDataReceived(data: Boolean) {}
            },
        )
        screenCategoryPagerAdapter.generateItems()
        binding.viewPager.adapter = screenCategoryPagerAdapter
        // Keeps one page on each side of the current one alive, so neighbouring categories are
        // built before the user swipes to them.
        binding.viewPager.offscreenPageLimit = 1
        // The saved position is applied only when the view model holds one; a null position leaves
        // the pager on its first page.
        viewModel.position?.let {
            binding.viewPager.currentItem = it
        }
    }

    override fun openAdapterCategory(
        argCategoryName: String,
        chooseCategoryId: Long,
        categoryShortModels: List<CategoryShortModel>,
    ) {
        // Opens this same destination again, with the picked category and its list as the new
        // tabs; the literal values fill the action's remaining arguments.
        findNavController().navigate(
            AdapterListingFragmentDirections
                .actionNavigationAdapterCategorySelf(
                    argCategoryName,
                    chooseCategoryId,
                    categoryShortModels.toTypedArray(),
                    false,
                    0L,
                    "",
                )
        )
    }

    companion object {
        /**
         * Used as a "nothing saved" marker, because a real page index will not reach
         * Int.MAX_VALUE.
         */
        private const val DEFAULT_LAST_TAB_VALUE = Int.MAX_VALUE
    }


}
