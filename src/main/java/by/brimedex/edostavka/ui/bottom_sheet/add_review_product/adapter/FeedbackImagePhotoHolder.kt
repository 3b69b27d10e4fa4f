/*
 * Binds one image file into a feedback photo item and shows its delete button over the image.
 * After layout, it gives the delete button a blurred look. The button is clipped to its
 * background's outline and blurs the item root behind it. The blur backend is chosen by Android
 * version.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product.adapter

import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemFeedbackPhotoImageBinding
import by.brimedex.edostavka.extensions.loadImageFile

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import java.io.File

class FeedbackImagePhotoHolder(val binding: ItemFeedbackPhotoImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: File) {
        with(binding) {
            deleteImage.visibility = View.VISIBLE
            imageViewPhoto.loadImageFile(item)
            // The outline and blur setup is posted to run later on the UI thread, after bind
            // returns, instead of running inside bind itself.
            root.post {
                binding.deleteImage.clipToOutline = true
                binding.deleteImage.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // The outline comes from the button's own background drawable, so the
                        // clipping follows that drawable's shape. Alpha 1 makes the outline fully
                        // opaque.
                        binding.deleteImage.background.getOutline(outline)
                        outline.alpha = 1f
                    }
                }
                val radius = 5f
                val background = root.background
                val blurAlgorithm =
                    getBlurAlgorithm()
                // The root is the view whose content gets blurred. The root's background is drawn
                // as each frame's base before blurring. Blur radius is 5.
                deleteImage.setupWith(root as ViewGroup, blurAlgorithm).setFrameClearDrawable(
                    background
                ).setBlurRadius(radius)
            }
        }
    }

    /**
     *  RenderEffect используется начиная с Android 12 (S), на более старых версиях - RenderScript
     */
    private fun getBlurAlgorithm(): BlurAlgorithm {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
            binding.root.context
        )
    }

}
