/*
 * A bottom sheet that lists actions and hands the one the user taps back to a caller, then closes.
 * The companion show() creates the sheet, keeps the callback in a field and puts the action list
 * and a full-screen flag into the arguments. onViewCreated passes that list to the adapter, and
 * onStart can stretch the sheet to full height and expand it. The adapter's click lambda calls the
 * callback and then dismisses. The callback lives only in memory, not in the arguments bundle.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChooseActionBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.interfaces.ChooseActionCallback
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.adapter.ChooseActionAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseActionResultFragment : BottomSheetDialogFragment() {

    private var _binding: BottomChooseActionBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!

    private val chooseActionAdapter =
        ChooseActionAdapter { action ->
            chooseActionCallback?.chooseAction(action)
            dismiss()
        }

    /**
     * Set only by show(). A recreated sheet has it null and closes in onCreate.
     */
    private var chooseActionCallback: ChooseActionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog already exists at this point, because DialogFragment builds it before it
        // inflates the view.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomChooseActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        arguments?.apply {
            // The non-null assertion throws if the key is missing; show() always sets it.
            chooseActionAdapter.updateData(getParcelableArrayList(ARG_ACTION)!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        arguments?.apply {
            // Done in onStart, once the dialog has its content, so the material
            // design_bottom_sheet container can be looked up.
            if (getBoolean(ARG_IS_FULL_SCREEN)) {
                val layout =
                    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // The assertion throws if that container is not found in the dialog.
                layout!!.layoutParams.height =
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT

                val behavior = BottomSheetBehavior.from(layout)
                // The peek height is in pixels; together with STATE_EXPANDED it opens the sheet at
                // its full height at once.
                behavior.peekHeight = 3000
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            adapter = chooseActionAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {

        private const val TAG = "ChooseActionResultFragment"
        private const val ARG_ACTION = "arg_action"
        private const val ARG_IS_FULL_SCREEN = "arg_is_full_screen"

        fun show(
            fragmentManager: FragmentManager,
            argActions: List<ActionModel>,
            isFullScreen: Boolean,
            chooseActionCallback: ChooseActionCallback
        ) {
            ChooseActionResultFragment().apply {
                // The callback is set on the instance before showing, so it is present when the
                // first tap can happen.
                this.chooseActionCallback = chooseActionCallback
                arguments = bundleOf(
                    ARG_ACTION to argActions,
                    ARG_IS_FULL_SCREEN to isFullScreen
                )
                show(fragmentManager, TAG)
            }
        }
    }
}
