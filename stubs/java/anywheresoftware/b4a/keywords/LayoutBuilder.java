// Stand-in for the anywheresoftware.b4a runtime's LayoutBuilder: loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The designer's page, in dip. */
	private static final float DESIGN_WIDTH = 320, DESIGN_HEIGHT = 480;
	private static double scaleRate;
	/** Width plus height of the page being loaded, in dip. */
	private static float pageSize;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw = new ViewWrapper<View>();

		ViewWrapperAndAnchor(View view) {
			vw.setObject(view);
		}
	}

	/**
	 * Inflates res/layout/name.xml into parent, maps every view with an id by its id name, then runs
	 * designerscripts.LS_name with the parent's size in pixels and the density as scale.
	 */
	public static void loadLayout(BALayout parent, String name, BA ba) throws Exception {
		Context context = parent.getContext();
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, true);
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			addViews(parent.getChildAt(i), views);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int width = parent.getWidth() > 0 ? parent.getWidth() : dm.widthPixels;
		int height = parent.getHeight() > 0 ? parent.getHeight() : dm.heightPixels;
		pageSize = (width + height) / dm.density;
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), new HashMap<Object, Object>(), views, width, height, dm.density);
	}

	private static void addViews(View view, Map<String, ViewWrapperAndAnchor> views) {
		if (view.getId() != View.NO_ID)
			views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
		if (view instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				addViews(((ViewGroup) view).getChildAt(i), views);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place and size, and a label's text, by how much the page differs from the design. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * (pageSize / (DESIGN_WIDTH + DESIGN_HEIGHT) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * scale));
			vw.setTop((int) (vw.getTop() * scale));
			vw.setWidth((int) (vw.getWidth() * scale));
			vw.setHeight((int) (vw.getHeight() * scale));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
			}
		}
	}
}
