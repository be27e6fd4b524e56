/*
 * Lays out the tickets screen after scaling. The logo is centred, three column headings share the
 * width and sit left to right with 10*scale gaps, and two buttons are pinned near the left and
 * right edges.
 */
package drarito.audit.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmtickets {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLeftTopValues, Map notUsed, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.00)-views.get("imglogo").vw.getWidth())/2));
// Each heading gets a third of the width less 50*scale; a width of 1080 and a scale of 2 give
// 980/3, truncated to 326.
views.get("lblticketdateheading").vw.setWidth((int)(((width*1.00)-50d*scale)/3));
views.get("lblticketstatusheading").vw.setWidth((int)(((width*1.00)-50d*scale)/3));
views.get("lblticketstoreheading").vw.setWidth((int)(((width*1.00)-50d*scale)/3));

// The widths must be set first, because each left is read from the previous heading's new left and
// width.
views.get("lblticketstatusheading").vw.setLeft((int)(views.get("lblticketdateheading").vw.getLeft()+views.get("lblticketdateheading").vw.getWidth()+10d*scale));
views.get("lblticketstoreheading").vw.setLeft((int)(views.get("lblticketstatusheading").vw.getLeft()+views.get("lblticketstatusheading").vw.getWidth()+10d*scale));
views.get("cmdnext").vw.setLeft((int)(10d*scale));
// Right-aligns the button against pnlticketphoto's width, not the screen width.
views.get("cmdclose").vw.setLeft((int)((views.get("pnlticketphoto").vw.getWidth()-views.get("cmdclose").vw.getWidth())-10d*scale));
}
}
