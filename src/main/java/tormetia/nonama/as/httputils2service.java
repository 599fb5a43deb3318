/*
 * _submitjob starts one background thread per job. The thread POSTs the job's bytes as JSON and
 * stores either the body and a true _success, or an error text, on the job. It then queues JobDone
 * on the target with the job as its argument. An HTTP error and a caught exception reach JobDone
 * the same way as success, so the target decides by _success alone.
 */
package tormetia.nonama.as;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends httpjob requests. Jobs are submitted directly, so nothing depends on the service running. */
public class httputils2service extends Service{
public static Class<?> getObject() {
	return httputils2service.class;
}
@Override
public IBinder onBind(Intent intent) {
	return null;
}
public static String  _submitjob(final httpjob _job) throws Exception{
// The caller returns at once while the network work runs on the new thread.
new Thread(new Runnable() {
	public void run() {
		HttpURLConnection _con = null;
		try {
			_con = (HttpURLConnection) new URL(_job._link).openConnection();
			_con.setRequestMethod("POST");
			_con.setDoOutput(true);
			_con.setRequestProperty("Content-Type", "application/json");
			OutputStream _out = _con.getOutputStream();
			_out.write(_job._postdata);
			_out.close();
			// Any 2xx status counts as success: 200 / 100 == 2, while 404 / 100 == 4 takes the
			// error branch.
			if (_con.getResponseCode() / 100 == 2) {
				InputStream _in = _con.getInputStream();
				ByteArrayOutputStream _body = new ByteArrayOutputStream();
				byte[] _buf = new byte[8192];
				for (int _n; (_n = _in.read(_buf)) != -1;)
					_body.write(_buf, 0, _n);
				_in.close();
				_job._response = _body.toByteArray();
				_job._success = true;
			}
			else
				_job._errormessage = _con.getResponseCode() + " " + _con.getResponseMessage();
		} catch (Exception e) {
			_job._errormessage = e.toString();
		} finally {
			// _con is still null if creating the URL or opening the connection threw, hence the
			// check.
			if (_con != null)
				_con.disconnect();
		}
		// jobdone runs on the main thread.
		Common.CallSubDelayed2(_job._ba, _job._target, "JobDone", _job);
	}
}).start();
return "";
}
}
