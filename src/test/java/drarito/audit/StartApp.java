package drarito.audit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import stubserver.TokenServer;

/**
 * Starts the app as Android would, with the server stand-in on the address of the app's settings;
 * delivers a push if one is given, prints the app's log and writes target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Uri address = Uri.parse(Host.app().getString(R.string.server_address));
		TokenServer server = new TokenServer(address.getPort(), Host.app().getString(R.string.secret_key));
		try {
			main activity = Host.start();
			Host.until(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(log -> log.msg.startsWith("JobName")));
			// a push, as the push service would deliver it: -Dpush.token=... or -Dpush.title=... -Dpush.message=...
			Intent push = new Intent(FirebaseNotificationsService.ACTION);
			for (String key : new String[] {"token", "title", "message"})
				if (System.getProperty("push." + key) != null)
					push.putExtra(key, System.getProperty("push." + key));
			if (push.getExtras() != null) {
				Host.app().sendBroadcast(push);
				Host.until(() -> ShadowLog.getLogsForTag("B4A").stream().filter(log -> log.msg.equals("Token updated") || log.msg.equals("Message arrived")).count() > 1);
			}
			View screen = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		} finally {
			server.stop();
		}
	}
}
