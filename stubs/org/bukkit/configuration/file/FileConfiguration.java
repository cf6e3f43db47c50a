// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Missing key yields text "null".
     */
    public String getString(String key) { return String.valueOf(get(key)); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { }
}
