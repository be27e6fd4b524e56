/*
 * Auto-scales every view on the audit builder stores screen at rate 0.3, then centres the logo
 * horizontally from its scaled width.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmauditbuilderstores {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// A 480-wide screen and a 160-wide logo give a left of 160.
views.get("imglogo").vw.setLeft((int)(((width*1.0)-views.get("imglogo").vw.getWidth())/2d));
}
}
