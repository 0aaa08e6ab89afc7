// Stand-in for the Bukkit API: an online player, whose messages show on the console.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
public class Player implements CommandSender{
	public String name,last;
	public boolean op;
	public Player(String name){this.name=name;}
	public void sendMessage(String message){System.out.println("["+name+"] "+(last=message.replaceAll("\u00a7.","")));}
	public String getName(){return name;}
	public boolean hasPermission(String permission){return op;}
}
