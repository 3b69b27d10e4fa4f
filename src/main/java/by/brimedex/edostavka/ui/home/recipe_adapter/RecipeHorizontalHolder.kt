/*
 * Binds one recipe into a horizontal card: image, name and cooking time formatted as minutes, with
 * the content width scaled from the width passed in.
 */
package by.brimedex.edostavka.ui.home.recipe_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemRecipeHorizontalBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.RecipeModel
import com.google.android.flexbox.FlexboxLayoutManager

class RecipeHorizontalHolder(
    private val binding: ItemRecipeHorizontalBinding,
    private val widthPixels: Int
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Stops flexbox from shrinking the card when a line is full; other layout managers fail the
     * safe cast and skip this.
     */
    init {
        (itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexShrink=0.0f
    }

    fun bind(item: RecipeModel) {
        binding.imageView.loadImage(item.imageHorizontal)

        // Zero keeps the layout's own width; otherwise content takes 65%, e.g. 1080 gives 702.
        if (widthPixels != 0) {
            binding.contentView.layoutParams.width = (widthPixels * WIGHT_OFFER_KD).toInt()
        }

        with(binding) {
            name.text = item.name
            time.text = root.context.getString(
                R.string.minute_format_without_point,
                item.cookingTime
            )
        }
    }

    companion object {
        private const val WIGHT_OFFER_KD = 0.65
    }

}
