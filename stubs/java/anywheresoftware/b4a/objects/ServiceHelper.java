// Stand-in for the anywheresoftware.b4a runtime's ServiceHelper: the start path of a service module.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	/** Delayed calls that wait for their service module to start. */
	private static final HashMap<Class<?>, ArrayList<Runnable>> waiting = new HashMap<Class<?>, ArrayList<Runnable>>();
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static synchronized void waitForStart(Class<?> serviceClass, Runnable call) {
		if (!waiting.containsKey(serviceClass))
			waiting.put(serviceClass, new ArrayList<Runnable>());
		waiting.get(serviceClass).add(call);
	}

	private static synchronized ArrayList<Runnable> started(Class<?> serviceClass) {
		ArrayList<Runnable> calls = waiting.remove(serviceClass);
		return calls == null ? new ArrayList<Runnable>() : calls;
	}

	/** The starter module has no work of its own, so it is always ready. */
	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA processBA, boolean notUsed) {
			return true;
		}

		/** Runs the start, then the calls that waited for it. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			for (Runnable call : started(processBA.service.getClass()))
				call.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			r.run();
		}

		public static void removeWaitForLayout() {
		}

		/** The intent that started the service, or the one a receiver put under b4a_internal_intent. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null)
				iw.setObject(intent.hasExtra("b4a_internal_intent") ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : intent);
			return iw;
		}
	}
}
