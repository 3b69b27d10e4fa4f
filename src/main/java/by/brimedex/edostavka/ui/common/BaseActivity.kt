/*
 * On every resume, the activity registers itself as current with the application, but only when
 * the application context is an EdostavkaApplication.
 */
package by.brimedex.edostavka.ui.common

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import by.brimedex.edostavka.application.EdostavkaApplication

open class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    override fun onResume() {
        super.onResume()
        (applicationContext as? EdostavkaApplication)?.setCurrentActivity(this)
    }
}
