// Stand-in for the Bukkit API, which can't be had here: an online player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Location location;
	/** Every sound heard, in order, with its place, volume and pitch. */
	public final List<String> heard = new ArrayList<>();

	public Player(Server server, String name, Set<String> permissions, Location location) {
		super(server, name, permissions);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public String getDisplayName() {
		return getName();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		String heard = sound + " at " + location + ", volume " + volume + ", pitch " + pitch;
		this.heard.add(heard);
		System.out.println("[" + getName() + "] hears " + heard);
	}
}
