/*
 * Arranges the camera screen after auto-scaling: the take-photo image is centred horizontally and
 * the orientation hint is centred both ways.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmcamera {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Halves the screen and the image width separately; width 720 and an image 96 wide give 360 - 48 =
// 312.
views.get("imgtakephoto").vw.setLeft((int)((width*1.0)/2d-views.get("imgtakephoto").vw.getWidth()/2d));
// centre the orientation hint on screen
views.get("lblorientation").vw.setLeft((int)(((width*1.0)-views.get("lblorientation").vw.getWidth())/2d));
views.get("lblorientation").vw.setTop((int)(((height*1.0)-views.get("lblorientation").vw.getHeight())/2d));
}
}
