/*
 * Turns Firebase Cloud Messaging data messages into local notifications whose sound is picked from
 * the payload's "sound" key. onMessageReceived reads title, body and sound from the data map and
 * passes them to showNotification. showNotification maps the sound name to a raw resource URI,
 * creates a high-importance channel named after that sound, and posts the notification. onNewToken
 * saves each non-empty refreshed registration token under "fcm_token" through CommonUtilsApp.
 * sendNotification is a simpler path that uses one fixed channel with the default notification
 * tone, and tapping its notification opens SplashScreen.
 */
package com.lanrero.avtapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService(){
  companion object {
      private const val TAG="MyFirebaseMsgService"
  }
  
  /**
   * Only the data map is read, so a missing key gives a null title, body or sound. These nulls go
   * straight to showNotification, where a null sound falls through to the default avtalert tone.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Log.d(TAG, "From: ${remoteMessage.from}");
      val data: Map<String, String> = remoteMessage.data
      Log.d(TAG, "Message data payload: " + remoteMessage.data);
      val title = data["title"]
      val bodyMessage = data["body"]
      val sound = data["sound"]
      showNotification(bodyMessage, title, sound);
    }
  override fun onNewToken(token: String) {
    Log.d(TAG, "Refreshed token: $token")
    Log.e("New Token",""+token)
      // An empty token is never written, so only a non-empty value reaches the "fcm_token"
      // preference.
      if (token.length > 0)
          CommonUtilsApp.writePrefStringFCM(this, "fcm_token", token)
    
  }
  
  private fun sendNotification(messageBody: String?,tittle:String?) {
    // With CLEAR_TOP, tapping the notification brings an existing SplashScreen forward and closes
    // any activities stacked above it, rather than always starting a fresh one.
    val intent = Intent(this, SplashScreen::class.java).apply {
       addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    // FLAG_ONE_SHOT lets this PendingIntent fire only once. FLAG_IMMUTABLE stops other apps that
    // receive it from changing the wrapped intent.
    val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent,
              PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    
    val channelId = "1"
    val defaultSoundUri =RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
              .setSmallIcon(R.mipmap.ic_launcher)
               .setContentTitle(tittle)
              .setContentText(messageBody)
              .setAutoCancel(true)
              .setSound(defaultSoundUri)
              .setContentIntent(pendingIntent)
    
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    
    // Since android Oreo notification channel is needed.
    
    
    
    val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH)
    // Creating a channel whose id already exists does not reset its settings, so calling this on
    // every notification leaves channel "1" as first registered.
    notificationManager.createNotificationChannel(channel)
    
    
    
    // The fixed ID 0 makes each new notification replace the one already shown instead of
    // stacking.
    notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
  }
  
  
  private fun showNotification(messageBody: String?, tittle: String?, sound: String?) {
    var notificationSound: Uri? = null
    // The channel id embeds the raw sound string, so "speedingalert" gives "channelspeedingalert"
    // and null gives "channelnull". Android fixes a channel's sound when the channel is created,
    // so one channel per sound name lets each alert type keep its own tone. The lookup below
    // ignores case but this id does not, so "SpeedingAlert" and "speedingalert" create two
    // channels with the same sound.
    val channelId: String = "channel$sound"
    Log.e("sound", "" + sound)
    // Each recognised name, matched case-insensitively, maps to the raw resource of the same
    // lowercase name. On a null receiver, Kotlin's equals with ignoreCase is false against these
    // non-null names, so a null sound reaches the else branch.
    if (sound.equals("unauthorizedusagealert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/unauthorizedusagealert")
    }else if (sound.equals("expireddevicealert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/expireddevicealert")
    }else if (sound.equals("speedingalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/speedingalert")
    }else if (sound.equals("longstopalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/longstopalert")
    }else if (sound.equals("ignitionon", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/ignitionon")
    }else if (sound.equals("ignitionoff", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/ignitionoff")
    } else if (sound.equals("pollutionexpiry", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/pollutionexpiry")
    }else if (sound.equals("roadtaxexpiry", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/roadtaxexpiry")
    }else if (sound.equals("permitexpiry", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/permitexpiry")
    }else if (sound.equals("parkingalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/parkingalert")
    } else if (sound.equals("maintenancestatusalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/maintenancestatusalert")
    }else if (sound.equals("leavelandmarkalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/leavelandmarkalert")
    }else if (sound.equals("latestartalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/latestartalert")
    }else if (sound.equals("insuranceexpiry", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/insuranceexpiry")
    }else if (sound.equals("ignitiononalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/ignitiononalert")
    }else if (sound.equals("ignitionoffalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/ignitionoffalert")
    } else if (sound.equals("greentaxexpiry", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/greentaxexpiry")
    } else if (sound.equals("geofencealert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/geofencealert")
    }else if (sound.equals("fitnesstaxexpiry", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/fitnesstaxexpiry")
    }else if (sound.equals("expireddevice", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/expireddevice")
    }else if (sound.equals("excessidlealert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/excessidlealert")
    } else if (sound.equals("enterlandmarkalert", ignoreCase = true)) {
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/enterlandmarkalert")
    }else {
      // Any name not listed above, including null or an unknown value, plays the avtalert
      // resource.
      notificationSound = Uri.parse("android.resource://" + packageName + "/raw/avtalert")
    }
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // These attributes mark the tone as a notification sound, so it plays through the notification
    // volume stream.
    val audioAttributes = AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_NOTIFICATION)
      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
      .build()
    val channel = NotificationChannel(
      channelId,
      "Custom Sound Notifications",
      NotificationManager.IMPORTANCE_HIGH
    )
    // From Android 8 on, this channel sound is the one played, and the builder's setSound below
    // has no effect.
    channel.setSound(notificationSound, audioAttributes)
    notificationManager.createNotificationChannel(channel)
    val mBuilder = NotificationCompat.Builder(this, channelId)
      .setSmallIcon(R.mipmap.ic_launcher)
      .setContentTitle(tittle)
      .setContentText(messageBody)
      .setAutoCancel(true)
      .setSound(notificationSound)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
    // This uses the same ID 0 as sendNotification, so any new alert replaces whichever
    // notification from this service is currently shown.
    notificationManager.notify(0 /* ID of notification */, mBuilder.build())
  }
  
  
  
}
