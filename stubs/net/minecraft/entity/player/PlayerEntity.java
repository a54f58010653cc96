// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final Map<Stat<?>, Integer> stats = new HashMap<>();

	public PlayerEntity(World world) {
		super(world);
	}

	/** findAmmo: the first arrow stack in the inventory */
	public ItemStack func_213356_f(ItemStack bow) {
		// Unlike Minecraft, this stub skips held items and gives creative no free arrow.
		for (ItemStack stack : field_71071_by.field_70462_a) {
			if (stack.func_77973_b() instanceof ArrowItem) {
				return stack;
			}
		}
		return ItemStack.EMPTY;
	}

	public void func_71029_a(Stat<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	/** getCooledAttackStrength: the share of the cooldown (20 / attack speed ticks) gone since the last swing */
	public float func_184825_o(float adjustTicks) {
		double cooldown = 20.0D / func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e();
		return (float) MathHelper.func_151237_a((field_184617_aD + adjustTicks) / cooldown, 0.0D, 1.0D);
	}

	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.field_70462_a.add(stack);
	}
}
