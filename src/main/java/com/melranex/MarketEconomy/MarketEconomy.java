/*
 * Keeps an integer balance per player in the plugin's config, keyed by player name, and adds
 * simple company records beside it. Enabling registers the plugin as its own join listener and
 * seeds the StartMoney default of 100. Joining either opens an account at that starting amount or
 * reports the current balance. onCommand picks a branch by command name: pay moves money between
 * online players, money shows a balance, c creates or invites to a company, and addmoney lets
 * permitted senders credit a player. All state lives in the config, and changes are written back
 * with saveConfig.
 */
package com.melranex.MarketEconomy;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MarketEconomy extends JavaPlugin implements Listener{
	/**
	 * Writes to the server's shared logger, so these lines appear in the server console.
	 */
	public final Logger log = Logger.getLogger("Minecraft");
	
	public int startmoney;
	
	/**
	 * The trailing green code colours the message text that follows, until another colour code
	 * changes it.
	 */
	public String prefix = ChatColor.GREEN + "[MarketEconomy] ";
	public void onEnable() {
		PluginDescriptionFile pdFile = this.getDescription();
		this.log.info(pdFile.getName() + " v" + pdFile.getVersion() + " has been enabled!");
        this.getServer().getPluginManager().registerEvents(this, this);
        // With copyDefaults on, saveConfig writes defaults such as StartMoney into the file when
        // they are absent.
        getConfig().options().copyDefaults(true);
        getConfig().addDefault("StartMoney", 100);
        saveConfig();
	}
	public void onDisable() {
		PluginDescriptionFile pdFile = this.getDescription();
		this.log.info(pdFile.getName() + " v" + pdFile.getVersion() + " has been disabled!");
        saveConfig();
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// Balances are keyed by player name, so a name with no entry is treated as a new account.
		if(!getConfig().contains(player.getName())) {
			// Because copyDefaults is on, this default is written into the file by the saveConfig
			// below.
			getConfig().addDefault(player.getName(), getConfig().getInt("StartMoney"));
			saveConfig();
			player.sendMessage(this.prefix + "Account Created!");
		}else
			player.sendMessage(this.prefix + "Account Balance: " + getConfig().getInt(player.getName()));
		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// A console sender gives a null player, so only addmoney goes on without one.
		Player player = sender instanceof Player ? (Player) sender : null;
		if(player == null && !cmd.getName().equalsIgnoreCase("addmoney")){
			sender.sendMessage(this.prefix + "Only players can use this!");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("pay")) {
			// Zero or one argument only prompts the sender, and more than two arguments do
			// nothing.
			if(args.length == 0) {
				player.sendMessage(this.prefix + "Please specify a player!");
			}else
				if(args.length == 1) {
					player.sendMessage(this.prefix + "Please specify an amount");
				}else
					if(args.length == 2) {
						Player target = this.getServer().getPlayer(args[0]);
						if(target == null){
							player.sendMessage(this.prefix + "Player not found!");
						}else
							try{
								int amount = Integer.parseInt(args[1]);
								// Negative amounts are refused so the sender can't take money from
								// the target. Zero passes.
								if(amount < 0){
									player.sendMessage("Invalid Number!");
								}else
								if(getConfig().getInt(player.getName()) < amount){
									player.sendMessage(this.prefix + "Insufficient Funds!");
								}else{
									int newamount1 = getConfig().getInt(player.getName()) - amount;
									getConfig().set(player.getName(), newamount1);
									// A target with no entry reads as 0, so it ends up holding
									// just the amount.
									int newamount2 = getConfig().getInt(target.getName()) + amount;
									player.sendMessage(this.prefix + "You have sent " + ChatColor.BLUE + amount + ChatColor.GREEN + " to " + ChatColor.BLUE + target.getName());
									saveConfig();
									getConfig().set(target.getName(), newamount2);
									target.sendMessage(this.prefix + "You have received " + ChatColor.BLUE + amount + ChatColor.GREEN + " from " + ChatColor.BLUE + player.getName());
									saveConfig();
								}
							}catch(NumberFormatException e) {
								player.sendMessage("Invalid Number!");
							}
					}
		}
		if(cmd.getName().equalsIgnoreCase("money")) {
			// Rereads the config file, so the balance shown is the saved value.
			reloadConfig();
			getConfig().options().copyDefaults(true);
			player.sendMessage(this.prefix + getConfig().getInt(player.getName()));
		}
		if(cmd.getName().equalsIgnoreCase("c")){
			if(args.length != 0){
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("create")){
						sender.sendMessage(this.prefix + "Please specify a name!");
					}else
						sender.sendMessage(this.prefix + "Unknow company command.");
					
				}else
					if(args.length == 2){
						if(args[0].equalsIgnoreCase("create")){
							// The owner's name maps to the company name, and the creator is stored
							// as the company's member.
							this.getConfig().addDefault("Company." + player.getName(), args[1]);
							getServer().broadcastMessage(this.prefix + "A company by the name of " + ChatColor.YELLOW + args[1] + ChatColor.GREEN + " has been created by " + ChatColor.YELLOW +sender.getName());
							getConfig().addDefault("Companies." + args[1] + ".Members", sender.getName());
							saveConfig();
						}else
							if(args[0].equalsIgnoreCase("invite")){
								// Only a sender recorded as owning a company can invite.
								Object company = getConfig().get("Company." + player.getName());
								Player target = this.getServer().getPlayer(args[1]);
								if(company == null){
									sender.sendMessage(this.prefix + "You have no company!");
								}else
									if(target == null){
										sender.sendMessage(this.prefix + "Player not found!");
									}else
										target.sendMessage(this.prefix + "You have been invited to " + ChatColor.YELLOW + company + ChatColor.GREEN + " by " + ChatColor.YELLOW + sender.getName());
							}
						}
					}
				}
		if(cmd.getName().equalsIgnoreCase("addmoney")){
			if(!sender.hasPermission("marketeco.addmoney")){
				sender.sendMessage(this.prefix + "Invalid Permissions!");
			}else{
				if(args.length == 0){
					sender.sendMessage(this.prefix + "Specify a player!");
				}else
					if(args.length == 1){
						sender.sendMessage(this.prefix + "Specify an amount!");
					}else
						if(args.length == 2){
							Player target = this.getServer().getPlayer(args[0]);
							if(target == null){
								sender.sendMessage(this.prefix + "Player not found!");
							}else
								try{
									// The amount is added as given, e.g. a balance of 40 plus 25
									// becomes 65.
									int amount = Integer.parseInt(args[1]);
									int newamount = this.getConfig().getInt(target.getName()) + amount;
									this.getConfig().set(target.getName(), newamount);
									saveConfig();
									
								}catch(NumberFormatException e){
									sender.sendMessage(this.prefix + "Invalid amount!");
								}
						}
			}
		}
		// Returning true in every case stops Bukkit from showing the command's usage text.
		return true;
	}


}
