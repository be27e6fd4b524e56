/*
 * Sizes the generic audit form after auto-scaling: the five question labels and the fifth
 * question's panel span the screen width less 40dip, the fifth answer field less 44dip, and the
 * save button is centred.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmauditgeneric {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Width is taken from the whole screen, not from the label's left, so the gap left on the right is
// 40dip minus the label's left position.
views.get("lblauditgenericquestion1").vw.setWidth((int)((width*1.0)-40d*scale));
views.get("lblauditgenericquestion2").vw.setWidth((int)((width*1.0)-40d*scale));
views.get("lblauditgenericquestion3").vw.setWidth((int)((width*1.0)-40d*scale));
views.get("lblauditgenericquestion4").vw.setWidth((int)((width*1.0)-40d*scale));
views.get("lblauditgenericquestion5").vw.setWidth((int)((width*1.0)-40d*scale));
views.get("pnlauditgeneralquestion5").vw.setWidth((int)((width*1.0)-40d*scale));
views.get("txtauditgenericquestion5").vw.setWidth((int)((width*1.0)-44d*scale));
views.get("cmdauditgenericsave").vw.setLeft((int)(((width*1.0)-views.get("cmdauditgenericsave").vw.getWidth())/2d));
}
}
