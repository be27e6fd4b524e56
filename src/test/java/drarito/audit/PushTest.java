/*
 * Tests push handling end to end. A push broadcast to a new process starts the push service, which
 * posts a notification, queues it in Notifications.txt and raises the launcher badge. Reading from
 * the queue returns the oldest entry and lowers the badge.
 */
package drarito.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	/**
	 * Stays -1 until a badge broadcast arrives.
	 */
	int badge = -1;

	int badge() {
		// Runs pending main-looper work so that the badge broadcast is delivered before reading.
		shadowOf(Looper.getMainLooper()).idle();
		return badge;
	}

	/** A launcher that shows badges, as ShortcutBadger's default badger reaches it. */
	@Before
	public void launcherWithBadges() {
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.example.launcher";
		launcher.activityInfo.name = "com.example.launcher.BadgeReceiver";
		// Registers a package that answers the badge-count action, and the receiver below records
		// each count sent.
		shadowOf(Host.app().getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
		Host.app().registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				badge = intent.getIntExtra("badge_count", -1);
			}
		}, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"), Context.RECEIVER_EXPORTED);
	}

	@Test
	public void pushBroadcastPostsNotificationQueuesItAndSetsBadge() throws Exception {
		// Only the process is reset and main is not started, so the broadcast alone must bring up
		// the service.
		Host.newProcess();
		Host.app().sendBroadcast(new Intent(FirebaseNotificationsService.ACTION).putExtra("title", "Audit due").putExtra("message", "Store 12 today"));
		Host.runServices();
		Notification n = shadowOf((NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("Audit due", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Store 12 today", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// Each queued entry is its title, its message and an end marker, each on its own line.
		assertEquals("Audit due\nStore 12 today\n~~~ End of notification ~~~\n",
				new String(Files.readAllBytes(new File(main._spath, "Notifications.txt").toPath()), "UTF-8"));
		assertEquals(1, badge());
	}

	@Test
	public void readingTakesTheFirstQueuedNotificationThenClearsTheQueue() throws Exception {
		Host.start();
		shared._addnotification(main.processBA, "First", "line one\nline two");
		shared._addnotification(main.processBA, "Second", "only line");
		assertEquals(2, badge());
		main._notificationrecord first = shared._readnotification(main.processBA);
		assertEquals("First", first.sTitle);
		// The end marker, not a line count, bounds an entry, so a two-line message comes back
		// whole.
		assertEquals("line one\nline two", first.sMessage);
		assertEquals(1, badge());
		assertEquals("Second\nonly line\n~~~ End of notification ~~~\n",
				new String(Files.readAllBytes(new File(main._spath, "Notifications.txt").toPath()), "UTF-8"));
		assertEquals("only line", shared._readnotification(main.processBA).sMessage);
		assertEquals(0, badge());
		// Reading the last entry deletes the file.
		assertFalse(new File(main._spath, "Notifications.txt").exists());
	}
}
