/*
 * Binds one review group row: its title, a header that toggles expansion, and a nested checkbox
 * list of the group's values. The nested adapter is built once per holder and reused across
 * rebinds. Its callback therefore reads the currentItem and currentUpdateFilters fields, which
 * each bind replaces, rather than values captured at creation.
 */
package by.brimedex.edostavka.ui.add_review_order.adapter

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewOrderHeaderBinding
import by.brimedex.edostavka.model.network.order.ReviewOrderModel
import by.brimedex.edostavka.model.network.order.ReviewOrderValueModel
import by.brimedex.edostavka.ui.add_review_order.check_box_adapter.ReviewOrderCheckBoxAdapter

class ReviewOrderHolder(private val binding: ItemReviewOrderHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private lateinit var reviewOrderCheckBoxAdapter: ReviewOrderCheckBoxAdapter
    private lateinit var currentItem: ReviewOrderModel
    private lateinit var currentUpdateFilters: (List<ReviewOrderValueModel>) -> Unit

    fun bind(
        item: ReviewOrderModel,
        changeExpand: (Boolean) -> Unit,
        updateFilters: (List<ReviewOrderValueModel>) -> Unit,
    ) {
        currentItem = item
        currentUpdateFilters = updateFilters
        with(binding) {
            title.text = item.title
            headerLayout.setOnClickListener {
                // Reads the model's flag at click time. changeExpand writes into that same object,
                // so the next click sees the new state and toggles back.
                if (item.isExpand) {
                    changeExpand(false)
                    rotateChevron(false, 500)
                } else {
                    changeExpand(true)
                    rotateChevron(true, 500)
                }
            }

            // The adapter is null only on this holder's first bind. Later binds reuse the nested
            // adapter and just feed it new data.
            if (recyclerView.adapter == null) {
                reviewOrderCheckBoxAdapter = ReviewOrderCheckBoxAdapter {
                    // Matches by id and copies the selection into the group's own value, then
                    // hands the whole value list up so the parent stores it.
                    val findItem = currentItem.items.find { itemModel -> itemModel.id == it.id }
                    findItem?.run {
                        isSelected = it.isSelected
                    }
                    currentUpdateFilters(currentItem.items)
                }
                recyclerView.adapter = reviewOrderCheckBoxAdapter
                recyclerView.layoutManager = LinearLayoutManager(root.context)
            }
            reviewOrderCheckBoxAdapter.updateData(item.items)
            // A duration of 0 applies the stored expand state at once, so a recycled row shows
            // this group's arrow and list rather than the previous group's.
            rotateChevron(item.isExpand, 0)
        }
    }

    private fun rotateChevron(isGroupExpanded: Boolean, duration: Long) {
        with(binding) {
            recyclerView.isVisible = isGroupExpanded
            moreImage.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        if (isGroupExpanded) R.color.dark_text_color else R.color.chevron_color
                    )
                )
            moreImage.animate()
                .setDuration(duration)
                .rotation(
                    if (isGroupExpanded) 180f
                    else 360f
                )
                .start()
        }
    }
}
