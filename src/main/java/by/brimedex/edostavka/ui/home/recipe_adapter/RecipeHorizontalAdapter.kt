/*
 * Shows recipes as horizontal cards, passing a click callback and a width to each holder;
 * ListAdapter uses RecipeComparator to diff new lists on submit. After binding, a posted pass
 * measures the card against its laid-out width and raises the height when the content needs more.
 */
package by.brimedex.edostavka.ui.home.recipe_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemRecipeHorizontalBinding
import by.brimedex.edostavka.model.network.home.RecipeModel

class RecipeHorizontalAdapter(
    private val onClick: (RecipeModel) -> Unit,
    private val widthPixels: Int
) :
    ListAdapter<RecipeModel, RecipeHorizontalHolder>(RecipeComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeHorizontalHolder {
        return RecipeHorizontalHolder(
            ItemRecipeHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            widthPixels
        )
    }

    override fun onBindViewHolder(holder: RecipeHorizontalHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            // Reads the position at click time, because the bound position can be stale after
            // earlier items are inserted or removed; NO_POSITION means the item is being removed,
            // so the click is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(getItem(currentPosition))
            }
        }
        // Grow the item if its content needs more height than it was laid out with
        holder.itemView.post {
            // Posting delays this until after layout, so width is known; exact width with
            // unspecified height yields the content's natural height.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                holder.itemView.width,
                View.MeasureSpec.EXACTLY
            )
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            holder.itemView.measure(widthMeasureSpec, heightMeasureSpec)
            // Only grows, never shrinks: laid out at 200px but measuring 240px sets the height to
            // 240; reassigning layoutParams requests a new layout.
            if (holder.itemView.measuredHeight > holder.itemView.height) {
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                    height = holder.itemView.measuredHeight
                }
            }
        }
    }

    /**
     * Same id means the same recipe; full equality decides whether the row must be rebound.
     */
    private object RecipeComparator : DiffUtil.ItemCallback<RecipeModel>() {
        override fun areItemsTheSame(oldItem: RecipeModel, newItem: RecipeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RecipeModel,
            newItem: RecipeModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
