// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
    private final String name;
    private final boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() { return name; }
    /**
     * Any permission equals op status here, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { System.out.println(name + ": " + ChatColor.stripColor(message)); }
}
