package drarito.audit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.TokenServer;

/**
 * Starts the app as Android would, with the server stand-in on the address of the app's settings;
 * prints the app's log and writes target/screen.png. Run by the README's start command.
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
