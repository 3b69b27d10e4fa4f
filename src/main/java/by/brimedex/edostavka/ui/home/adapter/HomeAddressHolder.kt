/*
 * Binds the home screen's address header: it shows the delivery time and address titles, draws an
 * unread-notifications badge on the notification icon, and turns taps on the address and
 * notification areas into HomeActions passed to onHomeAction. Each bind replaces both click
 * listeners, so they always report the item from the latest bind.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeAddressBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.action.HomeActions
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

class HomeAddressHolder(
    private val binding: ItemHomeAddressBinding,
    private val onHomeAction: (HomeActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so each bind restyles and reattaches this one badge rather than
     * creating another.
     */
    private val badgeDrawable: BadgeDrawable = BadgeDrawable.create(binding.root.context)

    fun bind(item: HomeListItem.AddressItem) = with(binding) {
        addressLayout.setOnClickListener {
            onHomeAction(
                HomeActions.OpenChangeAddress(
                    item.currentAddressResponse,
                    item.isAuthorizationUser
                )
            )
        }
        deliveryTime.setText(item.currentDeliveryTimeTitle)
        address.setText(item.currentAddressTitle)
        notificationIcon.apply {
            // Deferred to the icon's message queue, so the badge is set after the current bind
            // returns.
            post {
                // The same BadgeDrawable is reused on every bind.
                setBadgeNotificationCount(
                    item.unreadNotificationsCount, badgeDrawable
                )
            }
        }
        notificationLayout.setOnClickListener {
            onHomeAction(HomeActions.OpenNotificationsScreen(item.unreadNotificationsCount))
        }
    }


    /**
     * Restyles the badge each time, then shows and attaches it when count.isNotEmpty() holds and
     * otherwise hides and detaches it; both decisions use the same check, so visibility and
     * attachment stay in step.
     */
    private fun setBadgeNotificationCount(count: Int, badgeDrawable: BadgeDrawable) {
        badgeDrawable.backgroundColor =
            ContextCompat.getColor(binding.root.context, R.color.badge_background)
        badgeDrawable.number = count
        badgeDrawable.isVisible = count.isNotEmpty()
        badgeDrawable.horizontalOffset = binding.root.resources
            .getDimensionPixelOffset(R.dimen.half_default_margin)
        badgeDrawable.verticalOffset = binding.root.resources
            .getDimensionPixelOffset(R.dimen.half_default_margin)
        badgeDrawable.badgeTextColor = ContextCompat.getColor(binding.root.context, R.color.white)
        if (count.isNotEmpty()) {
            BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.notificationIcon)
        } else {
            BadgeUtils.detachBadgeDrawable(badgeDrawable, binding.notificationIcon)
        }
    }

}
