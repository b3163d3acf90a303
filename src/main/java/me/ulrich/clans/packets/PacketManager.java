/*
 * Chooses, once at construction, one implementation each of Title, ActionBar, Particle, Hologram,
 * Npc, Border and Faster from the craftbukkit package name of the running server. It also picks a
 * Colors implementation from the server's minor version. The constructor reads the version, runs
 * one switch case, stores the seven choices through use(), picks the colour class and logs the
 * result. The getters then return those same objects for the life of the manager, and any package
 * not listed gets the default set. Sounds, Times and Items are made the same way on every version.
 */
package me.ulrich.clans.packets;

import me.ulrich.clans.Clans;
import me.ulrich.clans.packets.fallback.ArmorStandHologram;
import me.ulrich.clans.packets.fallback.BukkitNpc;
import me.ulrich.clans.packets.fallback.NullBorder;
import me.ulrich.clans.packets.fallback.NullFaster;
import me.ulrich.clans.packets.impl.BlockHandler;
import me.ulrich.clans.packets.impl.common.ColorsImpl;
import me.ulrich.clans.packets.impl.craftbukkit.NmsFaster;
import me.ulrich.clans.packets.impl.v1_10_R1.ActionBarImpl;
import me.ulrich.clans.packets.impl.v1_10_R1.BorderImpl;
import me.ulrich.clans.packets.impl.v1_10_R1.FasterImpl;
import me.ulrich.clans.packets.impl.v1_10_R1.HologramImpl;
import me.ulrich.clans.packets.impl.v1_10_R1.NpcImpl;
import me.ulrich.clans.packets.impl.v1_10_R1.ParticleImpl;
import me.ulrich.clans.packets.impl2.BlockTools;
import me.ulrich.clans.packets.impl2.ChatActionBar;
import me.ulrich.clans.packets.impl2.NpcRegistry;
import me.ulrich.clans.packets.impl3.BlockOperations;
import me.ulrich.clans.packets.impl4.BorderSender;
import me.ulrich.clans.packets.impl4.CraftActionBar;
import me.ulrich.clans.packets.impl4.FastBlockSetter;
import me.ulrich.clans.packets.impl5.EnderCrystalNpcR2;
import me.ulrich.clans.packets.impl5.EnderCrystalNpcR3;
import me.ulrich.clans.packets.impl5.FasterV1161;
import me.ulrich.clans.packets.impl5.FasterV1163;
import me.ulrich.clans.packets.impl5.HologramV1162;
import me.ulrich.clans.packets.impl5.HologramV1163;
import me.ulrich.clans.packets.impl5.NpcManager;
import me.ulrich.clans.packets.impl5.WorldBorderPacketR1;
import me.ulrich.clans.packets.impl5.WorldBorderPacketR2;
import me.ulrich.clans.packets.impl5.WorldBorderPacketR3;
import me.ulrich.clans.packets.impl6.DustParticleImpl;
import me.ulrich.clans.packets.impl6.HexColors;
import me.ulrich.clans.packets.impl6.SpigotActionBar;
import me.ulrich.clans.packets.impl6.TitleImpl;
import me.ulrich.clans.packets.interfaces.ActionBar;
import me.ulrich.clans.packets.interfaces.Border;
import me.ulrich.clans.packets.interfaces.Colors;
import me.ulrich.clans.packets.interfaces.Faster;
import me.ulrich.clans.packets.interfaces.Hologram;
import me.ulrich.clans.packets.interfaces.Npc;
import me.ulrich.clans.packets.interfaces.Particle;
import me.ulrich.clans.packets.interfaces.Title;
import me.ulrich.clans.packets.methods.Items;
import me.ulrich.clans.packets.methods.Sounds;
import me.ulrich.clans.packets.methods.Times;
import me.ulrich.clans.packets.nms.impl.NmsActionBar;
import me.ulrich.clans.packets.nms.impl.NmsBorder;
import me.ulrich.clans.packets.nms.impl.NmsHologram;
import me.ulrich.clans.packets.nms.impl.NmsNpc;
import me.ulrich.clans.packets.nms.impl.NmsParticle;
import me.ulrich.clans.packets.nms.impl.NmsTitle;
import me.ulrich.clans.packets.v1_8.BorderV1_8;
import me.ulrich.clans.packets.v1_8.PacketActionBar;
import me.ulrich.clans.packets.v1_8.PacketFaster;
import me.ulrich.clans.packets.v1_8.PacketNpc;
import me.ulrich.clans.packets.v1_8.PacketParticle;
import me.ulrich.clans.packets.v1_8.PacketTitle;
import me.ulrich.clans.packets.v1_9.ActionBarV1_9;
import me.ulrich.clans.packets.v1_9.BorderV1_9;
import me.ulrich.clans.packets.v1_9.FasterV1_9;
import me.ulrich.clans.packets.v1_9.HologramV1_9;
import me.ulrich.clans.packets.v1_9.NpcV1_9;
import me.ulrich.clans.packets.v1_9.ParticleV1_9;
import me.ulrich.clans.packets.v1_9.TitleV1_9;

