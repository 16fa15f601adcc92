// Stand-in for the Bukkit API, which can't be had here: a handful of the game's sounds.
package org.bukkit;

public enum Sound {
	CLICK, EXPLODE, LEVEL_UP, NOTE_PIANO, ORB_PICKUP
}
