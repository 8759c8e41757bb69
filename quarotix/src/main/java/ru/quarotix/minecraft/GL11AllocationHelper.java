/*
 * Keeps a ScaledResolution built from the client's settings and field_71443_c and field_71440_d,
 * and applies a matching glScalef to the current matrix.
 */
package ru.quarotix.minecraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

public class GL11AllocationHelper
{
	private ScaledResolution scaledResolution;
	private Minecraft minecraft = Minecraft.func_71410_x();
	
	public GL11AllocationHelper()
	{
		scaledResolution = new ScaledResolution(minecraft.field_71474_y, minecraft.field_71443_c, minecraft.field_71440_d);
	}
	
	public ScaledResolution getScaledResolution()
	{
		return scaledResolution;
	}
	
	/**
	 * Rebuilds the ScaledResolution first so size changes are picked up, then scales by the
	 * reciprocal of func_78325_e() when toDefault is true, or by func_78325_e() itself otherwise;
	 * values other than 2, 3 and 4 leave the matrix unscaled.
	 */
	public void setupScale(boolean toDefault)
	{
		scaledResolution = new ScaledResolution(minecraft.field_71474_y, minecraft.field_71443_c, minecraft.field_71440_d);
		
		if(toDefault)
		{
			if(scaledResolution.func_78325_e() == 2)
			{
				GL11.glScalef(0.5F, 0.5F, 0.5F);
			}
			if(scaledResolution.func_78325_e() == 3)
			{
				GL11.glScalef(0.33333334F, 0.33333334F, 0.33333334F);
			}
			if(scaledResolution.func_78325_e() == 4)
			{
				GL11.glScalef(0.25F, 0.25F, 0.25F);
			}
		}
		else
		{
			if(scaledResolution.func_78325_e() == 2)
			{
				GL11.glScalef(2.0F, 2.0F, 2.0F);
			}
			if(scaledResolution.func_78325_e() == 3)
			{
				GL11.glScalef(3.0f, 3.0f, 3.0f);
			}
			if(scaledResolution.func_78325_e() == 4)
			{
				GL11.glScalef(4.0f, 4.0f, 4.0f);
			}
		}
	}
	
}
