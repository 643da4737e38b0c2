/*
 * Firebase messaging service. For each incoming message it posts a ToastRunnable to the main
 * thread, and when the message's j() result is non-null it shows a system notification whose body
 * is that result's u field under the fixed title "HMU". A refreshed token is forwarded to the
 * backend through ProfileRepository.updateFcmToken. showNotification builds the notification with
 * u_2, creates the channel first on Android O and later, and posts it under id 0, so a new
 * notification replaces the earlier one instead of stacking.
 */
package com.evtenix.app;

import common.NotificationChannels;

import H.u_2;

import app.profile.ProfileRepository;

import tasks.ToastRunnable;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evtenix.app.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import r4.q_2;

public class MyFirebaseMessagingService
  extends FirebaseMessagingService {
  
  @Override
  public void onCreate() {
      super.onCreate();
      Log.d("hmu", "oncreate");
  }

  @Override
  public void c(q_2 remoteMessage) {
   
	  Log.d("FCMService", "showing toasts");
	  
	  // A Handler bound to the main looper runs the ToastRunnable on the UI thread, whatever
	  // thread calls c.
	  Handler mainHandler = new Handler(Looper.getMainLooper());
	  
	  mainHandler.post(new ToastRunnable(this));

     if(remoteMessage.j() != null) {
     	"You have a new message".equals(remoteMessage.j().u);
     }
     
     // Check if message contains a notification payload.
     if(remoteMessage.j() != null) {
	    // Only the body comes from the message; the title passed below is always the literal
	    // "HMU".
	    String body = remoteMessage.j().u;
	    
    	showNotification("HMU", body);
    }
  }

  @Override
  public void d(String newToken) {
      //refresh FCM ID
      Log.d("FCMService", "Refreshed token");
      
      // Each token refresh creates its own ProfileRepository and hands it the new token, with this
      // service as the Context.
      ProfileRepository apiClient = new ProfileRepository();
      apiClient.updateFcmToken(this, newToken);
  }

  private void showNotification(String title, String message) {
  	
  	// Same request code and intent each time, so every notification shares one PendingIntent;
  	// FLAG_ONE_SHOT lets it fire once, and auto-cancel removes the notification on that tap.
  	PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

    // The system's default notification sound URI, passed to the builder's f.
    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    
    // The builder and the channel created below use the same id, so on O and later the
    // notification is posted to that channel.
    String channelId = getString(R.string.default_notification_channel_id);
    String channelTitle = getString(R.string.default_notification_channel_title);

    //title, text, auto-cancel flag on, sound, vibration, icon and click intent
    u_2 notificationBuilder = new u_2(this, channelId);
    notificationBuilder.e = u_2.b(title);
    notificationBuilder.f = u_2.b(message);
    notificationBuilder.d(Notification.FLAG_AUTO_CANCEL, true);
    notificationBuilder.f(soundUri);
    Notification notification = notificationBuilder.v;
    // Vibration pattern in milliseconds: wait 0, vibrate 500, pause 1000.
    notification.vibrate = new long[]{0, 500, 1000};
    notification.icon = R.drawable.ic_notification;
    notificationBuilder.g = pendingIntent;

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // Notification channels exist only from API 26. Creating a channel again with the same id
    // re-registers that id rather than adding another channel, so doing it for every notification
    // is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          NotificationChannels.createChannel(channelId, channelTitle);

      notificationManager.createNotificationChannel(channel);
    }

    // Because the id is fixed at 0, each new notification replaces the one already shown.
    notificationManager.notify(0, notificationBuilder.a());
  }
}
