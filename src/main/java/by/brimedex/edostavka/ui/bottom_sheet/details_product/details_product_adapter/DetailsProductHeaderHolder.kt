/*
 * Binds one product's header inside the product-details bottom sheet: name, tags, images, rating,
 * price, wholesale tiers, basket button, category and brand links, and the nested attribute,
 * article, energy-value and description lists. DetailsProductHeaderHolder.bind takes a HeaderItem
 * and sends its parts to private setters, each of which updates its own views. Every user action
 * goes out as a DetailsProductActions value through the single onDetailsProductActions callback.
 * The nested adapters are created once per holder and attached only the first time. They then
 * receive new lists on each rebind. Pricing must run before the wholesale tier is selected,
 * because setPrice replaces the tier spinner's adapter.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.product_details.OnValueChangeProductBasketListener
import by.brimedex.edostavka.custom_views.add_basket.product_details.ProductDetailsInBasketButton
import by.brimedex.edostavka.databinding.ItemDetailsProductHeaderBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.convertToProductShortForSuggest
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.roundToDecimalPlaces
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.DetailsImageModel
import by.brimedex.edostavka.model.action.DetailsProductActions
import by.brimedex.edostavka.model.enums.NavigationInDetailsProductType
import by.brimedex.edostavka.model.enums.ProductType
import by.brimedex.edostavka.model.network.CategoryModel
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductListItem
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel.IconModel
import by.brimedex.edostavka.model.network.product.AttributeModel
import by.brimedex.edostavka.model.network.product.CustomPropertyGroupModel
import by.brimedex.edostavka.model.network.product.PreviewPropertiesModel
import by.brimedex.edostavka.model.network.product.ProductDetailsModel
import by.brimedex.edostavka.model.network.product.ReviewModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter.ArticleProductAdapter
import by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter.ArticleProductListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.attributes_adapter.AttributeProductAdapter
import by.brimedex.edostavka.ui.bottom_sheet.details_product.attributes_adapter.AttributeProductListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductAdapter
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.energy_value_adapter.EnergyValueProductAdapter
import by.brimedex.edostavka.utils.CustomTypefaceSpan
import by.brimedex.edostavka.utils.ImageViewPager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Reusable RecyclerView holder for the header row. Click listeners set in bind capture that bind's
 * item, so they always act on the last bound product. Expanding the description is not stored
 * here: it is reported back through changeExpand, and the new state arrives on the next bind.
 */
