// Stand-in for the Bukkit API (org.bukkit.entity.Arrow): an arrow shot by a player or a mob.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
