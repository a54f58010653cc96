/*
 * Posts Forge events to the bus after loading the mod and checks how its handlers change or cancel
 * them: redstone on a water cauldron, pets shielded from their owner, melee damage with its hit
 * guard, and disc drops. Each test loads the mod itself, some through LoadTest.load with a server
 * toml that switches features off, and reloads from a fresh subdirectory to try the disabled case.
 * The world and player are instance fields, so JUnit gives every test a new pair.
 */
package random.extraenrichments;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import random.extraenrichments.lists.ItemList;

class GameEventsTest {

	private final World world = new World();
	private final PlayerEntity player = new PlayerEntity(world);

	private static boolean post(Event event) {
		// The bus returns true when a handler cancelled the event, which is what the tests assert
		// on.
		return MinecraftForge.EVENT_BUS.post(event);
	}

	@Test
	void redstoneOnAWaterCauldronMakesPaste(@TempDir Path gameDir) throws Exception {
		ModLoader.load(gameDir, ExtraEnrichments.class);
		BlockPos cauldron = new BlockPos(0, 64, 0);
		// A level of 1 means water is present; one use is expected to drop it to 0.
		world.func_175656_a(cauldron, new BlockState(Blocks.field_150383_bp).func_206870_a(CauldronBlock.field_176591_a, 1));
		player.heldItemMainhand = new ItemStack(Items.field_151137_ax, 1);
		// The held stack is also put in the inventory, which is where the paste is expected to
		// replace it.
		player.func_191521_c(player.heldItemMainhand);

		post(new PlayerInteractEvent.RightClickBlock(player, cauldron));
		assertEquals(0, world.func_180495_p(cauldron).func_177229_b(CauldronBlock.field_176591_a));
		// One entry left means the redstone went and the paste took its place, rather than being
		// added beside it.
		assertEquals(1, player.field_71071_by.field_70462_a.size());
		assertSame(ItemList.redstone_paste, player.field_71071_by.field_70462_a.get(0).func_77973_b());

		// An empty cauldron, another block, or another item in hand changes nothing.
		player.heldItemMainhand = new ItemStack(Items.field_151137_ax, 5);
		// The cauldron is now at 0, so this click must do nothing; the next one targets a position
		// where no cauldron was set.
		post(new PlayerInteractEvent.RightClickBlock(player, cauldron));
		post(new PlayerInteractEvent.RightClickBlock(player, new BlockPos(1, 64, 0)));
		assertEquals(5, player.heldItemMainhand.count);
		world.func_175656_a(cauldron, new BlockState(Blocks.field_150383_bp).func_206870_a(CauldronBlock.field_176591_a, 3));
		player.heldItemMainhand = new ItemStack(Items.field_151032_g, 5);
		post(new PlayerInteractEvent.RightClickBlock(player, cauldron));
		assertEquals(3, world.func_180495_p(cauldron).func_177229_b(CauldronBlock.field_176591_a));
		assertEquals(1, player.field_71071_by.field_70462_a.size());
	}

	/** Whether a player's melee hit on the target is cancelled at each of the three events. */
	private boolean[] hit(LivingEntity target) {
		DamageSource source = DamageSource.func_76365_a(player);
		// The array keeps the order attack, living attack, hurt, so an expected {true, true, true}
		// means every stage is blocked.
		return new boolean[] {post(new AttackEntityEvent(player, target)), post(new LivingAttackEvent(target, source)),
				post(new LivingHurtEvent(target, source, 1.0F))};
	}

	@Test
	void friendlyFireSparesOnlyTheAttackersOwnTamedPet(@TempDir Path gameDir) throws Exception {
		// Combat tweaks are off so a cancel from the hit guard cannot mix into the friendly-fire
		// results.
		LoadTest.load(gameDir, "[combat]\ncombat_tweaks = false\n");
		TameableEntity own = new TameableEntity(world);
		own.tamed = true;
		own.owner = player;
		TameableEntity others = new TameableEntity(world);
		others.tamed = true;
		others.owner = new PlayerEntity(world);

		assertArrayEquals(new boolean[] {true, true, true}, hit(own));
		assertArrayEquals(new boolean[3], hit(others));
		assertArrayEquals(new boolean[3], hit(new TameableEntity(world)));
		// A pet whose owner is offline still takes damage that no player deals.
		TameableEntity ownerOffline = new TameableEntity(world);
		ownerOffline.tamed = true;
		DamageSource mob = DamageSource.func_76358_a(new CreeperEntity(world));
		// The owner is null here and the damage comes from a creeper, so neither event may be
		// cancelled.
		assertArrayEquals(new boolean[2], new boolean[] {post(new LivingAttackEvent(ownerOffline, mob)), post(new LivingHurtEvent(ownerOffline, mob, 1.0F))});

		// Reloading from a new subdirectory gives the mod a config with friendly_fire off.
		LoadTest.load(gameDir.resolve("off"), "[combat]\ncombat_tweaks = false\nfriendly_fire = false\n");
		assertArrayEquals(new boolean[3], hit(own));
	}

