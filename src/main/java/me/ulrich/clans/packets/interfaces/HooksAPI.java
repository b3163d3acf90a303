/*
 * Declares queries to outside integrations: duel and combat state for a player, the combat
 * opponent, ending combat, the isFloodgate flag, a display name lookup and parsePapi on message
 * text.
 */
package me.ulrich.clans.packets.interfaces;

import org.bukkit.entity.Player;

public interface HooksAPI {

    boolean isInDuel(Player inCombat);
    Player getEnemyCombat(Player inCombat);
    boolean removeCombat(Player inCombat);
    boolean isInCombat(Player inCombat);
    boolean isFloodgate();
    String getPlayerName(Player p);
    String parsePapi(Player p, String message);

}
