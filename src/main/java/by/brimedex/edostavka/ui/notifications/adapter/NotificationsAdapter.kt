/*
 * Feeds a RecyclerView with notification rows. updateData replaces the whole backing list and
 * redraws. onCreateViewHolder inflates a row binding and hands the link callback to
 * NotificationsItemHolder. onBindViewHolder fills the holder and wires a tap on the row to
 * onNotificationClick with that item's id.
 */
package by.brimedex.edostavka.ui.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemNotificationsItemBinding
import by.brimedex.edostavka.model.network.NotificationItemModel

class NotificationsAdapter(
    private val onNotificationClick: (Long) -> Unit,
    private val onLinkClick: (String) -> Unit,
) : RecyclerView.Adapter<NotificationsItemHolder>() {

    private val items = mutableListOf<NotificationItemModel>()

    /**
     * Replaces every item and redraws all rows, so an empty list simply clears the view.
     */
    fun updateData(data: List<NotificationItemModel>) {
        this.items.clear()
        this.items.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsItemHolder {
        return NotificationsItemHolder(
            ItemNotificationsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ), onLinkClick
        )
    }

    override fun onBindViewHolder(holder: NotificationsItemHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            onNotificationClick(items[position].id)
        }
    }

    override fun getItemCount() = items.size
}
