// Stand-in for the Bukkit API (org.bukkit.entity.ArmorStand): the members this plug-in calls.
package org.bukkit.entity;

public interface ArmorStand extends LivingEntity {

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isSmall();

    void setSmall(boolean small);

    void setArms(boolean arms);

    void setBasePlate(boolean basePlate);

    boolean isMarker();

    void setMarker(boolean marker);
}
