// Stand-in for the Floodgate API (org.geysermc.floodgate.api.FloodgateApi): the members called.
package org.geysermc.floodgate.api;

import java.util.UUID;

import org.geysermc.floodgate.api.player.FloodgatePlayer;

public interface FloodgateApi {

    static FloodgateApi getInstance() {
        return InstanceHolder.api;
    }

    boolean isFloodgatePlayer(UUID uuid);

    FloodgatePlayer getPlayer(UUID uuid);

    /** Where the plug-in puts its API when enabled. */
    final class InstanceHolder {
        private static FloodgateApi api;

        private InstanceHolder() {
        }

        public static void set(FloodgateApi floodgateApi) {
            api = floodgateApi;
        }
    }
}
