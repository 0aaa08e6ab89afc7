// Stand-in for the Bukkit API: a plugin's name and version from plugin.yml.
package org.bukkit.plugin;
public record PluginDescriptionFile(String getName,String getVersion){}
