// Stand-in for an arrow in flight (org.bukkit.craftbukkit.<v>.entity.CraftArrow), shot by the console's
// "hit ATTACKER VICTIM arrow".
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.projectiles.ProjectileSource;

public class StandInArrow extends StandInEntity implements Arrow {

    private ProjectileSource shooter;

    public StandInArrow(Location location, ProjectileSource shooter) {
        super(location, EntityType.ARROW, UUID.randomUUID());
        this.shooter = shooter;
    }

    @Override
    public ProjectileSource getShooter() {
        return shooter;
    }

    @Override
    public void setShooter(ProjectileSource source) {
        shooter = source;
    }
}
