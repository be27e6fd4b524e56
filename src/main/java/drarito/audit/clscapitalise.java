/*
 * Converts a person's name to proper case. It upper-cases each word's first letter and the letter
 * after an apostrophe, a hyphen or "Mc", and leaves listed particles such as "van" in lower case.
 * _initialize must run first: it binds the instance to the B4A runtime, which runs _class_globals
 * to create both lists, and then fills them. _nametopropercase lower-cases the text, collapses
 * repeated spaces and splits on single spaces. It then rewrites each word against every delimiter
 * in turn and joins the words back with single spaces.
 */
package drarito.audit;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscapitalise extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object once per instance, while the sub lookup table is loaded once and then
     * shared by all instances through the static field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "drarito.audit.clscapitalise");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, so the lists below are freshly constructed before
        // _initialize fills them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", drarito.audit.clscapitalise.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _delimeters = null;
public anywheresoftware.b4a.objects.collections.List _exclude = null;
public String _romanregexall = "";
public String _romanregexnum = "";
public drarito.audit.main _main = null;
public drarito.audit.shared _shared = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.sizetofit _sizetofit = null;
public drarito.audit.httputils2service _httputils2service = null;
public String _class_globals() throws Exception{
_delimeters = new anywheresoftware.b4a.objects.collections.List();
_exclude = new anywheresoftware.b4a.objects.collections.List();
_romanregexall = "([ivxlcdm]*(?:th|rd|\\b))*";
_romanregexnum = "[ivxlcdm]*";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Initialize is called on the lists only after _class_globals has constructed their wrappers, and
// before AddAll.
_delimeters.Initialize();
_exclude.Initialize();
// the letter following any of these is capitalised
_delimeters.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"'","Mc","-"}));
// name particles that stay lower case
_exclude.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"van","von","de"}));
return "";
}
public String  _nametopropercase(String _text) throws Exception{
String[] _ls = null;
int _i = 0;
String _delimeter = "";
int _ix = 0;
String _retval = "";
int _j = 0;
// Lower-casing first lets words match the lower-case _exclude entries and gives the later case
// rewrites a known starting state.
_text = _text.toLowerCase();
// collapse runs of spaces into single spaces
while (_text.contains("  ")) {
_text = _text.replace("  "," ");
 }
;
_ls = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_text);
{
final int step11 = 1;
final int limit11 = (int) (_ls.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
// Words found in _exclude skip all processing and so stay fully lower case, for example "de".
if (!(_exclude.IndexOf(_ls[_i])>-1)) { 
{
final anywheresoftware.b4a.BA.IterableList group12 = _delimeters;
final int groupLen12 = group12.getSize()
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
_delimeter = BA.ObjectToString(group12.Get(index12));
// Single-character words, such as initials, are simply upper-cased.
if (_ls[_i].length()<=1) { 
_ls[_i] = _ls[_i].toUpperCase();
 }else {
_ls[_i] = BA.ObjectToString(_ls[_i].charAt((int) (0))).toUpperCase()+_ls[_i].substring((int) (1));
// Only the first occurrence is handled; because the word now starts with a capital, "Mc" matches
// at index 0 in "Mcdonald".
_ix = _ls[_i].indexOf(_delimeter);
// upper-case the character right after the delimiter, lower-case the rest
if (_ix>-1 && _ls[_i].length()>_ix+_delimeter.length()) { 
// Example: for "O'neil" the delimiter "'" gives ix 1, so "O'" + "N" + "eil" yields "O'Neil". The
// length test skips a delimiter that ends the word, as in "o'".
_ls[_i] = _ls[_i].substring((int) (0),(int) (_ix+_delimeter.length()))+_ls[_i].substring((int) (_ix+_delimeter.length()),(int) (_ix+_delimeter.length()+1)).toUpperCase()+_ls[_i].substring((int) (_ix+_delimeter.length()+1)).toLowerCase();
 };
 };
 }
}
;
 };
 }
};
// Rejoins the words with one space between them and no trailing space.
_retval = "";
{
final int step32 = 1;
final int limit32 = (int) (_ls.length-1);
_j = (int) (0) ;
for (;_j <= limit32 ;_j = _j + step32 ) {
_retval = _retval+_ls[_j];
if (_j<_ls.length-1) { 
_retval = _retval+" ";};
 }
};
return _retval;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
