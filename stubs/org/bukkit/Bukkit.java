// Stand-in for the Bukkit API, written from this plug-in's calls alone: not the real API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {

	/** The online players by name, filled by the server stand-in. */
	public static final Map<String, Player> players = new HashMap<>();

	/**
	 * Case-sensitive exact match here, unlike Bukkit, which ignores case.
	 */
	public static Player getPlayer(String name) {
		return players.get(name);
	}
}
