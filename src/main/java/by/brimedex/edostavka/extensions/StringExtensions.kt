/*
 * Extension helpers for strings used across the app. They check email addresses and format or mask
 * phone numbers. getInnerLinkActions maps a shop link, full or path-only, to an InnerLinkActions
 * target, using extractCategoryValue as its fallback for trailing numeric ids. Other helpers turn
 * an image path into a JPEG data URI and build a SpannableStringBuilder that styles each
 * case-insensitive keyword match. Every function is stateless and works only on its receiver and
 * arguments.
 */
package by.brimedex.edostavka.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64

import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.home.ParamModel
import by.brimedex.edostavka.utils.CustomTypefaceSpan

import com.google.gson.Gson
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.io.ByteArrayOutputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

private const val EMAIL_PATTERN =
    "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$"

fun String.isEmailValidator(): Boolean {
    val pattern: Pattern = Pattern.compile(EMAIL_PATTERN)
    val matcher: Matcher = pattern.matcher(this)
    // matches() needs the whole string to fit the pattern, not just a substring.
    return matcher.matches()
}

/**
 * The receiver must have at least nine characters or substring throws; for example, "123456789012"
 * becomes "+123 (45) 678-9*-**", with everything after the ninth character masked.
 */
fun String.formatPhoneNumber(): String {
    val countryCode = this.substring(0, 3)
    val operatorCode = this.substring(3, 5)
    val part1 = this.substring(5, 8)
    val part2 = this.substring(8, 9)
    val part3 = this.substring(9)

    return "+$countryCode ($operatorCode) $part1-$part2*-**"
}

fun String.getPhoneFormat(): String {
    val phoneUtil = PhoneNumberUtil.getInstance()

    return try {
        // The "+" prefix and empty region mean the receiver must already start with its country
        // calling code.
        val number = phoneUtil.parse("+$this", "")

        phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    } catch (e: NumberParseException) {
        // An input that libphonenumber cannot parse is returned unchanged rather than failing.
        this
    }
}

/**
 * The JVM name keeps this property getter from clashing with getPhoneFormat(), which compiles to
 * the same static signature.
 */
@get:JvmName("phoneFormatOf")
val String.phoneFormat: String get() = getPhoneFormat()

fun String.capitalizeFirstLetter(): String {
    if (this.isNotEmpty()) {
        // Only the first character is lowercased; the rest is kept as is.
        return this[0].toString().lowercase() + this.substring(1)
    }
    return this
}

