/*
 * Holds one HTTP GET and its outcome. _initialize binds the job to a BA, a name and a target
 * module. _download2 builds the link and passes the job to httputils2service, whose worker thread
 * sets _success with either _response or _errormessage. It then calls the target's JobDone with
 * the job, where _getstring reads the body and _release drops it.
 */
package drarito.audit;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** One HTTP request and its outcome, handed to the target module's JobDone sub. */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built once per instance, and the first instance loads the sub map from the class
     * into the static htSubs for later ones. class_globals then resets the fields to their
     * defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "drarito.audit.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _response = null;
public drarito.audit.main _main = null;
public drarito.audit.shared _shared = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public drarito.audit.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_link = "";
_response = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
// Must come before the two assignments, because innerInitialize runs class_globals, which would
// reset _jobname and _target.
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
/** Sends a GET to the link with the name/value pairs URL-encoded as its query. */
public String  _download2(String _url,String[] _parameters) throws Exception{
StringBuilder _sb = new StringBuilder(_url);
int _i = 0;
// Parameters come in name, value pairs, so the length must be even. For example, url u with a, 1,
// b, x y gives u?a=1&b=x+y, since URLEncoder turns the space into a plus.
for (_i = 0; _i < _parameters.length; _i = _i + 2) {
_sb.append(_i == 0 ? "?" : "&").append(java.net.URLEncoder.encode(_parameters[_i], "UTF8")).append("=").append(java.net.URLEncoder.encode(_parameters[_i + 1], "UTF8"));
 }
;
_link = _sb.toString();
httputils2service._submitjob(ba,this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
public String  _release() throws Exception{
_response = null;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
