// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static ConsoleCommandSender getConsoleSender() { return server; }
    public static PluginManager getPluginManager() { return server.pluginManager; }
    /**
     * Exact name only; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) { return server.players.get(name); }
}
