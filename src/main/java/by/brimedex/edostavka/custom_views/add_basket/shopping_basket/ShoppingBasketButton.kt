/*
 * Counter view that holds how many order steps of a product are in the basket, keeps that count
 * between 0 and a maximum, and shows it as a quantity: the first step is startOrderFrom and each
 * further step adds multiplicityFactor. A tap runs setNumberString, which calls setNumber (clamp,
 * then redraw) and then callListener, which puts an update model into a state flow. While the view
 * is attached, a coroutine reads that flow after 600 ms without changes and passes the old and new
 * counts to the listener's onValueChange, together with a callback the listener uses to show
 * progress and lock the buttons. The programmatic setters put non-update models into the flow, so
 * the collector does not report them. setRange supplies the bounds, because finalNumber starts at
 * 0 and then hides every control.
 */
package by.brimedex.edostavka.custom_views.add_basket.shopping_basket

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.AddShoppingBasketButtonBinding
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.AddBasketListingModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.round

@OptIn(FlowPreview::class)
class ShoppingBasketButton(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(
    context,
    attributeSet
) {

    private lateinit var binding: AddShoppingBasketButtonBinding

    /**
     * Step count, not the quantity: 0 means nothing is in the basket and 1 means startOrderFrom.
     */
    private var currentNumber = STARTING_NUMBER
    private var finalNumber = 0
    private var initialNumber = 0
    /**
     * Count before the latest setNumber, used as oldValue and to detect taps that changed nothing.
     */
    private var lastNumber = 0
    private var startOrderFrom = 0f
    private var multiplicityFactor = 0f
    private var quantityFormat = ""

    private var isInit = false
    private var isBasketImage = false
    private var isFavoriteScreen = false

    private var onValueChangeListener: OnValueChangeShoppingBasketListener? = null
    /**
     * Taps closer together than this are merged into one onValueChange call.
     */
    private var debounceTimeout = 600L

    /**
     * The initial model has isUpdate false, so the collector reports nothing until a tap arrives.
     */
    private val doubleMutableStateFlow =
        kotlinx.coroutines.flow.MutableStateFlow(AddBasketListingModel(false, -1))

    /**
     * updateProgress hides the counter and disables both buttons while the listener's request
     * runs. successfully redraws the counter from the quantity the listener returns.
     * unsuccessfully leaves the counter visibility as it was.
     */
    private val addBasketButtonCallback = object : AddBasketButtonCallback {
        override fun updateProgress() {
            with(binding) {
                progressBar.visibility = VISIBLE
                numberCounter.visibility = GONE
                addBtn.isClickable = false
                subtractBtn.isClickable = false
            }
        }

        override fun successfully(quantityInBasket: Float) {
            with(binding) {
                progressBar.visibility = GONE
                // Shows the counter only when the returned quantity maps to a step count that is
                // not empty, as computed by getCurrentNumber.
                numberCounter.visibility =
                    if (getCurrentNumber(quantityInBasket).isNotEmpty()) { VISIBLE } else { GONE }
                addBtn.isClickable = true
                subtractBtn.isClickable = true
            }
        }

        override fun unsuccessfully() {
            with(binding) {
                progressBar.visibility = GONE
                addBtn.isClickable = true
                subtractBtn.isClickable = true
            }
        }
    }

    /**
     * Holds the collector only between attach and detach, so a detached view sends no callbacks.
     */
    private var collectJob: Job? = null

    init {
        // The binding must exist before initView, which adds its root and wires the buttons.
        binding = AddShoppingBasketButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // oldValue is read from lastNumber when the debounced value fires. After quick taps from 2
        // to 3 to 4, the listener therefore gets oldValue 3 and newValue 4.
        collectJob = doubleMutableStateFlow.debounce(debounceTimeout).onEach {
            if (it.isUpdate) {
                onValueChangeListener?.onValueChange(
                    view = this@ShoppingBasketButton,
                    oldValue = lastNumber,
                    newValue = it.count,
                    addBasketButtonCallback = addBasketButtonCallback
                )
            }
            isInit = true
        }.launchIn(
            CoroutineScope(Dispatchers.Main + Job())
        )
    }

    override fun onDetachedFromWindow() {
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Inverse of the counter text formula. For example, startOrderFrom 0.5, multiplicityFactor
     * 0.25 and quantity 1.0 give remains 0.5 and round(2.0)+1 = 3, and 0.5 + 2*0.25 = 1.0. round
     * absorbs float error in the stored quantity.
     */
    fun getCurrentNumber(quantityInBasket: Float): Int{
        return if (quantityInBasket == STARTING_NUMBER.toFloat()) {
            STARTING_NUMBER
        } else {
            val remains = quantityInBasket - startOrderFrom
            if (remains == STARTING_NUMBER.toFloat()) {
                1
            } else {
                val limitQuantity =
                    round(remains / multiplicityFactor)
                limitQuantity.toInt() + 1
            }
        }
    }

    private fun getNumber(): String {
        return currentNumber.toString()
    }

    /**
     * toInt throws NumberFormatException on text that is not an integer. lastNumber is saved
     * before clamping, so a tap at a bound leaves lastNumber equal to currentNumber. For example,
     * with finalNumber 5, the text "7" gives 5.
     */
    private fun setNumber(number: String) {
        lastNumber = currentNumber
        currentNumber = number.toInt()

        // -- Bounds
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
     * Replaces any pending tap update with a non-update model so the debounced collector drops it,
     * then reports a change directly.
     */
    fun setCurrentNumber(number: String) {
        setNumber(number)
        doubleMutableStateFlow.value = AddBasketListingModel(false, currentNumber)

        if (lastNumber != currentNumber) {
            onValueChangeListener?.onValueChange(
                view = this@ShoppingBasketButton,
                oldValue = lastNumber,
                newValue = currentNumber,
                addBasketButtonCallback = addBasketButtonCallback
            )
        }
    }

    /**
     * The flow receives the raw number, and currentNumber receives the clamped value.
     */
    fun setUpdateNumberBasket(number: Int) {
        setNumber(number.toString())

        isInit = true
        doubleMutableStateFlow.value = AddBasketListingModel(false, number)

        setUI()
    }

    /**
     * currentNumber is assigned without clamping. The lower bound is always 0, and
     * deliveryCountMax becomes the upper bound.
     */
    fun setRange(
        quantityInfo: QuantityInfoModel,
        deliveryCountMax: Int,
        updateQuantity: Int,
        isBasketImage: Boolean = false,
        isFavoriteScreen: Boolean = false
    ) {
        initialNumber = 0
        finalNumber = deliveryCountMax
        currentNumber = updateQuantity
        quantityFormat = quantityInfo.measure
        multiplicityFactor = quantityInfo.division
        startOrderFrom = quantityInfo.startOrderFrom
        this.isBasketImage = isBasketImage
        this.isFavoriteScreen = isFavoriteScreen

        doubleMutableStateFlow.value = AddBasketListingModel(false, currentNumber)
        setUI()
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeShoppingBasketListener?) {
        this.onValueChangeListener = onValueChangeListener
    }

    private fun initView() {
        addView(binding.root)
        binding.subtractBtn.setOnClickListener {
            // At 0 this gives -1, which setNumber clamps back to 0, so callListener calls
            // onAnimationLoad.
            setNumberString((currentNumber - 1).toString())
        }

        binding.addBtn.setOnClickListener {
            // From an empty basket, add always moves to the first step, which is shown as
            // startOrderFrom.
            if (currentNumber == 0)
                setNumberString("1")
            else if (currentNumber > finalNumber)
                onValueChangeListener?.onAnimationLoad()
            else
                setNumberString((currentNumber + 1).toString())
        }
    }

    /**
     * An unchanged count calls onAnimationLoad instead of reporting. For example, add at
     * finalNumber 5 asks for 6, the clamp sets it back to 5, and the two counts match.
     */
    private fun callListener() {
        if (lastNumber != currentNumber) {
            doubleMutableStateFlow.tryEmit(
                AddBasketListingModel(
                    isUpdate = true,
                    currentNumber
                )
            )
        }else if (lastNumber == currentNumber) {
            onValueChangeListener?.onAnimationLoad()
        }
    }

    private fun setUI() {
        with(binding) {
            progressBar.visibility = GONE
            numberCounter.visibility =
                if (currentNumber == 0) { GONE } else { VISIBLE }
            // At one step, subtract is disabled and tinted with the unselected border color.
            subtractBtn.isClickable = currentNumber != 1

            subtractBtn.setColorFilter(
                ContextCompat.getColor(
                    root.context,
                    if(currentNumber != 1) {
                        R.color.gray_color
                    } else {
                        R.color.edit_text_border_color_no_selected
                    }
                ), PorterDuff.Mode.SRC_IN
            )

            // A maximum of 0 means nothing can be ordered: every control is hidden and the card
            // style depends only on isFavoriteScreen.
            if (finalNumber == 0) {
                numberCounter.visibility = GONE
                subtractBtn.visibility = GONE
                addBtn.visibility = GONE
                cardView.strokeWidth = 0
                cardView.strokeWidth =
                    if(isFavoriteScreen) { resources.getDimensionPixelSize(R.dimen.no_select_image_size) } else { 0 }
                cardView.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        if (isFavoriteScreen) { R.color.splash_background } else { R.color.background_line_in_profile }
                    )
                )
                cardView.cardElevation =
                    if (isFavoriteScreen) { 0f } else { resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat() }
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if(isFavoriteScreen) { R.color.white } else { R.color.background_line_in_profile }
                    )
                )
            } else {
                // With nothing in the basket, the counter and both buttons are hidden and only the
                // card remains.
                if (currentNumber == 0) {
                    numberCounter.visibility = GONE
                    subtractBtn.visibility = GONE
                    addBtn.visibility = GONE
                    cardView.strokeWidth = 0
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if(currentNumber != finalNumber) { R.color.splash_background } else { R.color.background_line_in_profile }
                        )
                    )
                    cardView.cardElevation = resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat()
                } else {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    cardView.cardElevation = resources.getDimensionPixelSize(R.dimen.elevation_1dp).toFloat()
                    numberCounter.visibility = VISIBLE
                    subtractBtn.visibility = VISIBLE
                    addBtn.visibility = VISIBLE
                }
            }

            // Counter text uses the same formula that getCurrentNumber reverses. For example,
            // startOrderFrom 0.5, multiplicityFactor 0.25 and count 4 give 0.5 + 3*0.25 = 1.25,
            // followed by the measure.
            numberCounter.text =
                ((if (currentNumber == 1) startOrderFrom else startOrderFrom + (currentNumber - 1) * multiplicityFactor).getStringFormat() + " " + quantityFormat)
        }
    }

    companion object {
        /**
         * This value is the empty step count, and getCurrentNumber also compares it with the zero
         * quantity.
         */
        private const val STARTING_NUMBER = 0
    }
}
