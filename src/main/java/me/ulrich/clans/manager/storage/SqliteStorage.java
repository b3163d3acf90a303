/*
 * Opens one SQLite connection to the given file when it is built and creates both tables if they
 * are missing. JdbcStorage then reads and writes through that single connection, which is never
 * reopened.
 */
package me.ulrich.clans.manager.storage;

import java.io.File;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The SQLite file /uclan exportdata SQLITE writes: the JdbcStorage rows of MySqlStorage in the
 * Storage.databases tables.
 */
public class SqliteStorage extends JdbcStorage {

    public SqliteStorage(File file, String clanTable, String playerTable) {
        super("SQLite", clanTable, playerTable);
        // The parent folders are made first, since the driver creates the database file but not
        // the folders above it.
        file.getParentFile().mkdirs();
        try {
            connection = DriverManager.getConnection("jdbc:sqlite:" + file.getAbsolutePath());
            try (Statement statement = connection.createStatement()) {
                // The same columns as MySqlStorage, with TEXT in place of LONGTEXT.
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + this.clanTable
                        + " (`id` VARCHAR(36) NOT NULL PRIMARY KEY, `tag` VARCHAR(255), `data` TEXT NOT NULL)");
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + this.playerTable
                        + " (`uuid` VARCHAR(36) NOT NULL PRIMARY KEY, `name` VARCHAR(64), `data` TEXT NOT NULL)");
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot open the SQLite storage: " + e.getMessage(), e);
        }
    }
}
