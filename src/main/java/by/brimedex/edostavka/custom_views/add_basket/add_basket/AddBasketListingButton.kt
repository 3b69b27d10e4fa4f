/*
 * Implements a quantity stepper for a product listing: the view holds a step index, currentNumber,
 * where 0 means not in the basket and step n shows startOrderFrom + (n - 1) * multiplicityFactor
 * units. setRange must be called first to load the limits and unit. After that, taps on the basket
 * icon, plus and minus go through setNumber, which clamps the index, and then setUI, which
 * redraws. Taps are pushed into a state flow and, while the view is attached, debounced before
 * OnValueChangeBasketListener.onValueChange is called, whereas setCurrentNumber notifies at once.
 * The listener reports back through the AddBasketButtonCallback object, which toggles the progress
 * bar and button clickability.
 */
package by.brimedex.edostavka.custom_views.add_basket.add_basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.AddBasketButtonBinding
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

/**
 * Takes the attribute set constructor so it can be inflated from XML; initView adds the inflated
 * layout as its child.
 */
class AddBasketListingButton(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    companion object {
        /**
         * Step index for an empty basket; it is also the lower clamp bound and, as finalNumber,
         * the out-of-stock marker.
         */
        private const val STARTING_NUMBER = 0
    }

    private var onValueChangeListener: OnValueChangeBasketListener? = null
    private var startOrderFrom: Float = 0f
    private var multiplicityFactor: Float = 0f
    private var quantityFormat: String = ""
    private var isFavoriteScreen: Boolean = false
    /**
     * currentNumber is the step index shown; lastNumber is the index before the latest setNumber
     * call and is passed to the listener as the old value.
     */
    private var currentNumber: Int = 0
    private var lastNumber: Int = 0
    /**
     * Milliseconds a burst of taps must pause before the last count is sent to the listener.
     */
    private var debounceTimeout: Long = 600L
    private var productName = ""

    /**
     * Carries the latest count with an isUpdate flag; the starting value is marked as not an
     * update, so it never reaches the listener.
     */
    private val doubleMutableStateFlow =
        MutableStateFlow(AddBasketListingModel(false, -1))

    /**
     * Handed to the listener so it can lock the controls while a request runs and unlock them
     * afterwards.
     */
    private val addBasketButtonCallback = object : AddBasketButtonCallback {
        override fun updateProgress() {
            binding.progressBar.isVisible = true
            binding.numberCounter.isVisible = false
            binding.isBasketImage.isClickable = false
            binding.addBtn.isClickable = false
            binding.subtractBtn.isClickable = false
        }

        override fun successfully(quantityInBasket: Float) {
            binding.progressBar.isVisible = false
            // Counter visibility here follows the step index derived from the reported quantity,
            // not currentNumber.
            binding.numberCounter.isVisible = getCurrentNumber(quantityInBasket).isNotEmpty()
            binding.isBasketImage.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }

        override fun unsuccessfully() {
            binding.progressBar.isVisible = false
            // On failure, visibility falls back to the locally held count.
            binding.numberCounter.isVisible = currentNumber != STARTING_NUMBER
            binding.isBasketImage.isClickable = true
            binding.addBtn.isClickable = true
            binding.subtractBtn.isClickable = true
        }
    }

    private lateinit var binding: AddBasketButtonBinding

    private var collectJob: Job? = null

    init {
        // Inflated without attaching, because initView adds the root itself.
        binding = AddBasketButtonBinding.inflate(LayoutInflater.from(context), this, false)
        initView()
    }

    /**
     * debounceTimeout is read when the flow is built here, on attach. Changing it later does not
     * change the delay until the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only user-made changes (isUpdate) reach the listener, after the debounce delay
        collectJob = doubleMutableStateFlow
            .debounce(debounceTimeout)
            .onEach {
                if (it.isUpdate)
                    // lastNumber is read when the debounced value arrives, so after several quick
                    // taps it is the count before the last tap, not before the burst.
                    onValueChangeListener?.onValueChange(
                        this,
                        lastNumber,
                        it.count,
                        addBasketButtonCallback
                    )
            }
            .launchIn(CoroutineScope(Dispatchers.Main + Job()))
    }

    override fun onDetachedFromWindow() {
        // Cancelling also drops a tap still waiting out its debounce delay.
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    private val currentNumberTxt: String
        get() = currentNumber.toString()

    /**
     * Converts a basket quantity into a step index: zero gives step 0, and a quantity equal to
     * startOrderFrom gives step 1. Example: startOrderFrom 0.5, multiplicityFactor 0.25 and
     * quantity 1.0 give diff 0.5, round(2.0) = 2, plus 1 = step 3.
     */
    fun getCurrentNumber(quantityInBasket: Float): Int =
        when (quantityInBasket) {
            0f -> {
                STARTING_NUMBER
            }
            else -> {
                val diff = quantityInBasket - startOrderFrom
                when (diff) {
                    0f -> 1
                    else -> round(diff / multiplicityFactor).toInt() + 1
                }

            }
        }

    /**
     * Text that is not an integer throws NumberFormatException. The result is clamped to
     * initialNumber..finalNumber; with finalNumber 5, a request for 6 leaves currentNumber at 5.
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

    /**
     * Path for taps: update the count, then either queue the change or play the animation.
     */
    private fun setNumberString(number: String) {
        setNumber(number)
        callListener()
    }

    /**
     * Writing a value marked as not an update replaces any tap still in the debounce window, so
     * that tap is never sent; instead, the listener is called at once if the count changed.
     */
    fun setCurrentNumber(number: String) {
        setNumber(number)
        doubleMutableStateFlow.value = AddBasketListingModel(false, currentNumber)
        if (lastNumber != currentNumber)
            onValueChangeListener?.onValueChange(
                this,
                lastNumber,
                currentNumber,
                addBasketButtonCallback
            )
    }

    fun setClickableButtons(isClickable: Boolean) {
        binding.addBtn.isClickable = isClickable
        binding.subtractBtn.isClickable = isClickable
        binding.isBasketImage.isClickable = isClickable
    }

    private var initialNumber: Int = 0
    private var finalNumber: Int = 0
    /**
     * Ignored until setRange has stored a non-blank product name; it changes the count without
     * calling the listener.
     */
    fun setUpdateNumberBasket(number: Int) {
        if (productName.isNotBlank()) {
            setNumber(number.toString())
            doubleMutableStateFlow.value =
                AddBasketListingModel(
                    false, number
                )
            setUI()
        }
    }

    /**
     * Loads the limits, unit and step sizes that taps depend on. currentNumber is stored as given,
     * without clamping, so it can end up above finalNumber.
     */
    fun setRange(
        quantityInfo: QuantityInfoModel,
        deliveryCountMax: Int,
        currentNumber: Int,
        isFavoriteScreen: Boolean = false,
        productName: String
    ) {
        initialNumber = STARTING_NUMBER
        finalNumber = deliveryCountMax
        this.currentNumber = currentNumber
        quantityFormat = quantityInfo.measure
        multiplicityFactor = quantityInfo.division
        startOrderFrom = quantityInfo.startOrderFrom
        this.isFavoriteScreen = isFavoriteScreen
        this.productName = productName
        binding.progressBar.isVisible = false
        // Seeds the flow with a value marked as not an update, so the new count is never sent back
        // to the listener.
        doubleMutableStateFlow.value =
                AddBasketListingModel(
                    false, currentNumber
                )
        setUI()
    }

    private fun initView() {
        addView(binding.root)
        // At step 0, the result of -1 is clamped back to 0.
        binding.subtractBtn.setOnClickListener { setNumberString((currentNumber - 1).toString()) }
        binding.addBtn.setOnClickListener {
            when {
                currentNumber == STARTING_NUMBER -> {
                    setNumberString(1.toString())
                }
                // Reached only when setRange stored a count above the maximum. At exactly the
                // maximum, the else branch's +1 is clamped back, so nothing changes and
                // callListener plays the animation.
                currentNumber > finalNumber -> onValueChangeListener?.onAnimationLoad()
                else -> setNumberString((currentNumber + 1).toString())
            }
        }
        // Tapping the basket icon always requests step 1.
        binding.isBasketImage.setOnClickListener { setNumberString(1.toString()) }
        binding.goodsAreOver.setOnClickListener {
            // The out-of-stock label reacts only on the favorites screen.
            if (isFavoriteScreen) onValueChangeListener?.openSimilarProducts()
        }
    }

    private fun callListener() {
        if (lastNumber != currentNumber) {
            // tryEmit on a MutableStateFlow does not suspend; the debounced collector passes the
            // value on.
            doubleMutableStateFlow.tryEmit(AddBasketListingModel(true, currentNumber))
        } else if (lastNumber == currentNumber) {
            // A tap that did not change the count, such as plus at the maximum, plays the
            // animation instead.
            onValueChangeListener?.onAnimationLoad()
        }
    }

    /**
     * Redraws from finalNumber and currentNumber: a maximum of 0 shows the out-of-stock or
     * similar-products label, a count of 0 shows only the basket icon, and any other count shows
     * the counter with plus and minus.
     */
    private fun setUI() {
        binding.progressBar.isVisible = false
        when (finalNumber) {
            STARTING_NUMBER -> {
                binding.numberCounter.isVisible = false
                binding.subtractBtn.isVisible = false
                binding.addBtn.isVisible = false
                binding.goodsAreOver.isVisible = true
                binding.isBasketImage.isVisible = false
                binding.goodsAreOver.setText(if (isFavoriteScreen) R.string.similar else R.string.goods_are_over)
                binding.goodsAreOver.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isFavoriteScreen) R.color.splash_background else R.color.goods_are_over_text_color
                    )
                )
                binding.cardView.strokeWidth = 0
                binding.cardView.strokeColor = ContextCompat.getColor(
                    context,
                    R.color.background_line_in_profile
                )

                binding.cardView.cardElevation = if (isFavoriteScreen) {
                    0f
                } else {
                    resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat()
                }
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (isFavoriteScreen) R.color.similar_products_background else R.color.background_line_in_profile
                    )
                )
            }
            else -> {
                when (currentNumber) {
                    STARTING_NUMBER -> {
                        binding.numberCounter.isVisible = false
                        binding.subtractBtn.isVisible = false
                        binding.addBtn.isVisible = false
                        // In this branch currentNumber is 0 and finalNumber is not, so the icon
                        // shows and the label hides.
                        binding.isBasketImage.isVisible = currentNumber != finalNumber
                        binding.goodsAreOver.isVisible = currentNumber == finalNumber
                        binding.cardView.strokeWidth = 0
                        binding.cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                if (currentNumber != finalNumber) R.color.splash_background else R.color.background_line_in_profile
                            )
                        )
                        binding.cardView.cardElevation =
                            resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat()
                    }
                    else -> {
                        binding.isBasketImage.isVisible = false
                        binding.goodsAreOver.isVisible = false
                        binding.cardView.strokeWidth = 0
                        binding.cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        binding.cardView.cardElevation =
                            resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat()
                        binding.numberCounter.isVisible = true
                        binding.subtractBtn.isVisible = true
                        binding.addBtn.isVisible = true
                    }
                }
            }
        }
        // Shows the quantity for the step. Example: start 0.5, factor 0.25 and step 3 give 0.5 + 2
        // * 0.25 = 1.0, followed by the measure unit.
        binding.numberCounter.text =
            "${if (currentNumber == 1) startOrderFrom.getStringFormat() else (startOrderFrom + (currentNumber - 1) * multiplicityFactor).getStringFormat()} $quantityFormat"
        // Overrides the branch settings above, hiding the counter at step 0, where the text would
        // read startOrderFrom minus one step.
        binding.numberCounter.isVisible = currentNumber != STARTING_NUMBER
    }

    /**
     * Passing null removes the listener; every call site uses safe calls.
     */
    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeBasketListener?) {
        this.onValueChangeListener = onValueChangeListener
    }
}
