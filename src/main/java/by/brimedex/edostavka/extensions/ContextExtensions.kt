/*
 * Gathers helpers that hang UI work off a Context: hiding and showing the soft keyboard, alert
 * dialogs, toasts and snackbars, delivery-time and day labels, grey-tinted product names, Glide
 * bitmap loading, text sharing, clipboard copying and a device summary string. The time helpers
 * take Unix timestamps in seconds. They multiply by 1000 to build Dates for the same-day checks,
 * but pass the raw second values to getDateStringFormat with a pattern. The card-height helper
 * inflates a throwaway item layout, fills its spinner with sample data and measures it, and never
 * attaches it to a window.
 */
package by.brimedex.edostavka.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.databinding.ItemProductHorizontalTestBinding
import by.brimedex.edostavka.model.network.OptDiscountsModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import java.util.Date

/**
 * A null Context, or a service that is not an InputMethodManager, turns the call into a no-op, and
 * a null view gives a null window token.
 */
fun Context?.closeKeyboard(view: View?) {
    val inputMethodManager = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Context?.showKeyboard(view: View?) {
    val inputMethodManager = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, 0)
}

/**
 * Shows a single-button dialog under the app icon and name; OK only dismisses it.
 */
fun Context.showDialog(message: String?) {
    MaterialAlertDialogBuilder(this)
        .setIcon(R.mipmap.ic_launcher_round)
        .setTitle(R.string.app_name)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        .create()
        .show()
}


fun Context.showToast(message: String?, toastType: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, toastType).show()
}

/**
 * The snackbar is anchored to view, and its text colour is always forced to white.
 */
fun Context.showSnackbar(view: View, message: String, isTop: Boolean = false, duration: Int= Snackbar.LENGTH_SHORT) {
    Snackbar.make(view, message, duration).apply {
        setTextColor(ContextCompat.getColor(this@showSnackbar, R.color.white))
    }.show()
}

/**
 * Each button runs its callback first and then cancels the dialog. Because the dialog is
 * cancelable, back or an outside tap closes it without running either callback.
 */
fun Context.showDialog(
    titleId: Int,
    messageId: Int,
    positiveButtonTitleId: Int,
    negativeButtonTitleId: Int,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(titleId)
        .setMessage(messageId)
        .setCancelable(true)
        .setPositiveButton(
            getString(positiveButtonTitleId)
        ) { dialog, _ ->
            onPositiveClick.invoke()
            dialog.cancel()
        }
        .setNegativeButton(
            getString(negativeButtonTitleId)
        ) { dialog, _ ->
            onNegativeClick.invoke()
            dialog.cancel()
        }.create().show()
}

/**
 * The label depends on how the two instants fall. If both are on the same day and that day is
 * today, it gives the today string plus "HH:mm-HH:mm". If both are on the same day but not today,
 * it gives "d MMMM, HH:mm-HH:mm". If they are on different days, it gives the start's "d MMMM,
 * HH:mm - " and then only the stop's time, so the stop date is not shown.
 */
fun Context.getTimeDeliveryInDetailsOrder(deliveryTimeStart: Long, deliveryTimeStop: Long): String {
    val sbDate = StringBuilder("")
    val startDate = Date(deliveryTimeStart * 1000L)
    val stopDate = Date(deliveryTimeStop * 1000L)
    if (startDate.isSameDay(stopDate)) {
        if (Date().isSameDay(startDate)) {
            sbDate.append("${getString(R.string.today)}" + ", " + "${deliveryTimeStart.getDateStringFormat("HH:mm")}-${
                deliveryTimeStop.getDateStringFormat(
                    "HH:mm"
                )
                }")
        } else {
            sbDate.append("${(deliveryTimeStart).getDateStringFormat("d MMMM")}" + ", " + "${(deliveryTimeStart).getDateStringFormat("HH:mm")}-" + "${
                (
                        deliveryTimeStop).getDateStringFormat("HH:mm")
                }")
        }
    } else {
        sbDate.append("${deliveryTimeStart.getDateStringFormat("d MMMM, HH:mm")} - ${deliveryTimeStop.getDateStringFormat("HH:mm")}")
    }
    return sbDate.toString()
}

/**
 * Follows the same three cases as getTimeDeliveryInDetailsOrder, with the delivery string in front
 * and the date written as "dd.MM.yy" in place of "d MMMM".
 */
