/*
 * Empty activity; getObject supplies its class for starting it.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class favorit_list extends Activity {
	public static Class<?> getObject() {
		return favorit_list.class;
	}
}
