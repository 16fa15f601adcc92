/*
 * Adds a player command that announces a ten-second countdown in chat, then saves the worlds and
 * shuts the server down; it also logs when the plugin is enabled or disabled. onCommand checks the
 * sender and permission, sets started, and schedules a repeating task on the main thread. That
 * task reads and decrements secondsLeft each second until it reaches zero, when it runs save-all
 * and stops the server.
 */
package me.obmelin.FireWorks;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FireWorks extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");

	public static FireWorks plugin;

	/**
	 * Seconds still to announce; the countdown task decrements it and acts on zero, so the first
	 * broadcast shows 10.
	 */
	public int secondsLeft = 10;
	/**
	 * Set by the first accepted safestop, so a repeat of the command returns true without
	 * scheduling a second countdown task.
	 */
	private boolean started;
	
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled!");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Enabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){ 
		// Console and other non-player senders become null, fail the instanceof test below and
		// fall through to return false.
		Player player = sender instanceof Player ? (Player) sender : null;
        if (commandLabel.equalsIgnoreCase("safestop") && (player instanceof Player)) {
     	    // Returning false makes Bukkit show the command's usage text to the player.
     	    if (!player.hasPermission("safestop.stop")) return false;
     	    if (started) return true;
     	    started = true;
     	    // A delay of 0 and a period of 20 ticks run the task at once, then about once a second
     	    // at the normal 20 ticks per second. Runs one to ten announce 10 down to 1, and the
     	    // eleventh, with secondsLeft at 0, saves and shuts down.
     	    getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
     	    	public void run() {
    	    		if(secondsLeft != -1) {
    	    			if(secondsLeft == 0) {
    	        			// Issued as the console so it needs no player permission, and it runs
    	        			// before shutdown within the same task run.
    	        			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "save-all");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.DARK_RED + "Server Restarting!");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.broadcastMessage(org.bukkit.ChatColor.RED + "Server Restarting");
    	        			Bukkit.shutdown();
    	    			} else {
    	    	        	Bukkit.broadcastMessage(org.bukkit.ChatColor.DARK_RED + "Server Restarting in: " + org.bukkit.ChatColor.RED + secondsLeft + " Seconds");
    	    	        	secondsLeft--;
    	    			}
    	    		}
    	    	}
     	    }, 0, 20);
     	    return true;
     	}
        return false;
	}
}
