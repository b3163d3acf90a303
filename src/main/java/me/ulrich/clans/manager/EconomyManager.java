/*
 * Routes every balance check, payment, deposit, balance overwrite and balance read for the clans
 * plugin to one of three backends: a Vault economy provider, the PlayerPoints plugin, or a soul
 * counter stored on each clan's stats. The constructor runs setupEconomy, which reads the
 * configuration, hooks the chosen plugin and records the result in moneyType. Every operation then
 * branches on moneyType through the same four-way if chain. Each operation comes in overloads
 * keyed by an online Player, an OfflinePlayer, a UUID or a plain name, and each catches any
 * Exception and answers false or 0. While moneyType is DISABLED, checks and payments report
 * success without touching any balance, and reads return 0.
 */
package me.ulrich.clans.manager;

import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum;
import me.ulrich.clans.data.ClanEnum.MoneyType;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.packets.interfaces.MoneyAPI;
import me.ulrich.clans.packets.methods.enums.EnumConfiguration;

import net.milkbowl.vault.economy.Economy;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;

/**
 * Implements MoneyAPI through addMoney and withdrawMoney, which reuse the Player overloads of
 * deposit and withdraw.
 */
public class EconomyManager implements MoneyAPI {

    /**
     * Stays DISABLED until setupEconomy reads a supported type and, for VAULT and PLAYERPOINTS,
     * also hooks the matching plugin. Every operation below reads it on each call, so changing it
     * through setMoneyType redirects all later calls at once.
     */
    private ClanEnum.MoneyType moneyType = ClanEnum.MoneyType.DISABLED;
    /**
     * Null until hookVault stores a provider. The Vault branches call it without a null check, so
     * a null here ends in the catch block and a false or 0 result.
     */
    private Economy vaultEconomy;
    /**
     * Null until hookPlayerPoints finds the plugin; its getAPI() handles look, take, give and set
     * in the PLAYERPOINTS branches.
     */
    private PlayerPoints playerPoints;

    private Clans plugin;

    /**
     * The backend is chosen inside the constructor, so the plugin's file manager must already be
     * loaded when it runs, because setupEconomy dereferences getFileManager() without a null
     * check.
     */
    public EconomyManager(Clans plugin){
        this.plugin = plugin;
        this.setupEconomy();
    }

