// Stand-in for RxMarkdown (not served by any reachable registry): the syntax factory that makes
// MarkdownProcessor render for a TextView (styled spans).
package com.yydcdut.markdown.syntax.text

class TextFactory private constructor() {
    companion object {
        @JvmStatic
        fun create(): TextFactory = TextFactory()
    }
}
