/*
 * Binds a home-list block of products: a title, an optional banner, a "see all" button and a
 * nested horizontal product list. Each bind refills the views and sends clicks out through
 * onHomeAction or, from the nested list, onProductActions. The nested adapter is created on the
 * first bind and kept; later binds only replace its list. A single scroll listener per holder
 * tells that adapter whether the list is currently scrolling.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeProductsBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.home.product_adapter.ProductHorizontalAdapter

class HomeProductsHolder(
    private val binding: ItemHomeProductsBinding,
    private val widthProductPixels: Int,
    private val widthProductHeightPixels: Int,
    private val onHomeAction: (HomeActions) -> Unit,
    private val onProductActions: (ProductActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set after the first bind so that rebinding a recycled holder does not add a second scroll
     * listener to the same RecyclerView.
     */
    private var scrollListenerAdded = false

    fun bind(item: HomeListItem.ListingProductItem) {
        binding.title.text = item.title

        with(binding.bannerImage) {
            // The banner is hidden when there is no first banner or its mobile image is null or
            // empty.
            isVisible = !item.firstBanner?.imageMobile.isNullOrEmpty()
            loadImage(item.firstBanner?.imageMobile)
            setOnClickListener {
                item.firstBanner?.let {
                    onHomeAction.invoke(
                        HomeActions.OpenButtonUrl(
                            actionUrlModel = it.action
                        )
                    )
                }
            }
        }

        binding.seeAllButton.setOnClickListener {
            onHomeAction.invoke(HomeActions.OpenButtonUrl(actionUrlModel = item.buttonUrl))
        }

        //init adapter
        binding.recyclerView.apply {
            // A fresh holder has no adapter, so it gets one and a minimum height; a recycled
            // holder keeps its adapter and only receives the new products.
            if (adapter == null) {
                adapter = initAdapter(item.products)
                binding.recyclerView.minimumHeight = widthProductHeightPixels
            } else {
                val productsAdapter = adapter as? ProductHorizontalAdapter
                productsAdapter?.submitList(item.products)
            }
        }

        if (!scrollListenerAdded) binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Passes true for any non-idle state (dragging or settling) and false once the
                // list is idle.
                super.onScrollStateChanged(recyclerView, newState)
                (if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    (binding.recyclerView.adapter as ProductHorizontalAdapter)
                        .changeSpinnerClickable(true)
                } else {
                    (binding.recyclerView.adapter as ProductHorizontalAdapter)
                        .changeSpinnerClickable(false)
                })
            }
        })
        scrollListenerAdded = true
    }

    private fun initAdapter(
        products: List<ProductHorizontalModel>
    ): ProductHorizontalAdapter {
        return ProductHorizontalAdapter(
            widthProductPixels = widthProductPixels,
            categoryName = "Main",
            categoryId = null,
            onProductActions = onProductActions
        ).apply {
            submitList(products)
            // This runs before the adapter is assigned to the RecyclerView; RecyclerView throws if
            // stable ids are changed after the adapter has observers.
            setHasStableIds(true)
        }
    }
}
