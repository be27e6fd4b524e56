/*
 * Lays out the training videos screen after scaling. The logo is centred, the search panel, field
 * and lists stretch to the right edge less fixed margins, and the search icon follows the field.
 * Two square video buttons sit either side of centre.
 */
package drarito.audit.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmtrainingvideos {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLeftTopValues, Map notUsed, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.00)-views.get("imglogo").vw.getWidth())/2));

views.get("pnlsearch").vw.setWidth((int)((width*1.00)-views.get("pnlsearch").vw.getLeft()-68d*scale));

views.get("txtsearch").vw.setWidth((int)((width*1.00)-views.get("txtsearch").vw.getLeft()-72d*scale));
views.get("lstsearchresult").vw.setWidth((int)((width*1.00)-views.get("lstsearchresult").vw.getLeft()-70d*scale));

// Reads the txtsearch width set above, so this line must stay after that one.
views.get("imgsearch").vw.setLeft((int)(views.get("txtsearch").vw.getLeft()+views.get("txtsearch").vw.getWidth()+15d*scale));
views.get("lstretailers").vw.setWidth((int)((width*1.00)-views.get("lstretailers").vw.getLeft()-70d*scale));
views.get("lstprovinces").vw.setWidth((int)((width*1.00)-views.get("lstprovinces").vw.getLeft()-70d*scale));
views.get("lstcities").vw.setWidth((int)((width*1.00)-views.get("lstcities").vw.getLeft()-70d*scale));
views.get("lststores").vw.setWidth((int)((width*1.00)-views.get("lststores").vw.getLeft()-70d*scale));
views.get("cmdvideo1").vw.setWidth((int)((120d*scale)));
views.get("cmdvideo1").vw.setHeight((int)((120d*scale)));

// Each button is a 120*scale square centred on a third of the width, pushed outward by 20*scale. A
// width of 1080 and a scale of 2 give a size of 240, a centre of 320 and a left of 200; for
// cmdvideo2 they give a centre of 760 and a left of 640.
views.get("cmdvideo1").vw.setLeft((int)((((width*1.00)/3)-20d*scale)-views.get("cmdvideo1").vw.getWidth()/2.0));
views.get("cmdvideo2").vw.setWidth((int)((120d*scale)));
views.get("cmdvideo2").vw.setHeight((int)((120d*scale)));

views.get("cmdvideo2").vw.setLeft((int)((((width*1.00/3*2)+20d*scale)-views.get("cmdvideo2").vw.getWidth()/2.0)));
}
}
