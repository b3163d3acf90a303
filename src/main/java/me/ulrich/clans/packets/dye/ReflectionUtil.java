package me.ulrich.clans.packets.dye;

import java.lang.reflect.Field;

/**
 * Reads a field by name, declared on the object's class or any class above it, whatever its
 * access. Each read gives null when no class in the chain declares the field.
 */
public class ReflectionUtil {

    public static Object getFieldValue(Object object, String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public static Object getPrivateField(Object object, String name) {
        return getFieldValue(object, name);
    }

    public static Object getField(Object object, String name) {
        return getFieldValue(object, name);
    }
}
