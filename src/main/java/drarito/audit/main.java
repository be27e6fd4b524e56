/*
 * Starts the app. onCreate builds the shared process BA and each module's process globals once per
 * process, and a fresh activity BA for each create. It then raises activity_create with the
 * first-start flag. On the first start the push service is asked to subscribe and the SSL fix
 * runs, reporting its result to _sslissuefixed. _notificationrecord is the type the notification
 * queue is read into.
 */
package drarito.audit;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * The launcher activity. Its process BA and globals are built once per process; activity_create
 * loads frmmain and, on the first start, subscribes to push topics and checks the security provider.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean isFirst = true;
	static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The sub map comes from this class, so raiseEvent2 on processBA reaches static subs such
		// as activity_create.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "drarito.audit", "drarito.audit.main");
			processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "drarito.audit", "drarito.audit.main");
		// Must run before activity_create, which uses the _sslfix made in _process_globals.
		initializeProcessGlobals();
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
		_activity.setObject(layout);
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so a later create in the same process passes false and skips
		// the first-start work.
		isFirst = false;
	}

	public static Class<?> getObject() {
		return main.class;
	}

	/** Runs each module's process_globals once per process. */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			// Set before the calls, so a module whose globals throw is not run again on a later
			// create.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				shared._process_globals();
				firebasemessaging._process_globals();
				sizetofit._process_globals();
				httputils2service._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _spath = "";
public static anywheresoftware.b4a.objects.ShortcutBadgerWrapper _libbadge = null;
public static String _sipaddressordomainname = "";
public static String _ssecretkey = "";
public static drarito.audit.sslfixissue _sslfix = null;
public drarito.audit.shared _shared = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public drarito.audit.httputils2service _httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmmain",mostCurrent.activityBA);
if (_firsttime) { 
// The push service starts first; then it subscribes and registers the token.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
// main is the callback target, so the fix's outcome arrives in _sslissuefixed, which only logs it.
_sslfix._initialize(processBA,(Object)(main.getObject()));
_sslfix._trytofix();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Internal files directory, where the notification queue, token and device id files are kept.
_spath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_libbadge = new anywheresoftware.b4a.objects.ShortcutBadgerWrapper();
// Settings in res/values/strings.xml: the server's address and its secret key.
_sipaddressordomainname = BA.applicationContext.getString(R.string.server_address);
_ssecretkey = BA.applicationContext.getString(R.string.secret_key);
_sslfix = new drarito.audit.sslfixissue();
return "";
}
public static String  _sslissuefixed(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31179649","SslIssueFixed: "+BA.ObjectToString(_success),0);
return "";
}
/** One queued notification, as shared._readnotification returns it. */
public static class _notificationrecord{
public boolean IsInitialized;
public String sTitle;
public String sMessage;
public void Initialize() {
// Fields start as empty strings rather than null, so an unfilled record still has text to show.
IsInitialized = true;
sTitle = "";
sMessage = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
