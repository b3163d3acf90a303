// Stand-in for the Bukkit API (org.bukkit.plugin.PluginDescriptionFile): what a plugin.yml declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final String description;
    private final List<String> authors = new ArrayList<>();
    private final List<String> depend = new ArrayList<>();
    private final List<String> softDepend = new ArrayList<>();
    private final List<Permission> permissions = new ArrayList<>();

    public PluginDescriptionFile(String name, String version, String main) {
        this.name = name;
        this.version = version;
        this.main = main;
        this.description = null;
    }

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        // A missing key becomes the text "null" and spaces stay; Bukkit throws
        // InvalidDescriptionException when name, version or main is missing or invalid, and turns
        // spaces in the name into underscores.
        name = String.valueOf(map.get("name"));
        version = String.valueOf(map.get("version"));
        main = String.valueOf(map.get("main"));
        description = (String) map.get("description");
        if (map.get("author") != null) {
            authors.add(String.valueOf(map.get("author")));
        }
        addAll(authors, map.get("authors"));
        addAll(depend, map.get("depend"));
        addAll(softDepend, map.get("softdepend"));
        Object perms = map.get("permissions");
        if (perms instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) perms).entrySet()) {
                Map<String, Object> node = entry.getValue() instanceof Map ? (Map<String, Object>) entry.getValue() : Collections.<String, Object>emptyMap();
                // An unknown default gives null, hence OP; Bukkit rejects it with an error.
                PermissionDefault def = node.get("default") == null ? null : PermissionDefault.getByName(String.valueOf(node.get("default")));
                Map<String, Boolean> children = new LinkedHashMap<>();
                if (node.get("children") instanceof Map) {
                    for (Map.Entry<String, Object> child : ((Map<String, Object>) node.get("children")).entrySet()) {
                        children.put(child.getKey(), Boolean.TRUE.equals(child.getValue()));
                    }
                }
                permissions.add(new Permission(entry.getKey(), (String) node.get("description"), def, children));
            }
        }
    }

    private static void addAll(List<String> to, Object value) {
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                to.add(String.valueOf(o));
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getAuthors() {
        return authors;
    }

    public List<String> getDepend() {
        return depend;
    }

    public List<String> getSoftDepend() {
        return softDepend;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public String getFullName() {
        return name + " v" + version;
    }
}