	@Test
	void combatTweaksGiveFullBaseDamageAndGuardTheHurtWindow(@TempDir Path gameDir) throws Exception {
		ModLoader.load(gameDir, ExtraEnrichments.class);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
		// 2 ticks against a cooldown of 20 / 4.0 = 5 ticks gives strength 0.4, and 6.0 × 0.4 = 2.4
		// is the scaled amount posted below.
		player.field_184617_aD = 2;
		CreeperEntity target = new CreeperEntity(world);

		assertFalse(post(new AttackEntityEvent(player, target)));
		LivingHurtEvent melee = new LivingHurtEvent(target, DamageSource.func_76365_a(player), 2.4F);
		post(melee);
		// The tweak replaces the scaled 2.4 with the full 6.0 base damage.
		assertEquals(6.0F, melee.getAmount(), 1e-5);
		// The tweak sets the target's field_70172_ad to 12, and the next attack by the same player
		// on it is then cancelled.
		assertEquals(12, target.field_70172_ad);
		assertTrue(post(new AttackEntityEvent(player, target)));
		LivingHurtEvent other = new LivingHurtEvent(target, DamageSource.func_76358_a(player), 2.4F);
		post(other);
		// A source from the other factory, even with the player behind it, is left at 2.4.
		assertEquals(2.4F, other.getAmount());
		// Another player's punch at full cooldown keeps its own cooldown, not the hit before.
		PlayerEntity puncher = new PlayerEntity(world);
		puncher.field_184617_aD = 100;
		CreeperEntity punched = new CreeperEntity(world);
		post(new AttackEntityEvent(puncher, punched));
		LivingHurtEvent punch = new LivingHurtEvent(punched, DamageSource.func_76365_a(puncher), 1.0F);
		post(punch);
		// At 100 ticks the strength clamps to 1 and base damage is the default 1.0, so the amount
		// must stay 1.0.
		assertEquals(1.0F, punch.getAmount(), 1e-5);

		LoadTest.load(gameDir.resolve("off"), "[combat]\ncombat_tweaks = false\n");
		target.field_70172_ad = 10;
		assertFalse(post(new AttackEntityEvent(player, target)));
		melee = new LivingHurtEvent(target, DamageSource.func_76365_a(player), 2.4F);
		post(melee);
		assertEquals(2.4F, melee.getAmount());
		// With the tweaks off, the value 10 set above is neither rewritten nor used to cancel the
		// attack.
		assertEquals(10, target.field_70172_ad);
	}

	@Test
	void creeperKilledByPillagerDropsADisc(@TempDir Path gameDir) throws Exception {
		ModLoader.load(gameDir, ExtraEnrichments.class);
		CreeperEntity creeper = new CreeperEntity(world);
		creeper.field_70165_t = 5.0D;
		creeper.field_70163_u = 64.0D;
		creeper.field_70161_v = -3.0D;

		post(new LivingDeathEvent(creeper, DamageSource.func_76358_a(new PillagerEntity(world))));
		// The drop is the only entity, since the creeper itself is never added to the world.
		assertEquals(1, world.entities.size());
		ItemEntity drop = (ItemEntity) world.entities.get(0);
		Item disc = drop.stack.func_77973_b();
		assertTrue(disc == ItemList.pumpkin_record || disc == ItemList.sweden_record);
		// The disc spawns at the creeper's own coordinates.
		assertArrayEquals(new double[] {5.0D, 64.0D, -3.0D}, new double[] {drop.field_70165_t, drop.field_70163_u, drop.field_70161_v});

		post(new LivingDeathEvent(creeper, DamageSource.func_76365_a(player)));
		// A player kill adds no second drop.
		assertEquals(1, world.entities.size());
		LoadTest.load(gameDir.resolve("off"), "[misc]\nmusic_discs_enabled = false\n");
		post(new LivingDeathEvent(creeper, DamageSource.func_76358_a(new PillagerEntity(world))));
		assertEquals(1, world.entities.size());
	}

}
