// Stand-in for the Bukkit API: only the materials that are used.
package org.bukkit;

public enum Material {
    AIR, DIRT
}
