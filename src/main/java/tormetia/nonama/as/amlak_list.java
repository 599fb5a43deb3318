/*
 * Empty activity whose class getObject returns for starting it.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class amlak_list extends Activity {
	public static Class<?> getObject() {
		return amlak_list.class;
	}
}
