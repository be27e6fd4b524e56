/*
 * Asks Google Play services' ProviderInstaller to update the security provider and reports the
 * result to a callback module. After _initialize stores the callback, _trytofix relaxes StrictMode
 * for the current thread, registers a listener proxy and starts the asynchronous install. The
 * listener's callbacks come back through _providerinstall_event, which posts SslIssueFixed with a
 * boolean to the callback.
 */
package drarito.audit;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sslfixissue extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA once per instance. The table of subs is loaded on first use and kept in the
     * static htSubs for all instances. class_globals then runs, which resets _mcallback.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "drarito.audit.sslfixissue");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", drarito.audit.sslfixissue.class).invoke(this, new Object[] {null});
      else
          ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public drarito.audit.main _main = null;
public drarito.audit.shared _shared = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public drarito.audit.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
return "";
}
public String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _vm = null;
anywheresoftware.b4j.object.JavaObject _a = null;
anywheresoftware.b4j.object.JavaObject _js = null;
_vm = new anywheresoftware.b4j.object.JavaObject();
_vm.InitializeStatic("android.os.Build.VERSION");
// Allow everything on the current thread through a permissive StrictMode policy
if ((double)(BA.ObjectToNumber(_vm.GetField("SDK_INT")))>9) { 
_a = new anywheresoftware.b4j.object.JavaObject();
_a = _a.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_js = new anywheresoftware.b4j.object.JavaObject();
_js.InitializeStatic("android.os.StrictMode");
_js.RunMethod("setThreadPolicy",new Object[]{(Object)(_a.getObject())});
 };
return "";
}
/**
 * innerInitialize must come first: it runs class_globals, which would overwrite _mcallback if the
 * assignment came earlier.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
return "";
}
public String  _providerinstall_event(String _methodname,Object[] _args) throws Exception{
boolean _success = false;
_success = false;
// Any other method name counts as failure, and its first argument is logged.
if ((_methodname).equals("onProviderInstalled")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("322544388","Provider installed successfully",0);
_success = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("322544391","Error installing provider: "+BA.ObjectToString(_args[(int) (0)]),0);};
// Report the outcome to the callback module
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,"SslIssueFixed",(Object)(_success));
return "";
}
public String  _trytofix() throws Exception{
anywheresoftware.b4j.object.JavaObject _psa = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
Object _ev = null;
_psa = new anywheresoftware.b4j.object.JavaObject();
_psa.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_disablestrictmode();
// The listener's callbacks arrive in ProviderInstall_Event
_ev = _psa.CreateEventFromUI(ba,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","ProviderInstall",anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.LogImpl("322413322","Installing security provider if needed...",0);
// installIfNeededAsync takes the context and the listener; no result comes back here, and the
// outcome arrives later as an event.
_psa.RunMethod("installIfNeededAsync",new Object[]{(Object)(_ctxt.getObject()),_ev});
return "";
}
/**
 * Records the sender and answers SubNotFound for every name, so this method runs no sub itself.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
