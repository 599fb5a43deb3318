/*
 * Empty activity; getObject returns its class so callers can start it.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class add_home extends Activity {
	public static Class<?> getObject() {
		return add_home.class;
	}
}
