/*
 * A card-style counter view lets the user choose how many order steps of a product go in the
 * basket, showing the matching quantity and unit. Clicks pass through setNumber, which clamps into
 * the range set by setRange. The new value is then published to a state flow, which a coroutine
 * started on attach debounces before calling the listener. Programmatic setters publish values
 * marked as not-an-update, so the debounced collector skips them and any pending user change is
 * replaced. The listener receives addBasketButtonCallback and drives the progress, success and
 * failure states through it.
 */
package by.brimedex.edostavka.custom_views.add_basket.product_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.ProductDetailsBasketBinding
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.AddBasketListingModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.round

class ProductDetailsInBasketButton(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    companion object {
        private const val STARTING_NUMBER = 0
    }

    private var onValueChangeListener: OnValueChangeProductBasketListener? = null
    /**
     * Upper bound of the counter, taken from deliveryCountMax; zero switches the view into its
     * out-of-stock state.
     */
    private var finalNumber = STARTING_NUMBER
    private var currentNumber = STARTING_NUMBER
    /**
     * Value before the most recent setNumber call, used to detect whether a click changed
     * anything.
     */
    private var lastNumber = STARTING_NUMBER
    private var debounceTimeout = 600L
    private var initialNumber = STARTING_NUMBER
    /**
     * Basket quantity added by each step after the first; startOrderFrom is the quantity of the
     * first step.
     */
    private var multiplicityFactor: Float = 0.0f
    private var startOrderFrom: Float = 0.0f
    private var quantityFormat: String = ""

    private var binding: ProductDetailsBasketBinding
    private var isInit = false
    /**
     * Carries the latest count plus a flag saying whether it came from a user click; the initial
     * count of -1 is never reported because its flag is false.
     */
    private val doubleMutableStateFlow = MutableStateFlow(
        AddBasketListingModel(
            false,
            -1
        )
    )

    /**
     * Handed to the listener so it can switch the view between loading and idle; clicks stay
     * disabled between updateProgress and either result call.
     */
    val addBasketButtonCallback = object : AddBasketButtonCallback {
        override fun updateProgress() {
            binding.progressBar.visibility = VISIBLE
            binding.numberCounter.visibility = GONE
            binding.inBasket.isClickable = false
            binding.addBtn.isClickable = false
            binding.subtractBtn.isClickable = false
        }

        override fun successfully(quantityInBasket: Float) {
            binding.progressBar.visibility = GONE
            // Visibility follows the step count derived from the quantity the basket reports back,
            // not the local counter.
            binding.numberCounter.visibility = if (getCurrentNumber(quantityInBasket).isNotEmpty()) VISIBLE else GONE
            binding.inBasket.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }

        override fun unsuccessfully() {
            binding.progressBar.visibility = GONE
            binding.numberCounter.visibility =
                if (finalNumber != 0 && currentNumber != STARTING_NUMBER) VISIBLE else GONE
            binding.inBasket.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }
    }

    private var collectJob: Job? = null

    init {
        binding = ProductDetailsBasketBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Debounce keeps only the last value published within 600 ms, so a fast run of clicks
        // reaches the listener once; the job is cancelled in onDetachedFromWindow.
        collectJob = doubleMutableStateFlow.debounce(debounceTimeout)
            .onEach {
                if (it.isUpdate) {
                    onValueChangeListener?.onValueChange(this, lastNumber, it.count, addBasketButtonCallback)
                }
                isInit = true
            }.launchIn(CoroutineScope(Dispatchers.Main + Job()))
    }

    override fun onDetachedFromWindow() {
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    // Converts a basket quantity into the number of order steps
    fun getCurrentNumber(quantityInBasket: Float): Int {
        return if (quantityInBasket == 0f) 0 else {
            val remains = quantityInBasket - startOrderFrom
            if (remains == 0f) {
                1
            } else {
                round(remains / multiplicityFactor).toInt() + 1
            }
        }
    }

    private fun getNumber() = currentNumber.toString()

    /**
     * Throws if the string is not an integer. The upper clamp runs before the lower one, so
     * initialNumber wins if the bounds cross; with finalNumber 3, "5" becomes 3 and "-1" becomes
     * 0.
     */
    private fun setNumber(number: String) {
        lastNumber = this.currentNumber
        this.currentNumber = number.toInt()
        if (this.currentNumber > finalNumber) {
            this.currentNumber = finalNumber
        }
        if (this.currentNumber < initialNumber) {
            this.currentNumber = initialNumber
        }
        setUI()
    }

    /**
     * User-click path: the change is published through the debounced flow rather than reported at
     * once.
     */
    private fun setNumberString(number: String) {
        setNumber(number)
        callListener()
    }

    /**
     * The flow value is marked not-an-update so the collector stays silent, and the listener is
     * called here directly, only when the clamped value changed.
     */
    fun setCurrentNumber(number: String) {
        setNumber(number)
        doubleMutableStateFlow.value = AddBasketListingModel(false, currentNumber)
        val lastVal = lastNumber
        val currentVal = currentNumber
        if (lastVal != currentVal) {
            onValueChangeListener?.onValueChange(this, lastVal, currentVal, addBasketButtonCallback)
        }
    }

    /**
     * Sets the counter without notifying the listener, also replacing any pending debounced user
     * change.
     */
    fun setUpdateNumberBasket(number: Int) {
        setNumber(number.toString())
        isInit = true
        doubleMutableStateFlow.value =
            AddBasketListingModel(
                false,
                number
            )
        setUI()
    }

    /**
     * currentNumber is assigned without clamping here, unlike setNumber; call this before the
     * other setters so the bounds and quantity fields they use are set.
     */
    fun setRange(quantityInfo: QuantityInfoModel, deliveryCountMax: Int) {
        this.initialNumber = STARTING_NUMBER
        this.finalNumber = deliveryCountMax
        this.currentNumber = quantityInfo.currentNumber
        quantityFormat = quantityInfo.measure
        multiplicityFactor = quantityInfo.division
        startOrderFrom = quantityInfo.startOrderFrom
        doubleMutableStateFlow.value =
            AddBasketListingModel(
                false,
                currentNumber
            )
        setUI()
    }

    private fun initView() {
        addView(binding.root)

        with(binding) {
            subtractBtn.setOnClickListener {
                setNumberString("${currentNumber - 1}")
            }
            // Clicking at finalNumber clamps back to the same value, and callListener then reports
            // it through onAnimationLoad.
            addBtn.setOnClickListener {
                if (currentNumber == STARTING_NUMBER) {
                    setNumberString("1")
                } else if (currentNumber > finalNumber) {
                    onValueChangeListener?.onAnimationLoad()
                } else setNumberString((currentNumber + 1).toString())
            }
            inBasket.setOnClickListener {
                setNumberString("1")
            }
            goodsAreOver.setOnClickListener {
                onValueChangeListener?.openSimilarProducts()
            }
        }
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeProductBasketListener?) {
        this.onValueChangeListener = onValueChangeListener
    }

    fun setCardViewElevation(elevation: Float) {
        binding.cardView.cardElevation = elevation
    }

    private fun callListener() {
        // An unchanged value, such as a click at either bound, triggers onAnimationLoad instead of
        // a basket update.
        if (lastNumber != currentNumber) {
            doubleMutableStateFlow.tryEmit(
                AddBasketListingModel(
                    true,
                    currentNumber
                )
            )
        } else if (lastNumber == currentNumber) {
            onValueChangeListener?.onAnimationLoad()
        }
    }

    private fun setUI() {
        binding.progressBar.visibility = GONE
        binding.numberCounter.visibility = if (currentNumber != STARTING_NUMBER) VISIBLE else GONE
        // Three exclusive states: out of stock when finalNumber is 0, only the add-to-basket
        // button at step 0, otherwise the full counter with plus and minus.
        if (finalNumber == 0) {
            binding.numberCounter.visibility = GONE
            binding.subtractBtn.visibility = GONE
            binding.addBtn.visibility = GONE
            binding.cardView.strokeWidth = resources.getDimensionPixelSize(R.dimen.no_select_image_size)
            binding.goodsAreOver.visibility = VISIBLE
            binding.inBasket.visibility = GONE
            binding.cardView.resources.getDimensionPixelSize(R.dimen.no_select_image_size)
            binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.splash_background))
            binding.cardView.cardElevation = 0f
        } else if (currentNumber == STARTING_NUMBER) {
            binding.numberCounter.visibility = GONE
            binding.subtractBtn.visibility = GONE
            binding.addBtn.visibility = GONE
            binding.inBasket.visibility = if (currentNumber != finalNumber) VISIBLE else GONE
            binding.goodsAreOver.visibility = if (currentNumber == finalNumber) VISIBLE else GONE
            binding.cardView.strokeWidth = 0
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (currentNumber != finalNumber) R.color.splash_background else R.color.background_line_in_profile
                )
            )
        } else {
            binding.inBasket.visibility = GONE
            binding.goodsAreOver.visibility = GONE
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            binding.numberCounter.visibility = VISIBLE
            binding.subtractBtn.visibility = VISIBLE
            binding.addBtn.visibility = VISIBLE
        }

        // Step n shows startOrderFrom + (n - 1) * multiplicityFactor. With start 0.5 and factor
        // 0.25, step 3 shows 1.0. At step 0 a value is still computed, but the counter is hidden.
        val value = if (currentNumber == 1) {
            startOrderFrom.getStringFormat()
        } else {
            val value = startOrderFrom + (currentNumber - 1)*multiplicityFactor
            value.getStringFormat()
        }

        binding.numberCounter.text = "$value $quantityFormat"
    }
}
