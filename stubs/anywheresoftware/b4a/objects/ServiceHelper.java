// Stand-in for the B4A runtime's ServiceHelper: the starter-service hook of activity creation.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The project has no starter service, so the activity always schedules its own layout wait. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean dontWait) {
			return true;
		}
	}
}
