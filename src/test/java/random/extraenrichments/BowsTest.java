/*
 * Drives the mod's bows by calling their release method directly, then inspects the arrows added
 * to the world for count, speed, criticality, gravity, fire, direction and pickup rule. The mod is
 * loaded once for the class, while each test gets a fresh world and a player carrying one 64-arrow
 * stack whose count is read afterwards. The last test also checks the pull properties and the view
 * zoom that follow the drawn bow.
 */
package random.extraenrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import random.extraenrichments.lists.ItemList;

class BowsTest {

	private World world;
	private PlayerEntity player;
	private ItemStack arrows;

	@BeforeAll
	static void loadMod(@TempDir Path gameDir) throws Exception {
		ModLoader.load(gameDir, ExtraEnrichments.class);
	}

	@BeforeEach
	void playerWithArrows() {
		world = new World();
		player = new PlayerEntity(world);
		// The player's 30 is the centre the split bow fans around, with its arrows expected at 20,
		// 30 and 40.
		player.field_70177_z = 30.0F;
		// The same stack object goes into the inventory, so the bow's ammo use shows up in
		// arrows.count.
		arrows = new ItemStack(Items.field_151032_g, 64);
		player.func_191521_c(arrows);
	}

	/** Lets go of the bow after it was drawn for the given charge, as the game calls it; returns the arrows fired. */
	private List<AbstractArrowEntity> release(ItemStack bow, int charge) {
		// Entities already in the world are skipped, so each call returns only what this release
		// spawned; the cast fails if a bow spawns anything but arrows.
		int before = world.entities.size();
		// The release takes time left, not time drawn: use duration minus charge means the bow was
		// held for charge ticks.
		bow.func_77973_b().func_77615_a(bow, world, player, bow.func_77988_m() - charge);
		List<AbstractArrowEntity> fired = new ArrayList<>();
		for (Entity entity : world.entities.subList(before, world.entities.size())) {
			fired.add((AbstractArrowEntity) entity);
		}
		return fired;
	}

	private static double speed(AbstractArrowEntity arrow) {
		return Math.sqrt(arrow.motionX * arrow.motionX + arrow.motionY * arrow.motionY + arrow.motionZ * arrow.motionZ);
	}

	@Test
	void quickBowFiresFromChargeThreeAndIsCriticalAtFifteen() {
		// Charge 2 is below the quick bow's minimum of 3, so nothing fires and, as the stat check
		// below shows, no use is counted.
		assertTrue(release(new ItemStack(ItemList.bamboo_bow), 2).isEmpty());

		AbstractArrowEntity weak = release(new ItemStack(ItemList.bamboo_bow), 3).get(0);
		assertFalse(weak.critical);
		// 0.44 fits a pull p = 3/15 = 0.2 put through (p² + 2p) / 3 = 0.1467 and scaled by 3, the
		// same curve that gives 3.0 at p = 1.
		assertEquals(0.44, speed(weak), 0.001);

		List<AbstractArrowEntity> full = release(new ItemStack(ItemList.bamboo_bow), 15);
		assertEquals(1, full.size());
		assertTrue(full.get(0).critical);
		assertEquals(3.0, speed(full.get(0)), 1e-6);
		assertEquals(PickupStatus.ALLOWED, full.get(0).field_70251_a);

		// Two shots took two arrows from 64; the empty release at charge 2 took none, which is
		// also why the use stat reads 2.
		assertEquals(62, arrows.count);
		assertEquals(2, player.stats.get(Stats.field_75929_E.func_199076_b(ItemList.bamboo_bow)));
	}

	@Test
	void sniperBowNeedsChargeNineteenHalvesDamageAndIsCriticalAtFiftySix() {
		assertTrue(release(new ItemStack(ItemList.moradite_bow), 18).isEmpty());

		AbstractArrowEntity first = release(new ItemStack(ItemList.moradite_bow), 19).get(0);
		assertTrue(first.noGravity);
		assertFalse(first.critical);
		// Damage 1.0 here and 2.0 below differ in both charge and enchantment, so this test does
		// not pin which of the two raises it.
		assertEquals(1.0, first.func_70242_d(), 1e-9);

		ItemStack powered = new ItemStack(ItemList.moradite_bow);
		powered.enchantments.put(Enchantments.field_185309_u, 1);
		AbstractArrowEntity full = release(powered, 56).get(0);
		assertTrue(full.critical);
		// At full charge the sniper arrow flies at 12.0, four times the quick bow's full-charge
		// 3.0.
		assertEquals(12.0, speed(full), 1e-5);
		assertEquals(2.0, full.func_70242_d(), 1e-9);
	}

	@Test
	void fireBowArrowBurnsWithoutFlame() {
		assertTrue(release(new ItemStack(ItemList.blaze_bow), 20).get(0).fire > 0);
	}

