// Stand-in for the anywheresoftware.b4a runtime's DateTime: ticks in ms, patterns as in SimpleDateFormat.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	public String getDateFormat() {
		return dateFormat.toPattern();
	}

	public void setDateFormat(String pattern) {
		dateFormat.applyPattern(pattern);
	}

	public String getTimeFormat() {
		return timeFormat.toPattern();
	}

	public void setTimeFormat(String pattern) {
		timeFormat.applyPattern(pattern);
	}

	public long getNow() {
		return System.currentTimeMillis();
	}

	public String Date(long ticks) {
		return dateFormat.format(new Date(ticks));
	}

	public String Time(long ticks) {
		return timeFormat.format(new Date(ticks));
	}
}
