// Stand-in for the Bukkit API (org.bukkit.NamespacedKey): a "namespace:key" name, the key of a persistent data entry.
package org.bukkit;

import java.util.Locale;
import java.util.regex.Pattern;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {

    public static final String MINECRAFT = "minecraft";
    private static final Pattern VALID_NAMESPACE = Pattern.compile("[a-z0-9._-]+");
    private static final Pattern VALID_KEY = Pattern.compile("[a-z0-9/._-]+");

    private final String namespace;
    private final String key;

    /**
     * Bukkit also rejects a namespace and key whose "namespace:key" form is 256 characters or
     * longer. This stub checks only the allowed characters, so a longer key is accepted here.
     */
    @Deprecated
    public NamespacedKey(String namespace, String key) {
        if (namespace == null || !VALID_NAMESPACE.matcher(namespace).matches()) {
            throw new IllegalArgumentException("Invalid namespace. Must be [a-z0-9._-]: " + namespace);
        }
        if (key == null || !VALID_KEY.matcher(key).matches()) {
            throw new IllegalArgumentException("Invalid key. Must be [a-z0-9/._-]: " + key);
        }
        this.namespace = namespace;
        this.key = key;
    }

    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key.toLowerCase(Locale.ROOT));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getKey() {
        return key;
    }

    public static NamespacedKey minecraft(String key) {
        return new NamespacedKey(MINECRAFT, key);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NamespacedKey && ((NamespacedKey) obj).namespace.equals(namespace)
                && ((NamespacedKey) obj).key.equals(key);
    }

    @Override
    public int hashCode() {
        return namespace.hashCode() * 47 + key.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