	@Test
	void splitBowFansThreeArrowsForOneArrowAndThreeDamage() {
		ItemStack bow = new ItemStack(ItemList.prismarine_bow);
		List<AbstractArrowEntity> fired = release(bow, 20);

		assertEquals(3, fired.size());
		assertEquals(20.0F, fired.get(0).field_70177_z);
		assertEquals(30.0F, fired.get(1).field_70177_z);
		assertEquals(40.0F, fired.get(2).field_70177_z);
		// Only the centre arrow can be picked up, so the fan returns no more arrows than it took.
		assertEquals(PickupStatus.CREATIVE_ONLY, fired.get(0).field_70251_a);
		assertEquals(PickupStatus.ALLOWED, fired.get(1).field_70251_a);
		assertEquals(PickupStatus.CREATIVE_ONLY, fired.get(2).field_70251_a);
		// One shot costs three bow damage but a single arrow from the 64.
		assertEquals(3, bow.damage);
		assertEquals(63, arrows.count);
	}

	@Test
	void ammoRulesForEmptyInventoryCreativeAndInfinity() {
		player.field_71071_by.field_70462_a.clear();
		for (Item bow : new Item[] {ItemList.bamboo_bow, ItemList.moradite_bow, ItemList.blaze_bow, ItemList.prismarine_bow}) {
			// A charge of 60 is past every threshold tested above, so an empty result means
			// missing ammo, not a short draw; the registry name labels which bow failed.
			assertTrue(release(new ItemStack(bow), 60).isEmpty(), bow.getRegistryName().toString());
			assertFalse(player.stats.containsKey(Stats.field_75929_E.func_199076_b(bow)));
		}

		player.field_71075_bZ.field_75098_d = true;
		// In creative mode the bow fires from an empty inventory, adds nothing to it, and marks
		// its arrow creative-only.
		assertEquals(PickupStatus.CREATIVE_ONLY, release(new ItemStack(ItemList.bamboo_bow), 15).get(0).field_70251_a);
		assertTrue(player.field_71071_by.field_70462_a.isEmpty());

		// Infinity spares a plain arrow, not a spectral one.
		player.field_71075_bZ.field_75098_d = false;
		ItemStack infinite = new ItemStack(ItemList.bamboo_bow);
		infinite.enchantments.put(Enchantments.field_185312_x, 1);
		// The stack cleared above still counts 64, so putting it back restores full ammo.
		player.func_191521_c(arrows);
		assertEquals(PickupStatus.CREATIVE_ONLY, release(infinite, 15).get(0).field_70251_a);
		assertEquals(64, arrows.count);

		player.field_71071_by.field_70462_a.clear();
		ItemStack spectral = new ItemStack(Items.field_185166_h, 1);
		player.func_191521_c(spectral);
		// An ALLOWED pickup and an emptied inventory show the spectral arrow was spent as normal
		// ammo.
		assertEquals(PickupStatus.ALLOWED, release(infinite, 15).get(0).field_70251_a);
		assertTrue(player.field_71071_by.field_70462_a.isEmpty());
	}

	@Test
	void pullPropertiesAndZoomFollowTheDrawnBow(@TempDir Path gameDir) throws Exception {
		ItemStack quick = new ItemStack(ItemList.bamboo_bow);
		ItemStack sniper = new ItemStack(ItemList.moradite_bow);
		FOVUpdateEvent fov = new FOVUpdateEvent(player, 1.0F);
		MinecraftForge.EVENT_BUS.post(fov);
		assertEquals(1.0F, fov.getNewfov());

		player.activeItemStack = quick;
		// The use count runs down from the use duration, so this means 30 ticks drawn.
		player.activeItemStackUseCount = quick.func_77988_m() - 30;
		// 2.0 is 30 ticks over the quick bow's 15, so the pull property is not capped at 1.
		assertEquals(2.0F, ItemList.bamboo_bow.func_185045_a(new ResourceLocation("pull")).func_185085_a(quick, world, player));
		assertEquals(1.0F, ItemList.bamboo_bow.func_185045_a(new ResourceLocation("pulling")).func_185085_a(quick, world, player));
		// pulling reads 0 for the sniper stack because the drawn stack is the quick one.
		assertEquals(0.0F, ItemList.moradite_bow.func_185045_a(new ResourceLocation("pulling")).func_185085_a(sniper, world, player));
		MinecraftForge.EVENT_BUS.post(fov);
		assertEquals(1.0F, fov.getNewfov());

		player.activeItemStack = sniper;
		player.activeItemStackUseCount = sniper.func_77988_m() - 30;
		assertEquals(30.0F / 45.0F, ItemList.moradite_bow.func_185045_a(new ResourceLocation("pull")).func_185085_a(sniper, world, player));
		MinecraftForge.EVENT_BUS.post(fov);
		// A drawn sniper bow halves the view to 0.5, where the drawn quick bow left it at 1.0.
		assertEquals(0.5F, fov.getNewfov());

		// A dedicated server has no view to zoom, so it leaves the client events out.
		ModLoader.load(gameDir, ExtraEnrichments.class, Dist.DEDICATED_SERVER);
		// The use count set above is kept, so the 1.0 below comes from the server load, not from
		// an undrawn bow.
		player.activeItemStack = new ItemStack(ItemList.moradite_bow);
		fov = new FOVUpdateEvent(player, 1.0F);
		MinecraftForge.EVENT_BUS.post(fov);
		assertEquals(1.0F, fov.getNewfov());
	}

}
