// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityDeathEvent): a living entity died. The real
// constructor also takes the dropped items; this stand-in has no items, so it leaves them out.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

public class EntityDeathEvent extends EntityEvent {

    private static final HandlerList handlers = new HandlerList();
    private int dropExp;

    public EntityDeathEvent(LivingEntity entity, int droppedExp) {
        super(entity);
        this.dropExp = droppedExp;
    }

    @Override
    public LivingEntity getEntity() {
        return (LivingEntity) entity;
    }

    public int getDroppedExp() {
        return dropExp;
    }

    public void setDroppedExp(int exp) {
        dropExp = exp;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
