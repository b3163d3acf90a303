/*
 * Opens MySQL through DriverManager, creates both tables if they are missing, and gives
 * JdbcStorage a connection that is checked before each use.
 */
package me.ulrich.clans.manager.storage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Storage.type mysql: the JdbcStorage rows in the Storage.databases tables; the connection is made
 * again when it has dropped.
 */
public class MySqlStorage extends JdbcStorage {

    private final String url;
    private final String user;
    private final String pass;

    public MySqlStorage(String host, int port, String base, String user, String pass, boolean ssl, String charset,
                        String clanTable, String playerTable) {
        super("MySQL", clanTable, playerTable);
        // The options after the database name turn SSL on or off from the setting and set the
        // client encoding to UTF-8.
        this.url = "jdbc:mysql://" + host + ":" + port + "/" + base + "?useSSL=" + ssl
                + "&allowPublicKeyRetrieval=true&characterEncoding=UTF-8";
        this.user = user;
        this.pass = pass;
        // Only a charset made of letters, digits and underscores, such as utf8mb4, is added to
        // CREATE TABLE; any other value, or null, leaves the server's default.
        String tableCharset = charset != null && charset.matches("\\w+") ? " DEFAULT CHARSET=" + charset : "";
        // url, user and pass are assigned above because connection() reads them to open the first
        // connection here.
        try (Statement statement = connection().createStatement()) {
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + this.clanTable + " (`id` VARCHAR(36) NOT NULL, "
                    + "`tag` VARCHAR(255), `data` LONGTEXT NOT NULL, PRIMARY KEY (`id`))" + tableCharset);
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + this.playerTable + " (`uuid` VARCHAR(36) NOT NULL, "
                    + "`name` VARCHAR(64), `data` LONGTEXT NOT NULL, PRIMARY KEY (`uuid`))" + tableCharset);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot open the MySQL storage: " + e.getMessage(), e);
        }
    }

    @Override
    protected Connection connection() throws SQLException {
        // isValid waits up to 2 seconds. A missing, closed or unanswering connection is replaced
        // by a new one before the statement runs.
        if (connection == null || !connection.isValid(2)) {
            connection = DriverManager.getConnection(url, user, pass);
        }
        return connection;
    }
}
