package by.brimedex.edostavka.extensions

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun Dialog.initBottomSheetInternal(@DrawableRes backgroundRes: Int) {
    // The sheet view exists only once the dialog is shown, so setup waits for the show listener.
    // This replaces any earlier show listener.
    this.setOnShowListener { dialog ->
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(backgroundRes)
        if (bottomSheet != null) {
            // Opens fully expanded, and skipCollapsed makes a drag down hide the sheet instead of
            // stopping at peek height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        }
    }
    // Resizes the window for the keyboard so inputs stay visible.
    this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * Closes a sheet that the system recreates: its callback lives only on the instance that show()
 * made, so a recreated one has none to report a choice to and closes instead of taking one.
 */
fun DialogFragment.dismissIfRecreated(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) dismiss()
}
