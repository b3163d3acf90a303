// Stand-in for the Bukkit API (org.bukkit.entity.Creature): a mob that can target another living entity.
package org.bukkit.entity;

public interface Creature extends LivingEntity {

    void setTarget(LivingEntity target);

    LivingEntity getTarget();
}
