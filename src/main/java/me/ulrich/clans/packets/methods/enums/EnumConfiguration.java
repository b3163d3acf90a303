package me.ulrich.clans.packets.methods.enums;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * One configuration file described by an enum of ConfigurationEnum keys.
 * <p>
 * Writing rules: keys are written in the enum's declaration order, each with its comment lines
 * verbatim above it. An entry whose default is "" or " " and under whose path other entries are
 * declared is a section; any other entry, a "" one included, is a value. Keys found in the file that
 * no entry declares (a user's additions) are kept, after the declared ones of their section. An
 * existing file is read back and only the keys it lacks are filled with their defaults; a list
 * default is copied, since the enums share one fixed-size Arrays.asList object.
 */
public class EnumConfiguration {

    private final File file;
    private final ConfigurationEnum[] values;
    private final YamlConfiguration config = new YamlConfiguration();
    private final Yaml yaml = yaml();
    private final Map<String, ConfigurationEnum> byPath = new HashMap<>();
    private final Map<String, Set<String>> children = new HashMap<>();
    private final Set<String> sections = new HashSet<>();

    public EnumConfiguration(File file, ConfigurationEnum[] values) {
        this.file = file;
        this.values = values;
        for (ConfigurationEnum value : values) {
            byPath.put(value.getPath(), value);
            String[] parts = value.getPath().split("\\.");
            String parent = "";
            for (String part : parts) {
                children.computeIfAbsent(parent, k -> new LinkedHashSet<>()).add(part);
                if (!parent.isEmpty()) {
                    sections.add(parent);
                }
                parent = parent.isEmpty() ? part : parent + "." + part;
            }
        }
    }

    /** Reads the file back (when there is one), fills the keys it lacks and writes it. */
    public void load() {
        try {
            if (file.exists()) {
                config.load(file);
            } else {
                config.loadFromString("");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
        }
        for (ConfigurationEnum value : values) {
            String path = value.getPath();
            if (config.contains(path)) {
                continue;
            }
            if (isSection(value)) {
                config.createSection(path);
            } else {
                config.set(path, copy(value.getDefaultValue()));
            }
        }
        save();
    }

    public void save() {
        StringBuilder out = new StringBuilder();
        write(out, config, "", "");
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    private boolean isSection(ConfigurationEnum value) {
        Object def = value.getDefaultValue();
        return def instanceof String && ((String) def).trim().isEmpty() && sections.contains(value.getPath());
    }

    private static Object copy(Object value) {
        return value instanceof List ? new ArrayList<>((List<?>) value) : value;
    }

    private void write(StringBuilder out, ConfigurationSection section, String prefix, String indent) {
        Set<String> keys = new LinkedHashSet<>();
        for (String key : children.getOrDefault(prefix, Collections.emptySet())) {
            if (section.contains(key)) {
                keys.add(key);
            }
        }
        keys.addAll(section.getKeys(false));
        for (String key : keys) {
            String path = prefix.isEmpty() ? key : prefix + "." + key;
            ConfigurationEnum declared = byPath.get(path);
            if (declared != null) {
                for (String comment : declared.getComments()) {
                    out.append(comment).append('\n');
                }
            }
            Object value = section.get(key);
            if (value instanceof ConfigurationSection) {
                ConfigurationSection child = (ConfigurationSection) value;
                if (child.getKeys(false).isEmpty()) {
                    append(out, indent, Collections.singletonMap(key, Collections.emptyMap()));
                } else {
                    String head = yaml.dump(Collections.singletonMap(key, Collections.emptyMap())).trim();
                    out.append(indent).append(head, 0, head.length() - " {}".length()).append('\n');
                    write(out, child, path, indent + "  ");
                }
            } else {
                append(out, indent, Collections.singletonMap(key, value));
            }
        }
    }

    private void append(StringBuilder out, String indent, Map<String, Object> entry) {
        for (String line : yaml.dump(entry).split("\n")) {
            out.append(indent).append(line).append('\n');
        }
    }

    private static Yaml yaml() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setIndent(2);
        options.setWidth(4096);
        options.setAllowUnicode(true);
        return new Yaml(options);
    }

    public File getFile() {
        return file;
    }

    /** The file's values, read by dotted path. */
    public FileConfiguration getConfig() {
        return config;
    }

    public Object get(ConfigurationEnum value) {
        return config.get(value.getPath(), value.getDefaultValue());
    }

    public String getString(ConfigurationEnum value) {
        return config.getString(value.getPath(), String.valueOf(value.getDefaultValue()));
    }

    /**
     * The text with each replacement applied: an entry "%key%;value" is split at its first ';' and
     * every "%key%" in the text becomes value.
     */
    public String getString(ConfigurationEnum value, List<String> replacements) {
        String text = getString(value);
        for (String replacement : replacements) {
            String[] split = replacement.split(";", 2);
            if (split.length == 2) {
                text = text.replace(split[0], split[1]);
            }
        }
        return text;
    }

    public boolean getBoolean(ConfigurationEnum value) {
        Object def = value.getDefaultValue();
        return config.getBoolean(value.getPath(), def instanceof Boolean && (Boolean) def);
    }

    public int getInt(ConfigurationEnum value) {
        Object def = value.getDefaultValue();
        return config.getInt(value.getPath(), def instanceof Number ? ((Number) def).intValue() : 0);
    }

    public long getLong(ConfigurationEnum value) {
        Object def = value.getDefaultValue();
        return config.getLong(value.getPath(), def instanceof Number ? ((Number) def).longValue() : 0);
    }

    public double getDouble(ConfigurationEnum value) {
        Object def = value.getDefaultValue();
        return config.getDouble(value.getPath(), def instanceof Number ? ((Number) def).doubleValue() : 0);
    }

    public List<String> getStringList(ConfigurationEnum value) {
        return config.getStringList(value.getPath());
    }

    /** The section under an entry's path (menus, Level.unlocker maps, Insertion), or null. */
    public ConfigurationSection getConfigurationSection(ConfigurationEnum value) {
        return config.getConfigurationSection(value.getPath());
    }

    /** Sets a value in memory; saving writes it to the file. */
    public void set(ConfigurationEnum value, Object object) {
        config.set(value.getPath(), copy(object));
    }
}
