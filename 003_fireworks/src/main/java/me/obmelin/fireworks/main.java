/*
 * Bukkit plugin that plays game sounds in response to chat commands. onEnable logs a startup line
 * and writes the default config, and onCommand then handles each command by matching the typed
 * label against five names: soundme, soundall, soundp, sound and sounds. Sound names typed by the
 * user are upper-cased and resolved with Sound.valueOf. An unknown name raises
 * IllegalArgumentException, which is caught and reported as "Sound not found!". Every sound plays
 * at the listener's own location with volume and pitch 1.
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
	/** The logger. */
	public final Logger logger = Logger.getLogger("Minecraft");

	/** The main. */
	public static main plugin;

	public int number = 60;
	public int number2 = 59;

	public int taskID;

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion()
				+ " by pluginauthor Has Been Disabled");
	}

	/**
	 * On enable.
	 */
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version" + pdfFile.getVersion()
				+ " by pluginauthor Has Been Enabled!");
		// With copyDefaults enabled, saveConfig writes any default values missing from the config
		// file into it.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	/**
	 * commandLabel is the alias the sender typed, compared case-insensitively. Returning true
	 * tells Bukkit the command was handled, so it prints no usage text of its own.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		if (commandLabel.equalsIgnoreCase("soundme")) {
			// Senders that are not players, such as the console, fall through with no reply.
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (player.hasPermission("sound.soundme")) {

					// Exactly one argument is expected. With two or more, neither branch matches
					// and the player gets no reply.
					if (args.length < 1) {
						player.sendMessage("");
						player.sendMessage(ChatColor.RED
								+ "Incorrect Usage! Correct Usage: "
								+ ChatColor.GREEN + "/soundme <SOUND>");
						player.sendMessage("");
						player.sendMessage(ChatColor.GOLD + "Available Sounds: "
								+ ChatColor.RED
								+ "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
						player.sendMessage("");
					} else if (args.length == 1) {
						try {
							// Enum constant names match exactly, so an argument typed in lower or
							// mixed case is upper-cased before the lookup.
							player.playSound(player.getLocation(), Sound.valueOf(args[0].toUpperCase()), 1F, 1F);
							player.sendMessage(ChatColor.GREEN + "Playing Sound: " + ChatColor.RED + args[0].toUpperCase());
						} catch (IllegalArgumentException e) {
							player.sendMessage(ChatColor.RED + "Sound not found!");
						}
					}

				} else {
					player.sendMessage(ChatColor.DARK_RED
							+ "You do not have permission to do that!");
				}
			}
		} else if (commandLabel.equalsIgnoreCase("soundall")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (player.hasPermission("sound.soundall")) {

					if (args.length < 1) {
						player.sendMessage("");
						player.sendMessage(ChatColor.RED
								+ "Incorrect Usage! Correct Usage: "
								+ ChatColor.GREEN + "/soundall <SOUND>");
						player.sendMessage("");
						player.sendMessage(ChatColor.GOLD + "Available Sounds: "
								+ ChatColor.RED
								+ "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
						player.sendMessage("");
					} else if (args.length == 1) {
						try {
							// The sound is resolved once, before the loop, so an unknown name is
							// reported before anyone hears anything.
							Sound sound = Sound.valueOf(args[0].toUpperCase());
							for (Player online : player.getServer().getOnlinePlayers()) {
								// Each online player hears the sound at their own location, not at
								// the sender's.
								online.playSound(online.getLocation(), sound, 1F, 1F);
							}
							player.sendMessage(ChatColor.GREEN + "Playing Sound: "
									+ ChatColor.RED + args[0].toUpperCase()
									+ ChatColor.GREEN + " for all Online Players");
						} catch (IllegalArgumentException e) {
							player.sendMessage(ChatColor.RED + "Sound not found!");
						}
					}

				} else {
					player.sendMessage(ChatColor.DARK_RED
							+ "You do not have permission to do that!");
				}
			}
		} else if (commandLabel.equalsIgnoreCase("sound")) {

			// The help text needs no player cast and no permission, so the console can use it too.
			CommandSender player = sender;

			player.sendMessage("");
			player.sendMessage(ChatColor.DARK_PURPLE
					+ "SoundsReloaded by pluginauthor!");
			player.sendMessage(ChatColor.GREEN + "Available Commands:");
			player.sendMessage(ChatColor.RED + "/soundme <SOUND> "
					+ ChatColor.BLUE + "| Plays the specified sound for you!");
			player.sendMessage(ChatColor.RED + "/soundp <PLAYER> <SOUND> "
					+ ChatColor.BLUE
					+ "| Plays the specified sound for <PLAYER>");
			player.sendMessage(ChatColor.RED + "/sounds " + ChatColor.BLUE
					+ "| Shows list of sounds available!");
			player.sendMessage(ChatColor.RED + "/soundall <SOUND> "
					+ ChatColor.BLUE + "| Plays sound for all players.");
			player.sendMessage(ChatColor.GOLD + "Available Sounds: "
					+ ChatColor.DARK_RED
					+ "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
			player.sendMessage("");

		} else if (commandLabel.equalsIgnoreCase("soundp")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sound.soundp")) {
					// soundp takes the target's name first and the sound second, and it needs
					// exactly two arguments.
					if (args.length < 2) {
						player.sendMessage("");
						player.sendMessage(ChatColor.RED
								+ "Incorrect Usage! Correct Usage: "
								+ ChatColor.GREEN + "/soundp <PLAYER> <SOUND>");
						player.sendMessage("");
						player.sendMessage(ChatColor.GOLD + "Available Sounds: "
								+ ChatColor.RED
								+ "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
						player.sendMessage("");

					} else if (args.length == 2) {
						// getPlayer returns null when no online player matches the given name.
						Player target = player.getServer().getPlayer(args[0]);
						// Target is not online
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							// Returning false here makes Bukkit also show the command's usage text
							// from the plugin description.
							return false;
						}
						try {
							target.playSound(target.getLocation(), Sound.valueOf(args[1].toUpperCase()),
									1F, 1F);
							player.sendMessage(ChatColor.GREEN + "Playing Sound: "
									+ ChatColor.RED + args[1].toUpperCase()
									+ ChatColor.GREEN + " for " + ChatColor.RED
									+ player.getServer().getPlayer(args[0]).getDisplayName());
						} catch (IllegalArgumentException e) {
							player.sendMessage(ChatColor.RED + "Sound not found!");
						}

					}
				} else {
					player.sendMessage(ChatColor.DARK_RED
							+ "You do not have permission to do that!");
				}
			}
		} else if (commandLabel.equalsIgnoreCase("sounds")) {
			// The sounds command checks neither the sender type nor any permission.
			CommandSender player = sender;
			player.sendMessage("");
			player.sendMessage(ChatColor.GOLD + "Sounds can be found here:");
			player.sendMessage(ChatColor.DARK_RED
					+ "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html");
			player.sendMessage("");
		}

		// Reached by every path except soundp's player-not-found case, including labels that match
		// none of the five names.
		return true;
	}

}
