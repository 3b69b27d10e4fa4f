package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

/**
 * A no-argument function whose body is empty; calling it has no effect.
 */
val handleSearchResultAction: () -> Unit = {
}
