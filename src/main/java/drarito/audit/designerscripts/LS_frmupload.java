/*
 * Lays out the upload progress screen after scaling. The photo, the audit label and both progress
 * bar images are centred, and the two bar images are then given a full width with a fixed inset.
 */
package drarito.audit.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmupload {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLeftTopValues, Map notUsed, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imgphotobeinguploaded").vw.setLeft((int)(((width*1.00)-views.get("imgphotobeinguploaded").vw.getWidth())/2));
views.get("lblauditbeinguploaded").vw.setLeft((int)(((width*1.00)-views.get("lblauditbeinguploaded").vw.getWidth())/2));
views.get("imgprogressbarborder").vw.setLeft((int)(((width*1.00)-views.get("imgprogressbarborder").vw.getWidth())/2));

views.get("imgprogressbar").vw.setLeft((int)(((width*1.00)-views.get("imgprogressbar").vw.getWidth())/2));

// These lines set the final bar geometry. The border keeps 20*scale each side and the bar
// 23*scale, so the bar sits 3*scale inside the border. A width of 720 and a scale of 1.5 give a
// border of 660 at 30 and a bar of 651 at 34.
views.get("imgprogressbarborder").vw.setWidth((int)((width*1.00)-20d*2*scale));
views.get("imgprogressbarborder").vw.setLeft((int)(20d*scale));
views.get("imgprogressbar").vw.setWidth((int)((width*1.00)-23d*2*scale));
views.get("imgprogressbar").vw.setLeft((int)(23d*scale));
}
}
