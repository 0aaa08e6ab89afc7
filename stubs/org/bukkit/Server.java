// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and runs console lines.
package org.bukkit;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
public class Server{
	public JavaPlugin plugin;
	Listener listener;
	Map<String,Player> players=new LinkedHashMap<>();
	public Server(Path pluginsFolder) throws Exception{
		Map<String,Object> yml=new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin=(JavaPlugin)Class.forName((String)yml.get("main")).getConstructor().newInstance();
		plugin.server=this;
		plugin.description=new PluginDescriptionFile(""+yml.get("name"),""+yml.get("version"));
		plugin.config=new FileConfiguration(pluginsFolder.resolve(yml.get("name")+"/config.yml"));
		plugin.reloadConfig();
		plugin.onEnable();
	}
	public Server getPluginManager(){return this;}
	/**
	 * Only the last listener is kept, unlike Bukkit, which keeps every registered listener.
	 */
	public void registerEvents(Listener listener,JavaPlugin plugin){this.listener=listener;}
	public Player getPlayer(String name){return players.get(name);}
	public void broadcastMessage(String message){for(Player player:players.values())player.sendMessage(message);}
	public void run(String line) throws Exception{
		String[] words=line.split(" ");
		if(words[1].equals("joins")){
			Player player=new Player(words[0]);
			players.put(words[0],player);
			// Every @EventHandler method gets a PlayerJoinEvent whatever its parameter type,
			// unlike Bukkit, which calls a handler only for the event type it declares.
			for(Method method:listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class))method.invoke(listener,new PlayerJoinEvent(player));
		}else if(words[0].equals("op"))players.get(words[1]).op=true;
		else plugin.onCommand(players.get(words[0]),new Command(words[1].substring(1)),words[1].substring(1),Arrays.copyOfRange(words,2,words.length));
	}
	public static void main(String[] args) throws Exception{
		Server server=new Server(Path.of("plugins"));
		Scanner in=new Scanner(System.in);
		for(String line;in.hasNextLine()&&!(line=in.nextLine()).equals("stop");)server.run(line);
		server.plugin.onDisable();
	}
}
