/*
 * An empty activity whose static getObject returns its Class object.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class seting extends Activity {
	public static Class<?> getObject() {
		return seting.class;
	}
}
