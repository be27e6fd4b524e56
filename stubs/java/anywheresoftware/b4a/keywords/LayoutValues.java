// Stand-in for the anywheresoftware.b4a runtime's LayoutValues: handed to the designer scripts, unused by them.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
