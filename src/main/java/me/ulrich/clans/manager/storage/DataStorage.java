package me.ulrich.clans.manager.storage;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;

/**
 * Where clans and players are kept between starts: YAML files in the data folder or MySQL tables
 * (Storage.type). Both keep each clan and player as the fields of its data class.
 */
public interface DataStorage {

    Map<UUID, ClanData> loadClans();

    Map<UUID, PlayerData> loadPlayers();

    void saveClans(Collection<ClanData> clans);

    void deleteClan(UUID clanId);

    void savePlayers(Collection<PlayerData> players);

    default void saveClan(ClanData clan) {
        saveClans(Collections.singletonList(clan));
    }

    default void savePlayer(PlayerData player) {
        savePlayers(Collections.singletonList(player));
    }

    void close();
}
