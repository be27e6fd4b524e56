package drarito.audit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Android's part under Robolectric: a new process, the launcher's start, the services the app starts. */
final class Host {
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** A new process on a device with its own id, the app installed with its permissions granted. */
	static void newProcess() {
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		main.processGlobalsRun = false;
		firebasemessaging.processBA = null;
		firebasemessaging.mostCurrent = null;
		Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c41d07b5e68");
		shadowOf(app()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
	}

	/** Starts main from its launcher intent, as a new process. */
	static main start() {
		newProcess();
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		main activity = Robolectric.buildActivity(main.class, launch).setup().get();
		runServices();
		return activity;
	}

	/** Creates (once) and starts each service that the app asked to start. */
	static void runServices() {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; shadowOf(Looper.getMainLooper()).idle()) {
			if (firebasemessaging.mostCurrent == null)
				Robolectric.buildService(firebasemessaging.class, intent).create().startCommand(0, 0);
			else
				firebasemessaging.mostCurrent.onStartCommand(intent, 0, 0);
		}
	}

	static boolean logged(String message) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(log -> log.msg.equals(message));
	}

	/** Runs the main looper until done holds, for ten seconds at most. */
	static boolean until(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			runServices();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}
}
