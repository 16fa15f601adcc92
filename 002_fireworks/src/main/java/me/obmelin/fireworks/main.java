/*
 * Bukkit plugin that logs a line when it is enabled or disabled, saves its default config on
 * enable, and answers three commands chosen by the typed label. Only players with the matching
 * permission can use soundme, which plays a named sound to themselves at their own location. The
 * sound and sounds commands only send help text to whoever ran them.
 */
package me.obmelin.fireworks;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	 /**
	  * Shared by onEnable and onDisable for their status lines.
	  */
	 public final Logger logger = Logger.getLogger("Minecraft");
	 public static main plugin;
	 
	  public int number = 60;
	  public int number2 = 59;
	  public int taskID;
	  
	 @Override
	 public void onDisable() {
	  PluginDescriptionFile pdfFile = this.getDescription();
	  this.logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion()
	    + " by exampledev Has Been Disabled");
	 }
	 
	 @Override
	 public void onEnable() {
		  PluginDescriptionFile pdfFile = this.getDescription();
		  this.logger.info(pdfFile.getName() + " Version" + pdfFile.getVersion()
		    + " by exampledev Has Been Enabled!" 
		    ); 
		  // default config values
		  getConfig().options().copyDefaults(true);
		  saveConfig();
	}

	 @Override
	 public boolean onCommand(CommandSender sender, Command cmd,
	   String commandLabel, String[] args) {
	  // Matching is on the alias the sender typed, case-insensitively, so "SOUNDME" matches but
	  // other aliases do not.
	  if (commandLabel.equalsIgnoreCase("soundme")) {
	   // Non-player senders such as the console get no reply at all.
	   if (!(sender instanceof Player)) {
	   } else {
	    Player player = (Player) sender;
			if (player.hasPermission("sound.soundme")) {
			 // Zero arguments prints usage; two or more arguments reach neither branch and send
			 // nothing.
			 if (args.length < 1) {
		      player.sendMessage(""); 
			  player.sendMessage(ChatColor.RED + "Incorrect Usage! Correct Usage: " + ChatColor.GREEN + "/soundme <SOUND>");
			  player.sendMessage("");
			  player.sendMessage(ChatColor.GOLD + "Available Sounds: " + ChatColor.RED + "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
		      player.sendMessage("");
			 }
			 else if ( args.length == 1) {
				 try {
				  // Input is uppercased to match enum constant names, so "abc" looks up ABC;
				  // volume and pitch are both 1.
				  player.playSound(player.getLocation(), Sound.valueOf(args[0].toUpperCase()), 1F, 1F); 
				  player.sendMessage(ChatColor.GREEN + "Playing Sound: " + ChatColor.RED + args[0].toUpperCase());
				 } catch (IllegalArgumentException e) {
				  player.sendMessage(ChatColor.RED + "Sound not found!");
				 }
			 }
			} else {
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that!");
			}
		}
	   } else
	   if (commandLabel.equalsIgnoreCase("sound")) {
		    // Any sender, console included, receives this help.
		    CommandSender player = sender;
		      player.sendMessage(""); 
		      player.sendMessage(ChatColor.DARK_PURPLE + "SoundsReloaded by exampledev!");
		      player.sendMessage(ChatColor.GREEN + "Available Commands:");
			  player.sendMessage(ChatColor.RED + "/soundme <SOUND> " +  ChatColor.BLUE + "| Plays the specified sound for you!");
			  player.sendMessage(ChatColor.GOLD + "Available Sounds: " +  ChatColor.DARK_RED + "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
		      player.sendMessage("");
	    } else 
		   if (commandLabel.equalsIgnoreCase("sounds")) {
			    CommandSender player = sender;
			      player.sendMessage(""); 
			      player.sendMessage(ChatColor.GOLD + "Sounds can be found here:");
				  player.sendMessage(ChatColor.DARK_RED + "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
			      player.sendMessage("");
		}
	  // Returning true in every case means Bukkit never shows the plugin.yml usage message.
	  return true;
	 }
	}
