// Stand-in for the B4A runtime's Msgbox: holds the progress dialog so a pausing activity can dismiss it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog progressDialog;

	public static void dismiss(boolean includeProgress) {
		if (includeProgress && progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
