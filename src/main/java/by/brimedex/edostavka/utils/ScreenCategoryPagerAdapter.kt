/*
 * Supplies a pager with one listing screen per category, taking page titles and selection lookups
 * from the same categories list by position. Every page gets the shared listing callback and data
 * listener. The brand id, tag alias and link filter go only to the category whose id equals
 * argChooseCategoryId. generateItems must run before the pager reads the count, because getCount
 * reports the size of the list that generateItems fills.
 */
package by.brimedex.edostavka.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import by.brimedex.edostavka.interfaces.ListingCallback
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.ui.listing.ListingFragment
import by.brimedex.edostavka.ui.listing.view_pager.OnDataReceivedListener

class ScreenCategoryPagerAdapter(
    manager: FragmentManager,
    private val categories: List<CategoryShortModel>,
    private val argIsParentCategory: Boolean,
    private val argBrandId: Long,
    private val argTagAlias: String,
    private val argChooseCategoryId: Long,
    private val argLinkFilterListingModel: LinkFilterListingModel?,
    private val listingCallback: ListingCallback,
    private val dataReceivedListener: OnDataReceivedListener
) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled only by generateItems. getItem builds its own fragments, so these instances are what
     * getItems hands out.
     */
    private val items = mutableListOf<ListingFragment>()

    /**
     * Appends one fragment per category in list order. Nothing clears the list first, so each
     * further call adds another full set.
     */
    fun generateItems() {
        categories.forEach { category ->
            items.add(
                ListingFragment.newInstance(
                    categoryId = category.id,
                    categoryName = category.name,
                    0,
                    isParentCategory = argIsParentCategory,
                    brandId = if (argChooseCategoryId == category.id) argBrandId else 0,
                    tagAlias = if (argChooseCategoryId == category.id) argTagAlias else "",
                    linkFilterListingModel = if (argChooseCategoryId == category.id) argLinkFilterListingModel else null,
                    listingCallback = listingCallback
                ).apply {
                    onDataReceivedListener = dataReceivedListener
                }
            )
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Names over 35 characters become their first 32 plus three dots, 35 in total. A name of
     * exactly 35 characters is shown whole.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (categories[position].name.length > 35) "${categories[position].name.substring(
            0,
            32
        )}..." else categories[position].name
    }

    /**
     * Creates a new fragment on each call, with the same arguments generateItems uses for this
     * category.
     */
    override fun getItem(position: Int): Fragment {
        return ListingFragment.newInstance(
            categoryId = categories[position].id,
            categoryName = categories[position].name,
            0,
            isParentCategory = argIsParentCategory,
            brandId = if (argChooseCategoryId == categories[position].id) argBrandId else 0,
            tagAlias = if (argChooseCategoryId == categories[position].id) argTagAlias else "",
            linkFilterListingModel = if (argChooseCategoryId == categories[position].id) argLinkFilterListingModel else null,
            listingCallback = listingCallback
        ).apply {
            onDataReceivedListener = dataReceivedListener
        }
    }

    fun getPageSelectedCategory(position: Int): CategoryShortModel {
        return categories[position]
    }

    fun getItems() = items
}
