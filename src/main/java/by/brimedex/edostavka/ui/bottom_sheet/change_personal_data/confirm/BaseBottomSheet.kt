package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the confirmation bottom sheet; each sheet inflates and styles its own content.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
