// Stand-in for the Reflection library: calls methods and reads static fields by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.util.HashMap;

public class Reflection {
	private static final HashMap<String, Class<?>> primitives = new HashMap<String, Class<?>>();
	static {
		for (Class<?> c : new Class<?>[] {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class})
			primitives.put("java.lang." + c.getName(), c);
	}

	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		Class<?> c = primitives.get(name);
		return c != null ? c : Class.forName(name);
	}

	/** Calls Target's one-argument method, converting the text to the named primitive type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = type(type);
		Object value = c.isPrimitive() ? MethodType.methodType(c).wrap().returnType().getMethod("valueOf", String.class).invoke(null, arg) : arg;
		return Target.getClass().getMethod(method, c).invoke(Target, value);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetActivity(BA ba) {
		return BA.getLiveActivity(ba);
	}
}
