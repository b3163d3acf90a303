// Stand-in for the Floodgate API (org.geysermc.floodgate.api.player.FloodgatePlayer): the members called.
package org.geysermc.floodgate.api.player;

public interface FloodgatePlayer {

    /** The Bedrock name, without the prefix Java players see. */
    String getUsername();

    String getJavaUsername();
}
