/*
 * Fills one notification row from a NotificationItemModel: text fields, a highlight for new items,
 * the date shown as day.month and hour:minute, an optional picture and link, and a type icon.
 * NotificationsAdapter calls bind for each position. A tap on the link view passes the item's link
 * to the onLinkClick callback given at construction.
 */
package by.brimedex.edostavka.ui.notifications.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemNotificationsItemBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.NotificationItemModel

class NotificationsItemHolder(
    private val binding: ItemNotificationsItemBinding,
    private val onLinkClick: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Type codes that setNotificationIcon matches against item.type to pick the icon.
         */
        private const val NOTIFICATION_ORDER = 1
        private const val NOTIFICATION_SALE = 50
        private const val NOTIFICATION_NEWS = 51
        private const val NOTIFICATION_EVENTS = 52
    }

    fun bind(item: NotificationItemModel) {
        binding.notificationType.text = item.typeName
        binding.notificationTitle.text = item.title
        binding.notificationDescription.text = item.text
        // The background shows only for items flagged isNew, which highlights them.
        binding.notificationBackground.isVisible = item.isNew
        // An empty link hides the link view, and a hidden view takes no clicks, so the listener
        // below only fires when there is a link.
        binding.notificationLink.isVisible = item.link.isNotEmpty()
        binding.notificationTime.text = item.date.getDateStringFormat("dd.MM, HH:mm")
        binding.notificationPicture.isVisible = item.imageUrl.isNotEmpty()
        binding.notificationPicture.loadImage(item.imageUrl)
        setNotificationIcon(item.type)
        // The listener is set again on every bind, so a recycled holder reports the link of the
        // item it now shows.
        binding.notificationLink.setOnClickListener {
            onLinkClick(item.link)
        }
    }

    /**
     * Sets the icon for the four known type codes; any other code leaves the image as it was.
     */
    private fun setNotificationIcon(type: Int) {
        when (type) {
            NOTIFICATION_ORDER -> {
                binding.notificationImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_order
                    )
                )
            }
            NOTIFICATION_SALE -> {
                binding.notificationImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_sale
                    )
                )
            }
            NOTIFICATION_EVENTS -> {
                binding.notificationImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_event
                    )
                )
            }
            NOTIFICATION_NEWS -> {
                binding.notificationImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_news
                    )
                )
            }
        }
    }
}
