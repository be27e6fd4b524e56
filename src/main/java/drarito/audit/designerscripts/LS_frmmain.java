/*
 * Lays out the main screen after auto-scaling every view: the logo and upload queue image are
 * centred, the upload image and its label are right-aligned 20dip from the edge, the queue label
 * and counter are placed from the queue image, and the search and list views stretch toward the
 * right edge. Steps that read another view's position or size depend on that view being set first.
 */
package drarito.audit.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmmain {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map focusChangedListeners, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)(((width*1.0)-views.get("imglogo").vw.getWidth())/2d));
// Right-aligns with a 20dip margin: width 720, scale 1.5 and an image 90 wide give 720 - 90 - 30 =
// 600.
views.get("imgupload").vw.setLeft((int)((width*1.0)-views.get("imgupload").vw.getWidth()-20d*scale));
views.get("lbliconupload").vw.setLeft((int)((width*1.0)-views.get("lbliconupload").vw.getWidth()-20d*scale));
views.get("imguploadqueue").vw.setLeft((int)((width*1.0)/2d-views.get("imguploadqueue").vw.getWidth()/2d));
// Centres the label under the queue image: it shifts left by half of how much wider it is than
// the image. A label of 120 under an image of 80 sits 20 left of the image.
views.get("lbliconuploadqueue").vw.setLeft((int)(views.get("imguploadqueue").vw.getLeft()-(views.get("lbliconuploadqueue").vw.getWidth()-views.get("imguploadqueue").vw.getWidth())/2d));
// queue counter sits at the bottom centre of the upload queue image
views.get("lbluploadqueuecount").vw.setTop((int)(views.get("imguploadqueue").vw.getTop()+views.get("imguploadqueue").vw.getHeight()-views.get("lbluploadqueuecount").vw.getHeight()));
views.get("lbluploadqueuecount").vw.setLeft((int)(views.get("imguploadqueue").vw.getLeft()+views.get("imguploadqueue").vw.getWidth()/2d-views.get("lbluploadqueuecount").vw.getWidth()/2d));
// Width runs from the panel's own left to 68dip short of the right edge; width 1080, scale 2 and
// left 40 give 1080 - 40 - 136 = 904.
views.get("pnlsearch").vw.setWidth((int)((width*1.0)-views.get("pnlsearch").vw.getLeft()-68d*scale));
views.get("txtsearch").vw.setWidth((int)((width*1.0)-views.get("txtsearch").vw.getLeft()-72d*scale));
views.get("lstsearchresult").vw.setWidth((int)((width*1.0)-views.get("lstsearchresult").vw.getLeft()-70d*scale));
// Needs the search field's width set above; it puts the search image 15dip to the right of the
// field, inside the 72dip the field leaves free.
views.get("imgsearch").vw.setLeft((int)(views.get("txtsearch").vw.getLeft()+views.get("txtsearch").vw.getWidth()+15d*scale));
views.get("lstretailers").vw.setWidth((int)((width*1.0)-views.get("lstretailers").vw.getLeft()-70d*scale));
views.get("lstprovinces").vw.setWidth((int)((width*1.0)-views.get("lstprovinces").vw.getLeft()-70d*scale));
views.get("lstcities").vw.setWidth((int)((width*1.0)-views.get("lstcities").vw.getLeft()-70d*scale));
views.get("lstsuburbs").vw.setWidth((int)((width*1.0)-views.get("lstsuburbs").vw.getLeft()-70d*scale));
views.get("lststores").vw.setWidth((int)((width*1.0)-views.get("lststores").vw.getLeft()-70d*scale));
views.get("lblselectedstore").vw.setWidth((int)((width*1.0)-views.get("lblselectedstore").vw.getLeft()-20d*scale));
}
}