import org.bukkit.Bukkit;

/**
 * Picks one implementation of each packet interface for the running server, by its craftbukkit
 * package (v1_16_R3 and so on). A class is loaded only when its version is the one running.
 */
public class PacketManager {

    private Clans plugin;
    /**
     * The last part of the server class's package, for example v1_16_R3; it is kept as read, even
     * when no case matches it.
     */
    private String version;
    private Title titleManager;
    private ActionBar actionBarManager;
    private Particle particleManager;
    private Hologram hologramManager;
    private Npc npcManager;
    private Border borderManager;
    private Faster fasterManager;
    private Colors colorManager;
    /**
     * Made along with the manager on every server version, unlike the seven fields that use()
     * sets.
     */
    private Sounds sounds = new Sounds();
    private Times times = new Times();
    private Items items = new Items();

    public PacketManager(Clans plugin) {
        this.plugin = plugin;
        String serverPackage = Bukkit.getServer().getClass().getPackage().getName();
        // For a package ending in .v1_16_R3 this keeps v1_16_R3; with no dot, lastIndexOf gives -1
        // and the whole package name is kept.
        this.version = serverPackage.substring(serverPackage.lastIndexOf('.') + 1);
        // Each case passes the seven parts in the order of use()'s parameters: title, action bar,
        // particle, hologram, npc, border, faster.
        switch (version) {
            case "v1_16_R1":
                // 1.16 R1 shares the title, action bar and particle classes of R2 and R3, but it
                // takes ArmorStandHologram rather than a hologram class of its own.
                use(new TitleImpl(), new SpigotActionBar(), new DustParticleImpl(), new ArmorStandHologram(), new NpcManager(),
                        new WorldBorderPacketR1(), new FasterV1161());
                break;
            case "v1_16_R2":
                // R2 sets NullFaster, where R1 and R3 each set their own faster class.
                use(new TitleImpl(), new SpigotActionBar(), new DustParticleImpl(), new HologramV1162(), new EnderCrystalNpcR2(),
                        new WorldBorderPacketR2(), new NullFaster());
                break;
            case "v1_16_R3":
                use(new TitleImpl(), new SpigotActionBar(), new DustParticleImpl(), new HologramV1163(), new EnderCrystalNpcR3(),
                        new WorldBorderPacketR3(), new FasterV1163());
                break;
            case "v1_17_R1":
                // Apart from its faster class, 1.17 takes the fallback BukkitNpc and NullBorder.
                use(new TitleImpl(), new SpigotActionBar(), new DustParticleImpl(), new ArmorStandHologram(), new BukkitNpc(),
                        new NullBorder(), new NmsFaster());
                break;
            // 1.8 has no hologram class of its own and takes the Bukkit one
            case "v1_8_R3":
                use(new PacketTitle(), new PacketActionBar(), new PacketParticle(), new ArmorStandHologram(), new PacketNpc(),
                        new BorderV1_8(), new PacketFaster());
                break;
            case "v1_9_R2":
                use(new TitleV1_9(), new ActionBarV1_9(), new ParticleV1_9(), new HologramV1_9(), new NpcV1_9(), new BorderV1_9(),
                        new FasterV1_9());
                break;
            case "v1_10_R1":
                // The full name is needed because TitleImpl alone means the imported impl6 class
                // used by the 1.16 cases.
                use(new me.ulrich.clans.packets.impl.v1_10_R1.TitleImpl(), new ActionBarImpl(), new ParticleImpl(),
                        new HologramImpl(), new NpcImpl(), new BorderImpl(), new FasterImpl());
                break;
            case "v1_11_R1":
                // Several packages have classes with these simple names and none of them is
                // imported, so each is written with its package; BlockHandler fills the faster
                // slot.
                use(new me.ulrich.clans.packets.impl.TitleSender(), new me.ulrich.clans.packets.impl.ActionBarSender(),
                        new me.ulrich.clans.packets.impl.ParticleSender(), new me.ulrich.clans.packets.impl.HologramManager(),
                        new me.ulrich.clans.packets.impl.NpcManager(), new me.ulrich.clans.packets.impl.WorldBorderSender(),
                        new BlockHandler());
                break;
            case "v1_12_R1":
                // The same holds for impl2. ChatActionBar, NpcRegistry and BlockTools are imported
                // and so are named plainly.
                use(new me.ulrich.clans.packets.impl2.TitleSender(), new ChatActionBar(),
                        new me.ulrich.clans.packets.impl2.ParticleSender(), new me.ulrich.clans.packets.impl2.HologramManager(),
                        new NpcRegistry(), new me.ulrich.clans.packets.impl2.WorldBorderSender(), new BlockTools());
                break;
            case "v1_13_R2":
                use(new NmsTitle(), new NmsActionBar(), new NmsParticle(), new NmsHologram(), new NmsNpc(), new NmsBorder(),
                        new me.ulrich.clans.packets.nms.impl.NmsFaster());
                break;
            case "v1_14_R1":
                // impl3 classes are named in full for the same reason; BlockOperations fills the
                // faster slot.
                use(new me.ulrich.clans.packets.impl3.TitleSender(), new me.ulrich.clans.packets.impl3.ActionBarSender(),
                        new me.ulrich.clans.packets.impl3.ParticleSender(), new me.ulrich.clans.packets.impl3.HologramManager(),
                        new me.ulrich.clans.packets.impl3.NpcManager(), new me.ulrich.clans.packets.impl3.WorldBorderSender(),
                        new BlockOperations());
                break;
            case "v1_15_R1":
                use(new me.ulrich.clans.packets.impl4.TitleSender(), new CraftActionBar(),
                        new me.ulrich.clans.packets.impl4.ParticleSender(), new me.ulrich.clans.packets.impl4.HologramManager(),
                        new me.ulrich.clans.packets.impl4.NpcManager(), new BorderSender(), new FastBlockSetter());
                break;
            default:
                // Any package not listed above, newer ones included, gets the same set as 1.17,
                // except NullFaster in place of NmsFaster.
                use(new TitleImpl(), new SpigotActionBar(), new DustParticleImpl(), new ArmorStandHologram(), new BukkitNpc(),
                        new NullBorder(), new NullFaster());
                break;
        }
        // Colors is chosen apart from the switch. A minor of 16 or more, or an unreadable version,
        // gives HexColors, which covers 1.16, 1.17 and the default case. For example, v1_15_R1
        // gives 15 and so ColorsImpl.
        colorManager = minor() >= 16 ? new HexColors() : new ColorsImpl();
        // Each choice is named through name(), for example impl6.TitleImpl for the 1.16 title.
        plugin.getLogger().info("Packets for " + version + ": Title " + name(titleManager) + ", ActionBar " + name(actionBarManager)
                + ", Particle " + name(particleManager) + ", Hologram " + name(hologramManager) + ", Npc " + name(npcManager)
                + ", Border " + name(borderManager) + ", Faster " + name(fasterManager) + ", Colors " + name(colorManager));
    }

