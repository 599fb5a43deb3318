/*
 * Holds one POST request and its outcome. _initialize records the BA, job name and target, and
 * _poststring encodes the text and submits the job. Afterwards _success, _response or
 * _errormessage tell the result.
 */
package tormetia.nonama.as;

import anywheresoftware.b4a.BA;

/** One HTTP request; httputils2service sends it and raises jobdone(job) in the target module. */
public class httpjob{
public BA _ba = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public byte[] _postdata = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this._ba = _ba;
_jobname = _name;
this._target = _target;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
this._link = _link;
// Text is sent as UTF-8 bytes; _getstring decodes with the same charset.
_postdata = _text.getBytes("UTF8");
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
// _response is set only when the job succeeded, so call this only when _success is true.
return new String(_response,"UTF8");
}
public String  _release() throws Exception{
// Drops the body bytes; _getstring cannot be used after this.
_response = null;
return "";
}
}
