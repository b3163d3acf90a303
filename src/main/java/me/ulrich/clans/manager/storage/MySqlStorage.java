package me.ulrich.clans.manager.storage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.Gson;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;

/**
 * Storage.type mysql: one row a clan (id, tag, data) and one a player (uuid, name, data) in the
 * Storage.databases tables, data holding the data class as JSON. The table names hold hyphens, so
 * every statement backquotes them; values go in as parameters.
 */
public class MySqlStorage implements DataStorage {

    private final Gson gson = new Gson();
    private final String url;
    private final String user;
    private final String pass;
    private final String clanTable;
    private final String playerTable;
    private Connection connection;

    public MySqlStorage(String host, int port, String base, String user, String pass, boolean ssl, String charset,
                        String clanTable, String playerTable) {
        this.url = "jdbc:mysql://" + host + ":" + port + "/" + base + "?useSSL=" + ssl
                + "&allowPublicKeyRetrieval=true&characterEncoding=UTF-8";
        this.user = user;
        this.pass = pass;
        this.clanTable = quote(clanTable);
        this.playerTable = quote(playerTable);
        String tableCharset = charset != null && charset.matches("\\w+") ? " DEFAULT CHARSET=" + charset : "";
        try (Statement statement = connection().createStatement()) {
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + this.clanTable + " (`id` VARCHAR(36) NOT NULL, "
                    + "`tag` VARCHAR(255), `data` LONGTEXT NOT NULL, PRIMARY KEY (`id`))" + tableCharset);
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + this.playerTable + " (`uuid` VARCHAR(36) NOT NULL, "
                    + "`name` VARCHAR(64), `data` LONGTEXT NOT NULL, PRIMARY KEY (`uuid`))" + tableCharset);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot open the MySQL storage: " + e.getMessage(), e);
        }
    }

    private static String quote(String table) {
        return "`" + table.replace("`", "``") + "`";
    }

    private Connection connection() throws SQLException {
        if (connection == null || !connection.isValid(2)) {
            connection = DriverManager.getConnection(url, user, pass);
        }
        return connection;
    }

    @Override
    public Map<UUID, ClanData> loadClans() {
        Map<UUID, ClanData> map = new LinkedHashMap<>();
        try (Statement statement = connection().createStatement();
             ResultSet rows = statement.executeQuery("SELECT `data` FROM " + clanTable)) {
            while (rows.next()) {
                ClanData clan = gson.fromJson(rows.getString(1), ClanData.class);
                map.put(clan.getId(), clan);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the clans: " + e.getMessage(), e);
        }
        return map;
    }

    @Override
    public Map<UUID, PlayerData> loadPlayers() {
        Map<UUID, PlayerData> map = new LinkedHashMap<>();
        try (Statement statement = connection().createStatement();
             ResultSet rows = statement.executeQuery("SELECT `data` FROM " + playerTable)) {
            while (rows.next()) {
                PlayerData player = gson.fromJson(rows.getString(1), PlayerData.class);
                map.put(player.getUuid(), player);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the players: " + e.getMessage(), e);
        }
        return map;
    }

    @Override
    public void saveClans(Collection<ClanData> clans) {
        for (ClanData clan : clans) {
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
            for (int i = 0; i < values.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot write to MySQL: " + e.getMessage(), e);
        }
    }

    @Override
    public void close() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException ignored) {
        }
    }
}
