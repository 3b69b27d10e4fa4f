/*
 * Shows the image files picked for a review, each cell with a delete button. updateData replaces
 * the whole list; a delete click drops the cell's file, redraws all cells and passes the adapter's
 * own list to updateImageCount. freeSlots is how many more images fit under maxImageSize.
 */
package by.brimedex.edostavka.ui.add_review_order.image_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPhotoImageBinding

import java.io.File

class ImagePhotoAdapter(
    private val updateImageCount: (List<File>) -> Unit,
    private var maxImageSize: Int = MAX_IMAGES_SIZE
) : RecyclerView.Adapter<ImagePhotoHolder>() {

    private val items: MutableList<File> = mutableListOf()

    fun updateData(data: List<File>) {
        // Equal contents skip the clear and the full refresh.
        if (this.items != data) {
            this.items.clear()
            this.items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePhotoHolder {
        return ImagePhotoHolder(
            ItemPhotoImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImagePhotoHolder, position: Int) {
        holder.bind(items[position])

        holder.binding.deleteImage.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // Ignores clicks from a holder that is no longer bound or that points past the shrunk
            // list.
            if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= items.size) {
                return@setOnClickListener
            }
            this.items.removeAt(currentPosition)
            notifyDataSetChanged()
            updateImageCount(items)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * With the default 5 and 3 files, this is 2.
     */
    val freeSlots: Int get() = maxImageSize - items.size

    companion object {
        const val MAX_IMAGES_SIZE = 5
    }
}
