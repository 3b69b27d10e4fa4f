/*
 * Inflates the footer layout and switches its views by load state. A progress bar shows while
 * loading. On error, a retry button shows together with a title and description mapped from the
 * error.
 */
package by.brimedex.edostavka.utils.post_load_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemFooterLoadBinding
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.utils.ResourceProvider
import com.google.android.material.button.MaterialButton

class BaseLoadStateItemViewHolder(
    parent: ViewGroup,
    private val resourceProvider: ResourceProvider,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
    .inflate(R.layout.item_footer_load, parent, false)) {

    private val binding = ItemFooterLoadBinding.bind(itemView)
    private val progressBar: ProgressBar = binding.progressBar
    private val errorMsg: TextView = binding.titleError
    private val descriptionMsg: TextView = binding.descriptionError
    /**
     * The click listener is attached once, at construction, so rebinding never stacks listeners.
     */
    private val retry: MaterialButton = binding.errorResolveButton.also {
        it.setOnClickListener { retryCallback() }
    }

    fun bindTo(loadState: LoadState) {
        progressBar.isVisible = loadState is LoadState.Loading
        retry.isVisible = loadState is LoadState.Error
        errorMsg.isVisible = loadState is LoadState.Error
        // The raw exception message is set first and is replaced below whenever an error model is
        // produced.
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
        val error = (loadState as? LoadState.Error)?.error?.getErrorModel(resourceProvider)
        // A null model covers both non-error states and errors that getErrorModel does not map. In
        // either case both texts are hidden, even when the retry button is visible.
        if (error != null) {
            errorMsg.text = error.title
            // The title and the description are each shown only when non-blank, independently of
            // each other.
            errorMsg.isVisible = !error.title.isNullOrBlank()
            descriptionMsg.isVisible = !error.description.isNullOrBlank()
            descriptionMsg.text = error.description
        } else {
            descriptionMsg.isVisible = false
            errorMsg.isVisible = false
        }
    }
}
