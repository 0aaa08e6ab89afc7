// Stand-in for the Bukkit API: the base of a plugin, whose fields the stand-in server sets.
package org.bukkit.plugin.java;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
public abstract class JavaPlugin{
	public Server server;
	public PluginDescriptionFile description;
	public FileConfiguration config;
	public Server getServer(){return server;}
	public PluginDescriptionFile getDescription(){return description;}
	public FileConfiguration getConfig(){return config;}
	public void saveConfig(){config.save();}
	public void reloadConfig(){config.load();}
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender,Command command,String label,String[] args);
}
