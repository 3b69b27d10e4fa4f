/*
 * Shows a product's order quantity as a step counter with plus and minus buttons, or as a single
 * title button when nothing is in the basket or nothing can be delivered. setRange must run first;
 * it sets the step range, the unit and the basket's current count, and it draws the view. Taps
 * clamp the count and push it into a state flow. While the view is attached, a collector debounces
 * that flow and reports only user-made changes to the listener. The listener gets
 * addBasketButtonCallback, which toggles the progress bar and clickability while the basket
 * request runs.
 */
package by.brimedex.edostavka.custom_views.add_basket.details_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.AddDetailsOrderAddProductButtonBinding
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.AddBasketListingModel
import by.brimedex.edostavka.model.network.QuantityInfoModel

import kotlin.math.round

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Counts are step indexes, not quantities. Step 1 equals startOrderFrom, and each later step adds
 * multiplicityFactor.
 */
class DetailsOrderAddProductButton(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Inflated in init before initView runs, because initView and every UI method read it.
     */
    private lateinit var binding: AddDetailsOrderAddProductButtonBinding

    private var initialNumber: Int = 0
    private var currentNumber: Int = 0
    /**
     * Upper clamp for the count, taken from deliveryCountMax. A value of 0 switches the view to
     * the similar-products state.
     */
    private var finalNumber: Int = 0
    /**
     * Count before the latest setNumber call. It becomes the oldValue sent to the listener.
     */
    private var lastNumber: Int = 0
    private var multiplicityFactor: Float = 0f
    private var startOrderFrom: Float = 0f
    private var onValueChangeListener: OnValueChangeDetailsOrderAddProductListener? = null
    private var quantityFormat: String = ""
    private var debounceTimeout: Long = 600L
    /**
     * Holds the latest count plus a flag saying whether the change came from a tap and must be
     * sent to the listener. Writes that are not taps set the flag to false, so the debounced
     * collector ignores them.
     */
    private val doubleMutableStateFlow = MutableStateFlow(
        AddBasketListingModel(
            false,
            -1
        )
    )

    private var productName: String = ""
    private var inBasketTitle: String = ""

    /**
     * The listener drives this to show loading: updateProgress hides the counter and blocks taps,
     * and both outcome methods restore clicks.
     */
    private val addBasketButtonCallback = object : AddBasketButtonCallback {
        override fun updateProgress() {
            binding.progressBar.visibility = View.VISIBLE
            binding.numberCounter.visibility = View.GONE
            binding.similarTitle.isClickable = false
            binding.addBtn.isClickable = false
            binding.subtractBtn.isClickable = false
        }

        override fun successfully(quantityInBasket: Float) {
            binding.progressBar.visibility = View.GONE

            // Visibility follows the quantity the basket reports, converted back to a step count,
            // not the local currentNumber.
            binding.numberCounter.visibility = if (getCurrentNumber(quantityInBasket).isNotEmpty()) View.VISIBLE else View.GONE
            binding.similarTitle.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }

        override fun unsuccessfully() {
            binding.progressBar.visibility = View.GONE
            binding.numberCounter.visibility = if (currentNumber != 0) View.VISIBLE else View.GONE
            binding.similarTitle.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }
    }

    /**
     * Turns a basket quantity into a step index. For example, with startOrderFrom 0.5 and
     * multiplicityFactor 0.25, a quantity of 1.0 gives (1.0 − 0.5) / 0.25 = 2, which rounds to 2,
     * plus 1 = step 3. A quantity of 0 gives step 0.
     */
    fun getCurrentNumber(quantityInBasket: Float): Int =
        when {
            (quantityInBasket == 0f) -> 0
            (quantityInBasket - startOrderFrom) == 0f -> 1
            else -> {
                val stepsAboveStart = (quantityInBasket - startOrderFrom) / multiplicityFactor
                round(stepsAboveStart).toInt() + 1
            }
        }

    fun setClickableButtons(isClickable: Boolean) {
        binding.addBtn.isClickable = isClickable
        binding.subtractBtn.isClickable = isClickable
        binding.similarTitle.isClickable = isClickable
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeDetailsOrderAddProductListener?) {
        this.onValueChangeListener = onValueChangeListener
    }

    private fun getNumber(): String {
        return currentNumber.toString()
    }

    /**
     * Saves the old count in lastNumber, then clamps the new one to [initialNumber, finalNumber].
     * Non-numeric input throws NumberFormatException from toInt.
     */
    private fun setNumber(param: String) {
        lastNumber = currentNumber
        currentNumber = param.toInt()
        when {
            currentNumber > finalNumber -> {
                currentNumber = finalNumber
            }
        }
        when {
            currentNumber < initialNumber -> {
                currentNumber = initialNumber
            }
        }

        setUI()
    }

    /**
     * Path for taps. The change goes through the debounced flow, or triggers onAnimationLoad if
     * clamping left the count unchanged.
     */
    private fun setNumberString(param: String) {
        setNumber(param)
        callListener()
    }

    /**
     * Notifies the listener at once, without the debounce, and only if clamping left a different
     * count.
     */
    fun setCurrentNumber(number: String) {
        setNumber(number)
        if (lastNumber != currentNumber) {
            onValueChangeListener?.onValueChange(
                this,
                lastNumber,
                currentNumber,
                addBasketButtonCallback
            )
        }
    }

    /**
     * Does nothing until setRange has supplied a product name. The flag is false, so the listener
     * is not called back for counts that come from the basket.
     */
    fun setUpdateNumberBasket(number: Int) {
        if (productName.isBlank()) return
        setNumber(number.toString())
        doubleMutableStateFlow.value = AddBasketListingModel(
            false,
            number
        )
        setUI()
    }

    fun setRange(
        quantityInfo: QuantityInfoModel,
        deliveryCountMax: Int,
        currentNumber: Int,
        productName: String,
        inBasketTitle: String
    ) {
        // The range is reset on every call, so a caller can rebind the view to another product.
        initialNumber = 0
        finalNumber = deliveryCountMax

        this.currentNumber = currentNumber
        quantityFormat = quantityInfo.measure
        multiplicityFactor = quantityInfo.division
        startOrderFrom = quantityInfo.startOrderFrom

        this.productName = productName
        this.inBasketTitle = inBasketTitle

        binding.progressBar.visibility = View.GONE
        // Replaces any pending tap emission with a non-notifying one, so a rebind never reports a
        // stale count.
        doubleMutableStateFlow.value = AddBasketListingModel(
            false,
            currentNumber
        )
        setUI()
    }

    private fun initView() {
        addView(binding.root)

        binding.subtractBtn.setOnClickListener {
            // Going below 0 is clamped back to initialNumber by setNumber.
            val param = (currentNumber - 1).toString()
            setNumberString(param)
        }

        binding.addBtn.setOnClickListener {
            when {
                currentNumber == 0 -> setNumberString("1")
                // At the maximum, the else branch also ends in onAnimationLoad: setNumber clamps
                // the count to finalNumber, so lastNumber equals currentNumber.
                currentNumber > finalNumber -> onValueChangeListener?.onAnimationLoad()
                else -> {
                    val param = (currentNumber + 1).toString()
                    setNumberString(param)
                }
            }
        }

        binding.similarTitle.setOnClickListener {
            // When both the count and the maximum are 0, which is the similar state from setUI,
            // the title opens similar products. Otherwise it starts the count at 1.
            if (currentNumber == finalNumber) {
                onValueChangeListener?.openSimilarProducts()
            } else {
                setNumberString("1".toString())
            }
        }
    }

    private fun callListener() {
        when {
            lastNumber != currentNumber -> {
                doubleMutableStateFlow.tryEmit(
                    AddBasketListingModel(
                        true,
                        currentNumber
                    )
                )
            }
            lastNumber == currentNumber -> {
                onValueChangeListener?.onAnimationLoad()
            }
        }
    }

    /**
     * Picks one of three states in this order: nothing deliverable (finalNumber 0), not in basket
     * (count 0), or the counter. Only the counter state gets the fixed width.
     */
    private fun setUI() {
        binding.progressBar.visibility = View.GONE
        var isNeedExplicitWidth = true

        if (finalNumber == 0) {
            setMatchParentWidth()
            isNeedExplicitWidth = false
            binding.numberCounter.visibility = View.GONE
            binding.subtractBtn.visibility = View.GONE
            binding.addBtn.visibility = View.GONE
            binding.similarTitle.visibility = View.VISIBLE
            binding.cardView.strokeWidth = 0
            binding.cardView.strokeColor =
                ContextCompat.getColor(context, R.color.background_line_in_profile)
            binding.cardView.cardElevation = 0f
            binding.similarTitle.setText(R.string.similar)
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.similar_products_background
                )
            )
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.similar_products_background
                )
            )
        } else if (currentNumber == 0) {
            setMatchParentWidth()
            isNeedExplicitWidth = false
            binding.numberCounter.visibility = View.GONE
            binding.subtractBtn.visibility = View.GONE
            binding.addBtn.visibility = View.GONE
            binding.similarTitle.visibility = View.VISIBLE
            binding.cardView.cardElevation = 0f
            binding.similarTitle.setText(if (currentNumber == finalNumber) context.getString(R.string.similar) else inBasketTitle)
            binding.cardView.strokeWidth = 0
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.similar_products_background
                )
            )
        } else {
            binding.similarTitle.visibility = View.GONE
            binding.cardView.strokeWidth = 0
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            binding.cardView.cardElevation =
                resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat()
            binding.numberCounter.visibility = View.VISIBLE
            binding.subtractBtn.visibility = View.VISIBLE
            binding.addBtn.visibility = View.VISIBLE
        }

        // Счётчик показывается в кнопке фиксированной ширины
        if (isNeedExplicitWidth) {
            setExplicitWidth(resources.getDimensionPixelOffset(R.dimen.details_order_add_product_button_width))
        }

        // Shows the quantity for the step: startOrderFrom + (count − 1) × multiplicityFactor. For
        // example, 0.5 + 2 × 0.25 = 1.0 for count 3.
        val count: String = if (currentNumber == 1) {
            startOrderFrom.getStringFormat()
        } else {
            (startOrderFrom + (currentNumber - 1) * multiplicityFactor).getStringFormat()
        }

        binding.numberCounter.text = "$count $quantityFormat"
        binding.numberCounter.visibility = if (currentNumber != 0) View.VISIBLE else View.GONE
    }

    /**
     *  Явно задает ширину компоненту
     */
    private fun setExplicitWidth(width: Int) {
        // Needs non-null layoutParams, so the view must already have been added to a parent before
        // setUI runs.
        layoutParams.width = width
        requestLayout()
    }

    /**
     *  Задает ширину по содержимому
     */
    private fun setMatchParentWidth() {
        layoutParams.width = LayoutParams.WRAP_CONTENT
        requestLayout()
    }

    companion object {
        private const val STARTING_NUMBER = 0
    }

    private var collectJob: Job? = null

    init {
        binding =
            AddDetailsOrderAddProductButtonBinding.inflate(LayoutInflater.from(context), this, false)
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the last emission inside each 600 ms window reaches the listener, so rapid taps
        // produce one basket request. lastNumber is read when the collector runs, not when the tap
        // emitted.
        collectJob = doubleMutableStateFlow.debounce(debounceTimeout)
            .onEach {
                if (it.isUpdate)
                    onValueChangeListener?.onValueChange(
                        this,
                        lastNumber,
                        it.count,
                        addBasketButtonCallback
                    )
            }
            .launchIn(
                CoroutineScope(
                    Dispatchers.Main + Job()
                )
            )

    }

    override fun onDetachedFromWindow() {
        // Stops the collector so a detached view sends no more changes. Taps made while detached
        // are dropped after the last debounce.
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

}
