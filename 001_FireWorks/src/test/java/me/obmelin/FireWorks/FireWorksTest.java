/*
 * Loads a plug-in from the compiled classes into an in-process server, records every message it
 * logs to the shared "Minecraft" logger, and drives it with typed commands and scheduler ticks.
 * Each test gets a fresh server and log list. Time passes only through tick, which runs the
 * scheduler once per tick and disables the plug-ins once the server has been stopped.
 */
package me.obmelin.FireWorks;

import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FireWorksTest {
	private static final Logger MINECRAFT = Logger.getLogger("Minecraft");
	private final List<String> log = new ArrayList<>();
	private final Server server = new Server();
	private final CommandSender console = server.getConsoleSender();

	@BeforeEach
	void load() throws Exception {
		MINECRAFT.addHandler(new StreamHandler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
		});
		server.load(new File("target/classes"));
	}

	@Test
	void logsEnableAndDisable() {
		assertEquals(List.of("FireWorks Has Been Enabled!"), log);
		// Stop only clears the server's running flag and disables nothing yet.
		server.dispatchCommand(console, "stop");
		// Plug-ins are disabled inside tick once the server is no longer running, so without this
		// call the disable line would never be logged.
		server.tick(1);
		assertEquals(List.of("FireWorks Has Been Enabled!", "FireWorks Has Been Disabled!"), log);
	}

	@Test
	void safestopCountsDownSavesAndStops() {
		Player steve = server.join("Steve", "safestop.stop");
		Player alex = server.join("Alex");
		server.dispatchCommand(steve, "safestop");
		List<String> countdown = new ArrayList<>();
		for (int second = 10; second >= 1; second--) {
			// The first tick is scheduler tick 0, where the first countdown line is expected. Each
			// later line needs 20 more ticks, so second 1 falls on tick 180.
			server.tick(second == 10 ? 1 : 20);
			countdown.add(DARK_RED + "Server Restarting in: " + RED + second + " Seconds");
			for (CommandSender each : List.of(steve, alex, console)) {
				assertEquals(countdown, each.messages);
			}
		}
		// Ticks 181 to 200 must bring the save and the restart broadcast. The stop then ends the
		// tick loop early and disables the plug-in.
		server.tick(20);
		List<String> restart = new ArrayList<>(List.of(DARK_RED + "Server Restarting!"));
		restart.addAll(Collections.nCopies(19, RED + "Server Restarting"));
		assertEquals(restart, alex.messages.subList(10, alex.messages.size()));
		// Only the console gets the save-all reply, so its list holds one more entry than a
		// player's list: index 10 is the save, and the 20 restart lines follow it.
		assertEquals("Saved the world", console.messages.get(10));
		assertEquals(restart, console.messages.subList(11, console.messages.size()));
		assertEquals("FireWorks Has Been Disabled!", log.get(log.size() - 1));
	}

	@Test
	void safestopStartsNothingWithoutPermissionOrFromTheConsole() {
		Player alex = server.join("Alex");
		server.dispatchCommand(alex, "safestop");
		server.dispatchCommand(console, "safestop");
		// Twenty seconds of ticks outlast the whole countdown. A command the plug-in never
		// registered would draw an "Unknown command" reply, so empty lists show the command was
		// turned down without a word.
		server.tick(400);
		assertEquals(List.of(), alex.messages);
		assertEquals(List.of(), console.messages);
	}
}
