/*
 * Declares economy calls that check, add or withdraw an integer amount for a player, plus an
 * enabled check.
 */
package me.ulrich.clans.packets.interfaces;

import org.bukkit.entity.Player;

public interface MoneyAPI {

    boolean hasMoney(Player player, int cost);
    boolean addMoney(Player player, int cost);
    boolean withdrawMoney(Player player, int cost);
    boolean isEnabled();

}