fun Context.getTimeDelivery(deliveryTimeStart: Long, deliveryTimeStop: Long): String {
    val sbDate = StringBuilder("")
    val startDate = Date(deliveryTimeStart * 1000L)
    val stopDate = Date(deliveryTimeStop * 1000L)
    if (startDate.isSameDay(stopDate)) {
        if (Date().isSameDay(startDate)) {
            sbDate.append("${getString(R.string.delivery)} ${getString(R.string.today)}" + ", " + "${deliveryTimeStart.getDateStringFormat("HH:mm")}-${
                deliveryTimeStop.getDateStringFormat(
                    "HH:mm"
                )
                }")
        } else {
            sbDate.append("${getString(R.string.delivery)} ${(deliveryTimeStart).getDateStringFormat("dd.MM.yy")}" + ", " + "${(deliveryTimeStart).getDateStringFormat("HH:mm")}-" + "${
                (
                        deliveryTimeStop).getDateStringFormat("HH:mm")
                }")
        }
    } else {
        sbDate.append("${getString(R.string.delivery)} ${deliveryTimeStart.getDateStringFormat("dd.MM.yy, HH:mm")} - ${deliveryTimeStop.getDateStringFormat("HH:mm")}")
    }
    return sbDate.toString()
}

/**
 * Gives the today title when the seconds value, scaled by ONE_SECOND, falls on the current
 * calendar day, and otherwise a "d MMM" label.
 */
fun Context.getDayTitle(date: Long): String {
    val recommendedDate = Date(date * ONE_SECOND)
    if (Date().isSameDay(recommendedDate)) {
        return getString(R.string.today_title)
    }
    return date.getDateStringFormat("d MMM")
}

/**
 * A blank measureInfo returns the plain name without any span.
 */
fun Context.getProductName(measureInfo: String, productName: String): SpannableString {
    if (measureInfo.isBlank().not()) {
        val sb = ("$productName $measureInfo")
        val spannableString = SpannableString(sb)
        val color: ForegroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this@getProductName,
                R.color.gray_color
            )
        )
        // lastIndexOf finds the appended measure text even when the name already contains it. For
        // example, "Milk 1 l" plus "1 l" gives "Milk 1 l 1 l", so the grey span covers 9..12, the
        // last copy only.
        spannableString.setSpan(
            color,
            sb.lastIndexOf(
                measureInfo
            ), sb.lastIndexOf(measureInfo) + measureInfo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    return SpannableString(productName)

}

/**
 * A null or blank URL calls back with null at once, on the caller's thread. Otherwise Glide loads
 * the image asynchronously and calls back once, with the bitmap or with null on failure.
 */
fun Context.loadImageWithCallback(imageUrl: String?, onCallback: (Bitmap?) -> Unit) {
    if (imageUrl.isNullOrBlank()) {
        onCallback.invoke(null)
    } else {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onCallback(null)
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    onCallback(resource)
                }

                // Clearing the request does not notify onCallback.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}

/**
 * Only the description travels in EXTRA_TEXT; title is used just as the chooser heading.
 */
fun Context.shareReferralCode(title: String, description: String) {
    try {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, description)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, title))
    } catch (e: Exception) {
        return
    }
}

// Measures a sample product card and returns its height for an image of the given size.
fun Context.getMaxHeightOfView(widthPixelsImage: Int): Int {
    val viewCard = ItemProductHorizontalTestBinding.inflate(LayoutInflater.from(this))
    val card = viewCard.cardView
    val image = viewCard.image
    image.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )

    val spinner = viewCard.spinner
    // A one-row adapter of sample prices gives the spinner the height it has on a real card.
    spinner.adapter = WholesalePricesAdapter(viewCard.root.context, mutableListOf(OptDiscountsModel(quantityStart = 1, priceN = 25.2)))
        .apply {
            setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        }
    spinner.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )

    // UNSPECIFIED specs let the card measure to its natural size, including the image and spinner
    // measured above.
    card.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )
    // Replaces the sample image's height with widthPixelsImage, so the image is treated as square.
    // For example, a 400 px card with a 150 px image and widthPixelsImage 200 gives 450.
    return card.measuredHeight - image.measuredHeight + widthPixelsImage
}

/**
 * Copies shareText under the clip label "Copied Text" and then toasts. A null Context skips both
 * steps.
 */
fun Context?.shareInfo(shareText: String, toastMessage: String) {
    val clipboard = this?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("Copied Text", shareText)
    clipboard?.setPrimaryClip(clip)
    this?.showToast(toastMessage)
}

/**
 * Builds a multi-line summary from Build fields, one "Label: value" per line. It needs no Context.
 */
fun getSystemDetail(): String {
    return "Brand: ${Build.BRAND} " +
            "\nModel: ${Build.MODEL} " +
            "\nID: ${Build.ID} " +
            "\nSDK: ${Build.VERSION.SDK_INT} " +
            "\nManufacture: ${Build.MANUFACTURER} " +
            "\nBrand: ${Build.BRAND} " +
            "\nUser: ${Build.USER} " +
            "\nType: ${Build.TYPE} " +
            "\nBase: ${Build.VERSION_CODES.BASE} " +
            "\nIncremental: ${Build.VERSION.INCREMENTAL} " +
            "\nBoard: ${Build.BOARD} " +
            "\nHost: ${Build.HOST} " +
            "\nFingerPrint: ${Build.FINGERPRINT} " +
            "\nVersion Code: ${Build.VERSION.RELEASE}"
}
