/*
 * Bottom-sheet dialog that lets the user pick a delivery day and a time slot, in either regular or
 * express mode, and submits the choice. show() packs the caller's slot id, express price, preorder
 * ids and an express flag into arguments; onCreate copies the ids into the view model, and
 * onViewCreated wires listeners, starts collecting the view model's available-times state and then
 * calls loadData. Each Success fills the day list and the time wheel (loopView) from either the
 * expressDelivery or the deliveryTime part of the response, chosen by the switchOnlyStock switch,
 * and then scrolls to the previously chosen slot. The day adapter callback and the switch listener
 * redo the same filtering from the view model's latest Success value. The choose button sends the
 * wheel's selected slot and closes the sheet once that request succeeds.
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.razir.progressbutton.bindProgressButton
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChooseDeliveryTimeBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.DeliveryTimeType
import by.brimedex.edostavka.model.network.AvailableDeliveryTimeResponse
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time.adapter.ChooseDayAdapter
import by.brimedex.edostavka.utils.CustomTypefaceSpan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseDeliveryTimeResultFragment : Hilt_ChooseDeliveryTimeResultFragment() {

    private var _binding: BottomChooseDeliveryTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException, which is why the coroutines that touch it run in
     * viewLifecycleOwner.lifecycleScope.
     */
    private val binding get() = _binding!!

    /**
     * Runs when a day is tapped: it takes the slots of the mode the switch currently shows whose
     * deliveryDate equals the tapped day's id and puts them on the wheel. The lambda reads
     * viewModel, declared below, only when invoked, so the order of property initialization does
     * not matter. If the latest state is not Success, a tap does nothing.
     */
    private val chooseDayAdapter = ChooseDayAdapter { day ->
        val data = (viewModel.availableDeliveryTimesResult.value as? LoadingState.Success)

        data?.run {
            if (binding.switchOnlyStock.isChecked) {
                setSlots(
                    data.data.expressDelivery.availableSlots.filter { it.deliveryDate == day.id }
                )
            } else {
                setSlots(
                    data.data.deliveryTime.availableSlots.filter { it.deliveryDate == day.id }
                )
            }

            // Moves the wheel to the first slot of the new day instead of keeping a position from
            // the previous day's list.
            binding.loopView.setCurrentPosition(0)
        }
    }

    /**
     * Scoped to this fragment, so the ids set in onCreate stay on the same view model instance
     * that loadData and addChooseDeliveryTime use.
     */
    private val viewModel by viewModels<ChooseDeliveryTimeResultViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies the arguments into the view model before onViewCreated calls loadData. Missing
        // strings become empty; show() always stores a slot id, using -1 (SLOT_ID_NULL) when none
        // was given.
        arguments?.run {
            viewModel.apply {
                preorderGroupGuid = getString(ARG_PREORDER_GROUP_GUID, "")
                preorderHeadId = getString(ARG_PREORDER_HEAD_ID, "")
                slotId = getLong(ARG_SLOT_ID)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Styles the dialog's bottom-sheet container before the content view is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)

        _binding = BottomChooseDeliveryTimeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeDayRecyclerView()

        bindProgressButton(binding.chooseButton)

        // Only ever turns the switch on, never off. The listener is already attached by
        // setListeners above, so this also applies the express text colours to the wheel.
        arguments?.getBoolean(ARG_IS_OPEN_EXPRESS_DELIVERY)?.let {
            if (it) binding.switchOnlyStock.isChecked = true
        }

        // Collection is tied to the view's lifecycle and stops when the view is destroyed, so the
        // handler never runs with a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.availableDeliveryTimesResult.collect {
                handleAvailableDeliveryTimesResult(it)
            }
        }

        binding.loopView.setDividerColor(ContextCompat.getColor(binding.root.context, R.color.white))
        // Throws if the font resource cannot be loaded.
        val font = ResourcesCompat.getFont(binding.root.context, R.font.inter_semi_bold)!!
        binding.loopView.setTypeface(font)

        arguments?.run {
            // The price is 0 if the argument is absent.
            setExpressTitle(getFloat(ARG_EXPRESS_PRICE))
        }

        // Called last, once listeners, the collector and the initial switch state are in place.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view goes away, because the fragment instance can
        // outlive its view.
        _binding = null
    }

    private fun initializeDayRecyclerView() {
        binding.dayRecyclerView.adapter = chooseDayAdapter
    }

    private fun setListeners() {
        binding.apply {
            chooseButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Each tap launches its own collection of the request's states; the Loading
                    // state disables the button until Error or Success re-enables it.
                    viewModel.addChooseDeliveryTime(
                        slotId = binding.loopView.selectedAvailableSlot.deliverySlotId,
                        availableSlotModel = binding.loopView.selectedAvailableSlot.apply {
                            // Sets deliveryType on the selected slot object itself, in place,
                            // before it is sent: EXPRESS when the switch is on, otherwise
                            // DELIVERY.
                            this.deliveryType = if (binding.switchOnlyStock.isChecked) {
                                DeliveryTimeType.EXPRESS.id
                            } else DeliveryTimeType.DELIVERY.id

                        }
                    ).collect {
                        handleAddChooseDeliveryTimeResult(it)
                    }
                }
            }

            closeButton.setOnClickListener { dismiss() }

            // Toggling the mode recolours the wheel text, swaps the day list to the new mode's
            // days and loads the slots of the day flagged isSelected. A view tag equal to true
            // makes the listener skip all of this. If no day has isSelected, setSlots is not
            // called and the wheel keeps the previous mode's slots.
            switchOnlyStock.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.tag == true) return@setOnCheckedChangeListener

                binding.loopView.setCenterTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (isChecked) R.color.express_text_color else R.color.dark_text_color,
                    )
                )
                binding.loopView.setOuterTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (isChecked) R.color.delivery_time_express_outer_text_color
                        else R.color.delivery_time_outer_text_color,
                    )
                )

                val data = (viewModel.availableDeliveryTimesResult.value as? LoadingState.Success)

                data?.run {
                    if (binding.switchOnlyStock.isChecked) {
                        chooseDayAdapter.updateData(data.data.expressDelivery.days)

                        data.data.expressDelivery.days.firstOrNull { it.isSelected }?.also {
                            setSlots(
                                data.data.expressDelivery.availableSlots.filter { slot ->
                                    slot.deliveryDate == it.id
                                }
                            )
                        }
                    } else {
                        chooseDayAdapter.updateData(data.data.deliveryTime.days)

                        data.data.deliveryTime.days.firstOrNull { it.isSelected }?.also {
                            setSlots(
                                data.data.deliveryTime.availableSlots.filter { slot ->
                                    slot.deliveryDate == it.id
                                }
                            )
                        }
                    }
                }

                // Redraws the wheel so the new text colours show even when its items did not
                // change.
                binding.loopView.invalidate()
            }
        }
    }

    /**
     * Sets each slot's timeTitle to its start and stop times in HH:mm joined by " - ", so start
     * 09:00 and stop 11:00 give "09:00 - 11:00", then hands the list to the wheel. filter keeps
     * the same objects, so the titles are written onto the models held in the view model's result.
     */
    private fun setSlots(data: List<AvailableSlotModel>) {
        data.forEach {
            var deliveryTimeString = it.deliveryTimeStart.getDateStringFormat("HH:mm")
            deliveryTimeString += " - " + it.deliveryTimeStop.getDateStringFormat("HH:mm")

            it.timeTitle = deliveryTimeString
        }

        binding.loopView.setItems(data)
    }

    private fun handleAvailableDeliveryTimesResult(result: LoadingState<AvailableDeliveryTimeResponse>) {
        when (result) {
            is LoadingState.Loading -> {}
            is LoadingState.Error -> {
                // The times come from the checkout's shared state; the checkout screen underneath
                // shows its error with a retry.
                dismissAllowingStateLoss()
            }
            is LoadingState.Success -> {
                // The express card is shown only when the response has at least one express slot.
                binding.expressCardView.isVisible =
                    result.data.expressDelivery.availableSlots.isNotEmpty()

                // When the sheet was not opened for express and a slot was already chosen, the
                // switch follows that slot: it goes on when the id is not among the regular slots.
                // For example, slot id 42 with regular slot ids 10 and 11 turns express mode on.
                // Changing isChecked runs the switch listener at once, and the block below then
                // fills the lists again from this result.
                if (arguments?.getBoolean(ARG_IS_OPEN_EXPRESS_DELIVERY) == false && viewModel.slotId != SLOT_ID_NULL) {
                    binding.switchOnlyStock.isChecked = result.data.deliveryTime.availableSlots
                        .firstOrNull { it.deliverySlotId == viewModel.slotId } == null
                }

                if (binding.switchOnlyStock.isChecked) {
                    chooseDayAdapter.updateData(result.data.expressDelivery.days)

                    result.data.expressDelivery.days.firstOrNull { it.isSelected }?.also {
                        setSlots(
                            result.data.expressDelivery.availableSlots.filter { slot ->
                                slot.deliveryDate == it.id
                            }
                        )
                    }
                } else {
                    chooseDayAdapter.updateData(result.data.deliveryTime.days)

                    result.data.deliveryTime.days.firstOrNull { it.isSelected }?.also {
                        setSlots(
                            result.data.deliveryTime.availableSlots.filter { slot ->
                                slot.deliveryDate == it.id
                            }
                        )
                    }
                }

                // Scrolls the wheel to the previously chosen slot, searched only among the slots
                // now on the wheel, that is, the selected day of the current mode; if it is not
                // there the position is left unchanged.
                if (viewModel.slotId != SLOT_ID_NULL) {
                    binding.loopView.items.firstOrNull { it.slot.deliverySlotId == viewModel.slotId }
                        ?.also {
                            binding.loopView.setCurrentPosition(binding.loopView.items.indexOf(it))
                        }
                }
            }
        }
    }

    /**
     * Drives the choose button through the request: Loading blocks it and shows a centred spinner,
     * while Error and Success restore it with the "choose" label. Errors go to the shared
     * errorHandleError with the view model's preferences and dispatchers and an empty callback;
     * only Success closes the sheet.
     */
    private fun handleAddChooseDeliveryTimeResult(result: LoadingState<Any?>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.chooseButton.setClickableButton(false)
                binding.chooseButton.showProgressCenter()
            }
            is LoadingState.Error -> {
                binding.chooseButton.setClickableButton(true)
                binding.chooseButton.closeProgressCenter(getString(R.string.choose))

                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) { }
            }
            is LoadingState.Success -> {
                binding.chooseButton.setClickableButton(true)
                binding.chooseButton.closeProgressCenter(getString(R.string.choose))
                dismiss()
            }
        }
    }

    /**
     * Builds the express price line from a format string and styles its first boldString.length
     * characters with the medium font and the express colour, so the formatted text is expected to
     * start with the show_express_price text. If the formatted title is shorter than that string,
     * setSpan throws.
     */
    private fun setExpressTitle(price: Float) {
        val titleString = getString(R.string.show_express_price_format, price)
        SpannableString(titleString).apply {
            val boldString = getString(R.string.show_express_price)
            val robotoMedium =
                ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)!!
            setSpan(
                CustomTypefaceSpan("", robotoMedium),
                0,
                boldString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            val color = ContextCompat.getColor(binding.root.context, R.color.express_text_color)
            setSpan(
                ForegroundColorSpan(color),
                0,
                boldString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.expressPrice.text = this
        }
    }

    companion object {
        private const val TAG = "ChooseDeliveryTimeResultFragment"

        private const val ARG_PREORDER_HEAD_ID = "arg_preorder_head_id"
        private const val ARG_PREORDER_GROUP_GUID = "arg_preorder_group_guid"
        private const val ARG_EXPRESS_PRICE = "arg_express_price"
        private const val ARG_IS_OPEN_EXPRESS_DELIVERY = "arg_is_open_express_delivery"
        private const val ARG_SLOT_ID = "arg_slot_id"
        /**
         * Marks "no slot chosen"; show() stores the same -1 for a null slotId, and both checks
         * against the view model's slotId compare with it.
         */
        private const val SLOT_ID_NULL = -1L

        /**
         * Creates the sheet with all its arguments in one bundle and shows it under TAG; a null
         * slotId is stored as -1, matching SLOT_ID_NULL.
         */
        fun show(
            fragmentManager: FragmentManager,
            slotId: Long?,
            expressPrice: Float,
            argPreorderGroupGuid: String,
            argPreorderHeadId: String,
            isOpenExpressDelivery: Boolean
        ) {
            ChooseDeliveryTimeResultFragment().apply {
                arguments = bundleOf(
                    ARG_SLOT_ID to (slotId ?: -1L),
                    ARG_EXPRESS_PRICE to expressPrice,
                    ARG_PREORDER_GROUP_GUID to argPreorderGroupGuid,
                    ARG_PREORDER_HEAD_ID to argPreorderHeadId,
                    ARG_IS_OPEN_EXPRESS_DELIVERY to isOpenExpressDelivery
                )
            }.show(fragmentManager, TAG)
        }
    }
}
