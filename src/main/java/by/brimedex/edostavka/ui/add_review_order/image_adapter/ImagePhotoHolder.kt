/*
 * Binds one image file into a photo cell and turns its delete button into a clipped, blurred
 * overlay. The clip and blur setup is posted to the root, so it runs on a later main-thread pass
 * rather than inside bind. The button blurs the root view, and the root's background drawable
 * clears each frame. getBlurAlgorithm chooses between RenderEffect and RenderScript for the blur.
 */
package by.brimedex.edostavka.ui.add_review_order.image_adapter

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPhotoImageBinding
import by.brimedex.edostavka.extensions.loadImageFile

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import java.io.File

class ImagePhotoHolder(val binding: ItemPhotoImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: File) {
        binding.imageViewPhoto.loadImageFile(item)
        binding.root.apply {
            post {
                binding.deleteImage.clipToOutline = true
                binding.deleteImage.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Copies the shape of the button's background drawable so the clip follows
                        // it, and alpha 1 makes the outline fully opaque.
                        binding.deleteImage.background.getOutline(outline)
                        outline.alpha = 1f
                    }
                }
                val background: Drawable = binding.root.background
                background.let {
                    binding.deleteImage.setupWith(
                        binding.root as ViewGroup,
                        getBlurAlgorithm()
                    )
                        .setFrameClearDrawable(it)
                        .setBlurRadius(7f)
                }
            }
        }
    }


    // RenderEffect is only available from Android 12; older versions fall back to RenderScript
    private fun getBlurAlgorithm(): BlurAlgorithm {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(binding.root.context)
        }
    }
}
