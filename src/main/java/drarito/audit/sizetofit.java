/*
 * Measures and resizes Android labels so their text fits, by re-measuring the wrapped text height
 * with StringUtils at trial widths or font sizes. _sizetofitwidth is the base step: it sets a
 * width and the matching height, and with a negative width it narrows the label to the least width
 * that keeps that height. _sizetofitheight and _sizefonttofit call it repeatedly: they first
 * bracket a value by halving or scaling, then binary search it, each search capped at about 20
 * rounds. _measureexpectedsize runs these on a hidden copy added to the current activity and
 * returns the result as _sizetofit_metrics.
 */
package drarito.audit;

import anywheresoftware.b4a.BA;

public class sizetofit {
private static sizetofit mostCurrent = new sizetofit();
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public drarito.audit.main _main = null;
public drarito.audit.shared _shared = null;
public drarito.audit.firebasemessaging _firebasemessaging = null;
public drarito.audit.starter _starter = null;
public drarito.audit.httputils2service _httputils2service = null;
/**
 * Set only in _process_globals, to a large negative value. Passed as a width, its absolute value
 * lays the text out on one line and its sign asks for narrowing. Before _process_globals runs it
 * is 0, which keeps the label's width and skips narrowing.
 */
public static int _bigwidth = 0;
/**
 * Reads the field named vg of the activity behind the given BA through reflection and wraps it,
 * giving a layout that new views can be added to.
 */
public static anywheresoftware.b4a.objects.ActivityWrapper  _getcurrentactivity(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetActivityBA(_ba.processBA != null ? _ba.processBA : _ba);
// The activity's root layout
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_r.GetField("vg")));
}
public static float  _getfontsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
float _fontsize = 0f;
_fontsize = 0f;
_fontsize = (float) (_lbl.getTextSize());
return _fontsize;
}
/**
 * Measures without changing _lbl: a copy with the same text, typeface, size and padding is sized,
 * read and then removed. Both sizes nonzero fixes the box by their absolute values and fits the
 * font. Only one nonzero sizes the label to that dimension, and a negative value also asks for
 * narrowing. Both zero gives the narrowest single-line size.
 */
public static drarito.audit.sizetofit._sizetofit_metrics  _measureexpectedsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _in_w,float _in_h) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltst = null;
drarito.audit.sizetofit._sizetofit_metrics _ret = null;
anywheresoftware.b4a.objects.ActivityWrapper _a = null;
_lbltst = new anywheresoftware.b4a.objects.LabelWrapper();
_ret = new drarito.audit.sizetofit._sizetofit_metrics();
// Hidden copy of the label, measured on the current activity
_lbltst.Initialize(_ba,"");
_lbltst.setText(BA.ObjectToCharSequence(_lbl.getText()));
_lbltst.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbltst.setTypeface(_lbl.getTypeface());
_lbltst.setTextSize((float) (_lbl.getTextSize()));
_lbltst.setPadding(_lbl.getPadding());
_lbltst.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_a = new anywheresoftware.b4a.objects.ActivityWrapper();
_a = _getcurrentactivity(_ba);
// The copy must have a parent before the sizing helpers run, because each helper returns at once
// for a label without one; the helpers replace the 1 dip size.
_a.AddView((android.view.View)(_lbltst.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if (_in_w!=0 && _in_h!=0) { 
_lbltst.setWidth((int) (anywheresoftware.b4a.keywords.Common.Abs(_in_w)));
_lbltst.setHeight((int) (anywheresoftware.b4a.keywords.Common.Abs(_in_h)));
_sizefonttofit(_ba,_lbltst,(Object)(_lbltst.getText()));
 }else if(_in_h!=0) { 
_sizetofitheight(_ba,_lbltst,_in_h);
 }else if(_in_w!=0) { 
_sizetofitwidth(_ba,_lbltst,_in_w);
 }else {
_sizetofitwidth(_ba,_lbltst,(float) (_bigwidth));
 };
_ret.Width = (float) (_lbltst.getWidth());
_ret.Height = (float) (_lbltst.getHeight());
_ret.Fontsize = _getfontsize(_ba,_lbltst);
_lbltst.RemoveView();
return _ret;
}
public static String  _process_globals() throws Exception{
_bigwidth = (int) (-2147483647);
return "";
}
public static String  _setfontsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _fs) throws Exception{
_lbl.setTextSize(_fs);
return "";
}
/**
 * Keeps the label's current width and height as the target box and changes only the font size. The
 * text is set first so that every measurement uses _txt.
 */
