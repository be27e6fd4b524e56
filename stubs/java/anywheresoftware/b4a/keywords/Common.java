// Stand-in for the anywheresoftware.b4a runtime's Common: the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	private static final Random random = new Random();

	/**
	 * The line and color arguments are ignored in this stub, which always logs at info level under
	 * the tag B4A. The B4A runtime uses line and color when it shows the message in the IDE's log.
	 */
	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	/**
	 * The format is ignored in this stub, so a value always comes out as BA.ObjectToString gives
	 * it. In B4A, a smart string such as $1.2{x}$ passes the format "1.2", and the runtime formats
	 * the number with it.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static Exception LastException(BA ba) {
		return (ba.processBA != null ? ba.processBA : ba).getLastException();
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		nf.setMinimumFractionDigits(minimumFractions);
		nf.setGroupingUsed(groupingUsed);
		return nf.format(number);
	}

	/** A random whole number from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Ceil(double value) {
		return Math.ceil(value);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static void CallSubDelayed(BA mine, Object module, String sub) {
		callSubDelayed(module, sub);
	}

	public static void CallSubDelayed2(BA mine, Object module, String sub, Object argument) {
		callSubDelayed(module, sub, argument);
	}

	/**
	 * Runs the sub later on the main looper. module is a module class (its static processBA) or a
	 * class instance (its ba); a service module that is not running is started first.
	 */
	private static void callSubDelayed(final Object module, final String sub, final Object... args) {
		Runnable call = new Runnable() {
			public void run() {
				moduleBA(module).raiseEvent(null, sub, args);
			}
		};
		if (module instanceof Class && Service.class.isAssignableFrom((Class<?>) module)) {
			BA ba = moduleBA(module);
			if (ba == null || ba.service == null) {
				ServiceHelper.waitForStart((Class<?>) module, call);
				BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) module));
				return;
			}
		}
		new Handler(Looper.getMainLooper()).post(call);
	}

	private static BA moduleBA(Object module) {
		if (module instanceof B4AClass)
			return ((B4AClass) module).getBA();
		try {
			return (BA) ((Class<?>) module).getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
