// Stand-in for RxMarkdown (not served by any reachable registry): how MarkdownProcessor renders —
// heading sizes, link colour and underline, and the callback for link clicks.
package com.yydcdut.rxmarkdown

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt

class RxMDConfiguration private constructor(
    /** Relative sizes of headings 1 to 6, or null for the renderer's own. */
    val headerRelativeSizes: FloatArray?,
    @ColorInt val linkFontColor: Int?,
    val isShowLinkUnderline: Boolean,
    val onLinkClickCallback: OnLinkClickCallback?
) {

    fun interface OnLinkClickCallback {
        fun onLinkClick(view: View, link: String)
    }

    class Builder(@Suppress("unused") private val context: Context) {
        private var headerSizes: FloatArray? = null
        @ColorInt private var linkColor: Int? = null
        private var linkUnderline = true
        private var linkClickCallback: OnLinkClickCallback? = null

        private fun header(level: Int, size: Float): Builder = apply {
            val sizes = headerSizes ?: floatArrayOf(2f, 1.5f, 1.17f, 1f, .83f, .67f).also { headerSizes = it }
            sizes[level - 1] = size
        }

        fun setHeader1RelativeSize(size: Float): Builder = header(1, size)
        fun setHeader2RelativeSize(size: Float): Builder = header(2, size)
        fun setHeader3RelativeSize(size: Float): Builder = header(3, size)
        fun setHeader4RelativeSize(size: Float): Builder = header(4, size)
        fun setHeader5RelativeSize(size: Float): Builder = header(5, size)
        fun setHeader6RelativeSize(size: Float): Builder = header(6, size)
        fun setLinkFontColor(@ColorInt color: Int): Builder = apply { linkColor = color }
        fun showLinkUnderline(show: Boolean): Builder = apply { linkUnderline = show }
        fun setOnLinkClickCallback(callback: OnLinkClickCallback?): Builder =
            apply { linkClickCallback = callback }

        fun build(): RxMDConfiguration =
            RxMDConfiguration(headerSizes?.copyOf(), linkColor, linkUnderline, linkClickCallback)
    }
}
