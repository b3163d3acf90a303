package me.ulrich.clans.packets.interfaces;

import org.bukkit.entity.Player;

public interface MoneyAPI {

    /**
     * Costs are ints, so fractional amounts can't be passed.
     */
    boolean hasMoney(Player v, int cost);
    boolean addMoney(Player v, int cost);
    boolean withdrawMoney(Player v, int cost);
    boolean isEnabled();

}
