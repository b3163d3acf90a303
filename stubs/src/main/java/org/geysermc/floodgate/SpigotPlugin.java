// Stand-in for the Floodgate plug-in (org.geysermc.floodgate.SpigotPlugin): the Bedrock players it let in. The
// console's "bedrock NAME BEDROCKNAME" marks an online player as one (his Java name is the prefixed one).
package org.geysermc.floodgate;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.geysermc.floodgate.api.FloodgateApi;
import org.geysermc.floodgate.api.player.FloodgatePlayer;

public class SpigotPlugin extends JavaPlugin implements FloodgateApi {

    private final Map<UUID, FloodgatePlayer> players = new HashMap<>();

    @Override
    public void onEnable() {
        FloodgateApi.InstanceHolder.set(this);
    }

    public void addPlayer(Player player, String bedrockName) {
        String javaName = player.getName();
        players.put(player.getUniqueId(), new FloodgatePlayer() {
            @Override
            public String getUsername() {
                return bedrockName;
            }

            @Override
            public String getJavaUsername() {
                return javaName;
            }
        });
    }

    @Override
    public boolean isFloodgatePlayer(UUID uuid) {
        return players.containsKey(uuid);
    }

    @Override
    public FloodgatePlayer getPlayer(UUID uuid) {
        return players.get(uuid);
    }
}
