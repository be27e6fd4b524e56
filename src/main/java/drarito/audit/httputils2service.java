/*
 * Runs a job's GET on a new thread, then queues the job to its target's JobDone through
 * CallSubDelayed2. _process_globals has no work and is called from main.initializeProcessGlobals.
 */
package drarito.audit;

import anywheresoftware.b4a.BA;

/**
 * Runs a job's request off the main thread, then hands the finished job to its target's JobDone
 * sub on the main thread.
 */
public class httputils2service {
private static httputils2service mostCurrent = new httputils2service();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public drarito.audit.main _main = null;
public drarito.audit.shared _shared = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public static String  _submitjob(final anywheresoftware.b4a.BA _ba,final drarito.audit.httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
try {
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
int _status = _con.getResponseCode();
// Only 2xx statuses count as success. Any other status reads the error stream instead, and when
// that stream is null the status line's message becomes the error text.
_job._success = _status >= 200 && _status < 300;
java.io.InputStream _in = _job._success ? _con.getInputStream() : _con.getErrorStream();
String _body = _in == null ? _con.getResponseMessage() : new String(_in.readAllBytes(), "UTF8");
if (_job._success) { 
_job._response = _body;
 }else {
_job._errormessage = _body;
 };
_con.disconnect();
 } 
       catch (Exception e) {
// A failed connection or read also ends with a JobDone call, with the exception's text as the
// error.
_job._success = false;
_job._errormessage = e.toString();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_ba,_job._target,"JobDone",(Object)(_job));
}
}).start();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
