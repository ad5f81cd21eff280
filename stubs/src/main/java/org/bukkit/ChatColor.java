// Stand-in for Bukkit's ChatColor: drops the § colour codes.
package org.bukkit;

public final class ChatColor {

	/**
	 * Drops § with any following character; Bukkit strips only valid colour and format codes.
	 */
	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("\u00a7.", "");
	}
}
