// Stand-in for what every version's world (org.bukkit.craftbukkit.<v>.CraftWorld) shares: the Bukkit world, with the
// server's own world behind it (getHandle), which the version makes. Each version's CraftWorld extends it.
package org.bukkit.craftbukkit;

import java.util.function.Function;

public abstract class StandInHandleWorld<H> extends StandInWorld {

    private final H world;

    protected StandInHandleWorld(String name, Function<StandInHandleWorld<H>, H> handle) {
        super(name);
        this.world = handle.apply(this);
    }

    public H getHandle() {
        return world;
    }
}
