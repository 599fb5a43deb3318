/*
 * An empty activity whose static getObject returns its Class object.
 */
package tormetia.nonama.as;

import android.app.Activity;

public class my_home_list extends Activity {
	public static Class<?> getObject() {
		return my_home_list.class;
	}
}
