/*
 * Auto-scales the landing page views, then centres the landing page logo horizontally from its
 * scaled width.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmlandingpage {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Width 1080 and a logo 399 wide give 340.5, truncated to 340.
views.get("imglandingpagelogo").vw.setLeft((int)(((width*1.0)-views.get("imglandingpagelogo").vw.getWidth())/2d));
}
}
