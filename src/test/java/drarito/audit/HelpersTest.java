/*
 * Tests the helper modules on a freshly started app: the date stamp and device id in shared, name
 * casing in clscapitalise, and label sizing in sizetofit. Each test calls Host.start first, so the
 * process globals, _spath and the device id setting begin anew.
 */
package drarito.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	static final String LONG = "The quick brown fox jumps over the lazy dog while the auditor counts every shelf in the store";

	@Test
	public void dateStampHasEightOrFourteenDigitsAndRestoresTheFormats() throws Exception {
		Host.start();
		// Unusual formats are set first so the test can show that the stamp leaves them as they
		// were.
		Common.DateTime.setDateFormat("dd.MM.yy");
		Common.DateTime.setTimeFormat("h:mm a");
		String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals(day, shared._datetimestamp(main.processBA, false));
		String stamp = shared._datetimestamp(main.processBA, true);
		// With time included, the stamp is the eight-digit day followed by six more digits.
		assertTrue(stamp, stamp.matches(day + "\\d{6}"));
		assertEquals("dd.MM.yy", Common.DateTime.getDateFormat());
		assertEquals("h:mm a", Common.DateTime.getTimeFormat());
	}

	@Test
	public void deviceIdIsTheDevicesOwnOrAKeptGeneratedOne() throws Exception {
		Host.start();
		// Host.newProcess set this as the device's own id, and it is returned unchanged.
		assertEquals("3f2a9c41d07b5e68", shared._getdeviceid(main.processBA));
		Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789ABCDEF");
		String id = shared._getdeviceid(main.processBA);
		// With this id in place, an id is generated instead: fourteen digits, a dash and ten
		// digits. It is written to DeviceID.txt and returned again on the next call.
		assertTrue(id, id.matches("\\d{14}-\\d{10}"));
		assertEquals(id, new String(Files.readAllBytes(new File(main._spath, "DeviceID.txt").toPath()), "UTF-8"));
		assertEquals(id, shared._getdeviceid(main.processBA));
	}

	@Test
	public void namesAreProperCased() throws Exception {
		Host.start();
		clscapitalise names = new clscapitalise();
		names._initialize(main.processBA);
		assertEquals("O'Neil-Smith", names._nametopropercase("o'neil-smith"));
		assertEquals("McDonald", names._nametopropercase("MCDONALD"));
		// Runs of spaces shrink to one and the trailing space goes, while one leading space stays.
		// van and de stay lower case.
		assertEquals(" John van Dyk", names._nametopropercase("  john   van   dyk "));
		assertEquals("Anna de Jong", names._nametopropercase("anna de jong"));
		assertEquals("J", names._nametopropercase("j"));
	}

	/**
	 * Labels are added to the activity's layout because the sizing subs need a parent.
	 */
	LabelWrapper label(main activity, String text, int width, int height) {
		LabelWrapper label = new LabelWrapper();
		label.Initialize(activity.activityBA, "");
		activity._activity.AddView(label.getObject(), 0, 0, width, height);
		label.setText(text);
		label.setTextSize(14);
		return label;
	}

	@Test
	public void labelsAreFittedToTheirMeasuredText() throws Exception {
		main activity = Host.start();
		LabelWrapper shortText = label(activity, "Short", 10, 10), longText = label(activity, LONG, 10, 10);
		sizetofit._sizetofitwidth(main.processBA, shortText, 150);
		sizetofit._sizetofitwidth(main.processBA, longText, 150);
		// At 150 pixels the long text wraps onto more lines, so it ends up taller than the short
		// one.
		assertEquals(150, longText.getWidth());
		assertTrue(longText.getHeight() > shortText.getHeight());

		int height = longText.getHeight();
		// A negative width narrows the label below 150 while its height stays the same.
		sizetofit._sizetofitwidth(main.processBA, longText, -150);
		assertTrue(longText.getWidth() < 150);
		assertEquals(height, longText.getHeight());

		LabelWrapper oneLine = label(activity, LONG, 10000, 10);
		// Width 0 on a very wide label gives the height of one line, which serves as the unit
		// below.
		sizetofit._sizetofitwidth(main.processBA, oneLine, 0);
		sizetofit._sizetofitheight(main.processBA, longText, 3 * oneLine.getHeight());
		int threeLines = longText.getHeight();
		assertTrue(threeLines <= 3 * oneLine.getHeight());
		sizetofit._sizetofitheight(main.processBA, longText, threeLines);
		assertEquals(threeLines, longText.getHeight());

		LabelWrapper box = label(activity, LONG, 150, 30);
		sizetofit._sizefonttofit(main.processBA, box, LONG);
		// Shrinking the font lets the long text fit under the box's 30-pixel height.
		assertTrue(box.getTextSize() < 14);
		assertTrue(box.getHeight() < 30);

		int views = activity.layout.getChildCount(), width = longText.getWidth();
		height = longText.getHeight();
		sizetofit._sizetofit_metrics size = sizetofit._measureexpectedsize(main.processBA, longText, 0, 0);
		assertEquals(oneLine.getHeight(), size.Height, 0);
		assertTrue(size.Width > 150);
		// Measuring changes neither the label's size nor the number of views in the layout.
		assertEquals(width, longText.getWidth());
		assertEquals(height, longText.getHeight());
		assertEquals(views, activity.layout.getChildCount());

		// An uninitialized label and a label with no parent are reported in the log rather than
		// thrown.
		sizetofit._sizetofitwidth(main.processBA, new LabelWrapper(), 100);
		LabelWrapper parentless = new LabelWrapper();
		parentless.Initialize(activity.activityBA, "");
		sizetofit._sizefonttofit(main.processBA, parentless, "text");
		assertTrue(Host.logged("*** ERROR: Label is not initialized"));
		assertTrue(Host.logged("*** ERROR: Label does not have a Parent (to be able to size it properly)"));
	}
}
