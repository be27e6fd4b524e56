/*
 * Lays out the training screen after scaling. The type and description panels and their text
 * fields stretch to the right edge less a fixed margin, and the upload icons are right-aligned.
 * The queue image is centred and its two labels are placed from it, so it must be positioned
 * first.
 */
package drarito.audit.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmtraining {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLeftTopValues, Map notUsed, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.00)-views.get("imglogo").vw.getWidth())/2));

views.get("pnltrainingtype").vw.setWidth((int)(width*1.00-views.get("pnltrainingtype").vw.getLeft()-28d*scale));
// The text fields stop at the width minus 32*scale, which is 4*scale short of the panels' 28*scale
// margin.
views.get("txttrainingtype").vw.setWidth((int)((width*1.00)-views.get("txttrainingtype").vw.getLeft()-32d*scale));
views.get("pnltrainingdescription").vw.setWidth((int)(width*1.00-views.get("pnltrainingdescription").vw.getLeft()-28d*scale));
views.get("txttrainingdescription").vw.setWidth((int)(((width*1.00)-views.get("txttrainingdescription").vw.getLeft()-32d*scale)));
views.get("imgupload").vw.setLeft((int)((width*1.00)-views.get("imgupload").vw.getWidth()-20d*scale));
views.get("lbliconupload").vw.setLeft((int)((width*1.00)-views.get("lbliconupload").vw.getWidth()-20d*scale));
views.get("imguploadqueue").vw.setLeft((int)(((width*1.00)/2)-(views.get("imguploadqueue").vw.getWidth()*1.00)/2));

// Centres the icon label on the queue image. With an image left of 300, an image width of 100 and
// a label width of 140, the left is 300 - 20 = 280.
views.get("lbliconuploadqueue").vw.setLeft((int)(views.get("imguploadqueue").vw.getLeft()-((views.get("lbliconuploadqueue").vw.getWidth()-views.get("imguploadqueue").vw.getWidth())*1.00)/2));
// Aligns the count label's bottom with the image's bottom.
views.get("lbluploadqueuecount").vw.setTop((int)((views.get("imguploadqueue").vw.getTop()+views.get("imguploadqueue").vw.getHeight())-views.get("lbluploadqueuecount").vw.getHeight()));
views.get("lbluploadqueuecount").vw.setLeft((int)((views.get("imguploadqueue").vw.getLeft()+(views.get("imguploadqueue").vw.getWidth()*1.00)/2)-(views.get("lbluploadqueuecount").vw.getWidth()*1.00)/2));
}
}
