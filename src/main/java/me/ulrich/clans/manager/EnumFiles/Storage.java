/*
 * Enum of storage settings covering the backend type, the MySQL connection details and the two
 * table names. Each constant pairs a dotted path with a default value and optional comment lines,
 * read through Lombok getters.
 */
package me.ulrich.clans.manager.EnumFiles;

import lombok.Getter;
import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

@Getter
public enum Storage implements ConfigurationEnum{

    STORAGE("Storage", ""),
    STORAGE_type("Storage.type", "yaml", "# mysql/yaml", "# For better performance it is recommended to use MYSQL as storage."),
    STORAGE_mysql("Storage.mysql", ""),
    /**
     * The host, user, password and base defaults are placeholder text. The port default 3306 is an
     * Integer and useSSL is a Boolean, and that path key is spelled differently from its constant
     * name.
     */
    STORAGE_mysql_host("Storage.mysql.host", "localhost"),
    STORAGE_mysql_user("Storage.mysql.user", "YOUR-USER"),
    STORAGE_mysql_pass("Storage.mysql.pass", "YOUR-PASSWORD"),
    STORAGE_mysql_port("Storage.mysql.port", 3306),
    STORAGE_mysql_base("Storage.mysql.base", "YOUR-BASE-PRE-CREATED"),
    STORAGE_mysql_ssl("Storage.mysql.useSSL", false, "#SSL is only valid for MYSQL, most servers are not necessary to use it as true."),
    STORAGE_mysql_charset("Storage.mysql.charset", "", "#Change mysql table default charset (utf8, latin1 etc...), Use empty for default."),
    STORAGE_databases("Storage.databases", ""),
    STORAGE_databases_clan_table("Storage.databases.clan_table", "uclans-clans"),
    STORAGE_databases_player_table("Storage.databases.player_table", "uclans-players");

    private String path;
    private Object defaultValue;
    private String[] comments;

    Storage(String path, Object defaultValue, String...comments){
        this.path = path;
        this.defaultValue = defaultValue;
        this.comments = comments;
    }
}
