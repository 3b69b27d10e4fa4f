// Stand-in for RxMarkdown (not served by any reachable registry): parses Markdown into styled text
// by handing it to Markwon (io.noties.markwon:core), with the heading sizes, link colour, link
// underline and link-click callback of the RxMDConfiguration given.
package com.yydcdut.markdown

import android.content.Context
import com.yydcdut.markdown.syntax.text.TextFactory
import com.yydcdut.rxmarkdown.RxMDConfiguration
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme

class MarkdownProcessor(private val context: Context) {
    private var factory: TextFactory? = null
    private var configuration: RxMDConfiguration? = null

    fun factory(factory: TextFactory) {
        this.factory = factory
    }

    fun config(configuration: RxMDConfiguration) {
        this.configuration = configuration
    }

    fun parse(content: CharSequence?): CharSequence {
        val config = configuration ?: RxMDConfiguration.Builder(context).build()
        val markwon = Markwon.builder(context)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    config.headerRelativeSizes?.let { builder.headingTextSizeMultipliers(it) }
                    config.linkFontColor?.let { builder.linkColor(it) }
                    builder.isLinkUnderlined(config.isShowLinkUnderline)
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    config.onLinkClickCallback?.let { callback ->
                        builder.linkResolver { view, link -> callback.onLinkClick(view, link) }
                    }
                }
            })
            .build()
        return markwon.toMarkdown(content?.toString().orEmpty())
    }
}
