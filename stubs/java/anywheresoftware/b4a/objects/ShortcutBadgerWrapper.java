// Stand-in for the badge library object that main._libbadge holds: hands on to me.leolin:ShortcutBadger.
package anywheresoftware.b4a.objects;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import anywheresoftware.b4a.BA;

public class ShortcutBadgerWrapper {
	public void applyCount(int count) throws ShortcutBadgeException {
		ShortcutBadger.applyCountOrThrow(BA.applicationContext, count);
	}

	public void removeCount() throws ShortcutBadgeException {
		ShortcutBadger.removeCountOrThrow(BA.applicationContext);
	}
}
