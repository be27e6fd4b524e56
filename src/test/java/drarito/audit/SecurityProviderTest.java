/*
 * Checks that the first start runs the security provider check and that main's SslIssueFixed
 * receives its outcome, for both failure and success.
 */
package drarito.audit;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.security.ProviderInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4j.object.JavaObject;

@RunWith(RobolectricTestRunner.class)
public class SecurityProviderTest {
	@Test
	public void startAsksTheInstallerAndMainReceivesItsFailureHere() throws Exception {
		Host.start();
		// no Play services on this machine: the installer answers 9
		assertTrue(Host.until(() -> Host.logged("Error installing provider: 9")));
		assertTrue(Host.until(() -> Host.logged("SslIssueFixed: false")));
	}

	@Test
	public void anInstalledProviderGivesTrueToTheCallback() throws Exception {
		Host.start();
		// A listener raising ProviderInstall events on the fix's BA. Calling onProviderInstalled
		// plays the part of a successful install.
		ProviderInstaller.ProviderInstallListener listener = (ProviderInstaller.ProviderInstallListener) new JavaObject().CreateEventFromUI(
				main._sslfix.getBA(), "com.google.android.gms.security.ProviderInstaller.ProviderInstallListener", "ProviderInstall", null);
		listener.onProviderInstalled();
		assertTrue(Host.until(() -> Host.logged("Provider installed successfully")));
		assertTrue(Host.until(() -> Host.logged("SslIssueFixed: true")));
	}
}
