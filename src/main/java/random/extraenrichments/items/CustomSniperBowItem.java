/*
 * Fires one arrow per release on a long draw, with a velocity f that rises from 0 up to 4.0
 * instead of 1.0. Its own getArrowVelocity divides the charge by 45, and the "pull" property
 * registered in the constructor uses the same 45. Releases with f under 1.0 do nothing. Each fired
 * arrow gets func_189654_d(true) and has its func_70242_d value halved before any enchantment
 * bonus is added. As in the quick bow, func_77626_a is 4000 and func_70015_d(100) depends on
 * Enchantments.field_185311_w, while func_77619_b is fixed at 2.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class CustomSniperBowItem extends BowItem {
	public CustomSniperBowItem(Item.Properties builder) {
		super(builder);
		
		this.func_185043_a(new ResourceLocation("pull"), (stack, world, entity) -> {
			if (entity == null) {
				return 0.0F;
			} else {
				// The 45 matches getArrowVelocity; a difference of 45 gives 1.0, and nothing caps
				// this value, so a difference of 90 gives 2.0.
				return !(entity.func_184607_cu().func_77973_b() instanceof CustomSniperBowItem) ? 0.0F : (float) (stack.func_77988_m() - entity.func_184605_cv()) / 45.0F;
			}
		});
		
		this.func_185043_a(new ResourceLocation("pulling"), (stack, world, entity) -> {
			// Compared by reference, so only this exact stack in func_184607_cu yields 1.
			return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
		});
	}
	
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) 
	{
		if (entityLiving instanceof PlayerEntity)
		{
			PlayerEntity playerentity = (PlayerEntity) entityLiving;
			boolean canFireWithoutArrows = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			ItemStack itemstack = playerentity.func_213356_f(stack);
         
			// With func_77626_a at 4000, a timeLeft of 3955 gives a charge of 45.
			int i = this.func_77626_a(stack) - timeLeft;
			i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || canFireWithoutArrows);
			if (i < 0) return;
         
        if (!itemstack.func_190926_b() || canFireWithoutArrows) 
        {
        	if (itemstack.func_190926_b()) 
        	{
        		itemstack = new ItemStack(Items.field_151032_g);
        	}
            
        	// This calls the class's own static getArrowVelocity, so the 45-tick curve with its
        	// 4.0 cap sets f.
        	float f = getArrowVelocity(i);
        	// A charge of 18 gives f = 0.96 and stops here; a charge of 19 gives about 1.023, the
        	// shortest release that fires.
        	if(!(f < 1.0D))
        	{
               boolean arrowIsInfinite = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
               
               if (!worldIn.field_72995_K) 
               {
                  ArrowItem arrow_item = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
                  AbstractArrowEntity abstract_arrow_entity = arrow_item.func_200887_a(worldIn, itemstack, playerentity);
                  
                  abstract_arrow_entity = customeArrow(abstract_arrow_entity);                  
                  
                  // Launch speed is f * 3.0F, so it ranges from 3.0F at f = 1.0 up to 12.0F at the
                  // cap.
                  abstract_arrow_entity.func_184547_a(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, f * 3.0F, 1.0F);
                  abstract_arrow_entity.func_189654_d(true);
                  // Halving comes before the j bonus below, so with level 1 a value v becomes v *
                  // 0.5 + 1.0.
                  abstract_arrow_entity.func_70239_b(abstract_arrow_entity.func_70242_d() * 0.5);
                  
                  // f equals exactly 4.0F only at the cap, which a charge of 56 first reaches; a
                  // charge of 55 gives about 3.94.
                  if (f == 4.0F) 
                  {
                	  abstract_arrow_entity.func_70243_d(true);
                  }

                  int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);                      
                  if (j > 0) 
                  {	                   
                	  abstract_arrow_entity.func_70239_b(abstract_arrow_entity.func_70242_d() + j * 0.5D + 0.5D);
                  }                     
                  
                  int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                  
                  if (k > 0) 
                  {
                	  abstract_arrow_entity.func_70240_a(k);
                  }
                  
                  if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) 
                  {
                	  abstract_arrow_entity.func_70015_d(100);
                  }

                  stack.func_222118_a(1, playerentity, (entity) -> {
                     entity.func_213334_d(playerentity.func_184600_cs());
                  });
                  
                  // Infinite ammo, or a field_75098_d player with field_185166_h or
                  // field_185167_i, gives CREATIVE_ONLY pickup.
                  if (arrowIsInfinite || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) 
                  {
                	  abstract_arrow_entity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                  }

                  worldIn.func_217376_c(abstract_arrow_entity);
               }

               // With f between 1.0 and 4.0, f * 0.5 adds between 0.5 and 2.0 to the pitch.
               worldIn.func_184148_a(null, playerentity.field_70165_t, playerentity.field_70163_u, playerentity.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
               // One ammo item is used unless the shot is infinite or the player has field_75098_d
               // set; an emptied stack goes to func_184437_d.
               if (!arrowIsInfinite && !playerentity.field_71075_bZ.field_75098_d)
               {
            	   itemstack.func_190918_g(1);
            	   
                  if (itemstack.func_190926_b()) 
                  {
                	  playerentity.field_71071_by.func_184437_d(itemstack);
                  }
               }
               playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }
         }
      }
   }
	
	/**
	 * Maps charge to velocity: c = charge / 45, then c * c + 2c, capped at 4.0. A charge of 45
	 * gives 3.0, and a charge of 90 gives 8.0, which is cut to 4.0.
	 */
	public static float getArrowVelocity(int charge) 
	{
		float f = (float) charge / 45.0F;
		// Dividing by 1.0F leaves the value unchanged, so unlike the quick bow's / 3 the curve is
		// not scaled down.
		f = (f * f + f * 2.0F) / 1.0F;
		
		if (f > 4.0F)
		{
			 f = 4.0F;
		}
         
		return f;
	}
	
	@Override
	public int func_77626_a(ItemStack stack) 
	{
		// The release code measures the charge against this 4000.
		return 4000;
	}
	
	@Override
	public int func_77619_b() 
	{
		return 2;
	}
}
