/*
 * Hosts the login navigation graph and picks its start screen from an OpenLoginType carried in the
 * launching Intent, which newInstance builds. onCreate calls setNavigation, which sets
 * navController and wires the toolbar to it. setNavigation must run before openLoginScreen can
 * rebuild the graph. Up and home presses go to the back dispatcher. showProgress toggles a
 * full-screen loading overlay through LoadingFullProgressCallback.
 */
package by.brimedex.edostavka.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ActivityLoginBinding
import by.brimedex.edostavka.extensions.setStatusBarLightText
import by.brimedex.edostavka.interfaces.LoadingFullProgressCallback
import by.brimedex.edostavka.model.enums.OpenLoginType
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity(R.layout.activity_login), LoadingFullProgressCallback {

    /**
     * Assigned in setNavigation; calling openLoginScreen before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private val binding: ActivityLoginBinding by viewBinding(ActivityLoginBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setStatusBarLightText(false)
        setNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up navigation through the back dispatcher, so it acts like a back press.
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

    override fun showProgress(isProgressShow: Boolean) {
        binding.viewProgressFullInclude.loadingFullProgressContainer.isVisible = isProgressShow
    }

    @Suppress("DEPRECATION")
    private fun setNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcv_login_nav) as NavHostFragment
        navController = navHostFragment.navController

        // A missing or wrongly typed extra falls back to ANOTHER, which starts at the login
        // screen.
        val openLoginType =
            (intent.getSerializableExtra(ARG_OPEN_LOGIN_TYPE) as? OpenLoginType) ?: OpenLoginType.ANOTHER

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_login)
        // The start destination must be set before setGraph. CHANGE_PASSWORD starts at password
        // recovery, and every other type starts at the login screen.
        graph.setStartDestination(
            when (openLoginType) {
                OpenLoginType.CHANGE_PASSWORD -> R.id.navigation_password_recovery

                else -> R.id.navigation_login_screen
            }
        )
        // Hands the launching extras to the start destination as its arguments.
        navController.setGraph(graph, intent.extras)

        // An empty top-level set makes no destination top-level, so the toolbar shows an up arrow
        // everywhere. When navigateUp fails, onSupportNavigateUp is called instead.
        val appBarConfiguration = AppBarConfiguration
            .Builder(emptySet())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onSupportNavigateUp() }
            .build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // On each destination change, replaces the icon set by setupWithNavController with the
        // app's back drawable.
        navController.addOnDestinationChangedListener { _, _, _ ->
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        }
        setSupportActionBar(binding.toolbar)
    }

    companion object {
        private const val ARG_OPEN_LOGIN_TYPE = "arg_open_login_type"
        private const val ARG_FAMILY = "arg_family"

        fun newInstance(
            context: Context?,
            openLoginType: OpenLoginType = OpenLoginType.ANOTHER,
            argFamily: String = "",
        ): Intent = Intent(context, LoginActivity::class.java)
            .putExtra(ARG_OPEN_LOGIN_TYPE, openLoginType)
            .putExtra(ARG_FAMILY, argFamily)
    }

    /**
     * Rebuilds the graph to start at the login screen, replacing the current graph and back stack.
     * It needs navController to be set by setNavigation first.
     */
    fun openLoginScreen() {
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_login)
        graph.setStartDestination(R.id.navigation_login_screen)
        navController.setGraph(graph, intent.extras)
    }
}
