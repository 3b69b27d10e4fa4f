/*
 * Draws one filter chip for a notification type: its name, an icon chosen by the type id, and
 * colours that swap when the chip is selected. TagNotificationsAdapter calls bind for each
 * position. The card's corner radius is set after layout so the chip turns into a pill. One text
 * colour tints both the label and the icon, so the two always match.
 */
package by.brimedex.edostavka.ui.notifications.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagNotificationBinding
import by.brimedex.edostavka.model.network.NotificationTypeModel

class TagNotificationHolder(
    private val binding: ItemTagNotificationBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Type ids compared with item.id to choose the chip icon; the entry with id 0 that the
         * adapter adds matches none of them.
         */
        private const val NOTIFICATION_ORDER = 1
        private const val NOTIFICATION_SALE = 50
        private const val NOTIFICATION_NEWS = 51
        private const val NOTIFICATION_EVENTS = 52

        /**
         * The radius is the card height divided by this factor, which gives fully rounded ends;
         * for example, a card 40 px tall gets a radius of 20 px.
         */
        private const val RADIUS_FACTOR = 2f
    }

    fun bind(item: NotificationTypeModel) {
        binding.title.text = item.name
        setNotificationIcon(item.id)
        // Round the card into a pill shape once its height is known
        binding.tagNotificationCardView.post {
            binding.tagNotificationCardView.radius =
                binding.tagNotificationCardView.height / RADIUS_FACTOR

        }
        // A selected chip gets a dark background with white text, and an unselected chip gets a
        // light background with dark text.
        binding.tagNotificationCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context, if (item.isSelected) {
                    R.color.dark_text_color
                } else {
                    R.color.catalog_background
                }
            )
        )
        val textColor= ContextCompat.getColor(
            binding.root.context, if (item.isSelected) {
                R.color.white
            } else {
                R.color.dark_text_color
            }
        )
        binding.title.setTextColor(textColor)
        // The icon tint follows the text colour, so the icon and the label change together on
        // selection.
        binding.tagIcon.imageTintList=ColorStateList.valueOf(textColor)
    }

    private fun setNotificationIcon(type: Int) {
        when (type) {
            NOTIFICATION_ORDER -> {
                binding.tagIcon.isVisible = true
                binding.tagIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_order
                    )
                )
            }
            NOTIFICATION_SALE -> {
                binding.tagIcon.isVisible = true
                binding.tagIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_sale
                    )
                )
            }
            NOTIFICATION_EVENTS -> {
                binding.tagIcon.isVisible = true
                binding.tagIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_event
                    )
                )
            }
            NOTIFICATION_NEWS -> {
                binding.tagIcon.isVisible = true
                binding.tagIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_notifications_news
                    )
                )
            }
            else -> {
                // Any other id, including 0 for the adapter's leading entry, hides the icon, so a
                // recycled chip does not keep an old icon.
                binding.tagIcon.isVisible = false
            }
        }
    }
}
