// Stand-in for the Bukkit API, which can't be had here: a command that a plug-in registered.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	private final JavaPlugin plugin;

	public Command(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return plugin.onCommand(sender, this, label, args);
	}
}
