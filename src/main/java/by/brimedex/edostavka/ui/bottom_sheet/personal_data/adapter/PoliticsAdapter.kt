/*
 * Renders PoliticsListItem rows of three kinds, using each kind's layout resource id as its view
 * type. getItemViewType picks the layout from the item's subtype, onCreateViewHolder inflates the
 * matching binding into a holder, and onBindViewHolder casts the holder back and binds the item.
 * These three mappings must stay in step, or a cast fails at bind time. List updates are diffed by
 * itemId for identity and data-class equality for contents.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemPoliticsBodyBinding
import by.brimedex.edostavka.databinding.ItemPoliticsHeaderBinding
import by.brimedex.edostavka.databinding.ItemPoliticsHeaderPositionBinding
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsSelectedModel

class PoliticsAdapter (
    val onClick: (PoliticsSelectedModel) -> Unit,
) : ListAdapter<PoliticsListItem, RecyclerView.ViewHolder>(PoliticsSelectedComparator)
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_politics_header -> {
                val binder = ItemPoliticsHeaderBinding.inflate(from, parent, false)
                PoliticsHeaderHolder(binder)
            }
            R.layout.item_politics_body -> {
                val binder = ItemPoliticsBodyBinding.inflate(from, parent, false)
                PoliticsBodyHolder(binder)
            }
            R.layout.item_politics_header_position -> {
                val binder = ItemPoliticsHeaderPositionBinding.inflate(from, parent, false)
                PoliticsHeaderPositionHolder(binder)
            }
            else -> {
                // Any view type outside the three layouts ends creation with an error.
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType having created the holder that matches this item's
        // subtype.
        when {
            item is PoliticsListItem.HeaderItem -> {
                (holder as PoliticsHeaderHolder)
                    .bind(item)
            }
            item is PoliticsListItem.BodyItem -> {
                (holder as PoliticsBodyHolder)
                    .bind(item)
            }
            item is PoliticsListItem.HeaderPositionItem -> {
                (holder as PoliticsHeaderPositionHolder)
                    .bind(item)
            }
        }
    }

    /**
     * This when is an expression over a sealed type, so adding a subtype will not compile until it
     * is mapped here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is PoliticsListItem.HeaderItem -> R.layout.item_politics_header
        is PoliticsListItem.BodyItem -> R.layout.item_politics_body
        is PoliticsListItem.HeaderPositionItem -> R.layout.item_politics_header_position
    }

    /**
     * Checks every position from firstPosition to lastPosition inclusive and returns true at the
     * first one whose view type is the checkbox layout; for example (2, 4) checks 2, 3 and 4. If
     * firstPosition is greater than lastPosition the loop does not run and the result is false.
     * Each index must be valid, since getItem is called for it.
     */
    fun getIsCheckBoxVisible(firstPosition: Int, lastPosition: Int): Boolean {
        for (i in firstPosition..lastPosition) {
            val viewType = getItemViewType(i)
            if (viewType == R.layout.item_politics_check_box) return true
        }
        return false
    }

    /**
     * An item with the same itemId but a changed body counts as the same row with new contents, so
     * it is rebound in place rather than removed and inserted.
     */
    private object PoliticsSelectedComparator : DiffUtil.ItemCallback<PoliticsListItem>() {
        override fun areItemsTheSame(oldItem: PoliticsListItem, newItem: PoliticsListItem) =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: PoliticsListItem, newItem: PoliticsListItem) =
            oldItem == newItem
    }
}
