/*
 * Shows banner images in a list and reports user interaction to the caller. A tap passes the
 * banner to onClick. A long press reports true to onLongClick, and lifting the finger reports
 * false, so the caller can tell while a banner is being held.
 */
package by.brimedex.edostavka.ui.home.banner_adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemBannerBinding
import by.brimedex.edostavka.model.network.home.ShortBannerModel

class BannerAdapter(
    private val onClick: (ShortBannerModel) -> Unit,
    private val onLongClick: (Boolean) -> Unit
) :
    ListAdapter<ShortBannerModel, BannerHolder>(BannersComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val banner = getItem(position)
        holder.bind(banner)
        holder.itemView.setOnClickListener {
            onClick(banner)
        }

        holder.itemView.setOnLongClickListener {
            onLongClick(true)
            true
        }

        // The listener returns false, so the event still reaches the click and long-click
        // handling; it only watches for ACTION_UP.
        holder.itemView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    onLongClick(false)
                }
                false
        }
    }

    object BannersComparator : DiffUtil.ItemCallback<ShortBannerModel>() {
        override fun areItemsTheSame(
            oldItem: ShortBannerModel,
            newItem: ShortBannerModel
        ): Boolean {
            // Banners are identified by their image URL, so two banners with the same imageMobile
            // count as one item.
            return oldItem.imageMobile == newItem.imageMobile
        }

        override fun areContentsTheSame(oldItem: ShortBannerModel, newItem: ShortBannerModel): Boolean {
            return oldItem == newItem
        }
    }
}
