/*
 * Sizes the registration form after auto-scaling: the four input panels and the region list
 * stretch from their own left to 28dip short of the right edge, each text field to 32dip short,
 * and the register button is centred.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmregister {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// panels stretch to 28dip from the right edge, their text fields to 32dip
views.get("pnlregistername").vw.setWidth((int)((width*1.0)-views.get("pnlregistername").vw.getLeft()-28d*scale));
// Since width is measured from the field's own left, its right edge always lands 4dip left of its
// panel's right edge; width 720, scale 1.5 and left 30 give 720 - 30 - 48 = 642.
views.get("txtregistername").vw.setWidth((int)((width*1.0)-views.get("txtregistername").vw.getLeft()-32d*scale));
views.get("pnlregistersurname").vw.setWidth((int)((width*1.0)-views.get("pnlregistersurname").vw.getLeft()-28d*scale));
views.get("txtregistersurname").vw.setWidth((int)((width*1.0)-views.get("txtregistersurname").vw.getLeft()-32d*scale));
views.get("pnlregisteremailaddress").vw.setWidth((int)((width*1.0)-views.get("pnlregisteremailaddress").vw.getLeft()-28d*scale));
views.get("txtregisteremailaddress").vw.setWidth((int)((width*1.0)-views.get("txtregisteremailaddress").vw.getLeft()-32d*scale));
views.get("pnlregisterphonenumber").vw.setWidth((int)((width*1.0)-views.get("pnlregisterphonenumber").vw.getLeft()-28d*scale));
views.get("txtregisterphonenumber").vw.setWidth((int)((width*1.0)-views.get("txtregisterphonenumber").vw.getLeft()-32d*scale));
// The region list shares the panels' 28dip right margin.
views.get("lstregions").vw.setWidth((int)((width*1.0)-views.get("lstregions").vw.getLeft()-28d*scale));
views.get("cmdregister").vw.setLeft((int)(((width*1.0)-views.get("cmdregister").vw.getWidth())/2d));
}
}
