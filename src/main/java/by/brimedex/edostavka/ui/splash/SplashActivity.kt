/*
 * Splash screen that loads the startup data and then opens MainActivity. onCreate hands any
 * deep-link path to the view model and then collects tokenFlow. Each emission calls
 * loadSplashData(true), which waits 2000 ms and feeds every loadSplash state into
 * handleSplashResult. Loading shows the progress view. An error leaves full-screen mode and shows
 * an error view whose button retries at once. Success opens MainActivity and finishes the splash.
 */
package by.brimedex.edostavka.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivitySplashBinding
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setFullScreenWelcome
import by.brimedex.edostavka.extensions.setTranslucent
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.FirebaseLinkListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.main.MainActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {

    private var job: Job? = null
    private var jobTokenFlow: Job? = null
    internal val viewModel: SplashViewModel by viewModels()
    private val binding by viewBinding(ActivitySplashBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
        window?.setFullScreenWelcome(true)

        intent.data?.path?.let {
            handleDeepLink(it)
        }

        jobTokenFlow?.cancel()
        jobTokenFlow = lifecycleScope.launch {
            // Every tokenFlow emission restarts the load, including the initial delay.
            viewModel.tokenFlow.collect { loadSplashData(true) }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The font scale is set to 1 before super, so the splash layout ignores the system
        // font-size setting. This changes the configuration object that the incoming context
        // carries.
        newBase?.resources?.configuration?.fontScale = 1.0f
        super.attachBaseContext(newBase)
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            loadSplashData(false)
        }
    }

    internal fun loadSplashData(isFirstLoad: Boolean) {
        // Cancelling the previous job means a token emission and a retry tap never run two loads
        // at the same time.
        job?.cancel()
        job = lifecycleScope.launch {
            // Only a token-triggered load waits. A retry from the error button runs at once.
            if (isFirstLoad) delay(DELAY_MILLIS)
            viewModel.loadSplash().collect {
                handleSplashResult(it)
            }
        }
    }

    override fun onDestroy() {
        job?.cancel()
        jobTokenFlow?.cancel()
        super.onDestroy()
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    internal fun handleSplashResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Success<*> -> {
                goToMainActivity()
            }

            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Error -> {
                // The error view is shown in a normal window with a white navigation bar, not in
                // the full-screen welcome style.
                window?.setFullScreenWelcome(false)
                window?.setTranslucent(false)
                window.navigationBarColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                // For any other error cause, the progress view is hidden but the error view is
                // left unchanged.
                if (result.cause is ErrorModelListItem.ContentErrorItem) {
                    binding.viewErrorInclude.setErrorView(result.cause.errorModel)
                }
            }
        }
    }

    private fun handleDeepLink(path: String) {
        viewModel.addDeepLink(
            FirebaseLinkListItem.LinkItem(
                path
            )
        )
    }

    companion object {
        /**
         * The flags clear the existing task and start the splash as the root of a new one, which
         * restarts the app's startup flow.
         */
        fun newInstance(
            context: Context?
        ) = Intent(context, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        private const val DELAY_MILLIS: Long = 2000
    }
}
