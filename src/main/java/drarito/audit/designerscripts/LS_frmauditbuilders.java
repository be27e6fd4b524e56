/*
 * Lays out the audit builders screen: every view is auto-scaled first, then the logo is centred
 * and three heading columns share the width less 50dip, placed left to right with 10dip gaps.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmauditbuilders {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.0)-views.get("imglogo").vw.getWidth())/2d));
// heading row: name takes half of the free width, the two date columns a quarter each
views.get("lblauditbuildernameheading").vw.setWidth((int)(((width*1.0)-50d*scale)/2));
// With width 1000 and scale 1 the free width is 950, so this column gets 237.5 minus 10, truncated
// to 227, and the completed column gets 247.
views.get("lblauditbuilderenddateheading").vw.setWidth((int)((((width*1.0)-50d*scale)/4)-10d*scale));
views.get("lblauditbuildercompletedheading").vw.setWidth((int)((((width*1.0)-50d*scale)/4)+10d*scale));
// Must follow the width settings above, since it reads the name heading's final width.
views.get("lblauditbuilderenddateheading").vw.setLeft((int)(views.get("lblauditbuildernameheading").vw.getLeft()+views.get("lblauditbuildernameheading").vw.getWidth()+10d*scale));
views.get("lblauditbuildercompletedheading").vw.setLeft((int)(views.get("lblauditbuilderenddateheading").vw.getLeft()+views.get("lblauditbuilderenddateheading").vw.getWidth()+10d*scale));
}
}
