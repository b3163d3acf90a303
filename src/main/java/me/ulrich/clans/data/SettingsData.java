package me.ulrich.clans.data;

import lombok.Getter;

/**
 * The clan's own switches (ClanEnum.SettingsType); a new clan has all on but the member managers.
 */
@Getter
public class SettingsData {

    private boolean warInvite = true;
    private boolean allySharedChat = true;
    private boolean allySharedHome = true;
    private boolean joinLeave = true;
    private boolean memberManagerHomes;
    private boolean memberManagerWars;
}