    private boolean hookVault() {
        // Asks the server's services manager for the Economy implementation registered through
        // Vault. With no registration, false is returned and vaultEconomy is left unchanged.
        RegisteredServiceProvider<Economy> economyProvider = getPlugin().getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider == null) {
            return false;
        }
        setVaultEconomy(economyProvider.getProvider());
        // Success is judged on the stored provider, so a registration that yields a null provider
        // still reports false.
        return getVaultEconomy() != null;
    }

    private boolean hookPlayerPoints() {
        // Looks the plugin up by its registered name; a server without it yields null here.
        final Plugin pointsPlugin = getPlugin().getServer().getPluginManager().getPlugin("PlayerPoints");
        // Class.cast passes null through unchanged, so a missing plugin leaves playerPoints null
        // and the method returns false.
        setPlayerPoints(PlayerPoints.class.cast(pointsPlugin));
        return getPlayerPoints() != null;
    }

    public void setupEconomy(){
        this.plugin.getLogger().info("Setup economy...");
        // This "config" entry is used to read the money type and to write it back; the enabled
        // flag on the next line comes from getMainConfig() instead.
        EnumConfiguration config = getPlugin().getFileManager().getConfigurations().get("config");
        // When the flag is false, the method stops before any hook is tried, so neither
        // vaultEconomy nor playerPoints gets set.
        if(!getPlugin().getFileManager().getMainConfig().getBoolean("Config.money.enabled")) {
            getPlugin().getLogger().warning(" - Disabled in configuration!");
            setMoneyType(ClanEnum.MoneyType.DISABLED);
            return;
        }
        MoneyType type = null;
        try{
            // The stored name is uppercased before valueOf, so "vault" and "Vault" both map to
            // VAULT. Any failure here, such as a name with no matching constant, is swallowed and
            // leaves type null.
            type = MoneyType.valueOf(config.getString(Config.CONFIG_money_type).toUpperCase());
        }catch (Exception ignore){}
        // an unknown or missing type falls back to Vault and is written back to the config
        if(type == null){
            type = MoneyType.VAULT;
            getPlugin().getFileManager().getConfigurations().get("config").set(Config.CONFIG_money_type, "VAULT");
            this.getPlugin().getFileManager().saveConfigurations();
        }
        // Each plugin backend needs two things: Clans must report the plugin enabled, and the hook
        // must succeed. The chain tests the type in every branch, so a failed requirement never
        // falls into another backend. Example: type VAULT with Vault not enabled fails here, fails
        // at 75 because the type is not PLAYERPOINTS, and fails at 80, so moneyType keeps its
        // previous value.
        if(getPlugin().isVaultEnabled() && type.equals(MoneyType.VAULT)) {
            if (hookVault()) {
                getPlugin().getLogger().info(" - " + MoneyType.VAULT);
                setMoneyType(type);
            }
        }else if(getPlugin().isPlayerPointsEnabled() && type.equals(MoneyType.PLAYERPOINTS)){
            if(hookPlayerPoints()){
                getPlugin().getLogger().info(" - " + MoneyType.PLAYERPOINTS);
                setMoneyType(type);
            }
        }else if(type.equals(MoneyType.CLANSOULS)){
            getPlugin().getLogger().info(" - " + MoneyType.CLANSOULS);
            setMoneyType(type);
        }
        // Reached on every enabled path, but it only warns when none of the branches above
        // replaced DISABLED.
        if(getMoneyType().equals(MoneyType.DISABLED)) {
            getPlugin().getLogger().warning(" - Disabled, no valid economy type found!");
            setMoneyType(ClanEnum.MoneyType.DISABLED);
        }
    }

    /**
     * Checks a player by name. Vault and PlayerPoints are queried with the name, and player data
     * is looked up by the same name. The result is true when the active backend holds at least
     * amount, and always true while DISABLED. It is false when there is no player data, no clan, a
     * disabled plugin or an exception.
     */
    @Deprecated
    public boolean hasMoney(String playername, int amount){
        try {
            if (getMoneyType().equals(ClanEnum.MoneyType.DISABLED))
                return true;
            else if(getMoneyType().equals(ClanEnum.MoneyType.VAULT)){
                if(getPlugin().isVaultEnabled() && getVaultEconomy().has(playername, amount)){
                    return true;
                }
            }else if(getMoneyType().equals(ClanEnum.MoneyType.PLAYERPOINTS)){
                // look returns the points balance as an int, which is compared directly against
                // amount.
                if(getPlugin().isPlayerPointsEnabled() && getPlayerPoints().getAPI().look(playername) >= amount){
                    return true;
                }
            }else if(getMoneyType().equals(ClanEnum.MoneyType.CLANSOULS)){
                // Under CLANSOULS the balance belongs to the player's clan, not the player: the
                // player's data supplies a clan id, and that clan's soul count is compared. For
                // example, 50 souls with amount 30 gives true, and with amount 60 gives false.
                if(plugin.getPlayerManager().hasPlayerData(playername)){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(playername);
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        if(clanData.getStats().getSouls() >= amount){
                            return true;
                        }
                    }
                }
            }
        }catch(Exception e){
            // Any exception, for example from a null vaultEconomy or playerPoints, is reported as
            // not enough money.
            return false;
        }
        return false;
    }

    /**
     * Same rules as the name overload. Vault receives the Player object, while PlayerPoints and
     * the player data lookup use the player's UUID.
     */
    public boolean hasMoney(Player player, int amount){
        try {
            if (getMoneyType().equals(ClanEnum.MoneyType.DISABLED))
                return true;
            else if(getMoneyType().equals(ClanEnum.MoneyType.VAULT)){
                if(getPlugin().isVaultEnabled() && getVaultEconomy().has(player, amount)){
                    return true;
                }
            }else if(getMoneyType().equals(ClanEnum.MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled() && getPlayerPoints().getAPI().look(player.getUniqueId()) >= amount){
                    return true;
                }
            }else if(getMoneyType().equals(ClanEnum.MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        if(clanData.getStats().getSouls() >= amount){
                            return true;
                        }
                    }
                }
            }
        }catch(Exception e){
            return false;
        }
        return false;
    }

    /**
     * Identical to the Player overload, but takes an OfflinePlayer, so members who are not online
     * can be checked.
     */
    public boolean hasMoney(OfflinePlayer player, int amount){
        try {
            if (getMoneyType().equals(ClanEnum.MoneyType.DISABLED))
                return true;
            else if(getMoneyType().equals(ClanEnum.MoneyType.VAULT)){
                if(getPlugin().isVaultEnabled() && getVaultEconomy().has(player, amount)){
                    return true;
                }
            }else if(getMoneyType().equals(ClanEnum.MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled() && getPlayerPoints().getAPI().look(player.getUniqueId()) >= amount){
                    return true;
                }
            }else if(getMoneyType().equals(ClanEnum.MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        if(clanData.getStats().getSouls() >= amount){
                            return true;
                        }
                    }
                }
            }
        }catch(Exception e){
            return false;
        }
        return false;
    }

    /**
     * Returns true only when money was actually taken, except under DISABLED, where it returns
     * true and takes nothing. A backend whose plugin Clans reports as not enabled falls through to
     * false.
     */
    public boolean withdraw(Player player, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                // The EconomyResponse's transactionSuccess() is returned, so a refusal by the
                // economy plugin comes back to the caller as false.
                if (getPlugin().isVaultEnabled())
                    return getVaultEconomy().withdrawPlayer(player, amount).transactionSuccess();
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().take(player.getUniqueId(), amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        // The soul count is checked before subtracting, so it never goes below
                        // zero through this path. For example, 50 souls minus 20 stores 30, while
                        // a request for 60 returns false and leaves 50 untouched. The pool is the
                        // clan's, so any member's payment draws from the same count.
                        if(clanData.getStats().getSouls() >= amount){
                            int balance = clanData.getStats().getSouls() - amount;
                            clanData.getStats().setSouls(balance);
                            // The changed ClanData is passed to updateClan after setSouls, so the
                            // clan manager receives the new count.
                            plugin.getClanManager().updateClan(clanData);
                            return true;
                        }
                    }
                }
            }
            // Reached when the backend's plugin is not enabled, or when the clan path finds no
            // player data, no clan or too few souls.
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Same as the Player overload, with the OfflinePlayer passed to Vault and its UUID used
     * everywhere else.
     */
    public boolean withdraw(OfflinePlayer player, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return getVaultEconomy().withdrawPlayer(player, amount).transactionSuccess();
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().take(player.getUniqueId(), amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        if(clanData.getStats().getSouls() >= amount){
                            int balance = clanData.getStats().getSouls() - amount;
                            clanData.getStats().setSouls(balance);
                            plugin.getClanManager().updateClan(clanData);
                            return true;
                        }
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Name-based withdraw with the same rules: Vault's and PlayerPoints' name-keyed calls are
     * used, and player data is found by name.
     */
    @Deprecated
    public boolean withdraw(String playername, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return getVaultEconomy().withdrawPlayer(playername, amount).transactionSuccess();
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().take(playername, amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(playername)){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(playername);
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        if(clanData.getStats().getSouls() >= amount){
                            int balance = clanData.getStats().getSouls() - amount;
                            clanData.getStats().setSouls(balance);
                            plugin.getClanManager().updateClan(clanData);
                            return true;
                        }
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Name-based deposit. It returns true under DISABLED without adding anything. Unlike withdraw,
     * the CLANSOULS path has no balance check and simply adds, for example 30 souls plus 15 stores
     * 45.
     */
    @Deprecated
    public boolean deposit(String playername, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return getVaultEconomy().depositPlayer(playername, amount).transactionSuccess();
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().give(playername, amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(playername)){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(playername);
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        // The amount is added to the clan's shared count, so every member whose
                        // data points to this clan id sees the increase.
                        int balance = clanData.getStats().getSouls() + amount;
                        clanData.getStats().setSouls(balance);
                        plugin.getClanManager().updateClan(clanData);
                        return true;
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Player overload of deposit: Vault gets the Player object, and PlayerPoints and the player
     * data lookup use its UUID.
     */
    public boolean deposit(Player player, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return getVaultEconomy().depositPlayer(player, amount).transactionSuccess();
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().give(player.getUniqueId(), amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        int balance = clanData.getStats().getSouls() + amount;
                        clanData.getStats().setSouls(balance);
                        plugin.getClanManager().updateClan(clanData);
                        return true;
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * OfflinePlayer overload of deposit with the same branching as the Player overload.
     */
    public boolean deposit(OfflinePlayer player, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return getVaultEconomy().depositPlayer(player, amount).transactionSuccess();
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().give(player.getUniqueId(), amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        int balance = clanData.getStats().getSouls() + amount;
                        clanData.getStats().setSouls(balance);
                        plugin.getClanManager().updateClan(clanData);
                        return true;
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Overwrites the active balance with amount instead of adjusting it; DISABLED reports success
     * without writing anything.
     */
    public boolean setMoney(Player player, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if (getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled()) {
                    // No direct setter on Vault is used here, so the balance is first emptied by
                    // withdrawing the full getBalance, then amount is deposited. For example,
                    // 120.5 becomes 0 and then 40. Only the deposit's success is returned.
                    getVaultEconomy().withdrawPlayer(player, getVaultEconomy().getBalance(player));
                    return getVaultEconomy().depositPlayer(player, amount).transactionSuccess();
                }
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().set(player.getUniqueId(), amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        // The clan's soul count is replaced outright, for example 75 becomes
                        // amount 10, for every member of that clan at once.
                        clanData.getStats().setSouls(amount);
                        plugin.getClanManager().updateClan(clanData);
                        return true;
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * OfflinePlayer overload of setMoney, using the same withdraw-then-deposit order for Vault.
     */
    public boolean setMoney(OfflinePlayer player, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if (getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled()) {
                    getVaultEconomy().withdrawPlayer(player, getVaultEconomy().getBalance(player));
                    return getVaultEconomy().depositPlayer(player, amount).transactionSuccess();
                }
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().set(player.getUniqueId(), amount);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        clanData.getStats().setSouls(amount);
                        plugin.getClanManager().updateClan(clanData);
                        return true;
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Name-based setMoney: Vault's balance and transfer calls and PlayerPoints' set all receive
     * the name.
     */
    @Deprecated
    public boolean setMoney(String playername, int amount){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
                return true;
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled()) {
                    getVaultEconomy().withdrawPlayer(playername, getVaultEconomy().getBalance(playername));
                    return getVaultEconomy().depositPlayer(playername, amount).transactionSuccess();
                }
            }else if (getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().set(playername, amount);
            }else if (getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(playername)){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(playername);
                    if(playerData == null)
                        return false;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        clanData.getStats().setSouls(amount);
                        plugin.getClanManager().updateClan(clanData);
                        return true;
                    }
                }
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Reads the active balance by UUID. The DISABLED branch is empty, so it falls through to
     * return 0.
     */
    public int getMoney(UUID uuid){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                // Vault takes an OfflinePlayer resolved from the UUID through Bukkit. Its double
                // balance is cast to int, which drops the fraction toward zero: 12.9 reads as 12
                // and -3.7 as -3.
                if (getPlugin().isVaultEnabled())
                    return (int) getVaultEconomy().getBalance(Bukkit.getOfflinePlayer(uuid));
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().look(uuid);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(uuid)){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(uuid);
                    if(playerData == null)
                        return 0;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        return clanData.getStats().getSouls();
                    }
                }
            }
            // Zero is also returned for a disabled plugin, missing player data or a missing clan,
            // so callers cannot tell these apart from an empty balance.
            return 0;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Player overload of getMoney: Vault receives the Player, and PlayerPoints and the clan lookup
     * use the UUID.
     */
    public int getMoney(Player player){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return (int) getVaultEconomy().getBalance(player);
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().look(player.getUniqueId());
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return 0;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        return clanData.getStats().getSouls();
                    }
                }
            }
            return 0;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Same rules as the UUID overload.
     */
    public int getMoney(OfflinePlayer player){
        // Vault receives this OfflinePlayer as is, rather than one resolved again from its UUID.
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return (int) getVaultEconomy().getBalance(player);
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().look(player.getUniqueId());
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(player.getUniqueId())){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(player.getUniqueId());
                    if(playerData == null)
                        return 0;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        return clanData.getStats().getSouls();
                    }
                }
            }
            return 0;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Name-based balance read; Vault's double result is truncated to int as in the other
     * overloads.
     */
    @Deprecated
    public int getMoney(String playername){
        try{
            if(getMoneyType().equals(MoneyType.DISABLED)){
            }else if(getMoneyType().equals(MoneyType.VAULT)){
                if (getPlugin().isVaultEnabled())
                    return (int) getVaultEconomy().getBalance(playername);
            }else if(getMoneyType().equals(MoneyType.PLAYERPOINTS)){
                if(getPlugin().isPlayerPointsEnabled())
                    return getPlayerPoints().getAPI().look(playername);
            }else if(getMoneyType().equals(MoneyType.CLANSOULS)){
                if(plugin.getPlayerManager().hasPlayerData(playername)){
                    PlayerData playerData = plugin.getPlayerManager().getPlayerData(playername);
                    if(playerData == null)
                        return 0;
                    ClanData clanData = plugin.getClanManager().getClan(playerData.getClan_id());
                    if(clanData != null){
                        return clanData.getStats().getSouls();
                    }
                }
            }
            return 0;
        }catch (Exception e){
            return 0;
        }
    }

    public MoneyType getMoneyType() {
        return moneyType;
    }

    /**
     * Switches the backend without hooking anything. Setting VAULT or PLAYERPOINTS while the
     * matching field is null sends later calls into the catch blocks, which return false or 0.
     */
    public void setMoneyType(MoneyType moneyType) {
        this.moneyType = moneyType;
    }

    /**
     * True for any chosen backend, CLANSOULS included, since only DISABLED counts as off.
     */
    public boolean isEnabled(){
        return !getMoneyType().equals(ClanEnum.MoneyType.DISABLED);
    }

    /**
     * MoneyAPI entry point; its result is exactly that of deposit(Player, int).
     */
    @Override
    public boolean addMoney(Player player, int amount) {
        return deposit(player, amount);
    }

    /**
     * MoneyAPI entry point; its result is exactly that of withdraw(Player, int), including true
     * under DISABLED.
     */
    @Override
    public boolean withdrawMoney(Player player, int amount) {
        return withdraw(player, amount);
    }

    public Economy getVaultEconomy() {
        return vaultEconomy;
    }

    /**
     * Written by hookVault with the provider taken from the services registration.
     */
    public void setVaultEconomy(Economy vaultEconomy) {
        this.vaultEconomy = vaultEconomy;
    }

    public PlayerPoints getPlayerPoints() {
        return playerPoints;
    }

    /**
     * Written by hookPlayerPoints, including null when the plugin is absent.
     */
    public void setPlayerPoints(PlayerPoints playerPoints) {
        this.playerPoints = playerPoints;
    }

    public Clans getPlugin() {
        return plugin;
    }
}
