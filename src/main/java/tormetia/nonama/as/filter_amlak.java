/*
 * Empty activity; its class comes from getObject when starting it.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class filter_amlak extends Activity {
	public static Class<?> getObject() {
		return filter_amlak.class;
	}
}