class DetailsProductHeaderHolder(
    val binding: ItemDetailsProductHeaderBinding,
    val onDetailsProductActions: (DetailsProductActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused across binds. setDescriptions attaches it on first use
     * only and later just submits new lists.
     */
    private val descriptionProductAdapter: DescriptionProductAdapter =
        DescriptionProductAdapter()
    private val energyValueProductAdapter: EnergyValueProductAdapter =
        EnergyValueProductAdapter()
    /**
     * Brand chips in the articles list report a click as ClickBrand with the chip's id and
     * trademark name.
     */
    private val articleProductAdapter: ArticleProductAdapter =
        ArticleProductAdapter { id, trademarkName ->
            onDetailsProductActions(DetailsProductActions.ClickBrand(id, trademarkName))
        }
    /**
     * A tap on an attribute row reports the chosen product id as ChangeProduct, so the sheet can
     * switch to another product.
     */
    private val attributeProductAdapter: AttributeProductAdapter =
        AttributeProductAdapter { productId ->
            onDetailsProductActions(DetailsProductActions.ChangeProduct(productId))
        }


    /**
     * Fills every view from item and rewires all listeners. Because everything is reassigned on
     * each call, the method can be called again on the same holder. The setter calls are
     * independent of one another, with two exceptions. The spinner selection must come after
     * setPrice. rotateContentChevron must come after setDescriptions, because both set the
     * description list's visibility.
     */
    fun bind(
        item: DetailsProductListItem.HeaderItem,
        changeExpand: (isExpand: Boolean) -> Unit
    ) {
        setProductName(item.productDetails.productName, item.productDetails.measureInfo)
        setTags(item.productDetails.price?.discount, item.productDetails.icons)
        setAttributes(item.productDetails.attributes)
        // Composition and the energy table are shown only for food products. Their lists are still
        // submitted for other product types, but the views stay hidden.
        setEnergyValueProductAdapter(
            item.productDetails.customPropertyGroup,
            item.productDetails.description.composition,
            item.productDetails.productType == ProductType.FOOD_PRODUCT.id
        )
        setArticles(item.articles)
        setRating(item.review)
        setImages(item.productDetails.images)
        // Preview properties are shown only for non-food products. Any other type gets an empty
        // list, which hides the properties view.
        setProperties(
            if (item.productDetails.productType == ProductType.NON_FOOD_PRODUCT.id) {
                item.productDetails.previewProperties
            } else {
                emptyList()
            }
        )
        setDescriptions(item.descriptions)


        binding.basket.setCardViewElevation(
            binding.root.resources.getDimensionPixelOffset(R.dimen.basket_button_elevation)
                .toFloat()
        )
        // The initial icon follows the stored favorite flag.
        binding.favoriteActionButton.setImageResource(
            if (item.productDetails.isFavorite) {
                R.drawable.ic_like
            } else {
                R.drawable.ic_like_off_in_product
            }
        )


        // Flips the icon right away to the opposite of the flag captured at bind time. It then
        // passes the unchanged flag and the button itself, so the handler can work out the new
        // state and adjust the button. Repeated taps before a rebind keep showing the same flipped
        // icon.
        binding.favoriteActionButton.setOnClickListener {
            binding.favoriteActionButton.setImageResource(
                if (item.productDetails.isFavorite) {
                    R.drawable.ic_like_off_in_product
                } else {
                    R.drawable.ic_like
                }
            )
            onDetailsProductActions.invoke(
                DetailsProductActions.ChangeFavorite(
                    item.productDetails.productId,
                    item.productDetails.isFavorite,
                    binding.favoriteActionButton
                )
            )
        }

        // Shares a product page address built from the product id, together with the product name.
        binding.downloadActionButton.setOnClickListener {
            onDetailsProductActions(
                DetailsProductActions.ShareProduct(
                    "https://shop.example/product/${item.productDetails.productId}",
                    item.productDetails.productName
                )
            )
        }
        binding.closeActionButton.setOnClickListener {
            onDetailsProductActions.invoke(DetailsProductActions.CloseDialog)
        }
        // The review count label and the rating stars open all reviews only when
        // productReviewCount is non-empty by its isNotEmpty extension. Otherwise a tap does
        // nothing.
        binding.feedbackSize.setOnClickListener {
            if (item.review.productReviewCount.isNotEmpty()) {
                onDetailsProductActions.invoke(
                    DetailsProductActions.OpenAllFeedbackGoods(
                        item.productDetails.productId,
                        item.productDetails.productName
                    )
                )
            }
        }
        binding.customRatingView.setOnClickListener {
            if (item.review.productReviewCount.isNotEmpty()) {
                onDetailsProductActions.invoke(
                    DetailsProductActions.OpenAllFeedbackGoods(
                        item.productDetails.productId,
                        item.productDetails.productName
                    )
                )
            }
        }

        // Toggles using the isExpand captured at bind time. It rotates the chevron at once and
        // reports the new state through changeExpand, which is expected to rebind with the updated
        // flag.
        binding.moreTableRow.setOnClickListener {
            if (item.isExpand) {
                changeExpand(false)
                rotateContentChevron(false)
            } else {
                changeExpand(true)
                rotateContentChevron(true)
            }
        }
        // Runs after setDescriptions, so the expand flag, not the emptiness of the list, decides
        // the final visibility of the description list.
        rotateContentChevron(item.isExpand)




        binding.categoryName.isVisible =
            item.productDetails.breadCrumbs.isNotEmpty()
        // Shows the third-level breadcrumb name: the first breadcrumb's first category's first
        // subcategory. Any missing level gives null text, while visibility depends only on
        // breadCrumbs being non-empty.
        binding.categoryName.text =
            item.productDetails.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.categories?.firstOrNull()?.name
        // The popup lists up to two entries: the first breadcrumb's list (flag false) and that
        // breadcrumb's first category (flag true). A missing level is skipped, and the popup is
        // not shown when both are missing.
        binding.categoryName.setOnClickListener {
            val categories: MutableList<CategoryModel> = mutableListOf()

            item.productDetails.breadCrumbs.firstOrNull()?.let {
                categories.add(
                    CategoryModel(
                        it.categoryListId, it.categoryListName, false
                    )
                )
            }
            item.productDetails.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.let {
                categories.add(
                    CategoryModel(
                        it.id, it.name, true
                    )
                )
            }
            if (categories.isNotEmpty()) {
                showPopup(binding.categoryName, categories)
            }
        }


        // The divider and the name are shown only for a non-null, non-blank trademark name.
        binding.trademarkNameDivider.isVisible =
            item.productDetails.legalInfo.trademarkName != null && item.productDetails.legalInfo.trademarkName?.isNotBlank() == true
        binding.trademarkName.isVisible =
            item.productDetails.legalInfo.trademarkName != null && item.productDetails.legalInfo.trademarkName?.isNotBlank() == true
        binding.trademarkName.text = item.productDetails.legalInfo.trademarkName
        // Opens a brand-within-category view from the first breadcrumb's first category and first
        // subcategory ids, using 0 for any id that is missing, along with the trademark id.
        binding.trademarkName.setOnClickListener {
            onDetailsProductActions.invoke(
                DetailsProductActions.OpenNavigation(
                    NavigationInDetailsProductModel(
                        item.productDetails.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.id
                            ?: 0,
                        "",
                        "",
                        NavigationInDetailsProductType.CATEGORY_WITH_BRAND,
                        NavigationInDetailsProductListItem.CategoryInBrandItem(
                            item.productDetails.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.id
                                ?: 0,
                            item.productDetails.legalInfo.trademarkId,
                            item.productDetails.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.categories?.firstOrNull()?.id
                                ?: 0
                        )
                    )
                )
            )
        }

        // The text is always formatted, using 0.0 when priceKg is null. The next statement hides
        // the view unless priceKg is non-null and non-empty by its extension.
        binding.priceKg.text = binding.root.context.getString(
            R.string.price_kg_format,
            item.productDetails.price?.priceKg ?: 0.0
        )
        binding.priceKg.isVisible =
            item.productDetails.price?.priceKg != null && item.productDetails.price?.priceKg?.isNotEmpty() == true


        setPrice(item.productDetails)

        // After setPrice, which gives the spinner a new tier adapter and so selects the first
        // tier. The tier list is searched with the current quantity, and a null result leaves the
        // first tier selected.
        item.productDetails.optDiscounts.getPosition(item.productDetails.quantityInfo.currentNumber)?.let {
            binding.spinner.setSelection(it)
        }

        // Replaced on every bind, so basket changes always refer to the currently bound product.
        binding.basket.setOnValueChangeListener(object : OnValueChangeProductBasketListener {
            override fun onValueChange(
                button: ProductDetailsInBasketButton,
                oldValue: Int,
                newValue: Int,
                addBasketButtonCallback: AddBasketButtonCallback
            ) {
                // Converts the button's new step value into a basket quantity with
                // generateQuantityInBasket and hands the request to the screen. The wrapping
                // callback forwards every outcome to the button's own callback and adds
                // header-specific updates.
                onDetailsProductActions(
                    DetailsProductActions.AddProduct(
                        item.productDetails.productId,
                        item.productDetails.quantityInfo.generateQuantityInBasket(
                            newValue
                        ),
                        item.productDetails,
                        item.productDetails.restInformation.restContractorPartyId,
                        object : AddBasketButtonCallback {
                            override fun updateProgress() {
                                addBasketButtonCallback.updateProgress()
                            }

                            // After a successful update, the button's count is synced back from
                            // the confirmed basket quantity through getCurrentNumberOrder.
                            override fun successfully(quantityInBasket: Float) {
                                addBasketButtonCallback.successfully(quantityInBasket)
                                binding.basket.setUpdateNumberBasket(
                                    item.productDetails.quantityInfo.getCurrentNumberOrder(
                                        quantityInBasket
                                    )
                                )
                            }

                            // On failure, the button's allowed range is reset from the product's
                            // quantity info and delivery limit before the failure is forwarded.
                            // This lets the button's own failure handling start from the restored
                            // limits.
                            override fun unsuccessfully() {
                                binding.basket.setRange(
                                    item.productDetails.quantityInfo,
                                    item.productDetails.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                                        item.productDetails.quantityInfo.startOrderFrom,
                                        item.productDetails.quantityInfo.division
                                    )
                                )
                                addBasketButtonCallback.unsuccessfully()
                            }
                        }
                    )
                )
            }

            override fun onAnimationLoad() {
                binding.basket.startProductAnimation()
            }

            // Sends the product in its short suggest form so similar items can be looked up.
            override fun openSimilarProducts() {
                onDetailsProductActions(
                    DetailsProductActions.OpenSimilarProducts(
                        item.productDetails.convertToProductShortForSuggest()
                    )
                )
            }
        })
    }

    /**
     * With a non-blank measureInfo, the name and measure are joined by a space and only the
     * measure part is greyed. lastIndexOf is used so that a measure text that also appears in the
     * name still marks the appended copy. For example, "Milk 1 l" with "1 l" gives "Milk 1 l 1 l",
     * and the span covers 9 to 12. A blank measure shows the plain name.
     */
    private fun setProductName(productName: String, measureInfo: String) {
        if (measureInfo.isNotBlank()) {
            val spannableString = SpannableString(
                "$productName $measureInfo"
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_color
                    )
                ),
                "$productName $measureInfo".lastIndexOf(measureInfo),
                "$productName $measureInfo".lastIndexOf(measureInfo) + measureInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.name.text = spannableString
        } else {
            binding.name.text = productName
        }
    }

    /**
     * Sets the star view, then a label of the form "rating (count)" with the rating part in the
     * darker color. The rating is rounded by roundToDecimalPlaces and formatted to one decimal in
     * the default locale. A rating near 4.26 with a count of 15 becomes "4.3 (15)" in a
     * dot-decimal locale, and the span covers 0 to 3. The rest of the method styles the estimate
     * button from the review flags.
     */
    private fun setRating(item: ReviewModel) {
        binding.customRatingView.setRating(item.productRating)

        val formattedRating = String.format("%.1f", item.productRating.toDouble().roundToDecimalPlaces())
        val fullText = "$formattedRating (${item.productRatingCount})"
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_text_color
                )
            ),
            fullText.indexOf(formattedRating),
            fullText.indexOf(formattedRating) + formattedRating.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.feedbackSize.text = spannableString
        // The trailing chevron appears only when there are reviews to open, which matches the
        // click condition in bind.
        binding.feedbackSize.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (item.productReviewCount.isEmpty()) {
                null
            } else {
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chevron_right)
            },
            null
        )


        // The button is shown when no ratings exist or a review can be left. Its wording has three
        // cases: invite a first rating, invite a rating, or say there are no ratings yet. The last
        // case appears only when there are no ratings and reviewing is not available.
        binding.estimateButton.isVisible =
            item.productRatingCount.isEmpty() || item.reviewIsAvailable
        binding.estimateButton.isClickable = item.reviewIsAvailable

        binding.estimateButton.text = when {
            item.reviewIsAvailable && item.productRatingCount.isEmpty() ->
                binding.root.context.getString(R.string.rate_the_product_first)

            item.reviewIsAvailable -> binding.root.context.getString(R.string.estimate_product)
            else -> binding.root.context.getString(R.string.no_ratings_yet)
        }

        binding.estimateButton.typeface = when {
            item.reviewIsAvailable -> ResourcesCompat.getFont(
                binding.root.context,
                R.font.inter_medium
            )

            else -> ResourcesCompat.getFont(
                binding.root.context,
                R.font.inter_regular
            )
        }

        binding.estimateButton.setTextColor(
            ContextCompat.getColor(
                binding.root.context, when {
                    item.reviewIsAvailable -> R.color.text_color_hint
                    else -> R.color.gray_price_text_color
                }
            )
        )
        // Starts the review flow with a zero initial rating.
        binding.estimateButton.setOnClickListener {
            onDetailsProductActions.invoke(
                DetailsProductActions.AddReviewProduct(0.0f)
            )
        }
        // Repeated here because setOnClickListener makes the view clickable, which would override
        // the value set above.
        binding.estimateButton.isClickable = item.reviewIsAvailable
    }

    /**
     * Exactly one image goes into the plain image view. Any other count, including zero, uses the
     * pager with tab dots. The header's rounded white background is rebuilt on every call.
     */
    private fun setImages(images: List<String>) {
        if (images.size == 1) {
            binding.image.loadImage(images.first())
            binding.image.isVisible = true
            binding.pager.isVisible = false
            binding.tab.isVisible = false
        } else {
            // A tap on a pager page opens the full-screen gallery. A new model list is built on
            // each tap, with the tapped page marked selected and the ends marked first and last.
            // With three images and a tap on page 1, the items are first, selected and last in
            // that order.
            binding.pager.adapter = ImageViewPager(images = images) { position ->
                val openImages = images.map {
                    DetailsImageModel(it, false, false, false)
                }
                openImages[position].isSelected = true
                openImages.firstOrNull()?.isFirst = true
                openImages.lastOrNull()?.isLast = true

                onDetailsProductActions(DetailsProductActions.OpenDetailsImages(openImages))
            }
            binding.pager.currentItem = 0
            binding.tab.setupWithViewPager(binding.pager)
            binding.image.isGone = true
            binding.pager.isVisible = true
            binding.tab.isVisible = true
        }


        // Rounds all corners of the image header by the double default margin and fills it white.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
                    .toFloat()
            )
            .build()
        binding.imageHeader.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
        }
    }

    /**
     * Builds the category popup from the given list only. The inflated menu resource is cleared
     * right away, so it supplies no items. Each item's id is the category id converted to Int. A
     * click finds the first pair whose item id matches and opens that category. A click always
     * counts as handled.
     */
    private fun showPopup(view: View, categories: List<CategoryModel>) {
        val wrapper = ContextThemeWrapper(
            view.context,
            R.style.PopupMenuItemStyle
        )
        val popup = PopupMenu(wrapper, view, Gravity.TOP, 0, R.style.PopupMenuStyle)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_choose_category, popup.menu)
        val menuList = mutableListOf<Pair<MenuItem, CategoryModel>>()
        popup.menu.clear()
        categories.forEach {
            menuList.add(Pair(popup.menu.add(0, it.id.toInt(), 0, it.name), it))
        }
        popup.gravity = Gravity.TOP
        popup.setOnMenuItemClickListener { menuItem ->
            menuList.firstOrNull { it.first.itemId == menuItem.itemId }
                ?.let { onDetailsProductActions(DetailsProductActions.OpenCategory(it.second)) }
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }

    /**
     * Shows or hides the description list and turns the chevron. 360 degrees looks the same as 0,
     * so the collapsed chevron looks unrotated, while the expanded one is turned half a turn.
     */
    private fun rotateContentChevron(isGroupExpanded: Boolean) {
        binding.descriptionRecyclerView.isVisible = isGroupExpanded

        binding.moreImage.animate().rotation(
            if (isGroupExpanded) {
                ROTATION_EXPANDED
            } else {
                ROTATION_COLLAPSE
            }
        ).start()
    }

    /**
     * Rebuilds all tag chips from scratch, because the flexbox is cleared first and binds on a
     * reused holder would otherwise add to it. A non-zero discount adds a leading "-N%" chip with
     * a fixed color and no link. The product's own icons follow in their given order.
     */
    private fun setTags(discount: Double?, items: List<IconModel>) {
        val newItems = mutableListOf<IconModel>()
        if (discount != null && discount != 0.0) {
            newItems.add(
                IconModel(
                    "-" + discount.getStringFormat() + "%",
                    "#FF3B30",
                    null
                )
            )
        }
        newItems.addAll(items)
        binding.flexboxLayout.isVisible = newItems.isNotEmpty()
        binding.flexboxLayout.removeAllViews()
        val size = binding.root.resources.getDimension(R.dimen.small_13_text_size)
        newItems.forEach { tag ->
            val tagView = ItemTagProductBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )
            // Each chip is inflated without a parent, so its flexbox margins are supplied here
            // when it is added.
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
                topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
            }
            tagView.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            // iconColor must be a string that Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            tagView.cardView.setCardBackgroundColor(Color.parseColor(tag.iconColor))
            tagView.title.text = tag.iconName
            tagView.title.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                if (tag.iconLink != null) {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chevron_right)
                } else {
                    null
                }, null
            )
            // Only chips with a link get a trailing chevron and become clickable. A tap opens that
            // link.
            tagView.cardView.setOnClickListener {
                tag.iconLink?.let { iconLink ->
                    onDetailsProductActions(DetailsProductActions.OpenLink(iconLink))
                }
            }
            tagView.cardView.isClickable = tag.iconLink != null
            binding.flexboxLayout.addView(tagView.root, params)
        }
    }

    /**
     * Builds one line per property, in the form "name: value1,value2", with lines separated by
     * newlines and none after the last. The span from 0 to name length + 1 darkens the name and
     * its colon. For example, "Color" with values red and blue gives "Color: red,blue", and
     * characters 0 to 6 are dark.
     */
    private fun setProperties(properties: List<PreviewPropertiesModel>) {
        binding.properties.isVisible = properties.isNotEmpty()
        if (properties.isNotEmpty()) {
            val context = binding.root.context
            val spannableStringBuilder = SpannableStringBuilder()
            properties.forEachIndexed { index, productProperty ->
                val text =
                    SpannableString("${productProperty.propertyName}: " + productProperty.propertyValue.joinToString(
                        separator = ","
                    ) { it.toString() })
                text.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_text_color
                        )
                    ), 0, productProperty.propertyName.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(text)
                if (index != properties.size - 1) {
                    spannableStringBuilder.append("\n")
                }
            }
            binding.properties.text = spannableStringBuilder
        }
    }

    /**
     * Attaches the adapter only once, so rebinding does not reset it. isVisible controls the
     * composition title and value and the energy table together. Each part also needs its own
     * data: non-blank text for the composition, a non-empty list for the table.
     */
    private fun setEnergyValueProductAdapter(
        customPropertyGroup: List<CustomPropertyGroupModel>,
        composition: String,
        isVisible: Boolean
    ) {
        if (binding.energyValueRecyclerView.adapter == null) {
            binding.energyValueRecyclerView.adapter = energyValueProductAdapter
        }
        binding.compoundTitle.isVisible = composition.isNotBlank() && isVisible
        binding.compoundValue.isVisible = composition.isNotBlank() && isVisible
        binding.compoundValue.setOriginalText(composition)
        binding.energyValueRecyclerView.isVisible = customPropertyGroup.isNotEmpty() && isVisible
        binding.per100GramsTitle.isVisible = customPropertyGroup.isNotEmpty() && isVisible
        energyValueProductAdapter.submitList(customPropertyGroup)
    }

    /**
     * The layout manager and adapter are set only on first use. Later binds only change visibility
     * and submit the list, and bind may then override the visibility through rotateContentChevron.
     */
    private fun setDescriptions(properties: List<DescriptionProductListItem>) {
        if (binding.descriptionRecyclerView.adapter == null) {
            binding.descriptionRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.descriptionRecyclerView.adapter = descriptionProductAdapter
        }
        binding.descriptionRecyclerView.isVisible = properties.isNotEmpty()
        descriptionProductAdapter.submitList(properties)
    }

    /**
     * Articles wrap in rows from the start edge using a flexbox layout manager, which is set up
     * only once.
     */
    private fun setArticles(articles: List<ArticleProductListItem>) {
        if (binding.articlesRecyclerView.adapter == null) {
            val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            binding.articlesRecyclerView.layoutManager = flexboxLayoutManager
            binding.articlesRecyclerView.adapter = articleProductAdapter
        }
        binding.articlesRecyclerView.isVisible = articles.isNotEmpty()
        articleProductAdapter.submitList(articles)

    }

    /**
     * Each attribute becomes a photo row or a value row, chosen by its isPhoto flag.
     */
    private fun setAttributes(attributeModels: List<AttributeModel>) {
        if (binding.attributeRecyclerView.adapter == null) {
            binding.attributeRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.attributeRecyclerView.adapter = attributeProductAdapter
        }
        binding.attributeRecyclerView.isVisible = attributeModels.isNotEmpty()

        attributeProductAdapter.submitList(
            attributeModels.map {
                if (it.isPhoto) {
                    AttributeProductListItem.PhotoItem(it)
                } else {
                    AttributeProductListItem.ValueItem(it)
                }
            }
        )

    }


    /**
     * For an available product, shows the current price with a smaller semi-bold unit suffix, the
     * struck-through old price, the discount and the wholesale tiers. An unavailable product shows
     * a not-available text and hides the old price, discount and spinner. Either way the basket
     * range is reset, with an upper limit of 0 when the product is not available.
     */
    private fun setPrice(productDetails: ProductDetailsModel) {
        if (productDetails.restInformation.isAvailable) {
            // The displayed amount prefers priceRed, then price, then 0.0. With measure "kg", the
            // suffix "/kg" is appended after a space.
            val priceUnit = "/" + productDetails.quantityInfo.measure
            val built = "${
                binding.root.context.getString(
                    R.string.price_format,
                    productDetails.price?.priceRed ?: productDetails.price?.price ?: 0.0
                )
            } $priceUnit"
            val spannable = SpannableString(built)
            // The semi-bold font and the smaller size are applied only over the "/unit" part,
            // found by its first occurrence in the text.
            spannable.setSpan(
                CustomTypefaceSpan(
                    "",
                    ResourcesCompat.getFont(
                        binding.root.context,
                        R.font.inter_semi_bold
                    )!!
                ),
                built.indexOf(priceUnit),
                built.indexOf(priceUnit) + priceUnit.length,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                AbsoluteSizeSpan(
                    binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.small_13_text_size
                    )
                ),
                built.indexOf(priceUnit),
                built.indexOf(priceUnit) + priceUnit.length,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.price.text = spannable
            // A present priceRed switches the price to the alert color.
            binding.price.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (productDetails.price?.priceRed != null) {
                        R.color.alert_card_view_text_color
                    } else {
                        R.color.dark_text_color
                    }
                )
            )
            // An empty string is passed when there is no old price, and the view is then hidden.
            setOldPrice(
                productDetails.price?.priceOld?.let {
                    binding.root.context.getString(
                        R.string.price_format,
                        productDetails.price?.priceOld
                    )
                } ?: "",
                productDetails.price?.priceOld != null
            )
            setDiscount(productDetails.price?.discount)
            setWholesalePrices(productDetails.optDiscounts)
        } else {
            binding.price.setText(R.string.not_available)
            binding.oldPrice.isVisible = false
            binding.discount.isVisible = false
            binding.spinner.isVisible = false
        }
        binding.basket.setRange(
            productDetails.quantityInfo,
            if (productDetails.restInformation.isAvailable) {
                productDetails.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                    productDetails.quantityInfo.startOrderFrom,
                    productDetails.quantityInfo.division
                )
            } else {
                0
            }
        )
    }

    /**
     * Strike-through is applied on every call, so the old price is struck whatever state the
     * reused view was in.
     */
    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) {
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    /**
     * The text is always written, but the view is visible only for a non-null, non-zero discount.
     */
    private fun setDiscount(discount: Double?) {
        binding.discount.text = "-${discount}%"
        binding.discount.isVisible = discount != null && discount != 0.0
    }

    /**
     * Installs a fresh tier adapter and listener on every call, so setting the selection
     * afterwards starts from a new adapter. The spinner is hidden when there are no tiers.
     */
    private fun setWholesalePrices(wholesalePrices: List<OptDiscountsModel>) {
        binding.spinner.adapter = WholesalePricesAdapter(binding.root.context, wholesalePrices).apply {
            setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        }
        binding.spinner.isVisible = wholesalePrices.isNotEmpty()
        // Posted so that the spinner has been measured. The dropdown then opens below it, with an
        // extra half margin.
        binding.spinner.post {
            binding.spinner.dropDownVerticalOffset =
                binding.spinner.height + binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
        }
        // The first selection is fired by the spinner itself and must not change the basket
        var isAutoSelected = false
        binding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Later selections move the basket to the chosen tier's starting quantity, taken
                // from quantityStart.
                if(isAutoSelected) {
                    binding.basket.setCurrentNumber(
                        wholesalePrices[position].quantityStart.toString()
                    )
                } else {
                    isAutoSelected = true
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Chevron rotation angles used by rotateContentChevron.
     */
    companion object {
        private const val ONE_IMAGE = 1
        private const val ROTATION_EXPANDED = 180f
        private const val ROTATION_COLLAPSE = 360f
    }
}
