/*
 * Replaces PdfDocument in Robolectric tests so the app's PDF export can be run and its output
 * parsed. Callers use it in order: startPage, draw, finishPage, then writeTo. startPage hands out
 * a Page whose Canvas draws into a throwaway bitmap of the page's size. finishPage keeps only that
 * page's PageInfo, so nothing drawn reaches the output. writeTo turns the kept sizes into a
 * catalog, a page tree, one page object each, an xref table and a trailer.
 */
package by.brimedex.edostavka.orders

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in for the framework's native PDF writer, which Robolectric lacks (its PdfDocument is "closed"
 * from the start): pages are drawn on bitmap canvases and written as a plain PDF of blank pages of their sizes.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Sizes of finished pages in finish order; writeTo numbers them from object 3 on.
     */
    private val pages = mutableListOf<PdfDocument.PageInfo>()

    /**
     * Allocates nothing, so there is no native document to open or free.
     */
    @Implementation
    protected fun __constructor__() {}

    /**
     * Page's constructor is reached by reflection and made accessible first. A 595 by 842 page
     * costs a bitmap of 595 * 842 * 4 = 2,003,960 bytes.
     */
    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)

    /**
     * A page that is started but never finished is left out of getPages and writeTo.
     */
    @Implementation
    protected fun finishPage(page: PdfDocument.Page) { pages += page.info }

    /**
     * Returns the same list that finishPage appends to.
     */
    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = pages

    @Implementation
    protected fun writeTo(out: OutputStream) {
        // Object 1 is the catalog and object 2 is the page tree. For two pages, Kids is [3 0 R 4 0
        // R] with /Count 2, giving four objects.
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>") +
            pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val text = StringBuilder("%PDF-1.4\n")
        // Each object's offset is the builder's length before it is appended. That equals its byte
        // offset only because the whole text is ASCII.
        val offsets = objects.mapIndexed { i, o -> text.length.also { text.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        // Byte offset of the xref table, which startxref points to.
        val xref = text.length
        // One more entry than objects, for the free object 0.
        text.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is 10 + 1 + 5 + 1 + 1 + 1 + 1 = 20 characters, the fixed xref line length.
        offsets.forEach { text.append("%010d 00000 n \n".format(it)) }
        // /Size repeats the xref entry count and /Root names the catalog.
        text.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(text.toString().toByteArray(Charsets.US_ASCII))
    }

    @Implementation
    protected fun close() {}
}
