/*
 * Hands the result of an SMS Retriever broadcast to one listener. A timeout status goes to
 * onFailure, and anything else goes to onSuccess with the consent intent taken from the extras.
 */
package by.brimedex.edostavka.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Broadcast-приемник на SMS
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

    /**
     * Must be set before a broadcast arrives, because reading an unset lateinit property throws.
     */
    private lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    fun setSmsBroadcastReceiverListener(listener: SmsBroadcastReceiverListener) {
        smsBroadcastReceiverListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras

            // A missing or non-Status extra does not count as a timeout, so it falls to onSuccess,
            // whose intent may then be null.
            if ((extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode == CommonStatusCodes.TIMEOUT) {
                smsBroadcastReceiverListener.onFailure()
            } else {
                val consentIntent = intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                smsBroadcastReceiverListener.onSuccess(consentIntent)
            }
        }
    }
}
