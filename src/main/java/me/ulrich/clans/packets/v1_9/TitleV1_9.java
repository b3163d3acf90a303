/*
 * Shows a title or subtitle on a player's screen, raising a TitleEvent first so listeners can
 * cancel it. Each send translates & color codes, escapes the text into a JSON chat component,
 * builds the packet, fires the event with the untranslated text, and only if it is not cancelled
 * sends a timing packet followed by the text packet. sendTitleSubTitle is just the two calls in
 * turn.
 */
package me.ulrich.clans.packets.v1_9;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R2.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleV1_9 implements Title
{
    @Override
    public void sendTitle( Player player, String text, int fadeIn, int stay, int fadeOut )
    {
        PlayerConnection playerConnection = ( ( CraftPlayer ) player ).getHandle().playerConnection;

        // escape the text so it stays a single JSON string value
        String escaped = ChatColor.translateAlternateColorCodes( '&', text ).replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
        // Ampersand codes are turned into section-sign color codes before escaping, e.g. &c
        // becomes the red code.
        IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a( "{\"text\": \"" + escaped + "\"}" );


        PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle( PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON, fadeIn, stay, fadeOut );

        // The event receives the text as passed in, before color translation, and the action name
        // TITLE.
        TitleEvent event = new TitleEvent( player, text, fadeIn, stay, fadeOut, "TITLE" );
        Bukkit.getServer().getPluginManager().callEvent( event );
        // A cancelled event stops both packets, so the client gets no timing change either.
        if ( event.isCancelled() )
        {
            return;
        }

        // The timing packet goes first so the fade-in, stay and fade-out apply to the text that
        // follows.
        playerConnection.sendPacket( new PacketPlayOutTitle( fadeIn, stay, fadeOut ) );
        playerConnection.sendPacket( packetPlayOutTitle );
    }

    @Override
    public void sendSubTitle( Player player, String text, int fadeIn, int stay, int fadeOut )
    {
        PlayerConnection playerConnection = ( ( CraftPlayer ) player ).getHandle().playerConnection;

        // escape the text so it stays a single JSON string value
        String escaped = ChatColor.translateAlternateColorCodes( '&', text ).replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
        IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer.a( "{\"text\": \"" + escaped + "\"}" );

        PacketPlayOutTitle packetPlayOutSubtitle = new PacketPlayOutTitle( PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON, fadeIn, stay, fadeOut );

        // Same flow as sendTitle, but the event names the action SUBTITLE.
        TitleEvent event = new TitleEvent( player, text, fadeIn, stay, fadeOut, "SUBTITLE" );
        Bukkit.getServer().getPluginManager().callEvent( event );
        if ( event.isCancelled() )
        {
            return;
        }

        playerConnection.sendPacket( new PacketPlayOutTitle( fadeIn, stay, fadeOut ) );
        playerConnection.sendPacket( packetPlayOutSubtitle );
    }

    @Override
    public void sendTitleSubTitle( Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut )
    {
        // Title and subtitle are sent apart, each raising its own event, so either can be cancelled
        // independently.
        sendTitle( player, title, fadeIn, stay, fadeOut );
        sendSubTitle( player, subtitle, fadeIn, stay, fadeOut );
    }
}
