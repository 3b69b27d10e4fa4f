/*
 * Binds a row that holds a nested vertical list of navigation entries. A tap on an entry is
 * wrapped in DetailsProductActions.OpenNavigation and passed to the callback given at
 * construction. bind sets up the inner RecyclerView only on first use. On every call it then
 * submits the new list and applies the shape styling.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsProductNavigationBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.DetailsProductActions
import by.brimedex.edostavka.ui.bottom_sheet.details_product.navigation_adapter.NavigationInDetailsGoodsAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator

class DetailsProductNavigationHolder(
    private val binding: ItemDetailsProductNavigationBinding,
    private val onDetailsProductActions: (DetailsProductActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once with the holder, so a recycled holder keeps this adapter and each rebind only
     * replaces its list.
     */
    private val navigationInDetailsGoodsAdapter =
        NavigationInDetailsGoodsAdapter { navigationInDetailsProductModel ->
            onDetailsProductActions(DetailsProductActions.OpenNavigation(navigationInDetailsProductModel))
        }

    fun bind(item: DetailsProductListItem.NavigationItem) {
        // The null-adapter check attaches the layout manager, adapter and divider only once.
        // addItemDecoration adds another decoration on each call, so without this guard a rebound
        // holder would stack dividers.
        if (binding.navigationDetailsGoodsRecyclerView.adapter == null) {
            binding.navigationDetailsGoodsRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.navigationDetailsGoodsRecyclerView.adapter = navigationInDetailsGoodsAdapter
            binding.navigationDetailsGoodsRecyclerView.addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.devider
                    )
                )
            )
        }

        navigationInDetailsGoodsAdapter.submitList(item.navigationInDetailsProductModels)

        binding.navigationDetailsGoodsRecyclerView.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
    }
}
