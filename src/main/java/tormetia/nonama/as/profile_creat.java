/*
 * An empty activity whose static getObject returns its Class object.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class profile_creat extends Activity {
	public static Class<?> getObject() {
		return profile_creat.class;
	}
}
