// Stand-in for the B4A runtime's DateTime keywords: calendar fields of a ticks (ms) value in the default time zone.
package anywheresoftware.b4a.keywords;

import java.util.Calendar;

public class DateTime {
	private static Calendar at(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	public static int GetDayOfYear(long ticks) {
		return at(ticks).get(Calendar.DAY_OF_YEAR);
	}

	public static int GetYear(long ticks) {
		return at(ticks).get(Calendar.YEAR);
	}
}
