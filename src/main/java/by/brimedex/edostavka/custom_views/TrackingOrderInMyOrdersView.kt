/*
 * A LinearLayout that shows four order-tracking step views (confirm, collect, delivery, delivered)
 * and restyles them from an OrderStatus. Each constructor stores the attributes it gets and then
 * calls initView. initView inflates the layout and reads the order_details attribute, which
 * defaults to true. That flag chooses full or compact sizes for the step views and their icons,
 * and the width of the content view. setStatus then restyles all four steps on every call, so the
 * result depends only on the status passed in and never on an earlier call.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.LayoutTrackingOrderInMyOrdersBinding
import by.brimedex.edostavka.model.enums.OrderStatus

class TrackingOrderInMyOrdersView : LinearLayout {
    /**
     * Assigned in initView, which every constructor calls, so it is set before setStatus can run.
     */
    private lateinit var binding: LayoutTrackingOrderInMyOrdersBinding
    /**
     * Only a default; initView overwrites it from the styled attribute.
     */
    private var isDetailsOrder: Boolean = true

    /**
     * Kept in fields because initView takes no parameters. Each constructor must assign these
     * before it calls initView.
     */
    private var attrs: AttributeSet? = null
    private var styleAttr:Int = 0

    /**
     * Here attrs stays null and styleAttr stays 0, so the attribute lookup falls back to its
     * default and the view is built full size.
     */
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.styleAttr = defStyleAttr
        initView()
    }

    private fun initView(){
        binding =
            LayoutTrackingOrderInMyOrdersBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        addView(binding.root)

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.TrackingOrderInMyOrdersView,
            styleAttr,
            0
        )

        // A missing attribute gives true, the full-size layout.
        isDetailsOrder = ta.getBoolean(R.styleable.TrackingOrderInMyOrdersView_order_details, true)
        // The same dimension is used for width and height, so each step view is square. For
        // example, compact mode uses tracking_order_size_in_in_my_orders for both sides.
        val params = LayoutParams(
            resources.getDimensionPixelOffset(if (isDetailsOrder) R.dimen.tracking_order_size_in_in_my_orders_full else R.dimen.tracking_order_size_in_in_my_orders),
            resources.getDimensionPixelOffset(if (isDetailsOrder) R.dimen.tracking_order_size_in_in_my_orders_full  else R.dimen.tracking_order_size_in_in_my_orders)
        )

        // Changes the content view's existing inflated params in place. Full mode stretches it to
        // the parent's width; compact mode wraps its content.
        binding.contentView.layoutParams = binding.contentView.layoutParams.apply {
            width = if(isDetailsOrder) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT}

        // One LayoutParams instance is shared by all four steps, so changing it later would resize
        // them all together.
        binding.confirm.layoutParams = params
        binding.collect.layoutParams = params
        binding.delivery.layoutParams = params
        binding.delivered.layoutParams = params

        val iconSize = resources.getDimensionPixelOffset(if (isDetailsOrder) R.dimen.details_order_icon_size else R.dimen.icon_mini_size)
        binding.confirm.iconSize = iconSize
        binding.collect.iconSize = iconSize
        binding.delivery.iconSize = iconSize
        binding.delivered.iconSize = iconSize

        // Recycled only after the last read; ta must not be used after this.
        ta.recycle()
    }

    /**
     * Each helper sets every styled property of its own step, so the call order does not matter
     * and earlier statuses leave nothing behind. For example, PACKED highlights collect only.
     * Confirm falls back to white with missed colours, while delivery and delivered get dark
     * icons.
     */
    fun setStatus(status: OrderStatus){
        setConfirm(status)
        setCollect(status)
        setDelivery(status)
        setDelivered(status)
    }

    /**
     * Confirm is the only step with three highlighted states and the only one whose icon changes.
     * Because the else branch restores ic_confirm, any other status undoes the CANCEL or
     * AWAIT_PAYMENT icon.
     */
    private fun setConfirm(status: OrderStatus){
        binding.confirm.backgroundTintList = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.CONFIRMED -> R.color.selected_tracked_order_background
            OrderStatus.AWAIT_PAYMENT -> R.color.await_order_background
            OrderStatus.CANCEL -> R.color.cancel_order_background
            else -> R.color.white
        })

        binding.confirm.iconTint = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.CONFIRMED -> R.color.selected_tracked_order_stroke_color
            OrderStatus.AWAIT_PAYMENT -> R.color.await_order_stroke_color
            OrderStatus.CANCEL -> R.color.cancel_order_stroke_color
            else -> R.color.missed_tracked_order_icon_color
        })

        binding.confirm.icon = ContextCompat.getDrawable(context, when(status){
            OrderStatus.CONFIRMED -> R.drawable.ic_confirm
            OrderStatus.AWAIT_PAYMENT -> R.drawable.ic_await_tracked_order
            OrderStatus.CANCEL -> R.drawable.ic_cancel_order
            else -> R.drawable.ic_confirm
        })

        binding.confirm.strokeColor = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.CONFIRMED -> R.color.selected_tracked_order_stroke_color
            OrderStatus.AWAIT_PAYMENT -> R.color.await_order_stroke_color
            OrderStatus.CANCEL -> R.color.cancel_order_stroke_color
            else -> R.color.missed_tracked_order_stroke_color
        })

        // The thick border goes with exactly the three statuses that get coloured above; every
        // other status gets the thin border.
        binding.confirm.strokeWidth = resources.getDimensionPixelSize(if((status == OrderStatus.CONFIRMED) || (status == OrderStatus.AWAIT_PAYMENT || (status == OrderStatus.CANCEL))) R.dimen.select_tracked_order_border else R.dimen.in_select_tracked_order_border)

    }

    private fun setCollect(status: OrderStatus){
        binding.collect.backgroundTintList = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.PACKED -> R.color.selected_tracked_order_background
            else -> R.color.white
        })

        binding.collect.iconTint = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.PACKED -> R.color.selected_tracked_order_stroke_color
            // For these statuses the background stays white and the stroke stays missed, so only
            // the icon turns dark.
            OrderStatus.AWAIT_PAYMENT,OrderStatus.CANCEL -> R.color.dark_text_color
            else -> R.color.missed_tracked_order_icon_color
        })

        binding.collect.strokeColor = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.PACKED -> R.color.selected_tracked_order_stroke_color
            else -> R.color.missed_tracked_order_stroke_color
        })

        binding.collect.strokeWidth = resources.getDimensionPixelSize(if(status == OrderStatus.PACKED) R.dimen.select_tracked_order_border else R.dimen.in_select_tracked_order_border)
    }

    private fun setDelivery(status: OrderStatus){
        binding.delivery.backgroundTintList = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.DELIVERING -> R.color.selected_tracked_order_background
            else -> R.color.white
        })

        binding.delivery.iconTint = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.DELIVERING -> R.color.selected_tracked_order_stroke_color
            // Dark icons mark statuses other than DELIVERING that appear in this list. Any status
            // not listed, such as CONFIRMED, gets the missed icon colour.
            OrderStatus.AWAIT_PAYMENT,OrderStatus.CANCEL,OrderStatus.PACKED -> R.color.dark_text_color
            else -> R.color.missed_tracked_order_icon_color
        })

        binding.delivery.strokeColor = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.DELIVERING -> R.color.selected_tracked_order_stroke_color
            else -> R.color.missed_tracked_order_stroke_color
        })

        binding.delivery.strokeWidth = resources.getDimensionPixelSize(if(status == OrderStatus.DELIVERING) R.dimen.select_tracked_order_border else R.dimen.in_select_tracked_order_border)
    }

    private fun setDelivered(status: OrderStatus){
        binding.delivered.backgroundTintList = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.DELIVERED -> R.color.selected_tracked_order_background
            else -> R.color.white
        }
        )

        binding.delivered.iconTint = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.DELIVERED -> R.color.selected_tracked_order_stroke_color
            // For example, DELIVERING gives a dark icon here, while collect, which does not list
            // DELIVERING, shows the missed icon colour.
            OrderStatus.AWAIT_PAYMENT,OrderStatus.CANCEL,OrderStatus.DELIVERING,OrderStatus.PACKED -> R.color.dark_text_color
            else -> R.color.missed_tracked_order_icon_color
        })

        binding.delivered.strokeColor = ContextCompat.getColorStateList(context, when(status){
            OrderStatus.DELIVERED -> R.color.selected_tracked_order_stroke_color
            else -> R.color.missed_tracked_order_stroke_color
        })

        // As in the other steps, only the matching status gets the thick border.
        binding.delivered.strokeWidth = resources.getDimensionPixelSize(if(status == OrderStatus.DELIVERED) R.dimen.select_tracked_order_border else R.dimen.in_select_tracked_order_border)
    }
}