public static String  _sizefonttofit(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,Object _txt) throws Exception{
float _w = 0f;
float _good_h = 0f;
float _max_s = 0f;
float _min_s = 0f;
int _i = 0;
float _test_s = 0f;
float _good_s = 0f;
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321954561","*** ERROR: Label is not initialized",0);};
if ((_lbl.getParent()== null)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321954562","*** ERROR: Label does not have a Parent (to be able to size it properly)",0);};
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized()) || (_lbl.getParent()== null)) { 
return "";};
_w = (float) (_lbl.getWidth());
_good_h = (float) (_lbl.getHeight());
_max_s = 0;
_min_s = 0;
_lbl.setText(BA.ObjectToCharSequence(_txt));
_sizetofitwidth(_ba,_lbl,_w);
if (_lbl.getHeight()==_good_h) { 
// the text already fits at the current font size
return "";
 }else if(_lbl.getHeight()>_good_h) { 
// too tall: shrink the font by a third until it fits
_min_s = _getfontsize(_ba,_lbl);
// Example: starting at 30, the sizes tried are 20 and then about 13.3, with _max_s one step
// behind. On exit the text fits at _min_s but not at _max_s. The loop also stops once _min_s is 1
// or less.
while (_lbl.getHeight()>=_good_h && _min_s>1) {
_max_s = _min_s;
_min_s = (float) (_min_s/(double)3*2);
_setfontsize(_ba,_lbl,_min_s);
_sizetofitwidth(_ba,_lbl,_w);
 }
;
 }else {
// room to spare: grow the font by half until it no longer fits
_max_s = _getfontsize(_ba,_lbl);
// Example: starting at 20, the sizes tried are 30 and then 45, with _min_s one step behind, until
// the text grows taller than the box or _max_s reaches 500.
while (_lbl.getHeight()<=_good_h && _max_s<500) {
_min_s = _max_s;
_max_s = (float) (3*_max_s/(double)2);
_setfontsize(_ba,_lbl,_max_s);
_sizetofitwidth(_ba,_lbl,_w);
 }
;
 };
// binary search for the largest font size between min_s and max_s that fits
if (_min_s>1 && _max_s<500) { 
_test_s = 0f;
// _good_s keeps the largest size known to fit, and that size is applied at the end.
_good_s = _min_s;
_i = 0;
while (anywheresoftware.b4a.keywords.Common.Floor(_min_s*10)<=anywheresoftware.b4a.keywords.Common.Floor(_max_s*10) && _i<=20) {
_test_s = (float) (_min_s+((_max_s-_min_s)/(double)2));
_setfontsize(_ba,_lbl,_test_s);
_sizetofitwidth(_ba,_lbl,_w);
if (_lbl.getHeight()>=_good_h) { 
_max_s = (float) (_test_s-0.1);
 }else {
_good_s = _test_s;
_min_s = (float) (_test_s+0.1);
 };
_i = (int) (_i+1);
 }
;
_setfontsize(_ba,_lbl,_good_s);
_sizetofitwidth(_ba,_lbl,_w);
// _i goes past 20 only when the round cap, not the range test, ended the search.
if (_i>20) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321954609","WARNING: Exceeded 20 iterations: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_min_s))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_test_s))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_max_s))+")",0);
 };
 };
return "";
}
/**
 * Changes the label's width so the wrapped text reaches the wanted height. A height of 0 means the
 * label's current height, and a negative height also narrows the final width to the least one that
 * keeps the resulting height. Nothing more happens when the single-line text is already at least
 * that tall.
 */
