// Stand-in for the Bukkit API: the chat colour codes.
package org.bukkit;
public class ChatColor{
	public static final String GREEN="\u00a7a",BLUE="\u00a79",YELLOW="\u00a7e";
}
