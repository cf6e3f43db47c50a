// Stand-in for Bukkit's FileConfiguration: config.yml over the jar's, defaults always copied.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public String getString(String key) { return String.valueOf(get(key)); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { }
}
