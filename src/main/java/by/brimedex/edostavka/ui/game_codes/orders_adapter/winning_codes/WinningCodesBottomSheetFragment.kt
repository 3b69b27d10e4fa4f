/*
 * Shows the winning codes of one draw in a bottom-sheet dialog. The companion show builds the
 * fragment, packs the codes and draw date into its arguments and displays it. onViewCreated reads
 * them back, fills a two-column grid with the codes and formats the date as dd.MM.yyyy. onStart
 * stretches the sheet to full height and expands it. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter.winning_codes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomWinningCodesBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.initBottomSheetInternal

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * With the base class named in the annotation, Hilt generates Hilt_WinningCodesBottomSheetFragment
 * as a subclass of BottomSheetDialogFragment, and this class extends that generated class.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WinningCodesBottomSheetFragment : Hilt_WinningCodesBottomSheetFragment() {
    private var _binding: BottomWinningCodesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use and held by the fragment, so it survives view recreation; onViewCreated
     * attaches it to each new recycler view.
     */
    private val winnersListAdapter by lazy { WinningCodesAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomWinningCodesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView() // инициализируем список с кодами
        setListeners()

        // A missing codes argument becomes an empty list, and a missing date reads as 0 because
        // getLong defaults to 0.
        val winnersList = requireArguments().getStringArrayList(ARG_WINNERS_LIST)?.toList() ?: listOf()
        val date = requireArguments().getLong(ARG_WINNERS_DATE)
        winnersListAdapter.updateData(winnersList)
        binding.codesDate.text = date.getDateStringFormat("dd.MM.yyyy")
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Finds the sheet container by Material's design_bottom_sheet id; the !! throws if there
        // is no dialog or no such view.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        // Together with the MATCH_PARENT height set above, the large peek height and the expanded
        // state make the sheet open fully rather than partway.
        behaviour.peekHeight = PEEK_HEIGHT
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed views; any later access
        // through binding throws.
        _binding = null
    }

    private fun setListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = winnersListAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(
            /* context = */
            binding.root.context,

            /* spanCount = */
            2
        )

    }

    companion object {
        private const val TAG = "WinningCodesBottomSheetFragment"
        private const val ARG_WINNERS_LIST = "arg_winning_codes"
        private const val ARG_WINNERS_DATE = "arg_winners_date"

        private const val PEEK_HEIGHT = 3000


        /**
         * The codes are copied into an ArrayList so they can go into the Bundle as a string list,
         * which onViewCreated reads back with getStringArrayList.
         */
        fun show(fragmentManager: FragmentManager, winningCodes: List<String>, winnerDate: Long) {
            val dialog = WinningCodesBottomSheetFragment()
            dialog.arguments = bundleOf(
                ARG_WINNERS_LIST to ArrayList(winningCodes),
                ARG_WINNERS_DATE to winnerDate
            )
            dialog.show(fragmentManager, TAG)
        }
    }
}
