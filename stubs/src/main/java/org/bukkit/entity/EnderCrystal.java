// Stand-in for the Bukkit API (org.bukkit.entity.EnderCrystal): the members this plug-in calls.
package org.bukkit.entity;

public interface EnderCrystal extends Entity {

    boolean isShowingBottom();

    void setShowingBottom(boolean showing);
}