fun String.getInnerLinkActions(params: ParamModel? = null): InnerLinkActions {
    val actionsRegexActionsFull = "^https://shop.example/actions$".toRegex()
    val actionsRegexActionsByIdFull = "^https://shop.example/actions/([a-zA-Z0-9_-]+)$".toRegex()
    val actionsRegexBrandsByIdFull = "^https://shop.example/brands/(\\d+)$".toRegex()
    val actionsRegexBrandsByIdSlashFull = "^https://shop.example/brands/([a-zA-Z_-]+)$".toRegex()
    val actionsRegexBrandsFull = "^https://shop.example/brands$".toRegex()
    val actionsRegexActions = "^/actions$".toRegex()
    val actionsRegexActionsById = "^/actions/([a-zA-Z0-9_-]+)$".toRegex()
    val actionsRegexBrandsById = "^/brands/(\\d+)$".toRegex()
    val actionsRegexBrandsByIdSlash = "^/brands/([a-zA-Z_-]+)$".toRegex()
    val actionsRegexBrands = "^/brands$".toRegex()
    val actionsRegexNews = "^/news/([a-zA-Z0-9_-]+)$".toRegex()
    val actionsRegexProductsByCategoryFull = "^https://shop.example/category/(\\d+)$".toRegex()
    val actionsRegexProductsByCategory = "^/category/(\\d+)$".toRegex()
    val actionsRegexProductsFullLink = "^https://shop.example/product/(\\d+)$".toRegex()

    // This is computed up front because only the last three fallback branches use it.
    val categoryId = extractCategoryValue(this)

    return when {
        this.matches(actionsRegexActionsByIdFull) || this.matches(actionsRegexActionsById) -> {
            // The id is read with whichever of the two patterns matched, path-only or full URL.
            val actionId = if (this.startsWith("/actions/")) {
                actionsRegexActionsById.find(this)?.groupValues?.get(1)
            } else {
                actionsRegexActionsByIdFull.find(this)?.groupValues?.get(1)
            }
            if (!actionId.isNullOrEmpty()) {
                // params.filter is parsed as JSON into the filter model, and malformed JSON yields
                // a null filter rather than an error.
                val filterParams = params?.filter?.let {
                    try {
                        Gson().fromJson(it, LinkFilterListingModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                InnerLinkActions.ActionItem(actionId, filterParams)
            } else {
                InnerLinkActions.ActionsItem
            }
        }

        this.matches(actionsRegexActionsFull) || this.matches(actionsRegexActions) -> {
            InnerLinkActions.ActionsItem
        }

        this.matches(actionsRegexProductsByCategoryFull) || this.matches(actionsRegexProductsByCategory) -> {
            // Both category patterns contain "/category/", so the id is read from whichever one
            // finds a match.
            val pathCategoryId = if (this.contains("/category/")) {
                (actionsRegexProductsByCategoryFull.find(this) ?: actionsRegexProductsByCategory.find(this))
                    ?.groupValues
                    ?.get(1)
                    ?.toLongOrNull()
            } else {
                null
            }
            if (pathCategoryId != null) {
                val filterParams = params?.filter?.let {
                    try {
                        Gson().fromJson(it, LinkFilterListingModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                InnerLinkActions.CategoryItem(pathCategoryId, filterParams)
            } else {
                InnerLinkActions.NotFoundItem
            }
        }

        // The numeric brand patterns come first, and the alias patterns accept only letters,
        // underscores and hyphens, so a digit id can never be read as an alias.
        this.matches(actionsRegexBrandsByIdFull) -> {
            val brandId = actionsRegexBrandsByIdFull.find(this)?.groupValues?.get(1)?.toLongOrNull()
            brandId?.let { InnerLinkActions.BrandIdItem(it) } ?: InnerLinkActions.AllBrandsItem
        }

        this.matches(actionsRegexBrandsById) -> {
            val brandId = actionsRegexBrandsById.find(this)?.groupValues?.get(1)?.toLongOrNull()
            brandId?.let { InnerLinkActions.BrandIdItem(it) } ?: InnerLinkActions.AllBrandsItem
        }

        this.matches(actionsRegexBrandsByIdSlashFull) -> {
            val brandAlias = actionsRegexBrandsByIdSlashFull.find(this)?.groupValues?.get(1)
            brandAlias?.let { InnerLinkActions.BrandAliasItem(it) } ?: InnerLinkActions.AllBrandsItem
        }

        this.matches(actionsRegexBrandsByIdSlash) -> {
            val brandAlias = actionsRegexBrandsByIdSlash.find(this)?.groupValues?.get(1)
            brandAlias?.let { InnerLinkActions.BrandAliasItem(it) } ?: InnerLinkActions.AllBrandsItem
        }

        this.matches(actionsRegexBrandsFull) || this.matches(actionsRegexBrands) -> {
            InnerLinkActions.AllBrandsItem
        }

        this.matches(actionsRegexNews) -> {
            // The path-only news link is prefixed with the shop host so the web view gets an
            // absolute URL.
            InnerLinkActions.WebViewItem("https://shop.example$this")
        }

        this.matches(actionsRegexProductsFullLink) -> {
            val productId = actionsRegexProductsFullLink.find(this)?.groupValues?.get(1)?.toLongOrNull()
            productId?.let { InnerLinkActions.ProductItem(it) } ?: InnerLinkActions.AllBrandsItem
        }

        // Any other absolute https link opens as given in a web view.
        this.contains("https://") -> {
            InnerLinkActions.WebViewItem(this)
        }

        this.contains("/certificates") -> {
            InnerLinkActions.WebViewItem("https://shop.example$this")
        }

        // This catches news paths the stricter news pattern rejected, such as "/news" with no id.
        this.contains("/news") -> {
            InnerLinkActions.WebViewItem("https://shop.example$this")
        }

        this.contains("/actions") -> {
            InnerLinkActions.ActionsItem
        }

        this.contains("/recipes") -> {
            InnerLinkActions.RecipesItem
        }

        // For example, "/x/category/7" reaches this branch and gives CategoryItem(7, null);
        // "category" is tested before "order" and "product", so a link containing more than one of
        // these words takes the first.
        this.contains("category") && categoryId != null -> {
            InnerLinkActions.CategoryItem(categoryId, null)
        }

        this.contains("order") && categoryId != null -> {
            InnerLinkActions.OrderItem(categoryId)
        }

        this.contains("product") && categoryId != null -> {
            InnerLinkActions.ProductItem(categoryId)
        }

        else -> InnerLinkActions.NotFoundItem
    }
}

// Numeric value of the last path segment, if the link has at least one "/".
private fun extractCategoryValue(url: String): Long? {
    // For example, "order/12" splits into ["order", "12"] and gives 12, while "12" alone splits
    // into one part and gives null.
    val parts = url.split("/")
    return if (parts.size >= 2) parts.lastOrNull()?.toLongOrNull() else null
}

fun String?.getFileToByte(): String {
    val encoded = try {
        // decodeFile yields null for a missing or undecodable file, so compress then throws inside
        // the try.
        val bitmap = BitmapFactory.decodeFile(this)
        val stream = ByteArrayOutputStream()
        // The image is re-encoded as JPEG at quality 100 whatever its source format;
        // Base64.DEFAULT wraps the output with line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        // A file that can't be read as an image fails the sender's request instead of going out
        // without its data.
        throw e
    }
    // The result is a data URI, so a receiver can use it directly as an inline image.
    return "data:image/jpeg;base64,$encoded"
}

fun String.highlightKeywordSpannable(
    keyword: String,
    highlightTypeFace: Typeface?,
    normalTypeFace: Typeface?,
    highlightColor: Int = Color.BLACK,
    normalColor: Int = Color.BLACK
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    // An empty keyword skips the loop and styles the whole text as normal.
    if (keyword != "") {
        var text = this
        var normalStart = 0
        // Each pass appends the text before the next match with normal spans, then the match with
        // highlight spans, and continues on the remainder. For example, "Fresh milk, milky" with
        // "MILK" gives normal [0,6), highlight [6,10), normal [10,12), highlight [12,16) and
        // normal [16,17).
        while (text.isNotEmpty()) {
            val index = text.indexOf(keyword, ignoreCase = true)
            if (index == -1) {
                builder.append(text)
                builder.setSpan(CustomTypefaceSpan(normalTypeFace), normalStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(normalColor), normalStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return builder
            }
            builder.append(text.substring(0, index))
            builder.setSpan(CustomTypefaceSpan(normalTypeFace), normalStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(normalColor), normalStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val highlightStart = builder.length
            // The matched slice is taken from the source text, so highlighted words keep their
            // original casing.
            builder.append(text.substring(index, index + keyword.length))
            builder.setSpan(CustomTypefaceSpan(highlightTypeFace), highlightStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(highlightColor), highlightStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            normalStart = builder.length
            text = text.substring(index + keyword.length)
        }
        // This is reached only when the text ends with a match, so no normal tail span is added
        // after it.
        return builder
    }
    builder.append(this)
    builder.setSpan(CustomTypefaceSpan(normalTypeFace), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(ForegroundColorSpan(normalColor), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
