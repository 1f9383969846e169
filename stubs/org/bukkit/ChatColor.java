// Stand-in for the Bukkit API's chat colours: a colour is its "§" code in a string.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
