/*
 * Fires three arrows per release from a single ammo item. The arrows are spread by adding -10, 0
 * and +10 to the player's field_70177_z value passed to func_184547_a. The charge is 72000 from
 * func_77626_a minus timeLeft, which the Forge arrow-loose event may change or cancel, and the
 * inherited func_185059_b turns it into velocity f. Each arrow is built, configured and spawned in
 * turn inside a loop that runs only when worldIn.field_72995_K is false. The sound, ammo use and
 * stat happen once afterwards.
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

public class CustomSplitBowItem extends BowItem {
	public CustomSplitBowItem(Item.Properties builder) {
		super(builder);
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
	      if (entityLiving instanceof PlayerEntity) {
	         PlayerEntity playerentity = (PlayerEntity)entityLiving;
	         boolean canFireWithoutArrows = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
	         ItemStack itemstack = playerentity.func_213356_f(stack);
	         int i = this.func_77626_a(stack) - timeLeft;
	         i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || canFireWithoutArrows);
	         // A negative event result means the shot was cancelled, so nothing is fired.
	         if (i < 0) return;

	         if (!itemstack.func_190926_b() || canFireWithoutArrows) {
	            if (itemstack.func_190926_b()) {
	               itemstack = new ItemStack(Items.field_151032_g);
	            }

	            float f = func_185059_b(i);
	            // Velocity under 0.1 ends the release with no arrows, sound, ammo use or stat.
	            if (!(f < 0.1D)) {
	               // Computed once and shared by all three arrows and by the single ammo check
	               // below.
	               boolean arrowIsInfinite = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
	               
	               if (!worldIn.field_72995_K) 
	               {
		               // The ArrowItem is chosen once; each func_200887_a call in the loop builds
		               // a new entity from the same itemstack.
		               ArrowItem arrowitem = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
		               
		               for (int i1 = 0; i1 < 3; i1++)
		               {	            	   
		            	   AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerentity);
		            	   
		            	   // What customeArrow returns replaces the entity, so the settings and
		            	   // spawn for this arrow apply to it.
		            	   abstractarrowentity = customeArrow(abstractarrowentity);
		            	   
		                  // For i1 = 0, 1 and 2 this value is field_70177_z - 10, field_70177_z
		                  // and field_70177_z + 10.
		                  abstractarrowentity.func_184547_a(playerentity, playerentity.field_70125_A, playerentity.field_70177_z - 10.0F + 10 * i1, 0.0F, f * 3.0F, 1.0F);
		                  
		                  if (f == 1.0F) 
		                  {
		                     abstractarrowentity.func_70243_d(true);
		                  }  	
	
		                  // Each arrow gets the same bonus, since levels are read again per arrow;
		                  // level 2 adds 1.5 to each one.
		                  int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
		                  if (j > 0) 
		                  {
		                     abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + j * 0.5D + 0.5D);
		                  }
	
		                  int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
		                  if (k > 0) 
		                  {
		                     abstractarrowentity.func_70240_a(k);
		                  }
	
		                  if(EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
		                  {
		                	  abstractarrowentity.func_70015_d(100);
		                  }
	
		                  // Inside the loop, so the bow's stack gets func_222118_a(1, ...) three
		                  // times per release.
		                  stack.func_222118_a(1, playerentity, (entity) -> 
		                  {
		                     entity.func_213334_d(playerentity.func_184600_cs());
		                  });
		                  
		                  // Only the middle arrow can be picked up normally
		                  if (i1 != 1 || arrowIsInfinite || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i))
		                  {
		                      // For i1 of 0 and 2 this is always reached; i1 = 1 reaches it only
		                      // with infinite ammo, or when a field_75098_d player uses
		                      // field_185166_h or field_185167_i.
		                      abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
		                  }  	     	  
	
		                  worldIn.func_217376_c(abstractarrowentity);
		               }
	               }

	               // Played once per release, not once per arrow, whatever the value of
	               // worldIn.field_72995_K.
	               worldIn.func_184148_a(null, playerentity.field_70165_t, playerentity.field_70163_u, playerentity.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
	               // One ammo item pays for all three arrows, and it is used only when the shot is
	               // neither infinite nor from a field_75098_d player.
	               if (!arrowIsInfinite && !playerentity.field_71075_bZ.field_75098_d) {
	                  itemstack.func_190918_g(1);
	                  if (itemstack.func_190926_b()) {
	                     playerentity.field_71071_by.func_184437_d(itemstack);
	                  }
	               }

	               playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
	            }
	         }
	      }
	   }
	
	@Override
	public int func_77626_a(ItemStack stack) 
	{
		// The charge at release is 72000 minus timeLeft, measured against this value.
		return 72000;
	}
}
