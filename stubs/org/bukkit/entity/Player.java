// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private Location location = new Location(new Location.World(), 0, 64, 0, 0, 0);

    public Player(String name, boolean op) { super(name, op); }
    public Location getLocation() { return location; }
    /**
     * Void here; Bukkit's teleport returns a boolean.
     */
    public void teleport(Location location) { this.location = location; }
    public void setBanned(boolean banned) { System.out.println(getName() + (banned ? " is banned" : " is unbanned")); }
}
