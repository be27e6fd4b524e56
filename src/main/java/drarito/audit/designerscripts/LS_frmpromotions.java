/*
 * Auto-scales the promotions screen, then centres the main logo, the promotions logo and its label
 * horizontally, each from its own scaled width.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmpromotions {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.0)-views.get("imglogo").vw.getWidth())/2d));
views.get("imgpromotionslogo").vw.setLeft((int)(((width*1.0)-views.get("imgpromotionslogo").vw.getWidth())/2d));
// Centred on its own, the label shares the promotions logo's centre line; a 300-wide label on
// width 720 starts at 210.
views.get("lblpromotionslogolabel").vw.setLeft((int)(((width*1.0)-views.get("lblpromotionslogolabel").vw.getWidth())/2d));
}
}
