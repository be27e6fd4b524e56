// Stand-in for the Reflection library's Reflection object.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** className uses $ for nested classes. */
	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	/** The BA of the current activity. */
	public Object GetActivityBA(BA ba) {
		return BA.activityBA;
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}
}
