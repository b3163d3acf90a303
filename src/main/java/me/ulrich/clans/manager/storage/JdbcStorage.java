/*
 * Keeps clans and players as JSON rows in two SQL tables through one JDBC connection that a
 * subclass supplies. Loading reads every data column and has Gson rebuild the data classes. Saving
 * turns each object into JSON and runs one REPLACE for it, so the row with the same key is
 * overwritten. Every SQLException becomes an IllegalStateException carrying kind, so callers of
 * DataStorage face no checked exceptions.
 */
package me.ulrich.clans.manager.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.Gson;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;

/**
 * The tables of MySqlStorage and SqliteStorage: one row a clan (id, tag, data) and one a player (uuid,
 * name, data), data holding the data class as JSON. The table names hold hyphens, so every statement
 * backquotes them; values go in as parameters.
 */
public abstract class JdbcStorage implements DataStorage {

    private final Gson gson = new Gson();
    /**
     * Used only to name the store in error messages, such as "Cannot read MySQL: ...".
     */
    private final String kind;
    protected final String clanTable;
    protected final String playerTable;
    protected Connection connection;

    protected JdbcStorage(String kind, String clanTable, String playerTable) {
        this.kind = kind;
        // A backquote inside the name is doubled so it stays part of the identifier: clan`s
        // becomes `clan``s`.
        this.clanTable = "`" + clanTable.replace("`", "``") + "`";
        this.playerTable = "`" + playerTable.replace("`", "``") + "`";
    }

    /**
     * Every read and write asks here instead of reading the field, so a subclass can open or
     * reopen the connection first; this base form returns the field as it stands.
     */
    protected Connection connection() throws SQLException {
        return connection;
    }

    @Override
    public Map<UUID, ClanData> loadClans() {
        Map<UUID, ClanData> map = new LinkedHashMap<>();
        // The map key comes from the id inside the JSON, not from the id column. If two rows hold
        // the same id, only the last is kept, and the LinkedHashMap keeps the order the query
        // returned.
        for (String json : column(clanTable)) {
            ClanData clan = gson.fromJson(json, ClanData.class);
            map.put(clan.getId(), clan);
        }
        return map;
    }

    @Override
    public Map<UUID, PlayerData> loadPlayers() {
        Map<UUID, PlayerData> map = new LinkedHashMap<>();
        for (String json : column(playerTable)) {
            PlayerData player = gson.fromJson(json, PlayerData.class);
            map.put(player.getUuid(), player);
        }
        return map;
    }

    private List<String> column(String table) {
        List<String> values = new ArrayList<>();
        try (Statement statement = connection().createStatement();
             ResultSet rows = statement.executeQuery("SELECT `data` FROM " + table)) {
            // Only the selected data column is read; an empty table gives an empty list.
            while (rows.next()) {
                values.add(rows.getString(1));
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read " + kind + ": " + e.getMessage(), e);
        }
        return values;
    }

    @Override
    public void saveClans(Collection<ClanData> clans) {
        for (ClanData clan : clans) {
            // Each clan gets its own statement, so an empty collection writes nothing.
            update("REPLACE INTO " + clanTable + " (`id`, `tag`, `data`) VALUES (?, ?, ?)",
                    clan.getId().toString(), clan.getTag(), gson.toJson(clan));
        }
    }

    @Override
    public void deleteClan(UUID clanId) {
        update("DELETE FROM " + clanTable + " WHERE `id` = ?", clanId.toString());
    }

    @Override
    public void savePlayers(Collection<PlayerData> players) {
        for (PlayerData player : players) {
            update("REPLACE INTO " + playerTable + " (`uuid`, `name`, `data`) VALUES (?, ?, ?)",
                    player.getUuid().toString(), player.getName(), gson.toJson(player));
        }
    }

    private void update(String sql, String... values) {
        try (PreparedStatement statement = connection().prepareStatement(sql)) {
            // JDBC parameters count from 1, so values[0] fills the first question mark.
            for (int i = 0; i < values.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot write to " + kind + ": " + e.getMessage(), e);
        }
    }

    @Override
    public void close() {
        // Errors while closing are dropped, and a storage that never connected has nothing to
        // close.
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException ignored) {
        }
    }
}
