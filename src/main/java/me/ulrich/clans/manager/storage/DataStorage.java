package me.ulrich.clans.manager.storage;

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

    void saveClan(ClanData clan);

    void deleteClan(UUID clanId);

    void savePlayer(PlayerData player);

    void close();
}
