/*
 * Checks version 1.0 of the sound plug-in. Loading it must log its enable line and write its
 * config file. /soundme must play a named sound to its sender only when the sender holds the right
 * permission. /sound and /sounds must send help text to anyone. Sounds and chat lines are read
 * back from each player's heard and messages lists, which record every call in order.
 */
package me.obmelin.fireworks;

import static org.bukkit.ChatColor.BLUE;
import static org.bukkit.ChatColor.DARK_PURPLE;
import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class mainTest {
	private static final Logger MINECRAFT = Logger.getLogger("Minecraft");
	private static final String SOUNDS = "http://jd.bukkit.org/rb/apidocs/org/bukkit/Sound.html";
	/**
	 * The data folder is named after the plug-in and sits beside the loaded folder, so loading
	 * target/classes puts config.yml under target/fireworks.
	 */
	private final File config = new File("target/fireworks/config.yml");
	private final List<String> log = new ArrayList<>();
	private final Server server = new Server();

	@BeforeEach
	void load() throws Exception {
		MINECRAFT.addHandler(new StreamHandler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
		});
		// Deleting the file first lets the isFile check prove that this enable wrote it, not an
		// earlier run.
		config.delete();
		server.load(new File("target/classes"));
	}

	@Test
	void enableLogsAndWritesConfig() {
		assertEquals(List.of("fireworks Version1.0 by exampledev Has Been Enabled!"), log);
		assertTrue(config.isFile());
	}

	@Test
	void soundmePlaysTheSoundForThePlayer() {
		Player steve = server.join("Steve", "sound.soundme");
		// The lower-case argument must still match LEVEL_UP. The first player to join stands at x
		// 0, so the expected place is (0.0, 64.0, 0.0).
		server.dispatchCommand(steve, "soundme level_up");
		assertEquals(List.of("LEVEL_UP at " + steve.getLocation() + ", volume 1.0, pitch 1.0"), steve.heard);
		assertEquals(List.of(GREEN + "Playing Sound: " + RED + "LEVEL_UP"), steve.messages);
		server.dispatchCommand(steve, "soundme");
		server.dispatchCommand(steve, "soundme nosuch");
		// Index 0 is the earlier success line. The bare command adds four lines (1 to 4), and the
		// unknown sound adds two more (5 and 6).
		assertEquals(List.of("", RED + "Incorrect Usage! Correct Usage: " + GREEN + "/soundme <SOUND>", "",
				GOLD + "Available Sounds: " + RED + SOUNDS, "", RED + "Sound not found!"), steve.messages.subList(1, 7));
		// Neither failed call may play anything.
		assertEquals(1, steve.heard.size());
		Player alex = server.join("Alex");
		server.dispatchCommand(alex, "soundme click");
		assertEquals(List.of(DARK_RED + "You do not have permission to do that!"), alex.messages);
		assertEquals(List.of(), alex.heard);
	}

	@Test
	void soundAndSoundsSendHelp() {
		Player steve = server.join("Steve");
		server.dispatchCommand(steve, "sound");
		server.dispatchCommand(steve, "sounds");
		// The sender holds no permissions, so help needs none. The replies to both commands arrive
		// in this one list, in order.
		assertEquals(List.of("", DARK_PURPLE + "SoundsReloaded by exampledev!", GREEN + "Available Commands:",
				RED + "/soundme <SOUND> " + BLUE + "| Plays the specified sound for you!",
				GOLD + "Available Sounds: " + DARK_RED + SOUNDS, "",
				"", GOLD + "Sounds can be found here:", DARK_RED + SOUNDS, ""), steve.messages);
	}
}
