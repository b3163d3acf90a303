/*
 * Declares access to the GUI definitions keyed by name, the players who have one open, and closing
 * them all.
 */
package me.ulrich.clans.packets.interfaces;

import java.util.HashMap;
import java.util.List;

import me.ulrich.clans.data.GuiData;

import org.bukkit.entity.Player;

public interface GuiAPI {

    HashMap<String, GuiData> getInsertGui();
    List<Player> getOpenedGuiPlayers();
    void closeAllOpened();
}
