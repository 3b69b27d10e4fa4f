/*
 * Shows a bottom sheet that lists sort options. Tapping one passes it to the callback and closes
 * the sheet. show creates the fragment, sets the callback directly, puts the option list in the
 * arguments and then displays it. After that, onCreateView styles the dialog and inflates the
 * layout, onViewCreated attaches the adapter and fills it from the arguments, and onDestroyView
 * drops the binding. Only the list survives recreation.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomSortGoodsBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products.adapter.SortProductsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortProductsResultFragment : BottomSheetDialogFragment() {

    private var _binding: BottomSortGoodsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set only in show() and not stored in arguments. On a recreated fragment it is null, so the
     * sheet closes in onCreate.
     */
    private var sortProductsCallback: SortProductsCallback? = null

    /**
     * Created along with the fragment, so it outlives each view. The callback is read at tap time,
     * so a null callback skips the report but the sheet still closes.
     */
    private val sortProductsAdapter = SortProductsAdapter {
        sortProductsCallback?.updateScreen(it)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog, and then the styling step is
        // skipped.
        dialog?.apply {
            initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomSortGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached first, so the data set below reaches a list that is already
        // connected.
        initializeRecyclerView()

        arguments?.let {
            // The !! makes a bundle without this list crash here; show always puts it in.
            sortProductsAdapter.updateData(it.getParcelableArrayList<SortModel>(ARG_SORT)!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view be freed while the fragment instance lives on.
        _binding = null
    }

    private fun initializeRecyclerView() {
        with(binding.recyclerView) {
            adapter = sortProductsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {
        private const val TAG = "SortProductsResultFragment"

        private const val ARG_SORT = "arg_sort"

        fun show(
            fragmentManager: FragmentManager,
            argSorts: List<SortModel>,
            sortProductsCallback: SortProductsCallback
        ) {
            val fragment = SortProductsResultFragment()
            fragment.sortProductsCallback = sortProductsCallback
            fragment.arguments = bundleOf(
                ARG_SORT to argSorts
            )
            fragment.show(fragmentManager, TAG)
        }
    }
}
