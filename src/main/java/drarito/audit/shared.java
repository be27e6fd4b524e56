/*
 * Static helpers used by the other modules, all working on files in the directory held by main's
 * _spath. Notifications are queued in Notifications.txt as a title line, message lines and an
 * end-marker line. _addnotification appends one entry and sets the launcher badge to the number of
 * markers. _readnotification takes the first entry off the queue, then rewrites or deletes the
 * file and updates the badge. _getdeviceid picks a device identifier and may store a generated
 * one, built partly from _datetimestamp.
 */
package drarito.audit;

import anywheresoftware.b4a.BA;

public class shared {
private static shared mostCurrent = new shared();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public drarito.audit.main _main = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public drarito.audit.httputils2service _httputils2service = null;
/**
 * The file is opened in append mode (third argument True), so notifications already queued stay in
 * place; the whole file is then read back to count them. A message that contains line breaks spans
 * several lines, which is why entries are counted by end markers rather than by lines.
 */
public static String  _addnotification(anywheresoftware.b4a.BA _ba,String _title,String _message) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _notif = null;
anywheresoftware.b4a.objects.collections.List _ntfdata = null;
int _i = 0;
int _count = 0;
_notif = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_ntfdata = new anywheresoftware.b4a.objects.collections.List();
// Append the notification to the queue file, closed by the end marker
_notif.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._spath,"Notifications.txt",anywheresoftware.b4a.keywords.Common.True).getObject()));
_notif.WriteLine(_title);
_notif.WriteLine(_message);
_notif.WriteLine("~~~ End of notification ~~~");
_notif.Close();
_ntfdata = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._main._spath,"Notifications.txt");
_i = 0;
_count = 0;
_count = (int) (0);
// Count the queued notifications for the badge
{
final int step = 1;
final int limit = (int) (_ntfdata.getSize()-1);
_i = (int) (0) ;
// Only lines exactly equal to the marker are counted, so a file holding two notifications of any
// length gives _count 2.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if ((_ntfdata.Get(_i)).equals((Object)("~~~ End of notification ~~~"))) { 
_count = (int) (_count+1);
 };
 }
};
// A badge failure is logged and swallowed, so the notification stays written even when the badge
// call throws.
try { 
mostCurrent._main._libbadge.applyCount(_count);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3524310","Badge apply error, check manifest",0);
 };
return "";
}
/**
 * Temporarily switches the global DateTime formats, which other code also reads. The result is 8
 * digits (yyyyMMdd), or with _dotime 14 digits, with HHmmss appended and no separator.
 */
public static String  _datetimestamp(anywheresoftware.b4a.BA _ba,boolean _dotime) throws Exception{
String _oldfmt1 = "";
String _oldfmt2 = "";
String _ret = "";
_oldfmt1 = "";
_oldfmt2 = "";
_ret = "";
_oldfmt1 = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
_oldfmt2 = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HHmmss");
if (_dotime==anywheresoftware.b4a.keywords.Common.True) { 
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
// Restore the caller's formats
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldfmt1);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_oldfmt2);
return _ret;
}
/**
 * Chooses an identifier in this order: the android_id setting below SDK 9, otherwise Build.SERIAL,
 * falling back to android_id when the serial reads "unknown" in any letter case.
 */
public static String  _getdeviceid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _androidid = "";
_p = new anywheresoftware.b4a.phone.Phone();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_androidid = "";
if ((int) (BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
_androidid = _p.GetSettings("android_id");
 }else {
_androidid = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_androidid.toLowerCase().equals("unknown")) { 
_androidid = _p.GetSettings("android_id");
 };
 };
// A generic serial is replaced by an ID generated once and stored in a file
if (_androidid.equals("0123456789ABCDEF")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._spath,"DeviceID.txt")) { 
_androidid = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._main._spath,"DeviceID.txt");
 }else {
// The generated ID is the 14-digit timestamp, a dash, and a random integer between the two bounds,
// formatted with at least 10 integer digits, no decimals and no grouping. Writing it to
// DeviceID.txt makes later calls return the same value.
_androidid = _datetimestamp(_ba,anywheresoftware.b4a.keywords.Common.True)+"-"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000000000),(int) (1410065407)),(int) (10),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._spath,"DeviceID.txt",_androidid);
 };
 };
return _androidid;
}
/**
 * Removes and returns the oldest queued notification. The queue file must exist and hold at least
 * one line, because its first line is read as the title without a size check.
 */
public static drarito.audit.main._notificationrecord  _readnotification(anywheresoftware.b4a.BA _ba) throws Exception{
drarito.audit.main._notificationrecord _ret = null;
anywheresoftware.b4a.objects.collections.List _notif = null;
anywheresoftware.b4a.objects.collections.List _newbody = null;
int _i = 0;
int _nleft = 0;
String _sTitle = "";
String _smessage = "";
boolean _skipthis = false;
_ret = new drarito.audit.main._notificationrecord();
_notif = new anywheresoftware.b4a.objects.collections.List();
_newbody = new anywheresoftware.b4a.objects.collections.List();
_newbody.Initialize();
_i = 0;
_nleft = 0;
_sTitle = "";
_smessage = "";
_smessage = "";
_nleft = (int) (0);
_notif = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._main._spath,"Notifications.txt");
_sTitle = BA.ObjectToString(_notif.Get((int) (0)));
// Lines up to the first end marker form the first notification; the rest stays queued
_skipthis = false;
_skipthis = anywheresoftware.b4a.keywords.Common.False;
{
final int step = 1;
final int limit = (int) (_notif.getSize()-1);
_i = (int) (1) ;
// The tests run in this order for a reason: the collecting test comes before the flag is set, so
// the first marker is neither copied nor counted. Example: lines A, a1, a2, marker, B, b, marker
// give title A, message "a1\na2", remaining body B, b, marker, and _nleft 1.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_skipthis==anywheresoftware.b4a.keywords.Common.True) { 
_newbody.Add(_notif.Get(_i));
 };
if (_skipthis==anywheresoftware.b4a.keywords.Common.True && (_notif.Get(_i)).equals((Object)("~~~ End of notification ~~~"))) { 
_nleft = (int) (_nleft+1);
 };
if (_skipthis==anywheresoftware.b4a.keywords.Common.False && (_notif.Get(_i)).equals((Object)("~~~ End of notification ~~~"))) { 
_skipthis = anywheresoftware.b4a.keywords.Common.True;
 };
if (_skipthis==anywheresoftware.b4a.keywords.Common.False) { 
if (_smessage.equals("")) { 
_smessage = BA.ObjectToString(_notif.Get(_i));
 }else {
_smessage = _smessage+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+BA.ObjectToString(_notif.Get(_i));
 };
 };
 }
};
// With nothing left, the badge is cleared and the file deleted. Otherwise the file is overwritten
// with only the remaining lines, and the badge shows their marker count.
try { 
if (_nleft==0) { 
mostCurrent._main._libbadge.removeCount();
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._spath,"Notifications.txt");
 }else {
mostCurrent._main._libbadge.applyCount(_nleft);
anywheresoftware.b4a.keywords.Common.File.WriteList(mostCurrent._main._spath,"Notifications.txt",_newbody);
 };
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3589864","Badge apply error, check manifest",0);
 };
_ret.sTitle = _sTitle;
_ret.sMessage = _smessage;
return _ret;
}
public static String  _process_globals() throws Exception{
return "";
}
}
