/*
 * Renders the order-check list shown in a RecyclerView into a multi-page PDF, saves it to shared
 * storage and hands its Uri back to the previous screen. onViewCreated shows a loading overlay,
 * fills the adapter from the navigation arguments and waits for the first global layout, so the
 * RecyclerView has a real width and height. createPdf then measures every item and slices the
 * items onto pages as tall as the RecyclerView, and saveFile writes the document. On success the
 * Uri is published under REQUEST_KEY and ARG_URI and the fragment navigates up; on a null Uri only
 * the overlay is hidden.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentOrderCheckBinding
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckAdapter
import by.brimedex.edostavka.utils.FileUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.FileOutputStream
import java.io.IOException

class OrderCheckFragment : Fragment(R.layout.fragment_order_check) {

    /**
     * Keys for the fragment result: the listener on the previous screen must register for
     * REQUEST_KEY and read the Uri from the bundle under ARG_URI.
     */
    companion object {
        const val ARG_URI = "ARG_URI"
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    private val binding: FragmentOrderCheckBinding by viewBinding(FragmentOrderCheckBinding::bind)

    private val args: OrderCheckFragmentArgs by navArgs()

    /**
     * Lazy, so the same instance is set on the RecyclerView and later read back by createPdf
     * through recyclerView.adapter.
     */
    private val orderCheckAdapter by lazy {
        OrderCheckAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
        initializeRecyclerView()
        // The !! throws if the navigation argument list is null; the data must be in the adapter
        // before the layout pass that triggers the PDF.
        orderCheckAdapter.updateData(args.argOrderCheckList!!.toList())

        // Дожидаемся, пока RecyclerView отрисует все элементы
        binding.checkRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Removing the listener first makes the PDF be built once; otherwise every later
            // layout pass would create and save another file.
            override fun onGlobalLayout() {
                // Убираем наблюдателя после отрисовки
                binding.checkRecyclerView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                // The order number argument is used as the file name.
                val uri = createPdf(
                    recyclerView = binding.checkRecyclerView,
                    context = requireContext(),
                    fileName = args.argOrderNumber
                )
                // The overlay is left visible on success because the fragment leaves the screen
                // via navigateUp.
                if (uri != null) {
                    // Возвращаем результат
                    setFragmentResult(REQUEST_KEY, bundleOf(ARG_URI to uri))
                    findNavController().navigateUp()
                } else {
                    binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                }
            }
        })
    }

    private fun initializeRecyclerView() {
        binding.checkRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.checkRecyclerView.adapter = orderCheckAdapter
    }

    /**
     * Metadata for the pre-Q files-collection insert: DATE_ADDED is in seconds and DATE_TAKEN in
     * milliseconds, e.g. 1700000000123 ms gives DATE_ADDED 1700000000.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "application/pdf")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * Returns null when the RecyclerView has no adapter; every page is recyclerView.width wide and
     * recyclerView.height tall.
     */
    fun createPdf(recyclerView: RecyclerView, context: Context, fileName: String): Uri? {
        val pdfDocument = PdfDocument()
        val adapter = recyclerView.adapter ?: return null // Получаем адаптер из RecyclerView
        val width = recyclerView.width

        val itemHeights = mutableListOf<Int>() // Список высот всех элементов
        var totalHeight = 0

        // Вычисляем высоты всех элементов заранее, чтобы получить общую высоту RecyclerView
        for (index in 0 until adapter.itemCount) {
            // First pass: each item is bound off-screen and measured at the exact RecyclerView
            // width with unconstrained height, so totalHeight is the full content height, not just
            // the visible part; it only decides when the page loop stops.
            val viewHolder = adapter.createViewHolder(
                recyclerView,
                adapter.getItemViewType(index)
            ) // Создаем ViewHolder для элемента
            adapter.onBindViewHolder(viewHolder, index) // Привязываем данные

            viewHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    recyclerView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            viewHolder.itemView.layout(
                0,
                0,
                viewHolder.itemView.measuredWidth,
                viewHolder.itemView.measuredHeight
            )

            val height = viewHolder.itemView.measuredHeight
            itemHeights.add(height)
            totalHeight += height
        }

        // currentY counts content pixels already drawn across all pages, itemIndex is the next
        // item to draw, and itemOffsetY is how many pixels of that item were drawn on earlier
        // pages.
        var currentY = 0
        var itemIndex = 0
        var itemOffsetY = 0

        // Создаем страницы PDF, разбиваем большой элемент на части
        while (currentY < totalHeight) {
            // Every page but the last is filled to exactly recyclerView.height, so currentY is a
            // multiple of it here; with a height of 1000 and currentY 2000 this is page 3.
            val pageInfo = PdfDocument.PageInfo.Builder(
                width,
                recyclerView.height,
                currentY / recyclerView.height + 1
            ).create() // Используем высоту RecyclerView
            val page = pdfDocument.startPage(pageInfo)

            var pageStartY = 0

            // A page ends only when it is full or the items run out, because an item that does not
            // fit is split to fill the rest of the page.
            while (pageStartY < recyclerView.height && itemIndex < adapter.itemCount) {
                // Items are created and bound again instead of reusing the first pass, so an item
                // split across pages is rebuilt on each page it touches.
                val viewHolder = adapter.createViewHolder(
                    recyclerView,
                    adapter.getItemViewType(itemIndex)
                ) // Создаем ViewHolder для элемента
                adapter.onBindViewHolder(viewHolder, itemIndex) // Привязываем данные

                // Измеряем и расстагиваем элемент
                viewHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        recyclerView.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )

                viewHolder.itemView.layout(
                    0,
                    0,
                    viewHolder.itemView.measuredWidth,
                    viewHolder.itemView.measuredHeight
                )

                // Рассчитываем текущую высоту элемента
                val itemHeight = viewHolder.itemView.measuredHeight

                // Если элемент не вмещается на текущую страницу
                if (pageStartY + itemHeight - itemOffsetY > recyclerView.height) {
                    // Разбиваем элемент
                    val partPageHeight = recyclerView.height - pageStartY

                    // Example: page height 1000, pageStartY 700, item height 500, offset 0; 700 +
                    // 500 exceeds 1000, so a 300-pixel slice (item rows 0 to 299) goes at y 700
                    // and itemOffsetY becomes 300, which fills the page.
                    val partBitmap = Bitmap.createBitmap(
                        viewHolder.itemView.measuredWidth,
                        partPageHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val partCanvas = Canvas(partBitmap)
                    partCanvas.apply {
                        // Shifting up by itemOffsetY puts the first not-yet-drawn row of the item
                        // at the top of the slice.
                        translate(0f, -itemOffsetY.toFloat())
                        viewHolder.itemView.draw(this)
                    }

                    // Рисуем часть элемента на текущей странице
                    page.canvas.drawBitmap(partBitmap, 0f, pageStartY.toFloat(), null)
                    // The slice's pixel memory is released as soon as it is drawn onto the page.
                    partBitmap.recycle()

                    // Обозначаем, что часть элемента уже рассчитана
                    currentY += partPageHeight
                    pageStartY += partPageHeight
                    itemOffsetY += partPageHeight
                } else {
                    // Если элемент помещается на страницу, рисуем его полностью
                    val fileBitmap = Bitmap.createBitmap(
                        viewHolder.itemView.measuredWidth,
                        itemHeight - itemOffsetY,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(fileBitmap)
                    canvas.translate(0f, -itemOffsetY.toFloat())
                    viewHolder.itemView.draw(canvas)

                    page.canvas.drawBitmap(fileBitmap, 0f, pageStartY.toFloat(), null)
                    fileBitmap.recycle()

                    // Обновляем текущий y-координатор и высоту на странице
                    currentY += itemHeight - itemOffsetY
                    pageStartY += itemHeight - itemOffsetY
                    // On the next page the example item gives 0 + 500 - 300 = 200, which fits, so
                    // rows 300 to 499 are drawn; the offset resets so the next item starts at its
                    // top.
                    itemOffsetY = 0
                    itemIndex++ // Переход к следующему элементу
                }
            }

            // PdfDocument allows only one open page, so this must run before the next startPage.
            pdfDocument.finishPage(page) // Завершаем страницу
        }

        // Сохраняем PDF
        return saveFile(fileName, pdfDocument, context)
    }

    /**
     * Both branches close the document after writing it, so it cannot be written again after this
     * call.
     */
    private fun saveFile(
        fileName: String,
        pdfDocument: PdfDocument,
        context: Context
    ): Uri? {
        // On Android Q and later the file goes through MediaStore Downloads; on older versions it
        // is written to a File and exposed through FileProvider.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            val directory = Environment.DIRECTORY_DOWNLOADS
            // The name is made unique against existing entries in Downloads so that the new entry
            // does not clash with an earlier check.
            val uniqueFileName = context.createUniqueFileName(fileName, directory)
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, uniqueFileName)
                put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // Вставляем файл в коллекцию Downloads
            val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

            // Записываем PDF в созданный файл
            uri?.let {
                // A null uri from insert skips writing, and the next line turns it into an
                // IOException rather than a null return.
                contentResolver.openOutputStream(it).use { outputStream ->
                    pdfDocument.writeTo(outputStream) // Записываем PDF документ в поток
                    pdfDocument.close()
                }
            }

            uri ?: throw IOException("Не удалось создать файл в папке Downloads")
        } else {
            // The !! throws if FileUtils returns no file; getUriForFile needs a FileProvider
            // declared under the authority packageName + ".fileProvider".
            val file = FileUtils.createPdfFile(requireContext(), fileName)

            val authority = context.applicationContext.packageName + ".fileProvider"
            val fileUri = FileProvider.getUriForFile(context, authority, file!!)
            FileOutputStream(file).use { outputStream ->
                pdfDocument.writeTo(outputStream) // Записываем PDF в поток
            }
            pdfDocument.close()

            // The file is also registered with the files collection, with its path in DATA.
            if (file.absolutePath != null) {
                // The path is also recorded in DATA in the files collection; the Uri returned by
                // that insert is ignored, and the caller gets the FileProvider Uri.
                val values = contentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Files.getContentUri("external"),
                    values
                )
            }
            fileUri
        }
    }

    // Метод для генерации уникального имени файла
    private fun Context.createUniqueFileName(fileName: String, directory: String): String {
        val contentResolver = contentResolver
        // VOLUME_EXTERNAL_PRIMARY and MediaStore.Downloads exist only from Android Q, which
        // matches the only caller's branch.
        val uri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        var uniqueFileName = fileName
        var index = 1
        var fileExists = true

        // Проверяем, существует ли файл с таким же именем в папке Downloads
        while (fileExists) {
            // Matches by display name and by RELATIVE_PATH; the relative path is compared with a
            // trailing slash, e.g. "Download/".
            val cursor: Cursor? = contentResolver.query(
                uri,
                arrayOf(MediaStore.Downloads.DISPLAY_NAME),
                "${MediaStore.Downloads.DISPLAY_NAME} = ? AND ${MediaStore.Downloads.RELATIVE_PATH} = ?",
                arrayOf(uniqueFileName, "$directory/"),
                null
            )

            // A null cursor counts as no match and ends the loop; otherwise a match is any row,
            // and use closes the cursor.
            fileExists = cursor?.use { it.moveToFirst() } ?: false

            if (fileExists) {
                // The base name always comes from the original fileName, so suffixes do not stack:
                // "A-5" taken gives "A-5 (1).pdf", then "A-5 (2).pdf"; without a dot the extension
                // defaults to pdf.
                val baseName = fileName.substringBeforeLast(".")
                val extension = fileName.substringAfterLast(".", "pdf")
                uniqueFileName = if (index == 1) {
                    "$baseName ($index).$extension"
                } else {
                    "$baseName ($index).$extension"
                }
                index++
            }
        }
        return uniqueFileName
    }
}