    /**
     * Only the constructor calls this, and it runs once, so each of the seven fields is set a
     * single time.
     */
    private void use(Title title, ActionBar actionBar, Particle particle, Hologram hologram, Npc npc, Border border, Faster faster) {
        this.titleManager = title;
        this.actionBarManager = actionBar;
        this.particleManager = particle;
        this.hologramManager = hologram;
        this.npcManager = npc;
        this.borderManager = border;
        this.fasterManager = faster;
    }

    /**
     * The minor version of "v1_16_R3" is 16. A package without one counts as newest.
     */
    private int minor() {
        try {
            // "v1_16_R3".split("_") gives v1, 16 and R3, and index 1 is 16. A name without an
            // underscore has no index 1 and throws ArrayIndexOutOfBoundsException, while "v1_x"
            // throws NumberFormatException; both are caught.
            return Integer.parseInt(version.split("_")[1]);
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static String name(Object part) {
        // Every chosen class lives under me.ulrich.clans.packets, so cutting that prefix leaves
        // the subpackage and class name, such as fallback.NullBorder.
        return part.getClass().getName().substring("me.ulrich.clans.packets.".length());
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the same instance on every call; nothing here replaces it after construction.
     */
    public Title getTitleManager() {
        return titleManager;
    }

    public ActionBar getActionBarManager() {
        return actionBarManager;
    }

    public Particle getParticleManager() {
        return particleManager;
    }

    public Hologram getHologramManager() {
        return hologramManager;
    }

    public Npc getNpcManager() {
        return npcManager;
    }

    public Border getBorderManager() {
        return borderManager;
    }

    public Faster getFasterManager() {
        return fasterManager;
    }

    public Colors getColorManager() {
        return colorManager;
    }

    public Sounds getSounds() {
        return sounds;
    }

    public Times getTimes() {
        return times;
    }

    public Items getItems() {
        return items;
    }
}
