// Stand-in for the Bukkit API, which can't be had here: the console or a player typing commands.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;

public class CommandSender {
	private final Server server;
	private final String name;
	/** The permissions held, or null for the console, which holds every one. */
	private final Set<String> permissions;
	/** Every message sent, in order. */
	public final List<String> messages = new ArrayList<>();

	public CommandSender(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
