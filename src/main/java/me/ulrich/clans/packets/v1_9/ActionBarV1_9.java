/*
 * Sends a line of text to a player's action bar, first raising an ActionBarEvent that can veto it.
 * The JSON chat component is built from the escaped text before the event fires, while the event
 * carries the raw message.
 */
package me.ulrich.clans.packets.v1_9;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarV1_9 implements ActionBar
{
    @Override
    public void sendActionBar( Player p, String message )
    {
        // escape the message so it stays a single JSON string value
        String escaped = message == null ? null : message.replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
        // A null message becomes the literal text "null" through string concatenation.
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a( "{\"text\": \"" + escaped + "\"}" );

        // Chat position 2 is the action bar slot rather than the chat window.
        PacketPlayOutChat bar = new PacketPlayOutChat( icbc, ( byte ) 2 );

        ActionBarEvent event = new ActionBarEvent( p, message );
        Bukkit.getServer().getPluginManager().callEvent( event );
        if ( !event.isCancelled() )
        {
            ( ( CraftPlayer ) p ).getHandle().playerConnection.sendPacket( bar );
        }
    }
}
