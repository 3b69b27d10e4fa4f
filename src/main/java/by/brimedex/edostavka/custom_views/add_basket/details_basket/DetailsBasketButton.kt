/*
 * A product quantity stepper with plus, minus and basket-icon taps that move a step count clamped
 * between zero and a maximum, while the label shows the matching amount in the product's measure.
 * Call setRange first, because it supplies the maximum, the step size and the starting amount.
 * Taps go through setNumberString into a state flow that is debounced while the view is attached,
 * so the listener hears only the count left after a pause. setCurrentNumber reports to the
 * listener at once instead. Every listener call also gets a callback that shows progress and locks
 * the buttons around the basket request.
 */
package by.brimedex.edostavka.custom_views.add_basket.details_basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.DetailsBasketButtonBinding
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

class DetailsBasketButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) :
        LinearLayout(context, attributeSet) {

    /**
     * Count held before the latest setNumber call. callListener compares it with currentNumber,
     * and the debounced listener call passes it as the old value.
     */
    private var lastNumber: Int = 0
    /**
     * A step count, not an amount: 0 means nothing in the basket, 1 means startOrderFrom, and each
     * further step adds multiplicityFactor.
     */
    private var currentNumber: Int = 0

    private var startOrderFrom: Float = 0F
    private var finalNumber: Int = 0
    private var initialNumber: Int = STARTING_NUMBER
    private var debounceTimeout = 600L
    private var onValueChangeListener: OnValueChangeProductDetailsBasketListener? = null

    /**
     * The seed and every programmatic write use isUpdate = false. A programmatic write inside the
     * debounce window replaces a pending tap, so that tap is never reported.
     */
    private val doubleMutableStateFlow = MutableStateFlow(AddBasketListingModel(isUpdate = false, count = -1))

    private lateinit var binding: DetailsBasketButtonBinding

    companion object {
        private const val STARTING_NUMBER = 0
    }

    private var collectJob: Job? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added as a child in initView.
        binding = DetailsBasketButtonBinding.inflate(inflater, this, false)
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the last change within the debounce window reaches the listener
        collectJob = doubleMutableStateFlow
            .debounce(debounceTimeout)
            .onEach {
                // Models written by the programmatic setters stop here and never reach the
                // listener.
                if (it.isUpdate) {
                    onValueChangeListener?.onValueChange(
                        this, this.lastNumber, it.count, addBasketButtonCallback
                    )
                }
            }
            .launchIn(CoroutineScope(Dispatchers.Main + Job()))
    }

    override fun onDetachedFromWindow() {
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    private var quantityFormat: String = ""
    private var multiplicityFactor: Float = 0F
    private var isBasketScreen: Boolean = false
    private var idEditOrderBasket: Boolean = false
    /**
     * Converts a basket amount back to a step count. With start 0.5, step 0.25 and quantity 1.0,
     * value is 0.5, so the result is round(2) + 1 = 3. A zero amount gives 0.
     */
    fun getCurrentNumber(quantityInBasket: Float): Int {

        if (quantityInBasket == 0f) return 0
        var value = quantityInBasket - startOrderFrom

        return if (value == 0f) {
            1
        } else {
            round(value / multiplicityFactor).toInt() + 1
        }
    }

    private fun getNumber(): String {
        return currentNumber.toString()
    }

    /**
     * Expects an integer string and clamps it. With finalNumber 5, "7" becomes 5, and "-1" becomes
     * initialNumber, which is 0.
     */
    private fun setNumber(number: String) {
        lastNumber = currentNumber
        currentNumber = number.toInt()
        if (currentNumber > finalNumber) {
            currentNumber = finalNumber
        }
        if (currentNumber < initialNumber) {
            currentNumber = initialNumber
        }
        setUI()
    }

    private fun setNumberString(number: String) {
        setNumber(number)
        callListener()
    }

    /**
     * Pushes a non-update model, which cancels any pending debounced tap. The listener is called
     * immediately only if the clamped count differs from the count before the call.
     */
    fun setCurrentNumber(number: String) {
        val old = currentNumber
        setNumber(number)
        doubleMutableStateFlow.value = AddBasketListingModel(isUpdate = false, count = currentNumber)
        if (old != currentNumber) {
            onValueChangeListener?.onValueChange(
                this,
                old,
                currentNumber,
                addBasketButtonCallback
            )
        }
    }

    /**
     * Syncs the display from outside without telling the listener. The flow receives the raw
     * number, not the clamped one.
     */
    fun setUpdateNumberBasket(number: Int) {
        setNumber(number.toString())
        val newModel = AddBasketListingModel(isUpdate = false, count = number)
        doubleMutableStateFlow.value = newModel
        setUI()
    }

    /**
     * The listener drives this callback. updateProgress hides the counter and blocks taps. The
     * other two methods restore taps. successfully also decides counter visibility from the step
     * count that getCurrentNumber derives from the returned quantity.
     */
    private val addBasketButtonCallback = object : AddBasketButtonCallback {
        override fun updateProgress() {
            binding.progressBar.visibility = VISIBLE
            binding.numberCounter.visibility = View.GONE
            binding.isBasketImage.isClickable = false
            binding.addBtn.isClickable = false
            binding.subtractBtn.isClickable = false
        }

        override fun successfully(quantityInBasket: Float) {
            binding.progressBar.visibility = View.GONE
            binding.numberCounter.visibility =
                if (getCurrentNumber(quantityInBasket).isNotEmpty()) View.VISIBLE else View.GONE
            binding.isBasketImage.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }

        override fun unsuccessfully() {
            binding.progressBar.visibility = View.GONE
            binding.isBasketImage.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }
    }

    /**
     * Sets currentNumber directly, without clamping, and leaves lastNumber unchanged.
     */
    fun setRange(
        quantityInfo: QuantityInfoModel,
        deliveryCountMax: Int,
        startOrderFrom: Float,
        currentNumber: Int,
        idEditOrderBasket: Boolean = false
    ) {

        initialNumber = 0
        finalNumber = deliveryCountMax
        this.currentNumber = currentNumber
        quantityFormat = quantityInfo.measure
        multiplicityFactor = quantityInfo.division
        this.startOrderFrom = startOrderFrom
        this.idEditOrderBasket = idEditOrderBasket
        val newModel = AddBasketListingModel(isUpdate = false, count = currentNumber)
        doubleMutableStateFlow.value = newModel
        setUI()
    }

    private fun initView() {
        this.addView(binding.root)
        binding.subtractBtn.setOnClickListener {
            val newValue = (currentNumber - 1).toString()
            setNumberString(newValue)
        }
        binding.addBtn.setOnClickListener {
            if (currentNumber == 0) {
                setNumberString("1")
            } else if (currentNumber > finalNumber) {
                onValueChangeListener?.onAnimationLoad()
            } else {
                val newValue = (currentNumber + 1).toString()
                setNumberString(newValue)
            }
        }
        binding.isBasketImage.setOnClickListener {
            setNumberString("1")
        }
    }


    private fun callListener() {

        // A changed count is queued for the debounced listener call. An unchanged count means
        // clamping at a bound, so onAnimationLoad fires right away.
        if (lastNumber != currentNumber) {
            doubleMutableStateFlow.tryEmit(
                AddBasketListingModel(
                    isUpdate = true, count = currentNumber
                )
            )
        } else if (lastNumber == currentNumber) {
            onValueChangeListener?.onAnimationLoad()
        }

    }

    private fun setUI() {
        binding.apply {
            progressBar.visibility = View.GONE
            numberCounter.visibility = if (currentNumber != 0) VISIBLE else View.GONE
            // On the basket screen or in order editing, the card hides at zero. Elsewhere it stays
            // visible.
            cardView.visibility = if (idEditOrderBasket || isBasketScreen) if (currentNumber != 0) VISIBLE else View.GONE else VISIBLE
            // A maximum of zero means nothing can be ordered: the controls are hidden and the card
            // is greyed.
            if (finalNumber == 0) {
                numberCounter.visibility = View.GONE
                subtractBtn.visibility = View.GONE
                addBtn.visibility = View.GONE
                cardView.setStrokeColor(
                    ContextCompat.getColor(
                        context, R.color.background_line_in_profile
                    )
                )
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.background_line_in_profile
                    )
                )
            } else if (currentNumber == 0) {
                numberCounter.visibility = View.GONE
                subtractBtn.visibility = View.GONE
                addBtn.visibility = View.GONE
                isBasketImage.visibility = if (currentNumber != finalNumber) VISIBLE else View.GONE
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (currentNumber != finalNumber) R.color.splash_background else R.color.background_line_in_profile
                    )
                )
            } else {
                isBasketImage.visibility = View.GONE
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                numberCounter.visibility = View.VISIBLE
                subtractBtn.visibility = View.VISIBLE
                addBtn.visibility = View.VISIBLE
            }
        }
        // The amount is start + (count − 1) × step. With start 0.5, step 0.25 and count 3, it is
        // 1.0 followed by the measure. The text is set even when the counter is hidden.
        binding.numberCounter.text = (if (currentNumber == 1) {
            startOrderFrom.getStringFormat()
        } else {
            (startOrderFrom + ((currentNumber - 1) * multiplicityFactor)).getStringFormat()
        }) + " $quantityFormat"
    }

    /**
     * Takes effect on the next setUI call, not immediately.
     */
    fun setIsBasketScreen(isBasketScreen: Boolean) {
        this.isBasketScreen = isBasketScreen
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeProductDetailsBasketListener?) {
        this.onValueChangeListener = onValueChangeListener
    }
}
