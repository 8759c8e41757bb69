/*
 * Redraws the current frame over itself as layers of rectangles shifted by an animated offset,
 * pulling the framebuffer into a texture with glCopyTexImage2D between batches. The constructor
 * creates and configures two textures; each render call binds the one chosen by flip, uses that
 * binding for all three copies, then toggles flip. Within render, tick drives offset and the three
 * alpha fields. Then a half-size batch, a horizontal batch of left/right pairs and a vertical
 * batch of up/down pairs run in that order, each starting from a fresh copy of the screen. Both
 * the constructor and render need a current GL context.
 */
package ru.quarotix.minecraft;

import java.nio.IntBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class GL11Allocation
{
	/**
	 * Render binds textures[1] while flip is false and textures[0] while it is true, so calls
	 * alternate starting with textures[1].
	 */
	private final int[] textures;
	private boolean flip = false;
	private final IntBuffer buffer = GLAllocation.func_74527_f(2);
	
	private float step = 0.013F;
	private float offset = 0.5F;
	 
	private float alphaB = 0.45F;
    private float alphaA = 0.6F;
    private float alphaC = 0.22F;
    
    /**
     * Counts render calls, so the animation advances per call rather than per unit of time.
     */
    private int tick = 0;

	public GL11Allocation()
	{
		// LWJGL's glGenTextures writes names into the buffer's remaining space, so clear() resets
		// the position and the names land from index 0.
		buffer.clear();
		GL11.glGenTextures(buffer);

		textures = new int[2];

		for(int i = 0; i < 2; i++)
		{
			textures[i] = buffer.get(i);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures[i]);
			// The default minification filter uses mipmaps, and the copies in render define only
			// level 0, so GL_LINEAR keeps the texture usable; GL_REPEAT wraps coordinates outside
			// 0–1.
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
		}
	}
	
	// Copies the screen into a texture and draws it back with shifted translucent layers
	public void render(Minecraft minecraft, ScaledResolution par1ScaledResolution)
	{
        tick++;
        
        // The sine keeps this term between 0 and 2, in the same units as field_71443_c before
        // division, cycling every 2π·300 ≈ 1885 calls; tick 1 gives about 1.003.
        offset = (MathHelper.func_76126_a(tick/300.0F)+1f)*1.f;
        
        // q cycles every 2π·199 ≈ 1250 calls; at tick 1, q ≈ 0.005, so alphaA ≈ 0.50, alphaB ≈
        // 0.40 and alphaC ≈ 0.30. Their ranges are 0–1, 0–0.8 and 0–0.6, holding the ratio 5:4:3.
        float q = ((float)tick)/199f;
        
        alphaA = 0.5F * (MathHelper.func_76126_a(q)+1.0F);
        alphaB = 0.4F * (MathHelper.func_76126_a(q)+1.0F);
        alphaC = 0.3F * (MathHelper.func_76126_a(q)+1.0F);
		
		// Because offset is recomputed from the sine each call, step adds a fixed amount instead
		// of accumulating: tick 1 gives about 1.003 + 0.013 = 1.016.
		offset = offset+step;
		
		if(offset>=10)
		{
			step = -0.015F;
			offset = 10;
		}
		else if(offset<=0)
		{
			step = 0.015F;
			offset = 0;
		}
		
		// A static shared instance; each batch below is opened with func_78382_b and closed with
		// func_78381_a before the next glCopyTexImage2D, so that copy includes what the batch
		// drew.
		Tessellator tessellator = Tessellator.field_78398_a;
		
		// The end of the method sets depth writes, alpha testing and blending to fixed values, not
		// to whatever the caller had.
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(770, 771);
		
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, flip ? textures[0] : textures[1]);
		// Per the GL standard this replaces the bound texture's level 0 with an RGB image of the
		// read buffer from (0, 0), field_71443_c wide and field_71440_d high; lacking an alpha
		// channel, it samples with alpha 1.
		GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, 0, 0, minecraft.field_71443_c, minecraft.field_71440_d, 1);
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		// Dividing by twice func_78325_e() halves each extent: with field_71443_c 1920,
		// field_71440_d 1080 and func_78325_e() 2 this rectangle spans 480 by 270, the later ones
		// 960 by 540. Its last two arguments cover the full 0–1 range.
		tessellator.func_78374_a((float)0 / (par1ScaledResolution.func_78325_e()*2F), (float)minecraft.field_71440_d / (par1ScaledResolution.func_78325_e()*2F), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a((float)minecraft.field_71443_c / (par1ScaledResolution.func_78325_e()*2F), (float)minecraft.field_71440_d / (par1ScaledResolution.func_78325_e()*2F), 0.0D, 1.0D, 0.0D);
		tessellator.func_78374_a((float)minecraft.field_71443_c / (par1ScaledResolution.func_78325_e()*2F), 0.0F / (par1ScaledResolution.func_78325_e()*2F), 0.0D, 1.0D, 1.0D);
		tessellator.func_78374_a((float)0 / (par1ScaledResolution.func_78325_e()*2F), 0.0F / (par1ScaledResolution.func_78325_e()*2F), 0.0D, 0.0D, 1.0D);
		tessellator.func_78381_a();
		//screen
		GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, 0, 0, minecraft.field_71443_c, minecraft.field_71440_d, 1);
		
		// Here the last two arguments run only over 0–0.5 and 0.5–1, so each rectangle stretches
		// one quarter of the copy just taken across its full size.
		tessellator.func_78382_b();
		// The fourth func_78369_a argument stays 1 for the unshifted rectangle and the first
		// left/right pair; alphaB and alphaC apply only to the pairs at two and three times
		// offset.
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78374_a((float)0 / par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		tessellator.func_78374_a((float)minecraft.field_71443_c / par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a((float)minecraft.field_71443_c / par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1.0D);
		tessellator.func_78374_a((float)0 / par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1.0D);
		
		//left draw
		
		tessellator.func_78374_a(((float)0 - offset)/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		// Subtracting offset from both x extents moves the rectangle without changing its width;
		// offset 1.016 with func_78325_e() 2 shifts it about 0.51.
		tessellator.func_78374_a(((float)minecraft.field_71443_c - offset)/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - offset)/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1D);
		tessellator.func_78374_a(((float)0 - offset)/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		//right draw
		
		tessellator.func_78374_a(((float)0 + offset)/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		// The same offset added mirrors the previous rectangle, so each pair sits symmetrically
		// around the unshifted one.
		tessellator.func_78374_a(((float)minecraft.field_71443_c + offset)/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + offset)/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1D);
		tessellator.func_78374_a(((float)0 + offset)/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		//B/////////////////////////////////////////////////////////////////////////////////////////////////
		
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, this.alphaB);
		
		//left draw
		
		tessellator.func_78374_a(((float)0 - (offset*2f))/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		// Twice offset, about 1.02 in the same example; y extents stay unchanged.
		tessellator.func_78374_a(((float)minecraft.field_71443_c - (offset*2f))/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1D);
		tessellator.func_78374_a(((float)0 - (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		//right draw
		
		tessellator.func_78374_a(((float)0 + (offset*2f))/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + (offset*2f))/par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1D);
		tessellator.func_78374_a(((float)0 + (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		//C////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, this.alphaC);
		
		//left draw
		
		tessellator.func_78374_a((((float)0 - (offset*3f))/par1ScaledResolution.func_78325_e()), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		// Three times offset, about 1.52 in the same example, the widest pair.
		tessellator.func_78374_a((((float)minecraft.field_71443_c - (offset*3f))/par1ScaledResolution.func_78325_e()), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a((((float)minecraft.field_71443_c - (offset*3f))/par1ScaledResolution.func_78325_e()), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1D);
		tessellator.func_78374_a((((float)0 - (offset*3f))/par1ScaledResolution.func_78325_e()), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		//right draw
		
		tessellator.func_78374_a((((float)0 + (offset*3f))/par1ScaledResolution.func_78325_e()), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.5D);
		tessellator.func_78374_a((((float)minecraft.field_71443_c + (offset*3f))/par1ScaledResolution.func_78325_e()), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 0.5D);
		tessellator.func_78374_a((((float)minecraft.field_71443_c + (offset*3f))/par1ScaledResolution.func_78325_e()), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.5D, 1D);
		tessellator.func_78374_a((((float)0 + (offset*3f))/par1ScaledResolution.func_78325_e()), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		// A single func_78381_a closes all seven rectangles: the unshifted one plus three
		// left/right pairs.
		tessellator.func_78381_a();
		
		//vertical shift
		
		GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, 0, 0, minecraft.field_71443_c, minecraft.field_71440_d, 1);
		
		// Works from a third copy taken after the horizontal batch closed, so these shifts act on
		// an image already holding the horizontal layers.
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		// Unlike the horizontal batch, the last two arguments span the full 0–1 range, mapping the
		// whole copy onto each rectangle.
		tessellator.func_78374_a((float)0 / par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a((float)minecraft.field_71443_c / par1ScaledResolution.func_78325_e(), (float)minecraft.field_71440_d / par1ScaledResolution.func_78325_e(), 0.0D, 1.0D, 0.0D);
		tessellator.func_78374_a((float)minecraft.field_71443_c / par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 1.0D, 1D);
		tessellator.func_78374_a((float)0 / par1ScaledResolution.func_78325_e(), 0.0F / par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		// Here every pair gets its own fourth func_78369_a argument: alphaA with offset, alphaB
		// with 2·offset, alphaC with 3·offset.
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, this.alphaA);
		
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d - offset)/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		// Shifting both y extents moves this rectangle along y by the amount the horizontal batch
		// used along x; x always spans 0 to field_71443_c.
		tessellator.func_78374_a(((float)minecraft.field_71443_c - 0F)/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d - offset)/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - 0F)/par1ScaledResolution.func_78325_e(), ((float)0 - offset)/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 1D);
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)0 - offset)/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d + offset)/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + 0F)/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d + offset)/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + 0F)/par1ScaledResolution.func_78325_e(), ((float)0 + offset)/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 1D);
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)0 + offset)/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, this.alphaB);
		
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d - (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - 0F)/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d - (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - 0F)/par1ScaledResolution.func_78325_e(), ((float)0 - (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 1D);
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)0 - (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d + (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + 0F)/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d + (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + 0F)/par1ScaledResolution.func_78325_e(), ((float)0 + (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 1D);
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)0 + (offset*2f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, this.alphaC);
		
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d - (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - 0F)/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d - (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c - 0F)/par1ScaledResolution.func_78325_e(), ((float)0 - (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 1D);
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)0 - (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d + (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + 0F)/par1ScaledResolution.func_78325_e(), ((float)minecraft.field_71440_d + (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 0.0D);
		tessellator.func_78374_a(((float)minecraft.field_71443_c + 0F)/par1ScaledResolution.func_78325_e(), ((float)0 + (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 1D, 1D);
		tessellator.func_78374_a((float)0/par1ScaledResolution.func_78325_e(), ((float)0 + (offset*3f))/par1ScaledResolution.func_78325_e(), 0.0D, 0.0D, 1D);
		
		tessellator.func_78381_a();
		
		//finish
		
		GL11.glColorMask(true, true, true, false);
		
		// Leaves blending off, alpha testing and depth writes on, GL_TEXTURE_2D enabled and, from
		// the glColorMask call above, alpha-channel writes disabled.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDepthMask(true);
		
		// Resets the shared instance's func_78369_a values to 1, 1, 1, 1 after the last batch used
		// alphaC.
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		// Toggling last makes the next call copy into the other texture.
		flip = !flip;
	}
}
