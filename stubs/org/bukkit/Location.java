// Stand-in for Bukkit's Location, and its World.
package org.bukkit;

public record Location(Location.World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
    public record World() {
    }
}
