// Stand-in for the Bukkit API, written from this plug-in's calls alone: not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** An online player; what reaches the player is printed as "[NAME] ...". An operator holds every permission, the others none. */
public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Location location = new Location();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String name) {
		return op;
	}

	/**
	 * Prints only; Bukkit plays it with this location, volume, pitch.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound);
	}
}
