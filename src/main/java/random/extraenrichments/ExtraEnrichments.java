/*
 * Sets up a Forge mod: the constructor loads the configs and caches two combat switches, mod-bus
 * handlers register sounds plus the item groups whose switches are on, and Forge-bus handlers
 * change gameplay. Those handlers turn a held item used on a cauldron into redstone paste, stop
 * players hurting their own tamed pets, undo cooldown scaling of a player's melee damage, drop a
 * disc when a creeper dies to a pillager, and narrow the view with one bow. attackEntity writes
 * each player's cooldown strength into a shared weak map that livingHurt reads later. livingHurt
 * sets the target's field_70172_ad counter, which attackEntity checks on the next swing.
 */
package random.extraenrichments;

import config.Config;
import config.ConfigVars;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Foods;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import random.extraenrichments.items.CustomBowItem;
import random.extraenrichments.items.CustomFireBowItem;
import random.extraenrichments.items.CustomMusicDisc;
import random.extraenrichments.items.CustomQuickBowItem;
import random.extraenrichments.items.CustomSniperBowItem;
import random.extraenrichments.items.CustomSplitBowItem;
import random.extraenrichments.lists.ItemList;
import random.extraenrichments.lists.SoundList;

@Mod("extraenrichments")
public class ExtraEnrichments {
	
	/**
	 * Holds the mod object once its constructor has run; it is null before that.
	 */
	public static ExtraEnrichments instance;
    public static final String modid = "extraenrichments";
    
    private static final Logger Logger = LogManager.getLogger(modid);
    
    /**
     * These two flags are copied from ConfigVars once, in the constructor. The event handlers keep
     * the startup values even if the config values change later.
     */
    private static boolean friendlyFire;
    private static boolean combatChanges;
    // Each player's cooldown strength at their last attack, read when that hit lands.
    private static final Map<PlayerEntity, Float> cooledAtStrByPlayer = Collections.synchronizedMap(new WeakHashMap<>());
    
    static Item[] records = new Item[2];

    public ExtraEnrichments() {
    	
        instance = this;
        
        // Both specs are registered with Forge and then passed to Config.loadConfig with a file in
        // the config directory named after the mod id, such as extraenrichments-server.toml. The
        // flag reads below run only after that call.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.server_config);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.client_config);
        
        Config.loadConfig(Config.client_config, FMLPaths.CONFIGDIR.get().resolve(modid+"-client.toml").toString());
    	Config.loadConfig(Config.server_config, FMLPaths.CONFIGDIR.get().resolve(modid+"-server.toml").toString());
    	
    	friendlyFire = ConfigVars.friendly_fire.get();
    	combatChanges = ConfigVars.combat_tweaks.get();
    	
        records[0] = ItemList.pumpkin_record;
        records[1] = ItemList.sweden_record;
    	
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientRegistries);
        
