// Stand-in for the Bukkit API, which can't be had here: the base class of a plug-in, and its loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();
	private PluginDescriptionFile description;
	private Server server;
	private File dataFolder;

	/**
	 * Creates the plug-in in a jar or classes folder through a class loader of its own, from its
	 * plugin.yml; its data folder, named after it, lies beside the jar.
	 */
	public static JavaPlugin load(Server server, File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()},
				JavaPlugin.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(new Yaml().load(in));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		plugin.description = description;
		plugin.server = server;
		plugin.dataFolder = new File(path.getAbsoluteFile().getParentFile(), description.getName());
		return plugin;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
