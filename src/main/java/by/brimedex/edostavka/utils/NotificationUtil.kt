/*
 * Builds and posts a system notification for a push message that opens MainActivity, carrying a
 * deep link when one is given. showNotification prepares the launch intent and its PendingIntent,
 * then loads the image and calls createNotification only from the load callback.
 * createNotification configures the builder and makes sure the channel exists. It posts the
 * notification only if POST_NOTIFICATIONS is granted. Every notification shown here uses the
 * EDOSTAVKA type, so all of them share one channel.
 */
package by.brimedex.edostavka.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.loadImageWithCallback
import by.brimedex.edostavka.model.enums.NotificationType
import by.brimedex.edostavka.ui.main.MainActivity
import kotlin.random.Random

object NotificationUtil {

	/**
	 * Extra key under which MainActivity receives the link. It is absent from the intent when
	 * deepLinkUrl is null.
	 */
	const val ARG_DEEPLINK = "arg_deeplink"

	fun showNotification(
		context: Context,
		title: String?,
		body: String?,
		imageUrl: String?,
		deepLinkUrl: String?
	) {
		val intent = Intent(context, MainActivity::class.java).apply {
			if (deepLinkUrl != null) {
				putExtra(ARG_DEEPLINK, deepLinkUrl)
			}
			// Together these flags start MainActivity in a fresh task and drop any activities
			// already open, so the new extras are read on a clean launch.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or
					Intent.FLAG_ACTIVITY_CLEAR_TASK
		}

		// One request code per link, so FLAG_UPDATE_CURRENT does not hand a newer link to older
		// notifications.
		val pendingIntent = PendingIntent.getActivity(
			context,
			deepLinkUrl.hashCode(),
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)

		// Nothing is shown until this callback runs. A null bitmap only leaves the large icon off.
		context.loadImageWithCallback(imageUrl) { bitmap ->
			createNotification(
				context,
				title,
				body,
				NotificationType.EDOSTAVKA,
				pendingIntent,
				bitmap
			)
		}
	}

	@Suppress("LongParameterList")
	private fun createNotification(
		context: Context,
		pushTitle: String?,
		pushMessage: String?,
		notificationType: NotificationType,
		pendingIntent: PendingIntent,
		bitmap: Bitmap?
	) {
		val notificationBuilder =
			NotificationCompat.Builder(context, notificationType.nameNotification)
		// From Android O the dedicated logo is used together with a tint color; older versions
		// fall back to the round launcher icon.
		val smallIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			R.drawable.ic_notification_logo
		} else {
			R.mipmap.ic_launcher_round
		}
		notificationBuilder.setSmallIcon(smallIcon)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationBuilder.color =
				ContextCompat.getColor(context, R.color.notification_logo_tint)
		}
		notificationBuilder.setContentTitle(pushTitle)
		notificationBuilder.setContentText(pushMessage)
		notificationBuilder.setAutoCancel(true)
		notificationBuilder.setContentIntent(pendingIntent)

		bitmap?.let { notificationBuilder.setLargeIcon(it) }

		notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
		// BigTextStyle lets a long message expand instead of being cut to one line.
		notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage))

		// This runs on every post. Android keeps the importance and sound of a channel that
		// already exists and only updates its name and description.
		createNotificationChannel(context, notificationType, true)

		val notificationManager = NotificationManagerCompat.from(context)

		// Without the permission the method returns quietly and the built notification is dropped.
		if (ActivityCompat.checkSelfPermission(
				context,
				Manifest.permission.POST_NOTIFICATIONS
			) != PackageManager.PERMISSION_GRANTED
		) {
			return
		}

		// Ids are drawn from 0 to 99, and posting with an id that is still shown replaces that
		// notification.
		val notificationId = Random.nextInt(0, 100)
		notificationManager.notify(notificationId, notificationBuilder.build())
	}

	private fun createNotificationChannel(
		context: Context,
		notificationType: NotificationType,
		isPriority: Boolean
	) {
		// Channels exist only from API 26. Below that, the builder's priority applies instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val name = notificationType.nameNotification
			val descriptionText = notificationType.nameNotification

			// The only shown call passes true, so the channel gets IMPORTANCE_HIGH plus the
			// vibration and sound settings below.
			val importance = if (isPriority) {
				NotificationManager.IMPORTANCE_HIGH
			} else {
				NotificationManager.IMPORTANCE_DEFAULT
			}

			val channel = NotificationChannel(notificationType.nameNotification, name, importance).apply {
				description = descriptionText
				if (isPriority) {
					lockscreenVisibility = 2
					// Each pair is delay, then vibration: start at once and vibrate for 1000 ms.
					vibrationPattern = longArrayOf(0, 1000)
					enableVibration(true)
					setSound(
						RingtoneManager.getDefaultUri(
							RingtoneManager.TYPE_NOTIFICATION
						),
						AudioAttributes.Builder()
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
							.setUsage(AudioAttributes.USAGE_NOTIFICATION)
							.build()
					)
				}
			}
			// Register the channel with the system
			val notificationManager =
				context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(channel)
		}
	}
}
