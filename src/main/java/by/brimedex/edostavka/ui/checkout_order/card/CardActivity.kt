/*
 * Hosts a payment page in a WebView. It loads the redirect URL from the launching intent and
 * closes once navigation reaches the checkout thanks address. onCreate secures the window, sets up
 * the toolbar and installs the WebView clients before loading the page, so the clients see the
 * first navigation. Toolbar and hardware back go through one handler. That handler pops a fragment
 * back stack entry if there is one; otherwise it returns RESULT_OK with an empty intent and
 * finishes.
 */
package by.brimedex.edostavka.ui.checkout_order.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityCardBinding
import by.brimedex.edostavka.extensions.setToolbarTitle
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class CardActivity : Hilt_CardActivity(R.layout.activity_card) {
    private val viewModel by viewModels<CardViewModel>()
    private val binding by viewBinding(ActivityCardBinding::bind)

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home arrow takes the same path as the hardware back key, so both report
            // RESULT_OK when no fragment is stacked.
            handleOnCardPressed()
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed on ACTION_DOWN, so it never reaches the default back handling;
        // other keys fall through to super.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleOnCardPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleOnCardPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the page out of screenshots, screen recordings and the recent apps
        // thumbnail.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setToolbar()
        setListener()
        setWebView()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle("")
        enableBackButton()
    }

    private fun enableBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        intent?.let {
            // A missing extra becomes an empty string rather than null, so loadUrl always gets a
            // non-null argument.
            binding.webView.loadUrl(it.getStringExtra(ARG_REDIRECT_URL).orEmpty())
        }
    }

    private fun setListener() {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // History updates also fire for script-driven and in-page URL changes that never pass
            // through shouldOverrideUrlLoading, so the thanks check is repeated here.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (url.toString().contains("https://api.shop.example/checkout/thanks")) {
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                // Both the String overload and the request overload feed one check, so behaviour
                // matches across API levels.
                return shouldOverrideUrlLoading(url)
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView,
                request: WebResourceRequest,
            ): Boolean {
                return shouldOverrideUrlLoading(request.url.toString())
            }

            private fun shouldOverrideUrlLoading(url: String): Boolean {
                if (url.contains("https://api.shop.example/checkout/thanks")) {
                    finish()
                }
                Timber.tag("CardFragment").d("shouldOverrideUrlLoading() URL : $url")
                // Returning false lets the WebView load every URL itself, including the thanks
                // page that triggered finish.
                return false
            }
        }
    }

    companion object {
        private const val ARG_REDIRECT_URL = "arg_redirect_url"

        /**
         * The redirect URL is stored under ARG_REDIRECT_URL, the same key setWebView reads.
         */
        fun newInstance(context: Context?, redirectUrl: String): Intent {
            return Intent(context, CardActivity::class.java)
                .putExtra(ARG_REDIRECT_URL, redirectUrl)
        }
    }
}
