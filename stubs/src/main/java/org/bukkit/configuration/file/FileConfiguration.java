// Stand-in for the Bukkit API, which can't be had here: a plug-in's config.yml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	public FileConfiguration options() {
		return this;
	}

	/** No plug-in here has defaults to copy. */
	public FileConfiguration copyDefaults(boolean copyDefaults) {
		return this;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(Map.of()));
	}
}
