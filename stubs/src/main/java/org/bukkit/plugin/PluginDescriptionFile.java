// Stand-in for the Bukkit API, which can't be had here: what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.util.Map;
import java.util.Set;

public class PluginDescriptionFile {
	private final String name;
	private final String version;
	private final String main;
	private final Set<String> commands;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(Map<String, Object> yaml) {
		name = (String) yaml.get("name");
		version = String.valueOf(yaml.get("version"));
		main = (String) yaml.get("main");
		commands = ((Map<String, Object>) yaml.getOrDefault("commands", Map.of())).keySet();
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public Set<String> getCommands() {
		return commands;
	}
}
