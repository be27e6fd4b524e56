/*
 * Auto-scales the notices screen, then centres the main logo, the notices logo and its label
 * horizontally, each from its own scaled width.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmnotices {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.0)-views.get("imglogo").vw.getWidth())/2d));
views.get("imgnoticeslogo").vw.setLeft((int)(((width*1.0)-views.get("imgnoticeslogo").vw.getWidth())/2d));
// Centred on its own, the label shares the notices logo's centre line; a 300-wide label on width
// 720 starts at 210.
views.get("lblnoticeslogolabel").vw.setLeft((int)(((width*1.0)-views.get("lblnoticeslogolabel").vw.getWidth())/2d));
}
}
