/*
 * Holds the notification type chips shown in a RecyclerView. Each updateData puts an extra entry
 * with id NOTIFICATION_ALL_ID first, selected. Tapping a chip makes it the only selected one,
 * redraws every chip and reports its id through clickTag.
 */
package by.brimedex.edostavka.ui.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTagNotificationBinding
import by.brimedex.edostavka.model.network.NotificationTypeModel

class TagNotificationsAdapter(
    private val clickTag: (Int) -> Unit,
) : RecyclerView.Adapter<TagNotificationHolder>() {

    companion object {
        private const val NOTIFICATION_ALL_NAME="Все"
        private const val NOTIFICATION_ALL_ID=0
    }

    private val items = mutableListOf<NotificationTypeModel>()

    fun updateData(data: List<NotificationTypeModel>) {
        if(items!=data) {
            this.items.clear()
            // The entry with id 0 and name NOTIFICATION_ALL_NAME goes first and starts selected,
            // so loading a new list resets the selection to it.
            this.items.add(NotificationTypeModel(NOTIFICATION_ALL_ID, NOTIFICATION_ALL_NAME,true))
            this.items.addAll(data)
            this.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagNotificationHolder {
        return TagNotificationHolder(
            ItemTagNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TagNotificationHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // Every flag is cleared first, so exactly one chip is selected after the tap.
            items.forEach {
                it.isSelected=false
            }
            items[position].isSelected=true
            this.notifyDataSetChanged()
            clickTag(items[position].id)
        }
    }
}
