/*
 * Binds a banner image that loads item.image and, when tapped, opens item.url through
 * onHomeAction.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemShortBrandImageBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.action.HomeActions

class HomeShortBrandImageHolder(
    private val binding: ItemShortBrandImageBinding,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.ShortBrandImageItem) {

        with(binding.bannerImage) {
            loadImage(item.image)
            setOnClickListener {
                // With a null url the tap is ignored, though the image is still loaded.
                item.url?.let {
                    onHomeAction.invoke(HomeActions.OpenUrl(it))
                }
            }
        }
    }
}
