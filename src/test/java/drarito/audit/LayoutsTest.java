/*
 * Loads every designer layout into the launcher activity in turn and checks that the layout
 * scripts placed chosen views. Each expected position is recomputed from the layout's width w,
 * height h and the density s. p reads a view's absolute-layout params by its resource name, and
 * centred checks horizontal centring.
 */
package drarito.audit;

import static org.junit.Assert.assertEquals;

import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LayoutsTest {
	static final String[] LAYOUTS = {"frmauditbuilders", "frmauditbuilderstoreaudit", "frmauditbuilderstores", "frmauditgeneric",
			"frmcamera", "frmlandingpage", "frmmain", "frmnotices", "frmnoticewebview", "frmpreview", "frmpromotions", "frmpromotionwebview",
			"frmregister", "frmsettings", "frmtests", "frmtestwebview", "frmtickets", "frmtraining", "frmtrainingvideos", "frmupload", "frmuploadqueue"};
	main activity;

	AbsoluteLayout.LayoutParams p(String view) {
		return (AbsoluteLayout.LayoutParams) activity.findViewById(activity.getResources().getIdentifier(view, "id", activity.getPackageName())).getLayoutParams();
	}

	void centred(String view, int width) {
		// Centred means x is half the spare width, truncated. For w 320 and a view 101 wide, x is
		// 109.
		assertEquals(view, (int) ((width - p(view).width) / 2d), p(view).x);
	}

	@Test
	public void everyLayoutLoadsAndItsScriptPlacesItsViews() throws Exception {
		activity = Host.start();
		int w = activity.layout.getWidth(), h = activity.layout.getHeight();
		float s = activity.getResources().getDisplayMetrics().density;
		for (String name : LAYOUTS) {
			// Cleared first so that the ids found next belong only to the layout just loaded.
			activity.layout.removeAllViews();
			activity._activity.LoadLayout(name, activity.activityBA);
			switch (name) {
				case "frmauditbuilders":
					assertEquals((int) ((w - 50 * s) / 2), p("lblauditbuildernameheading").width);
					// The completed heading starts 10 dip to the right of the end date heading's
					// right edge.
					assertEquals((int) (p("lblauditbuilderenddateheading").x + p("lblauditbuilderenddateheading").width + 10 * s), p("lblauditbuildercompletedheading").x);
					break;
				// For frmauditbuilderstores, (w + h) / s of 1000 gives 1 + 0.3 x 0.25 = 1.075, so
				// at s 1 the logo is 47 tall. The case has no break, so the next case's centred
				// logo check runs too.
				case "frmauditbuilderstores":
					// scaleAll: 1 + 0.3 x ((width + height) / (320 + 480) dip - 1)
					assertEquals((int) ((int) (44 * s) * (1 + 0.3 * ((w + h) / s / 800 - 1))), p("imglogo").height);
				case "frmauditbuilderstoreaudit":
					centred("imglogo", w);
					break;
				case "frmauditgeneric":
					assertEquals((int) (w - 44 * s), p("txtauditgenericquestion5").width);
					centred("cmdauditgenericsave", w);
					break;
				case "frmcamera":
					// The orientation label is centred vertically.
					assertEquals((int) ((h - p("lblorientation").height) / 2d), p("lblorientation").y);
					break;
				case "frmlandingpage":
					centred("imglandingpagelogo", w);
					break;
				case "frmnotices":
					centred("lblnoticeslogolabel", w);
					break;
				case "frmpromotions":
					centred("imgpromotionslogo", w);
					break;
				case "frmregister":
					assertEquals((int) (w - p("txtregisteremailaddress").x - 32 * s), p("txtregisteremailaddress").width);
					centred("cmdregister", w);
					break;
				case "frmtests":
					centred("lbltestslogolabel", w);
					break;
				case "frmtickets":
					// The close button sits 10 dip inside the photo panel's right edge.
					assertEquals((int) (p("pnlticketphoto").width - p("cmdclose").width - 10 * s), p("cmdclose").x);
					assertEquals((int) (p("lblticketdateheading").x + p("lblticketdateheading").width + 10 * s), p("lblticketstatusheading").x);
					break;
				case "frmtraining":
					// The count label's bottom lines up with the upload-queue image's bottom.
					assertEquals((int) (p("imguploadqueue").y + p("imguploadqueue").height - p("lbluploadqueuecount").height), p("lbluploadqueuecount").y);
					break;
				case "frmtrainingvideos":
					assertEquals((int) (120 * s), p("cmdvideo2").width);
					// The second video button is centred on two thirds of the width plus 20 dip.
					assertEquals((int) (w / 3.0 * 2 + 20 * s - p("cmdvideo2").width / 2.0), p("cmdvideo2").x);
					break;
				case "frmupload":
					assertEquals((int) (w - 46 * s), p("imgprogressbar").width);
					assertEquals((int) (20 * s), p("imgprogressbarborder").x);
					break;
			}
		}
	}
}
