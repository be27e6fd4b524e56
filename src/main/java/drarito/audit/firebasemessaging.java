/*
 * An Android service that receives Firebase Cloud Messaging events through the BA runtime: it
 * shows each incoming message as a notification and keeps the device token saved locally and on a
 * server. The nested receiver starts the service, and onCreate builds the process-wide BA object
 * once. onStartCommand then runs handleStart either at once or after the starter is ready, and
 * handleStart raises service_start, which hands the starting intent to _fm. The static subs share
 * processBA, _fm and mostCurrent, and they reach the main and shared modules through mostCurrent's
 * fields.
 */
package drarito.audit;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends Service {
	/**
	 * Forwards every broadcast to the service by wrapping the received intent in the
	 * "b4a_internal_intent" extra of a new intent aimed at firebasemessaging.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
		     ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * The live service instance. Static subs read _main and _shared through it, so they assume the
     * service has been created and not yet destroyed.
     */
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        super.onCreate();
		// processBA is static, so this setup runs once per process. Later creations of the service
		// reuse the existing BA.
		if (processBA == null) {
			processBA = new BA(this, null, null, "drarito.audit", "drarito.audit.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals live in the app's main class and are found by reflection on the
                // package name. Any failure here aborts creation with a RuntimeException.
                Class<?> jclass = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jclass.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills processBA.htSubs with this class's subs, which handleStart later looks up by
			// name.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "drarito.audit.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter reports it is not ready, service_create is not raised here.
        // onStartCommand's deferred path raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the starter is ready, the runnable handles the start at once. Otherwise the else
    	// branch defers both service_create and the start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet: create and start once the layout is available.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it unless
		// a new start intent arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped only when service_start declares a parameter. The sub here
    		// takes an IntentWrapper, so this branch is the one taken.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Clearing these marks the service as gone. Static subs that go through mostCurrent must
        // not run after this.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _libruntimepermissions = null;
public drarito.audit.main _main = null;
public drarito.audit.shared _shared = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public drarito.audit.httputils2service _httputils2service = null;
/**
 * Reads "title" and "message" from the data map of the message. It posts them as a notification
 * and passes the same two strings to shared._addnotification for storage.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("313434883","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("313434884","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("313434885","Title = "+BA.ObjectToString(_message.GetData().Get((Object)("title"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("313434886","Message = "+BA.ObjectToString(_message.GetData().Get((Object)("message"))),0);
_n.Initialize();
_n.setIcon("icon");
// Tapping the notification opens the main activity.
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("message"))),main.getObject());
// The fixed id 1 makes each new message replace the previous notification instead of adding
// another.
_n.Notify((int)(1));
mostCurrent._shared._addnotification(processBA,BA.ObjectToString(_message.GetData().Get((Object)("title"))),BA.ObjectToString(_message.GetData().Get((Object)("message"))));
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("313500419","Token has changed = "+_token,0);
// Append is False, so Token.txt is overwritten and holds just the latest token. The token written
// comes from _fm rather than from the _token parameter.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._spath,"Token.txt",anywheresoftware.b4a.keywords.Common.False).getObject()));
_tw.WriteLine(_fm.getToken());
_tw.Close();
_updatetokenonserver(_fm.getToken());
return "";
}
/**
 * Compares the given token with the first line of Token.txt. If the file is missing, the
 * comparison uses the initial value of _s, so any non-empty token counts as changed.
 */
public static boolean  _hastokenchanged(String _token) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _in = null;
String _s = "";
_in = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._spath,"Token.txt")) { 
_in.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(mostCurrent._main._spath,"Token.txt").getObject()));
_s = _in.ReadLine();
_in.Close();
 };
return (!_token.equals(_s));
}
/**
 * Handles finished HTTP jobs. It logs the body on success and the error message on failure, and
 * then releases the job in both cases.
 */
public static String  _jobdone(drarito.audit.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("313697027","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("313697029",_job._getstring(),0);
 };
if (_job._success) { 
// The server's reply to a token update is read but not acted on.
if ((_job._jobname).equals("libHttpRequestUpdateToken")) { 
if ((_job._getstring()).equals("Token updated")) { 
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("313697040","Internet communication failed, please try again. (Error message: "+_job._errormessage+")",0);
 };
_job._release();
return "";
}
/**
 * Creates the objects that _service_create and _service_start call methods on, so it must run
 * before either of them.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_libruntimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public static String  _service_create() throws Exception{
// Messaging is set up only when the storage permission is already granted. The "fm" prefix matches
// the _fm_messagearrived and _fm_tokenrefresh subs.
if (_libruntimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
_fm.Initialize(processBA,"fm");
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_libruntimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
// An intent that is not initialized is skipped, and when the permission check fails the starting
// intent is ignored.
if (_startingintent.IsInitialized()) { 
if (_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()))==anywheresoftware.b4a.keywords.Common.True) { 
 };
 };
 };
return "";
}
/**
 * Subscribes to the "general" topic, stores the current token in Token.txt and sends it to the
 * server. Errors from the file write or the request are recorded as the last exception and logged,
 * not rethrown.
 */
public static String  _subscribetotopics() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_fm.SubscribeToTopic("general");
anywheresoftware.b4a.keywords.Common.LogImpl("313369348","Token is = "+_fm.getToken(),0);
try {
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._spath,"Token.txt",anywheresoftware.b4a.keywords.Common.False).getObject()));
_tw.WriteLine(_fm.getToken());
_tw.Close();
_updatetokenonserver(_fm.getToken());
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("313369358","Token error: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _updatetokenonserver(String _token) throws Exception{
drarito.audit.httpjob _job = null;
_job = new drarito.audit.httpjob();
// The job name set here is the one that _jobdone checks to recognise token-update replies.
_job._initialize(processBA,"libHttpRequestUpdateToken",firebasemessaging.getObject());
// The flat array is read as name/value pairs, so the request carries secret_key, device_id and
// token. The URL is built from the server address stored in main.
_job._download2(mostCurrent._main._sipaddressordomainname+"/api/update_token",new String[]{"secret_key",mostCurrent._main._ssecretkey,"device_id",mostCurrent._shared._getdeviceid(processBA),"token",_token});
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
