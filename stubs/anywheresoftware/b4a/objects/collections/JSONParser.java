// Stand-in for the B4A runtime's JSONParser and JSONGenerator: JSON text to and from Map.MyMap / java.util.List.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	/** Objects become Map.MyMap, arrays java.util.List, JSON null null. */
	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((Map.MyMap) fromJson(new JSONObject(text)));
		return m;
	}

	private static Object fromJson(Object v) throws JSONException {
		if (v instanceof JSONObject) {
			JSONObject o = (JSONObject) v;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> keys = o.keys(); keys.hasNext();) {
				String k = keys.next();
				m.put(k, fromJson(o.get(k)));
			}
			return m;
		}
		if (v instanceof JSONArray) {
			JSONArray a = (JSONArray) v;
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = 0; i < a.length(); i++)
				l.add(fromJson(a.get(i)));
			return l;
		}
		return v == JSONObject.NULL ? null : v;
	}

	public static class JSONGenerator {
		private Map map;

		public void Initialize(Map map) {
			this.map = map;
		}

		public String ToString() {
			return new JSONObject(map.getObject()).toString();
		}
	}
}
