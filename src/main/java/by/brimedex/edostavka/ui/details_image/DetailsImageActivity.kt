/*
 * Shows a list of DetailsImageModel images as a swipeable pager plus a thumbnail list, opening on
 * the model flagged as selected. Callers build the Intent with newInstance, which stores the list
 * as a parcelable extra. onCreate reads the list back, gives the same models to both the thumbnail
 * adapter and the pager, and then wires the listeners. Selection stays in sync both ways: a
 * thumbnail tap moves the pager through the adapter's callback, and a page change tells the
 * adapter to move its highlight. The cancel button finishes the activity, and the home action goes
 * through the back dispatcher.
 */
package by.brimedex.edostavka.ui.details_image

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityDetailsImageBinding
import by.brimedex.edostavka.extensions.setStatusBarLightText
import by.brimedex.edostavka.model.DetailsImageModel
import by.brimedex.edostavka.ui.details_image.adapter.DetailsImageAdapter
import by.brimedex.edostavka.utils.ImageDetailsViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class DetailsImageActivity : Hilt_DetailsImageActivity(R.layout.activity_details_image) {

    private val binding by viewBinding<ActivityDetailsImageBinding>()
    /**
     * Created lazily, so binding is first read from the callback. The callback moves the pager to
     * the tapped index, which is the thumbnail-to-pager half of the sync.
     */
    private val detailsImageAdapter: DetailsImageAdapter by lazy {
        DetailsImageAdapter { position ->
            binding.pager.currentItem = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setStatusBarLightText(false)

        // On API 33 and later the typed overload is used, and a missing extra throws here. Older
        // releases use the deprecated overload and fall back to an empty list.
        val storyImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra(ARG_STORY_IMAGE, DetailsImageModel::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableArrayListExtra<DetailsImageModel>(ARG_STORY_IMAGE) ?: arrayListOf()
        }

        with(binding) {
            recyclerView.adapter = detailsImageAdapter
            detailsImageAdapter.updateData(storyImages)
            // The pager gets its own list through toList, and the adapter copies into its own list
            // too. The model objects themselves are shared, so isSelected changes made by the
            // adapter touch the same instances.
            pager.adapter = ImageDetailsViewPager(storyImages.toList())
        }
        // indexOfFirst returns -1 when no model is selected, and ViewPager clamps that to the
        // first page.
        binding.pager.setCurrentItem(
            storyImages
                .indexOfFirst { it.isSelected },
        )
        setListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> false
        }
    }

    private fun setListeners() {
        with(binding) {
            cancelButton.setOnClickListener {
                finish()
            }
            // Makes the thumbnail highlight follow swipes. Only onPageSelected does work; the
            // other two callbacks are no-ops.
            pager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        detailsImageAdapter.changePosition(position)
                    }

                    override fun onPageScrolled(
                        p0: Int,
                        p1: Float,
                        p2: Int,
                    ) = Unit
                    override fun onPageScrollStateChanged(p0: Int) = Unit
                },
            )
        }
    }

    companion object {
        private const val ARG_STORY_IMAGE = "arg_story_image"

        fun newInstance(
            context: Context?,
            storyImageModels: List<DetailsImageModel>,
        ): Intent {
            return Intent(context, DetailsImageActivity::class.java).apply {
                // The list must already be an ArrayList at runtime for this cast to succeed. It is
                // then written as a parcelable list extra.
                putExtra(ARG_STORY_IMAGE, storyImageModels as ArrayList<DetailsImageModel>)
            }
        }
    }
}
