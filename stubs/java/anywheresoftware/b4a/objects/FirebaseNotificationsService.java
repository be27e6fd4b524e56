// Stand-in for the push library (FirebaseNotificationsService), which can't be had here. A push
// reaches the app as a broadcast with ACTION: its extras are the message's data, or the extra
// "token" carries a new registration token.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	public static final String ACTION = "com.google.android.c2dm.intent.RECEIVE";

	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		private static SharedPreferences prefs() {
			return BA.applicationContext.getSharedPreferences("push", 0);
		}

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(Locale.US);
		}

		/** The registration token kept for this install. */
		public String getToken() {
			String token = prefs().getString("token", null);
			if (token == null) {
				token = UUID.randomUUID().toString();
				prefs().edit().putString("token", token).apply();
			}
			return token;
		}

		public void SubscribeToTopic(String topic) {
			Set<String> topics = new HashSet<String>(prefs().getStringSet("topics", new HashSet<String>()));
			topics.add(topic);
			prefs().edit().putStringSet("topics", topics).apply();
			BA.LogInfo("Subscribed to topic: " + topic);
		}

		/** Raises eventName_tokenrefresh or eventName_messagearrived; answers whether the intent was a push. */
		public boolean HandleIntent(Intent intent) {
			if (intent.hasExtra("token")) {
				prefs().edit().putString("token", intent.getStringExtra("token")).apply();
				ba.raiseEvent(null, eventName + "_tokenrefresh", getToken());
				return true;
			}
			if (!ACTION.equals(intent.getAction()))
				return false;
			RemoteMessageWrapper message = new RemoteMessageWrapper();
			message.setObject(intent.getExtras() == null ? new Bundle() : intent.getExtras());
			ba.raiseEvent(null, eventName + "_messagearrived", message);
			return true;
		}
	}

	public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
		public Map GetData() {
			Map data = new Map();
			data.Initialize();
			for (String key : getObject().keySet())
				data.Put(key, getObject().get(key));
			return data;
		}
	}
}
