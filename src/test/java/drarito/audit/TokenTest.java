/*
 * Tests token registration against a server on the port of the app's server address. The first
 * start registers the device's token, and a refreshed token is sent again. A wrong secret key is
 * reported in the log, and _hastokenchanged compares tokens with Token.txt.
 */
package drarito.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import stubserver.TokenServer;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {
	static final String DEVICE = "3f2a9c41d07b5e68";
	TokenServer server;

	void serve(String secret) throws Exception {
		// Only the port is taken from the setting, while the secret decides whether the server
		// accepts the app's key.
		server = new TokenServer(Uri.parse(Host.app().getString(R.string.server_address)).getPort(), secret);
	}

	@After
	public void stop() {
		server.stop();
	}

	static String tokenFile() throws Exception {
		return new String(Files.readAllBytes(new File(main._spath, "Token.txt").toPath()), "UTF-8");
	}

	@Test
	public void startSubscribesAndRegistersTheTokenThenARefreshSendsTheNewOne() throws Exception {
		serve(Host.app().getString(R.string.secret_key));
		Host.start();
		assertTrue(Host.until(() -> server.tokens.containsKey(DEVICE)));
		String token = firebasemessaging._fm.getToken();
		assertEquals(token, server.tokens.get(DEVICE));
		// The saved token ends with a newline.
		assertEquals(token + "\n", tokenFile());
		assertTrue(Host.until(() -> Host.logged("Token updated")));

		// A token extra in the push broadcast acts as a refresh.
		Host.app().sendBroadcast(new Intent(FirebaseNotificationsService.ACTION).putExtra("token", "refreshed-token"));
		assertTrue(Host.until(() -> "refreshed-token".equals(server.tokens.get(DEVICE))));
		assertEquals("refreshed-token\n", tokenFile());
	}

	@Test
	public void aWrongSecretKeyLogsTheServersAnswer() throws Exception {
		serve("another-secret");
		Host.start();
		assertTrue(Host.until(() -> Host.logged("Internet communication failed, please try again. (Error message: Wrong or missing secret_key)")));
		// A rejected request stores nothing.
		assertTrue(server.tokens.isEmpty());
	}

	@Test
	public void tokenChangedWhenTheFileIsMissingOrDiffers() throws Exception {
		serve("unused");
		Host.start();
		new File(main._spath, "Token.txt").delete();
		// A missing file counts as changed.
		assertTrue(firebasemessaging._hastokenchanged("abc"));
		Files.write(new File(main._spath, "Token.txt").toPath(), "abc\n".getBytes("UTF-8"));
		// The file's trailing newline is ignored, so abc matches.
		assertFalse(firebasemessaging._hastokenchanged("abc"));
		assertTrue(firebasemessaging._hastokenchanged("abd"));
	}
}
