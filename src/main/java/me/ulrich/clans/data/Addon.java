package me.ulrich.clans.data;

import lombok.Getter;
import lombok.Setter;
import me.ulrich.clans.manager.addon.AddonClassLoader;

/**
 * The main class of an addon jar. AddonClassLoader creates it through its no-argument constructor
 * and hands it its loader and descriptor; LoaderRegistry then starts it with onEnable and stops it
 * with onDisable.
 */
@Getter
@Setter
public abstract class Addon {

    private AddonClassLoader classLoader;
    private String name, author, version, require;

    public abstract void onEnable();

    public abstract void onDisable();
}
