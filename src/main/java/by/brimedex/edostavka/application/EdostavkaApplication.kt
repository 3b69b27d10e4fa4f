package by.brimedex.edostavka.application

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class EdostavkaApplication : Hilt_EdostavkaApplication() {

    /**
     * The last resumed activity; AuthInterceptor shows its dialogs over it.
     */
    var currentActivity: AppCompatActivity? = null
        private set

    fun setCurrentActivity(activity: AppCompatActivity) {
        currentActivity = activity
    }

    override fun onCreate() {
        super.onCreate()
        sharedInstance = this
        // The Firebase libraries need a default app. Its options come from the app's own string
        // resources (google_app_id, google_api_key, ...), and nothing is collected or sent.
        FirebaseApp.initializeApp(this)?.setDataCollectionDefaultEnabled(false)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false)
    }

    companion object {
        lateinit var sharedInstance: EdostavkaApplication
            private set
    }
}
