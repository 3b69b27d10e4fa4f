/*
 * Lists the social networks the app links to. Each constant supplies a string resource holding its
 * URL and a drawable resource for its icon. Both members are resource ids, so a caller resolves
 * them through Android resources before opening a link or drawing an icon.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class SocialLinkType {
    INSTAGRAM {
        override val url: Int
            get() = R.string.instagram_url

        override val iconRes: Int
            get() = R.drawable.ic_instagram
    },
    TELEGRAM {
        override val url: Int
            get() = R.string.telegram_url

        override val iconRes: Int
            get() = R.drawable.ic_telegram
    },
    FACEBOOK {
        override val url: Int
            get() = R.string.facebook_url

        override val iconRes: Int
            get() = R.drawable.ic_facebook
    },
    VK {
        override val url: Int
            get() = R.string.vk_url

        override val iconRes: Int
            get() = R.drawable.ic_vk
    },
    YOUTUBE {
        override val url: Int
            get() = R.string.youtube_url

        override val iconRes: Int
            get() = R.drawable.ic_youtube
    },
    TIKTOK {
        override val url: Int
            get() = R.string.tiktok_url

        override val iconRes: Int
            get() = R.drawable.ic_tiktok
    },
    ODNOKLASSNIKI {
        override val url: Int
            get() = R.string.odnoklassniki_url

        override val iconRes: Int
            get() = R.drawable.ic_odnoklassniki
    }
    ;

    /**
     * Holds a string resource id, not the URL text itself, so the address can change in resources
     * without touching this enum.
     */
    abstract val url: Int
    abstract val iconRes: Int
}
