package by.brimedex.edostavka.ui.bottom_sheet.details_product

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the product details sheet; the sheet inflates, sizes and styles its own content.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
