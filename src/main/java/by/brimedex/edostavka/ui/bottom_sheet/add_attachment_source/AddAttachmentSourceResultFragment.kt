/*
 * Shows a bottom sheet that asks whether an attachment should come from the gallery or the camera.
 * The companion show() creates the sheet, stores the caller's AddFilesListener in it and displays
 * it under a fixed tag. Tapping either option first calls the matching listener method and then
 * dismisses the sheet. The binding exists only between onCreateView and onDestroyView, so the
 * click handlers are attached in onViewCreated.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_attachment_source

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import by.brimedex.edostavka.databinding.BottomAddAttachmentSourceBinding
import by.brimedex.edostavka.interfaces.AddFilesListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddAttachmentSourceResultFragment : BottomSheetDialogFragment() {

    private var _binding: BottomAddAttachmentSourceBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView or after onDestroyView
     * resets the field to null.
     */
    private val binding get() = _binding!!

    /**
     * Set only by show(); while it is null, a tap only dismisses the sheet.
     */
    private var addFilesListener: AddFilesListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomAddAttachmentSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.galleryLayout.setOnClickListener {
            // The listener is called before dismiss(), so the callback runs while the sheet is
            // still attached.
            addFilesListener?.onGalleryClick()
            this.dismiss()
        }

        binding.cameraLayout.setOnClickListener {
            addFilesListener?.onCameraClick()
            this.dismiss()
        }
    }

    companion object {
        private const val TAG = "AddAttachmentSourceResultFragment"
        /**
         * This is the entry point for opening the sheet; the listener is assigned to the new
         * instance before show() adds it to the fragment manager.
         */
        fun show(fragmentManager: FragmentManager, addFilesListener: AddFilesListener) {
            AddAttachmentSourceResultFragment().apply {
                this.addFilesListener = addFilesListener
            }.show(fragmentManager, TAG)
        }
    }
}
