/*
 * Checks that the launcher start shows frmmain with its script applied: the logo centred, the
 * upload image 20 dip from the right edge, and the search panel ending 68 dip from it.
 */
package drarito.audit;

import static org.junit.Assert.assertEquals;

import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class MainScreenTest {
	@Test
	public void launcherOpensMainOnFrmmain() {
		main activity = Host.start();
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		float scale = activity.getResources().getDisplayMetrics().density;
		AbsoluteLayout.LayoutParams logo = params(activity, R.id.imglogo), upload = params(activity, R.id.imgupload), search = params(activity, R.id.pnlsearch);
		// For example, width 480 and a logo 200 wide give x 140.
		assertEquals((int) ((width - logo.width) / 2d), logo.x);
		assertEquals((int) (width - upload.width - 20 * scale), upload.x);
		assertEquals((int) (width - search.x - 68 * scale), search.width);
	}

	static AbsoluteLayout.LayoutParams params(main activity, int id) {
		return (AbsoluteLayout.LayoutParams) activity.findViewById(id).getLayoutParams();
	}
}
