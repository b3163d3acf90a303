/*
 * Keeps clans and players in two YAML files, each read once at construction and held in memory as
 * a YamlConfiguration. Data classes pass through Gson both ways. On save, Gson's JSON tree is
 * turned into plain maps, lists and values for YAML. On load, the YAML section is turned back into
 * a JSON tree for Gson. Each save changes the in-memory copy and then writes the whole file to
 * disk.
 */
package me.ulrich.clans.manager.storage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Storage.type yaml: clans.yml and players.yml in the data folder, one section a clan or player
 * under its id. Each save writes its file again.
 */
public class YamlStorage implements DataStorage {

    private final Gson gson = new Gson();
    private final File clansFile;
    private final File playersFile;
    private final YamlConfiguration clans;
    private final YamlConfiguration players;

    public YamlStorage(File folder) {
        // The folder must exist before the files can be saved into it.
        folder.mkdirs();
        this.clansFile = new File(folder, "clans.yml");
        this.playersFile = new File(folder, "players.yml");
        this.clans = load(clansFile);
        this.players = load(playersFile);
    }

    private static YamlConfiguration load(File file) {
        // A file not yet written starts as an empty configuration, so the first load returns no
        // clans or players.
        return file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
    }

    @Override
    public Map<UUID, ClanData> loadClans() {
        Map<UUID, ClanData> map = new LinkedHashMap<>();
        // getKeys(false) lists only the top-level ids; the nested fields of each come through
        // toJson.
        for (String key : clans.getKeys(false)) {
            ClanData clan = gson.fromJson(toJson(clans.get(key)), ClanData.class);
            // The map key is the id inside the data, not the section name it was stored under.
            map.put(clan.getId(), clan);
        }
        return map;
    }

    @Override
    public Map<UUID, PlayerData> loadPlayers() {
        Map<UUID, PlayerData> map = new LinkedHashMap<>();
        for (String key : players.getKeys(false)) {
            PlayerData player = gson.fromJson(toJson(players.get(key)), PlayerData.class);
            map.put(player.getUuid(), player);
        }
        return map;
    }

    @Override
    public void saveClans(Collection<ClanData> list) {
        for (ClanData clan : list) {
            // Setting a map makes it the section under the id and replaces any earlier section for
            // the same clan.
            clans.set(clan.getId().toString(), toPlain(gson.toJsonTree(clan)));
        }
        save(clans, clansFile);
    }

    @Override
    public void deleteClan(UUID clanId) {
        // Setting null removes the section. An id that is not present changes nothing, but the
        // file is still written.
        clans.set(clanId.toString(), null);
        save(clans, clansFile);
    }

    @Override
    public void savePlayers(Collection<PlayerData> list) {
        for (PlayerData player : list) {
            players.set(player.getUuid().toString(), toPlain(gson.toJsonTree(player)));
        }
        // The whole of players.yml is written again, even when only one player changed.
        save(players, playersFile);
    }

    /**
     * Nothing stays open between saves, so there is nothing to release.
     */
    @Override
    public void close() {
    }

    private void save(YamlConfiguration config, File file) {
        try {
            config.save(file);
        } catch (IOException e) {
            // The IOException is wrapped so that it can leave the unchecked DataStorage methods.
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /**
     * A section, map, list or value read from YAML as the JSON tree Gson reads a data class from.
     */
    private JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        // Sections hold the top-level and nested keys of the file; plain Map values turn up where
        // YAML nests a map inside a list.
        if (value instanceof ConfigurationSection || value instanceof Map) {
            JsonObject object = new JsonObject();
            if (value instanceof ConfigurationSection) {
                ConfigurationSection section = (ConfigurationSection) value;
                for (String key : section.getKeys(false)) {
                    object.add(key, toJson(section.get(key)));
                }
            } else {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys that are not strings become their text, so a key 1 becomes "1".
                    object.add(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) {
                array.add(toJson(item));
            }
            return array;
        }
        if (value instanceof Number) {
            // The number keeps its own type in the tree; Gson converts it when it fills an int,
            // long or double field.
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        // Strings and any other value become JSON strings by their text.
        return new JsonPrimitive(String.valueOf(value));
    }

    /**
     * A JSON tree as the maps, lists and values YAML writes.
     */
    private Object toPlain(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                // Null fields are left out, so they are absent from the file rather than written
                // as null.
                if (!entry.getValue().isJsonNull()) {
                    map.put(entry.getKey(), toPlain(entry.getValue()));
                }
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toPlain(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            // Whole numbers become Long and the rest Double, so YAML writes 42 for "42" and 2.5
            // for "2.5" rather than 42.0. The E check catches forms such as "1E3" that have no
            // dot.
            return number.contains(".") || number.contains("E") ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
        }
        return primitive.getAsString();
    }
}