public static String  _sizetofitheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _height_in) throws Exception{
float _h = 0f;
float _w = 0f;
float _narrow_w = 0f;
float _wide_w = 0f;
int _i = 0;
float _test_w = 0f;
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321889025","*** ERROR: Label is not initialized",0);};
if ((_lbl.getParent()== null)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321889026","*** ERROR: Label does not have a Parent (to be able to size it properly)",0);};
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized()) || (_lbl.getParent()== null)) { 
return "";};
if (_height_in==0) { 
_height_in = (float) (_lbl.getHeight());};
_h = (float) (anywheresoftware.b4a.keywords.Common.Abs(_height_in));
_narrow_w = 0;
_wide_w = 0;
// first measure the text on a single line
_sizetofitwidth(_ba,_lbl,(float) (_bigwidth));
if (_lbl.getHeight()<_h) { 
_w = (float) (_lbl.getWidth());
// Ceil gives whole pixels for the halving. _w holds the single-line width as the fallback used
// when no search runs.
_narrow_w = (float) (anywheresoftware.b4a.keywords.Common.Ceil(_lbl.getWidth()));
// halve the width until the text is at least as tall as wanted
while (_lbl.getHeight()<_h && _narrow_w>1) {
// Example: an 800 px single line is tried at 400 and then at 200, with wide_w one step behind.
_wide_w = (float) (anywheresoftware.b4a.keywords.Common.Ceil(_narrow_w));
_narrow_w = (float) (_narrow_w/(double)2);
_sizetofitwidth(_ba,_lbl,_narrow_w);
 }
;
if (_narrow_w>1) { 
_test_w = 0f;
_i = 0;
// binary search between the last two widths for the wanted height
while (anywheresoftware.b4a.keywords.Common.Floor(_narrow_w)<=anywheresoftware.b4a.keywords.Common.Floor(_wide_w) && _i<=20) {
_test_w = (float) (_narrow_w+((_wide_w-_narrow_w)/(double)2));
_sizetofitwidth(_ba,_lbl,_test_w);
// An exact height match ends the search at once with that width. Otherwise _w keeps the last
// tested width whose text was shorter than wanted, and that width is applied at the end.
if (_lbl.getHeight()==_h) { 
_w = _test_w;
break;
 }else if(_lbl.getHeight()<_h) { 
_w = _test_w;
_wide_w = (float) (_test_w-1);
 }else {
_narrow_w = (float) (_test_w+1);
 };
_i = (int) (_i+1);
 }
;
 };
if (_i>20) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321889066","WARNING: Exceeded 20 iterations: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_narrow_w))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_test_w))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wide_w))+" == "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl.getHeight()))+" ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_height_in))+")",0);
 };
// The sign is flipped here so that _sizetofitwidth narrows the result while keeping its height.
if (_height_in<0) { 
_w = (float) (-_w);};
_sizetofitwidth(_ba,_lbl,_w);
};
return "";
}
/**
 * Sets the width to the absolute value of _width_in when it is nonzero, then sets the height to
 * the measured wrapped-text height at that width. For a negative _width_in, the label is then
 * narrowed to the least width whose wrapped height stays at most that height, and the height is
 * left unchanged.
 */
public static String  _sizetofitwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _width_in) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _abmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _acanvas = null;
float _good_h = 0f;
float _good_w = 0f;
float _max_w = 0f;
float _min_w = 0f;
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321823489","*** ERROR: Label is not initialized",0);};
if ((_lbl.getParent()== null)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321823490","*** ERROR: Label does not have a Parent (to be able to size it properly)",0);};
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized()) || (_lbl.getParent()== null)) { 
return "";};
if (_width_in!=0) { 
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Abs(_width_in)));
 };
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
// a negative width asks for the narrowest width that keeps this height
if (_width_in<0) { 
if (_lbl.getText().length()==1) { 
// a single character: use its drawn width
_abmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1 dip bitmap is enough, because the canvas only measures the string width with the label's
// typeface and size.
_abmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_acanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_acanvas.Initialize2((android.graphics.Bitmap)(_abmp.getObject()));
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Ceil(_acanvas.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize()))));
 }else {
_good_h = (float) (_lbl.getHeight());
_good_w = (float) (_lbl.getWidth());
_max_w = (float) (_lbl.getWidth());
_lbl.setWidth((int) (_lbl.getWidth()/(double)2));
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))==_good_h && _lbl.getWidth()>1) {
_max_w = (float) (_lbl.getWidth());
_lbl.setWidth((int) (_lbl.getWidth()/(double)2));
 }
;
_min_w = (float) (_lbl.getWidth());
_i = 0;
while (anywheresoftware.b4a.keywords.Common.Floor(_min_w)<=anywheresoftware.b4a.keywords.Common.Floor(_max_w) && _i<=20) {
_lbl.setWidth((int) (_min_w+((_max_w-_min_w)/(double)2)));
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_good_h) { 
_min_w = (float) (_lbl.getWidth()+1);
 }else {
_good_w = (float) (_lbl.getWidth());
_max_w = (float) (_lbl.getWidth()-1);
 };
_i = (int) (_i+1);
 }
;
if (_i>20) { 
anywheresoftware.b4a.keywords.Common.LogImpl("321823530","WARNING: Exceeded 20 iterations: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_min_w))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl.getWidth()))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_max_w))+" == "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl.getHeight()))+" ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_good_h))+")",0);
 };
_lbl.setWidth((int) (_good_w));
 };
 };
return "";
}
/**
 * Result of _measureexpectedsize: the label's width, height and font size after sizing. toString
 * prints the fields through BA.TypeToString.
 */
public static class _sizetofit_metrics{
public boolean IsInitialized;
public float Width;
public float Height;
public float Fontsize;
public void Initialize() {
IsInitialized = true;
Width = 0f;
Height = 0f;
Fontsize = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