        MinecraftForge.EVENT_BUS.register(this);
        
    }

    private void setup(final FMLCommonSetupEvent event) {
    	
    }
    
    private void clientRegistries(final FMLCommonSetupEvent event) {
    	
    }

    /**
     * Handlers here listen on the mod event bus, where Forge fires the registry events that fill
     * the sound and item registries.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
    	
    	@SubscribeEvent
        public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
    		// Each sound event is stored into its SoundList field inside the registerAll call, so
    		// the field is set at the moment it is registered. Its event name and registry name
    		// are the same location.
    		event.getRegistry().registerAll(

                    SoundList.pumpkin = new SoundEvent(
                            new ResourceLocation(modid, "music.pumpkin")
                    ).setRegistryName(new ResourceLocation(modid, "music.pumpkin")),
                    
                    SoundList.sweden_remix = new SoundEvent(
                            new ResourceLocation(modid, "music.sweden_remix")
                    ).setRegistryName(new ResourceLocation(modid, "music.sweden_remix"))
                    
            );
    		
    		System.out.println("Yes, sounds have registered.");
    	}
    	
    	@SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
    		
    		// Each group is registered only when its server switch is on at the moment this event
    		// fires. When a switch is off, the matching ItemList fields are not assigned here and
    		// those items are absent from the registry.
    		if(ConfigVars.bows_enabled.get()) {
    			event.getRegistry().registerAll(
    					
    					ItemList.bone_bow = new CustomBowItem(
    							new Item.Properties().func_200917_a(1).func_200918_c(576).func_200916_a(ItemGroup.field_78037_j)
    							).setRegistryName(new ResourceLocation(modid, "bone_bow")),
    					
    					ItemList.bamboo_bow = new CustomQuickBowItem(
    							new Item.Properties().func_200917_a(1).func_200918_c(576).func_200916_a(ItemGroup.field_78037_j)
    							).setRegistryName(new ResourceLocation(modid, "bamboo_bow")),
    					
    					ItemList.moradite_bow = new CustomSniperBowItem(
    							new Item.Properties().func_200917_a(1).func_200918_c(672).func_200916_a(ItemGroup.field_78037_j)
    							).setRegistryName(new ResourceLocation(modid, "moradite_bow")),
    					
    					ItemList.blaze_bow = new CustomFireBowItem(
    							new Item.Properties().func_200917_a(1).func_200918_c(1562).func_200916_a(ItemGroup.field_78037_j)
                                ).setRegistryName(new ResourceLocation(modid, "blaze_bow")),
    					
    					ItemList.prismarine_bow = new CustomSplitBowItem(
    							new Item.Properties().func_200917_a(1).func_200918_c(1562).func_200916_a(ItemGroup.field_78037_j)
                                ).setRegistryName(new ResourceLocation(modid, "prismarine_bow"))
    					
                    );
    		}
    		
    		if(ConfigVars.berry_foods_enabled.get()) {
    			event.getRegistry().registerAll(
    					
    					ItemList.sweet_berry_jam = new Item(
                                new Item.Properties().func_221540_a(Foods.field_221431_g).func_200916_a(ItemGroup.field_78039_h)
                                ).setRegistryName(new ResourceLocation(modid, "sweet_berry_jam")),
                        
                        ItemList.berry_jam_bread = new Item(
                                new Item.Properties().func_221540_a(Foods.field_221448_x).func_200916_a(ItemGroup.field_78039_h)
                                ).setRegistryName(new ResourceLocation(modid, "berry_jam_bread")),

                        ItemList.sweet_berry_pie = new Item(
                                new Item.Properties().func_221540_a(Foods.field_221416_D).func_200916_a(ItemGroup.field_78039_h)
                                ).setRegistryName(new ResourceLocation(modid, "sweet_berry_pie"))
                        
                    );
    		}
    		
    		if(ConfigVars.caramel_foods_enabled.get()) {
    			event.getRegistry().registerAll(
    					
    					ItemList.caramel = new Item(
    							new Item.Properties().func_221540_a(Foods.field_221442_r).func_200916_a(ItemGroup.field_78039_h)
    							).setRegistryName(new ResourceLocation(modid, "caramel")),
    					
    					ItemList.candied_melon_slice = new Item(
    							new Item.Properties().func_221540_a(Foods.field_221430_f).func_200916_a(ItemGroup.field_78039_h)
    							).setRegistryName(new ResourceLocation(modid, "candied_melon_slice")),
    					
    					ItemList.candied_apple = new Item(
    							new Item.Properties().func_221540_a(Foods.field_221430_f).func_200916_a(ItemGroup.field_78039_h)
    							).setRegistryName(new ResourceLocation(modid, "candied_apple")),
    					
    					ItemList.berry_candy = new Item(
    							new Item.Properties().func_221540_a(Foods.field_221442_r).func_200916_a(ItemGroup.field_78039_h)
    							).setRegistryName(new ResourceLocation(modid, "berry_candy"))
    					
    				);
    		}
    		
    		if(ConfigVars.fish_foods_enabled.get()) {
    	        event.getRegistry().registerAll(
                        
                        ItemList.sushi = new Item(
                                new Item.Properties().func_221540_a(Foods.field_221435_k).func_200916_a(ItemGroup.field_78039_h)
                                ).setRegistryName(new ResourceLocation(modid, "sushi"))
                        
                    );
    		}
    		
    		// Each disc builds its own sound event object with the same name as one registered in
    		// registerSounds; only those registered there are in the sound registry.
    		if(ConfigVars.music_discs_enabled.get()) {
    	        event.getRegistry().registerAll(
                        
                        ItemList.pumpkin_record = new CustomMusicDisc(
                                15,
                                new SoundEvent(
                                        new ResourceLocation(modid, "music.pumpkin")
                                ).setRegistryName(new ResourceLocation(modid, "music.pumpkin")),
                                new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_208103_a(Rarity.RARE).func_200917_a(1)
                                ).setRegistryName(new ResourceLocation(modid, "pumpkin_record")),
                        
                        ItemList.sweden_record = new CustomMusicDisc(
                                15,
                                new SoundEvent(
                                        new ResourceLocation(modid, "music.sweden_remix")
                                ).setRegistryName(new ResourceLocation(modid, "music.sweden_remix")),
                                new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_208103_a(Rarity.RARE).func_200917_a(1)
                                ).setRegistryName(new ResourceLocation(modid, "sweden_record"))
                        
                    );
    		}
    		
    		// These four materials have no switch and are registered on every run.
    		event.getRegistry().registerAll(
    				
    				ItemList.redstone_paste = new Item(
                            new Item.Properties().func_200916_a(ItemGroup.field_78035_l)
                            ).setRegistryName(new ResourceLocation(modid, "redstone_paste")),
    				
    				ItemList.redstone_paste_bottle = new Item(
                            new Item.Properties().func_200916_a(ItemGroup.field_78035_l)
                            ).setRegistryName(new ResourceLocation(modid, "redstone_paste_bottle")),
    				
    				ItemList.redstone_extract = new Item(
                            new Item.Properties().func_200916_a(ItemGroup.field_78035_l)
                            ).setRegistryName(new ResourceLocation(modid, "redstone_extract")),
    				
    				ItemList.moradite_ingot = new Item(
                            new Item.Properties().func_200916_a(ItemGroup.field_78035_l)
                            ).setRegistryName(new ResourceLocation(modid, "moradite_ingot"))
    				
    				);
    		
    	}
    	
    }

    /**
     * With no bus argument, these handlers listen on the Forge game bus.
     */
    @Mod.EventBusSubscriber
    public static class GameEvents {
    	
    	@SubscribeEvent
    	public static void rightClickBlock(PlayerInteractEvent.RightClickBlock event) {
    		
    		// The block comes from the world state at pos. The same state is read again below for
    		// the level property rather than cached, and nothing changes it in between.
    		PlayerEntity player = event.getPlayer(); BlockPos pos = event.getPos(); Block blk = event.getWorld().func_180495_p(pos).func_177230_c();
    		ItemStack heldItem = player.func_184614_ca();
    		
    		if(heldItem.func_77973_b() == Items.field_151137_ax) {
    			
    			// The level must be above zero so the decrement below can never go negative. For
    			// example, a level of 3 becomes 2, while a level of 0 skips the whole branch.
    			if(blk == Blocks.field_150383_bp && event.getWorld().func_180495_p(pos).func_177229_b(CauldronBlock.field_176591_a) > 0) {
    				
    				// One item is taken from the held stack; if that empties it, the stack is also
    				// passed to func_184437_d on the inventory.
    				heldItem.func_190918_g(1);
					if(heldItem.func_190926_b()) {
						player.field_71071_by.func_184437_d(heldItem);
					}
					
					// lower the cauldron's water level by one
					((CauldronBlock) blk).func_176590_a(event.getWorld(), pos, event.getWorld().func_180495_p(pos),
							
							event.getWorld().func_180495_p(pos).func_177229_b(CauldronBlock.field_176591_a) - 1);
					
					// The paste is given only after both the held item and the cauldron level have
					// been taken.
					player.func_191521_c(new ItemStack(ItemList.redstone_paste));
    				
    			}
    			
    		}
    		
    	}
    	
    	@SubscribeEvent
    	public static void attackEntity(AttackEntityEvent event) {
    		
    		PlayerEntity player = event.getPlayer();
    		
    		// Cancels a player's swing at a tamed pet they own when friendlyFire is true. The flag
    		// passed to setCanceled is that same value, so it is true whenever this line runs.
    		if(event.getTarget() instanceof TameableEntity) {if(friendlyFire && getPet(event.getTarget(), player) != null) {
    			event.setCanceled(friendlyFire);
    		}}
    		
    		if(combatChanges){
    			// Each hit records its player's cooldown strength at that moment; livingHurt reads it
    			// later to decide criticals and scale damage. A hit before the weapon is fully cooled
    			// also fires the critical hit hook.
    			cooledAtStrByPlayer.put(player, player.func_184825_o(0.5f));
    			if(player.func_184825_o(0.5f) < 1.0F) {
				ForgeHooks.getCriticalHit(player, event.getTarget(), false, 1.0f);
    			}
			// While the target's field_70172_ad counter is above zero, the swing is cancelled
			// outright. livingHurt raises that counter after player hits, so a large value set
			// there blocks further swings until it is back to zero.
			if(event.getTarget().field_70172_ad > 0) {
				if(combatChanges) {event.setCanceled(true);}
			}
    		}
    		
    	}
    	
    	@SubscribeEvent
    	public static void livingAttack(LivingAttackEvent event) {
    		
    		// Covers damage from any source whose func_76346_g is the pet's owner. getPlayer
    		// yields null for other sources and getPet then yields null, so nothing else is
    		// cancelled.
    		if(event.getEntity() instanceof TameableEntity) {if(getPet(event.getEntity(), getPlayer(event.getSource())) != null) {
    			if(friendlyFire) {event.setCanceled(friendlyFire);}
    		}}
    		
    	}
    	
    	@SubscribeEvent
    	public static void livingHurt(LivingHurtEvent event) {
    		
    		if(combatChanges) {
    			
    			// getPlayer returns null unless the source's func_76346_g is a player, and a null
    			// player skips the whole rescale.
    			PlayerEntity player = getPlayer(event.getSource());
    			
    			if(player != null && event.getSource().func_76355_l() == "player") {
    				
    				System.out.println("Original damage is: " + event.getAmount());
    				
    				float ogDamage = event.getAmount();
    				// The player's current field_111264_e attribute value serves as the base
    				// damage in the formula below.
    				float attackDamage = (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    				// A hit with no recorded cooldown keeps its amount.
    				float cooledAtStr = cooledAtStrByPlayer.getOrDefault(player, 1.0F);
    	    		boolean canCrit = 
    	    				(cooledAtStr > 0.9F && !player.func_70051_ag() && player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H() && !player.func_70644_a(Effects.field_76440_q) && !player.func_184218_aH() && event.getEntity() instanceof LivingEntity);
    	    		canCrit = ForgeHooks.getCriticalHit(player, event.getEntity(), canCrit, canCrit ? 1.5F : 1.0F) != null;
    	    		float damageModifier = 1.0f;
    	    		if(canCrit) {damageModifier = 1.5f;}
    	    		
    	    		// Subtracts the cooldown-scaled base, attackDamage times (0.2 + 0.8 ×
    	    		// strength²), and then adds the full base back. With attackDamage 7 and
    	    		// strength 0.5 the scale is 0.4, so the scaled base is 2.8. An incoming 2.8
    	    		// gives extra 0 and a final 7. At strength 1 the scale is 1 and the amount is
    	    		// unchanged.
    	    		float extraDamage = (event.getAmount() - (attackDamage * (0.2F + cooledAtStr * cooledAtStr * 0.8F)));
    	    		event.setAmount(extraDamage + attackDamage);
    	    		
    	    		System.out.println("Extra damage is: " + extraDamage + " (" + ogDamage + " - " 
    	    				+ (attackDamage * (0.2F + cooledAtStr * cooledAtStr * 0.8F)) + ")");
    	    		System.out.println("Final damage is: " + (extraDamage + attackDamage));
    	    		
    	    		// Sets the target's counter to 20 divided by the player's field_188790_f
    	    		// attribute, clamped to 12 through 300 and truncated to int. For example, a
    	    		// value of 4 gives 5, which is raised to 12. A value of 0.05 gives 400, which
    	    		// is capped at 300. A value of 1.6 gives 12.5, which becomes 12.
    	    		if(player.func_184607_cu() != null) {
            			event.getEntity().field_70172_ad = (int) 
            					(MathHelper.func_151237_a((20/player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e()), 12.0F, 300.0F));
            		}
    			}
    			
    		}
    		
    		// Runs whether or not combatChanges is on. Damage to a tamed pet owned by the
    		// attacking player gets its cancel flag set to friendlyFire.
    		if(getPet(event.getEntity(), getPlayer(event.getSource())) != null){event.setCanceled(friendlyFire);}
    		
    	}
    	
    	@SubscribeEvent
    	public static void livingDeath(LivingDeathEvent event) {
    		
    		if(ConfigVars.music_discs_enabled.get()) {
    			// The drop needs both a dying creeper and a damage source whose func_76346_g is a
    			// PillagerEntity.
    			if(event.getEntity() instanceof CreeperEntity && event.getSource().func_76346_g() instanceof PillagerEntity) {
        			int record_count = 2;
        			// Math.random() is scaled by record_count - 1, which is 1, rounded and then
        			// shifted up by one, giving 1 or 2. For example, 0.3 rounds to 0 and picks
        			// pumpkin_record, while 0.7 rounds to 1 and picks sweden_record. Draws from
        			// 0.5 upward take the second disc.
        			int recordNumber = (int) (Math.round(Math.random()*(record_count - 1))+1);
        			if(recordNumber == 1) {
        				event.getEntity().field_70170_p.func_217376_c(new ItemEntity(event.getEntity().field_70170_p, event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, new ItemStack(ItemList.pumpkin_record)));
        			} else if(recordNumber == 2) {
        				event.getEntity().field_70170_p.func_217376_c(new ItemEntity(event.getEntity().field_70170_p, event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, new ItemStack(ItemList.sweden_record)));
        			}
        		}
    		}
    		
    	}

    }

    /**
     * Handlers that run only on the client, on the Forge event bus.
     */
    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientEvents {
    	
    	@SubscribeEvent
    	public static void fovUpdate(FOVUpdateEvent event) {
    		
    		// When the item in the entity's func_184607_cu stack is moradite_bow, the field of
    		// view is set to a fixed multiplier of 0.5. Otherwise the event's computed value is
    		// left as it is.
    		if(event.getEntity().func_184607_cu().func_77973_b() == ItemList.moradite_bow){
    			event.setNewfov(0.5F);
    		}
    		
    	}
    	
    	@SubscribeEvent
    	public static void renderGameOverlay(RenderGameOverlayEvent event) {
    		
    	}
    	
    }
    
    /**
     * Returns e only when it is a TameableEntity, player is non-null, and both func_70909_n and
     * func_152114_e(player) hold; otherwise it returns null. A null player always gives null, so
     * callers can pass getPlayer's result straight in.
     */
    public static Entity getPet(Entity e, PlayerEntity player)
    {
        if (e instanceof TameableEntity)
        {
            if (player != null && ((TameableEntity)e).func_70909_n() && ((TameableEntity)e).func_152114_e(player))
            {
                return e;
            }
        }

        return null;
    }public static PlayerEntity getPlayer(DamageSource ds)
    {
        // Returns the source's func_76346_g cast to PlayerEntity when it is one, and null
        // otherwise. Callers treat null as meaning no player was behind the damage.
        if (ds.func_76346_g() instanceof PlayerEntity)
        {
            return (PlayerEntity)ds.func_76346_g();
        }

        return null;
    }
    
}
