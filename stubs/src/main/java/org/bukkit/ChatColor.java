// Stand-in for the Bukkit API, which can't be had here: the chat colours the plug-ins use.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), RED('c'), GREEN('a'), GOLD('6'), BLUE('9'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
