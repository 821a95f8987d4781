// Stand-in for the Bukkit API, written from this plug-in's calls alone: not the real API.
package org.bukkit;

public class Location {
}
