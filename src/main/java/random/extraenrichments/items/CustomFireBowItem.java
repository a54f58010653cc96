/*
 * Fires one arrow when a player releases this bow. The charge is 72000 from func_77626_a minus
 * timeLeft. The Forge arrow-loose event may change or cancel that charge, and the inherited
 * func_185059_b turns it into the velocity f that sets launch speed and sound pitch. The arrow is
 * built and spawned only when worldIn.field_72995_K is false, while the sound, ammo use and stat
 * steps run either way. Unlike the quick, sniper and split bows, it applies func_70015_d(100) to
 * every arrow with no enchantment check.
 */
package random.extraenrichments.items;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class CustomFireBowItem extends BowItem{
	public CustomFireBowItem(Item.Properties builder) {
		super(builder);
      
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
	      if (entityLiving instanceof PlayerEntity) {
	         PlayerEntity playerentity = (PlayerEntity)entityLiving;
	         // True for a player whose field_75098_d flag is set, or when the bow has any level of
	         // Enchantments.field_185312_x.
	         boolean canFireWithoutArrows = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
	         ItemStack itemstack = playerentity.func_213356_f(stack);
	         // Charge in ticks: with func_77626_a fixed at 72000, a timeLeft of 71980 gives i =
	         // 20.
	         int i = this.func_77626_a(stack) - timeLeft;
	         // The event is told whether there is ammo or a free shot and returns the charge to
	         // use; a negative result means a listener cancelled the shot, so the method returns
	         // before any arrow, sound or ammo change.
	         i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || canFireWithoutArrows);
	         if (i < 0) return;

	         // canFireWithoutArrows lets a release go ahead with no arrow found, and an
	         // Items.field_151032_g stack stands in below.
	         if (!itemstack.func_190926_b() || canFireWithoutArrows) {
	            if (itemstack.func_190926_b()) {
	               itemstack = new ItemStack(Items.field_151032_g);
	            }

	            float f = func_185059_b(i);
	            // A release whose velocity is under 0.1 ends here with no arrow, sound, ammo use
	            // or stat.
	            if (!(f < 0.1D)) {
	               // This one flag later decides both the arrow's pickup status and whether an
	               // ammo item is used up.
	               boolean arrowIsInfinite = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
	               if (!worldIn.field_72995_K) {
	            	   
	            	   
	                  ArrowItem arrowitem = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
	                  AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerentity);
	                  
	                  // The result of customeArrow replaces the local reference, so every setting
	                  // below and the final spawn apply to what it returns.
	                  abstractarrowentity = customeArrow(abstractarrowentity);
	                  
	                  
	                  // Launch speed is f * 3.0F, so a full f of 1.0F gives 3.0F.
	                  abstractarrowentity.func_184547_a(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, f * 3.0F, 1.0F);
	                  if (f == 1.0F) {
	                     abstractarrowentity.func_70243_d(true);
	                  }

	                  int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
	                  if (j > 0) {
	                     // Each level j adds j * 0.5 + 0.5 to the current func_70242_d value, so
	                     // level 2 adds 1.5.
	                     abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + j * 0.5D + 0.5D);
	                  }

	                  int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
	                  if (k > 0) {
	                     abstractarrowentity.func_70240_a(k);
	                  }


	                  abstractarrowentity.func_70015_d(100);
	                  

	                  stack.func_222118_a(1, playerentity, (entity) -> {
	                     entity.func_213334_d(playerentity.func_184600_cs());
	                  });
	                  
	                  // CREATIVE_ONLY is set for infinite ammo, or for a field_75098_d player
	                  // shooting field_185166_h or field_185167_i; otherwise the arrow keeps the
	                  // status it was created with.
	                  if (arrowIsInfinite || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) {
	                     abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
	                  }

	                  worldIn.func_217376_c(abstractarrowentity);
	               }

	               // Pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 with r from nextFloat in [0, 1), so
	               // the first term lies between about 0.625 and 0.833 and a full f of 1.0 adds
	               // 0.5.
	               worldIn.func_184148_a(null, playerentity.field_70165_t, playerentity.field_70163_u, playerentity.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
	               // Ammo is used only when the shot is neither infinite nor from a field_75098_d
	               // player; a stack emptied by func_190918_g(1) is then passed to the inventory's
	               // func_184437_d.
	               if (!arrowIsInfinite && !playerentity.field_71075_bZ.field_75098_d) {
	                  itemstack.func_190918_g(1);
	                  if (itemstack.func_190926_b()) {
	                     playerentity.field_71071_by.func_184437_d(itemstack);
	                  }
	               }

	               // Recorded for every release that got past the 0.1 velocity check, whatever the
	               // value of worldIn.field_72995_K.
	               playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
	            }
	         }
	      }
	   }
	
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
}
