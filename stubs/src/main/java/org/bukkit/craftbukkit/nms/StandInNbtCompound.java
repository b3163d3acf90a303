// Stand-in for what every version's tag compound (net.minecraft.server.<v>.NBTTagCompound, 1.8 to 1.13) does: named
// tag values. Each of those versions' class extends it.
package org.bukkit.craftbukkit.nms;

import java.util.LinkedHashMap;
import java.util.Map;

public class StandInNbtCompound {

    final Map<String, Object> map = new LinkedHashMap<>();

    public void setString(String key, String value) {
        map.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        map.put(key, (byte) (value ? 1 : 0));
    }

    /** The string under the key, "" when there is none. */
    public String getString(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public void remove(String key) {
        map.remove(key);
    }
}
