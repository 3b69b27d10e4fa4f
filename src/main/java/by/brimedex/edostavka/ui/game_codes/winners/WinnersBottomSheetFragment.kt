/*
 * Shows a bottom sheet that lists the winners of a game draw, with a horizontal row of draw-date
 * tags above the list. The draws and the starting date arrive as fragment arguments set by show(),
 * and onViewCreated fills both lists from them. Tapping a tag scrolls the tag row and rebuilds the
 * winners list for that tag's date, reading the same arguments again. mapWinnersItems also
 * switches the waiting-for-result view, so it must only run while the view binding exists.
 */
package by.brimedex.edostavka.ui.game_codes.winners

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomGameCodesWinnersBinding
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.model.network.game_codes.DrawsGameCodesModel
import by.brimedex.edostavka.ui.game_codes.winners.draw_date.DrawDateModel
import by.brimedex.edostavka.ui.game_codes.winners.draw_date.DrawDateTagAdapter
import by.brimedex.edostavka.ui.game_codes.winners.draw_winners.WinnersListAdapter
import by.brimedex.edostavka.ui.game_codes.winners.draw_winners.WinnersListItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation names the real superclass, and the class extends the generated Hilt_ base,
 * which in turn extends BottomSheetDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WinnersBottomSheetFragment : Hilt_WinnersBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: BottomGameCodesWinnersBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy, so the adapter is created on first use in initializeRecyclerView and then kept for the
     * fragment's lifetime, across view recreation.
     */
    private val winnersListAdapter: WinnersListAdapter by lazy {
        WinnersListAdapter()
    }

    private val drawDateTagAdapter: DrawDateTagAdapter by lazy {
        // Tap handler: it starts a delayed scroll of the tag row, then replaces the winners list
        // with the items for the tapped date, taken again from the stored arguments.
        DrawDateTagAdapter { model, position ->
            scrollTag(position = position)
            winnersListAdapter.updateData(
                mapWinnersItems(
                    drawsList = requireArguments().getParcelableArrayList<DrawsGameCodesModel>(
                        ARG_WINNERS_LIST
                    )?.toList() ?: emptyList(),
                    date = model.date
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Applies the sheet background to the dialog before the content view is inflated.
        this.dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)

        _binding = BottomGameCodesWinnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        initializeTagRecyclerView()
        setListeners()

        // A missing list argument is treated as an empty list, which leaves both the winners list
        // and the tag row empty.
        val winnersList =
            requireArguments().getParcelableArrayList<DrawsGameCodesModel>(ARG_WINNERS_LIST)
        val date = requireArguments().getLong(ARG_WINNERS_DATE)

        winnersListAdapter.updateData(
            mapWinnersItems(
                drawsList = winnersList?.toList() ?: emptyList(),
                date = date
            )
        )

        // Tags follow the order of the draws list, and the one whose date equals the starting date
        // is marked selected.
        drawDateTagAdapter.updateData(
            provideTagsData(
                dateList = provideDateList(winnersList?.toList() ?: emptyList()),
                selectedDate = date
            )
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The sheet container comes from the Material library's dialog layout; checkNotNull throws
        // if the dialog or that view is absent. Its height is set to match the parent and the
        // sheet is opened fully expanded.
        val view = checkNotNull(dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(view)
        behavior.peekHeight = PEEK_HEIGHT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = winnersListAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
    }

    private fun initializeTagRecyclerView() {
        binding.tagsRecyclerView.adapter = drawDateTagAdapter
        binding.tagsRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun mapWinnersItems(
        drawsList: List<DrawsGameCodesModel>, date: Long
    ): List<WinnersListItem> {
        val result = ArrayList<WinnersListItem>()
        // If no draw matches the date, an empty list is returned and the waiting-for-result view
        // keeps its current visibility.
        val draw = drawsList.firstOrNull { it.drawDate == date } ?: return emptyList()

        // With no winners yet, the draw's prize descriptions are listed as prize rows and the
        // waiting notice is shown.
        if (draw.winners.isNullOrEmpty()) {
            binding.waitingForResult.visibility = View.VISIBLE
            draw.gamePrizeDescription.forEach { prize ->
                result.add(WinnersListItem.WinnersListItemPrize(prize))
            }
        } else {
            binding.waitingForResult.visibility = View.GONE
            // groupBy keeps first-appearance order. For example, winners with prize ids 693, 702,
            // 693 give a 693 header and two winner rows, then a 702 header and one row.
            val groupedWinners =
                draw.winners.groupBy { winner -> winner.prizeId }
            groupedWinners.forEach { (prizeId, winners) ->
                result.add(
                    WinnersListItem.WinnersListItemPrize(
                        prizeDescription = getPrizeCategory(prizeType = prizeId)
                    )
                )
                winners.forEach { winner ->
                    result.add(
                        WinnersListItem.WinnersListItemWinner(
                            winnerName = winner.winner,
                            prizeDescription = winner.gamePrizeDescription
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * isLast compares values, so if the last date also appears earlier, both entries are
     * flagged. An empty list never reaches last(), so it cannot throw.
     */
    private fun provideTagsData(dateList: List<Long>, selectedDate: Long): List<DrawDateModel> {
        return dateList.map { number ->
            DrawDateModel(
                date = number,
                isSelected = number == selectedDate,
                isLast = dateList.last() == number
            )
        }
    }

    /**
     * One date per draw, in list order; repeated dates are kept.
     */
    private fun provideDateList(winnersList: List<DrawsGameCodesModel>) =
        winnersList.mapTo(
            destination = ArrayList<Long>(),
            transform = DrawsGameCodesModel::drawDate
        )

    /**
     * Any prize id not listed here falls back to the generic prize string.
     */
    private fun getPrizeCategory(prizeType: Int): String {
        return when (prizeType) {
            693 -> getString(R.string.prize_type_cash_prizes)
            702 -> getString(R.string.prize_type_electric_scooters_artway)
            703 -> getString(R.string.prize_type_xiaomi_robot_vacuum_cleaners)
            704 -> getString(R.string.prize_type_robotic_cleaners_dadget)
            705 -> getString(R.string.prize_type_smart_speakers_yandex)
            706 -> getString(R.string.prize_type_car_belgee_x50)
            else -> getString(R.string.prize_type_else)
        }
    }

    private fun scrollTag(position: Int) {
        // SNAP_TO_START scrolls the tapped tag to the left edge of the row rather than just into
        // view.
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        // The scroll runs DELAY_MILLIS after the tap. If the view has been destroyed by then, the
        // null binding skips the scroll.
        Handler().postDelayed({
            smoothScroller.targetPosition = position
            _binding?.tagsRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
        }, DELAY_MILLIS)
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            winnersList: ArrayList<DrawsGameCodesModel>,
            winnerDate: Long
        ) {
            // The list and the date travel in the arguments bundle, so onViewCreated and the tag
            // handler can both read them with requireArguments().
            WinnersBottomSheetFragment().apply {
                arguments = bundleOf(ARG_WINNERS_LIST to winnersList, ARG_WINNERS_DATE to winnerDate)
            }.show(
                fragmentManager,
                TAG
            )
        }

        private const val PEEK_HEIGHT = 3000
        /**
         * Tag under which the sheet is added to the FragmentManager.
         */
        private const val TAG = "WinnersBottomSheetFragment"
        private const val ARG_WINNERS_LIST = "arg_winners_list"
        private const val ARG_WINNERS_DATE = "arg_winners_date"
        private const val DELAY_MILLIS = 500L
    }
}
