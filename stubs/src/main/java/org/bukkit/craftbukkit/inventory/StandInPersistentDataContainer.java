// Stand-in for the server's persistent data container (CraftPersistentDataContainer): the values an item keeps
// under namespaced keys, stored in their primitive form.
package org.bukkit.craftbukkit.inventory;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataAdapterContext;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class StandInPersistentDataContainer implements PersistentDataContainer {

    private static final PersistentDataAdapterContext CONTEXT = StandInPersistentDataContainer::new;

    private final Map<NamespacedKey, Object> values = new LinkedHashMap<>();

    @Override
    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        if (key == null || type == null || value == null) {
            throw new IllegalArgumentException("The key, type and value cannot be null");
        }
        values.put(key, type.toPrimitive(value, CONTEXT));
    }

    @Override
    public <T, Z> boolean has(NamespacedKey key, PersistentDataType<T, Z> type) {
        return type.getPrimitiveType().isInstance(values.get(key));
    }

    @Override
    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        Object value = values.get(key);
        if (value == null) {
            return null;
        }
        if (!type.getPrimitiveType().isInstance(value)) {
            throw new IllegalArgumentException("The found tag instance cannot store " + type.getPrimitiveType().getSimpleName()
                    + " as it is a " + value.getClass().getSimpleName());
        }
        return type.fromPrimitive(type.getPrimitiveType().cast(value), CONTEXT);
    }

    @Override
    public <T, Z> Z getOrDefault(NamespacedKey key, PersistentDataType<T, Z> type, Z defaultValue) {
        Z value = get(key, type);
        return value != null ? value : defaultValue;
    }

    @Override
    public Set<NamespacedKey> getKeys() {
        return new LinkedHashSet<>(values.keySet());
    }

    @Override
    public void remove(NamespacedKey key) {
        values.remove(key);
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public PersistentDataAdapterContext getAdapterContext() {
        return CONTEXT;
    }

    StandInPersistentDataContainer copy() {
        StandInPersistentDataContainer copy = new StandInPersistentDataContainer();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        // Array values compare by reference here, so equal contents in separate arrays make
        // containers unequal, where the real container compares tag contents.
        return obj instanceof StandInPersistentDataContainer && ((StandInPersistentDataContainer) obj).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
