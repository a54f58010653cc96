/*
 * Declares the mod's server-side on/off switches and binds each one to a key in a Forge config
 * spec. Every field stays null until init runs with the server builder, so calling get() on one
 * before that fails.
 */
package config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigVars {

	// server-sided
	
	public static ForgeConfigSpec.BooleanValue friendly_fire;
	public static ForgeConfigSpec.BooleanValue combat_tweaks;
	public static ForgeConfigSpec.BooleanValue bows_enabled;
	public static ForgeConfigSpec.BooleanValue berry_foods_enabled;
	public static ForgeConfigSpec.BooleanValue music_discs_enabled;
	public static ForgeConfigSpec.BooleanValue caramel_foods_enabled;
	public static ForgeConfigSpec.BooleanValue fish_foods_enabled;
	
    /**
     * Each define call pairs a dotted path, whose first part groups the entry under combat, foods
     * or misc, with a default of true. Every switch is therefore on unless the file sets it
     * otherwise.
     */
    public static void init(ForgeConfigSpec.Builder server, ForgeConfigSpec.Builder client) {
    	
    	// ExtraEnrichments copies this value once. When it is true, attacks and hurt events from a
    	// player against their own tamed pet are cancelled.
    	friendly_fire = server.comment("Disables friendly fire against pets.").define("combat.friendly_fire", true);
    	// When true, ExtraEnrichments tracks each player's cooldown strength and rescales the
    	// melee damage that player deals.
    	combat_tweaks = server.comment("Disables the new combat changes brought on by this mod.").define("combat.combat_tweaks", true);
    	bows_enabled = server.comment("Enable or disable the mod's bows.").define("combat.bows_enabled", true);
    	
    	berry_foods_enabled = server.comment("Enable or disable the sweet-berry-based foods.").define("foods.berry_foods_enabled", true);
    	caramel_foods_enabled = server.comment("Enable or disable the caramel-based foods.").define("foods.caramel_foods_enabled", true);
    	fish_foods_enabled = server.comment("Enable or disable the fish-based foods.").define("foods.fish_foods_enabled", true);
    	
    	music_discs_enabled = server.comment("Enable or disable the music discs (music still registers).").define("misc.music_discs_enabled", true);
    	
    }
    
}
