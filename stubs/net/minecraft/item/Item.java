// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	protected static Random field_77697_d = new Random();

	public final Item.Properties properties;
	/**
	 * Empty here, unlike the game, where Item's constructor adds built-in getters such as
	 * lefthanded and cooldown.
	 */
	private final Map<ResourceLocation, IItemPropertyGetter> propertyGetters = new HashMap<>();

	public Item(Item.Properties properties) {
		this.properties = properties;
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	/** getUseDuration */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	/** getItemEnchantability */
	public int func_77619_b() {
		return 0;
	}

	/** addPropertyOverride */
	public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
		propertyGetters.put(key, getter);
	}

	/** getPropertyGetter, as the game's renderer reads it */
	public IItemPropertyGetter func_185045_a(ResourceLocation key) {
		return propertyGetters.get(key);
	}

	public static class Properties {
		public int maxStackSize = 64;
		public int maxDamage;
		public ItemGroup group;
		public Food food;
		public Rarity rarity;

		public Item.Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties func_200918_c(int maxDamage) {
			// The game also sets stack size 1 here; this stub does not.
			this.maxDamage = maxDamage;
			return this;
		}

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		public Item.Properties func_208103_a(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
