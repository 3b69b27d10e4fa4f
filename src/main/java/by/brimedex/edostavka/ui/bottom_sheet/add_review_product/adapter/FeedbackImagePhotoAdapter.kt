/*
 * Shows a list of image files in a RecyclerView, each with a delete button. The caller supplies
 * the list through updateData; a delete click removes that file. Both paths report the current
 * list through updateImageCount. getFreeSlots reports how many more files fit under maxImageSize.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemFeedbackPhotoImageBinding

import java.io.File

class FeedbackImagePhotoAdapter(private val updateImageCount: (List<File>) -> Unit,
                                private var maxImageSize: Int = MAX_IMAGES_SIZE
) : RecyclerView.Adapter<FeedbackImagePhotoHolder>() {

    private val items = mutableListOf<File>()

    fun updateData(data: List<File>) {
        // Kotlin list equality compares elements in order, so passing the same files again skips
        // the callback and the redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            updateImageCount(items)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImagePhotoHolder {
        val binding = ItemFeedbackPhotoImageBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return FeedbackImagePhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackImagePhotoHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.deleteImage.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // The holder may be unbound or stale when clicked. Skipping here keeps removeAt from
            // going out of bounds.
            if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= items.size) {
                return@setOnClickListener
            }
            items.removeAt(currentPosition)
            notifyDataSetChanged()
            updateImageCount(items)
        }
    }

    override fun getItemCount(): Int = items.size

    fun getFreeSlots(): Int {
        // With the default limit of 5 and 3 files held, this returns 2.
        return maxImageSize - items.size
    }

    companion object {
        const val MAX_IMAGES_SIZE: Int = 5
    }
}
