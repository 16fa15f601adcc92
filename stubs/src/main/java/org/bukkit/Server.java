// Stand-in for the Bukkit server, which can't be had here: a console server that loads plug-in jars
// through their plugin.yml, lets players join and type commands, and ticks the scheduler.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender(this, "console", null);
	private boolean running = true;

	public Server() {
		Bukkit.server = this;
	}

	/** Loads the plug-ins named, then reads the lines typed. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String path : args) {
			server.load(new File(path));
		}
		BlockingQueue<String> typed = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(typed::add));
		reader.setDaemon(true);
		reader.start();
		while (server.running) {
			for (String line; server.running && (line = typed.poll()) != null;) {
				server.type(line.trim());
			}
			server.tick(1);
			Thread.sleep(50);
		}
	}

	private void type(String line) {
		String[] words = line.split("\\s+");
		Player player = words.length > 1 && words[1].startsWith("/") ? getPlayer(words[0]) : null;
		if (words[0].equals("join") && words.length > 1) {
			join(words[1], Arrays.copyOfRange(words, 2, words.length));
		} else if (player != null) {
			dispatchCommand(player, line.substring(words[0].length()).trim().substring(1));
		} else if (!line.isEmpty()) {
			dispatchCommand(console, line);
		}
	}

	/** Loads and enables the plug-in in a jar or classes folder. */
	public void load(File path) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(this, path);
		for (String name : plugin.getDescription().getCommands()) {
			commands.put(name.toLowerCase(), new Command(plugin));
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Brings a player online holding exactly these permissions, at a place of its own. */
	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, Set.of(permissions), new Location(16 * players.size(), 64, 0));
		players.put(name.toLowerCase(), player);
		return player;
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		String label = words[0];
		Command command = commands.get(label.toLowerCase());
		if (sender == console && label.equals("save-all")) {
			sender.sendMessage("Saved the world");
		} else if (sender == console && label.equals("stop")) {
			shutdown();
		} else if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			try {
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while performing this command: " + e);
			}
		}
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	/** Runs this many ticks; once the server is shut down, it ends every task and disables each plug-in. */
	public void tick(int ticks) {
		for (; ticks > 0 && running; ticks--) {
			scheduler.tick();
		}
		if (!running) {
			scheduler.cancelTasks();
			plugins.forEach(JavaPlugin::onDisable);
			plugins.clear();
		}
	}

	/** Stops the server at the end of the running tick. */
	public void shutdown() {
		running = false;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
}
