/*
 * Lays out the tests screen. Every view is scaled at a 0.3 rate, and then the three logo views are
 * each centred horizontally within the given width.
 */
package drarito.audit.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmtests {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLeftTopValues, Map notUsed, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Centring splits the leftover width in half, so a width of 720 and a 200-pixel view give a left
// of 260. The int cast truncates any half pixel.
views.get("imglogo").vw.setLeft((int)(((width*1.00)-views.get("imglogo").vw.getWidth())/2));

views.get("imgtestslogo").vw.setLeft((int)(((width*1.00)-views.get("imgtestslogo").vw.getWidth())/2));

views.get("lbltestslogolabel").vw.setLeft((int)(((width*1.00)-views.get("lbltestslogolabel").vw.getWidth())/2));

}
}
