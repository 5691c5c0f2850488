/*
 * Builds the wallpaper's scene and its three falling-particle layers. getPS derives spawn rates, a
 * particle cap and a lifetime from the camera size held in MyService.Instance together with
 * per-layer density and speed factors. The AddPS methods supply those factors for the 8-, 16- and
 * 32-pixel sprites. Each system is returned with spawning off, so the caller has to enable it
 * after attaching it to a scene.
 */
package com.cyviria.hugesailboats;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene {

	/**
	 * Base particle speed, which each layer scales by its velRate.
	 */
	private static float maxV = 200f;
	
	/**
	 * Returns a new empty scene, and the particle systems are added separately.
	 */
	public static Scene getScene(MyService game) {
		return new Scene();
	}
	
	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo,
											  float initAlpha, float fillRate, float velRate, float sScale, boolean useRotation, boolean useColor)
	{
		// A scale above 1 enlarges the effective size and so lowers the particle count, while a
		// scale of 1 or below leaves the size unchanged.
		float pSize = iSize;
		if (sScale > 1f) pSize = iSize * sScale;
		float maxVel = maxV * velRate;
		float minVel = maxVel * 0.8f;
		// lifetime needed to cross the screen height
		float tt = MyService.Instance.CM_HEIGHT /  maxVel;
		// This is the particle count per second, taken from the screen width times the speed times
		// the fill rate, divided by the particle area. With a 480 by 800 camera, scale 1 and the
		// 32-pixel layer, maxVel is 200 and tt is 4. That gives cntS 14, a rate between 11 and 16
		// per second and a cap of 56.
		int cntS = (int) (MyService.Instance.CM_WIDTH * maxVel * fillRate / (pSize * pSize));
		int minR = (int) (cntS * 0.8f);
		int maxR = (int) (cntS * 1.2f);
		int maxCnt = (int) (cntS * tt);
		// The emitter is a strip as wide as the camera and 40 pixels high, centred at y 20.
		RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(MyService.Instance.CM_WIDTH / 2f, 20, MyService.Instance.CM_WIDTH, 40);
		final SpriteParticleSystem prtSystem = new SpriteParticleSystem(prtEmitter,
				minR, maxR,	maxCnt, tr, vbo);
		
		// Particles expire between tt minus 4 and tt minus 1 seconds, so a tt below 4 gives a
		// negative lower bound.
		prtSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>((tt-4f),(tt-1f)));
		prtSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0f));
		prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		prtSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1f,1f,1f));
		// The sideways drift is kept within ±5, and the y velocity lies between 80% and 100% of
		// maxVel.
		prtSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-5f, 5f,minVel, maxVel));
		if (useRotation) prtSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0f, 360f));
		prtSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0f, 5f, 1f * sScale, 1.2f * sScale));
		if (useColor) {
			prtSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0f, 3f, 0.98f, 1f, 0.96f, 1f, 0.92f, 1f));
			prtSystem.addParticleModifier(new ColorParticleModifier<Sprite>(tt-2f, tt, 1f, 1f, 1f, 0.5f, 1f, 0f));
		}
		// Each particle fades in from 0 to initAlpha over its first second and starts fading out
		// at tt minus 3.
		prtSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0f, 1f, 0f, initAlpha));
		prtSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(tt-3f, 1f+tt, initAlpha, 0f));
		prtSystem.setParticlesSpawnEnabled(false);

		return prtSystem;
	}
	
	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		// Has the lowest speed and the faintest alpha. With an 800-pixel camera its maxVel of 50
		// makes tt 16 seconds.
		return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
	}
	
	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false);
	}
	
	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1f, MyService.Instance.H_SCALE, false, true);
	}

}
