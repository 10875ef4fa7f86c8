/*
 * Holds the tutorial's witch and its HelpLevel and, on each update, advances the level, then
 * resolves the witch's overlaps with hazards and pickups, then marks her dead once life drops
 * below 1. Because the checks run in that order, a pickup collected in a frame protects her only
 * from the next frame on, and a fatal hit is seen within the same frame. Each hazard or pickup has
 * a flag that is cleared on contact, so each one takes effect once. HelpScreen reads the witch's
 * position and state to drive stages and the retry prompt.
 */
package com.brarania.witch.fly.game.Help;

import com.badlogic.gdx.Gdx;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.PreferenceBean;

/**
 * The world behind the Help Screen of game.
 * It updates the help level and checks the witch's collisions
 * with enemies and power ups, and her death.
 * So basically The same game World is handled here with some diff
 * @see HelpScreen 
 * @see HelpRenderer 
 * @see HelpLevel  
 */
public class HelpWorld
{

	
	Witch witch ; 
	
	HelpLevel helpLevel ;

	public HelpWorld()
	{
		

		witch = new Witch(5,5,1);
		// The witch is passed into HelpLevel; the death check and HelpScreen read it back through
		// helpLevel.witch.
		helpLevel = new HelpLevel(witch);
		
	}

	public void update(float deltaTime)
	{
		helpLevel.update(deltaTime);
		checkCollision();
		checkDeathCondition();
	
	}

	/**
	 * Life below 1 sets the dead state, which HelpScreen polls to switch to the retry view.
	 */
	private void checkDeathCondition()
	{
		// Any life value of 0 or below counts, so several hits landing in one frame still give a
		// single switch to the dead state.
		if(helpLevel.witch.life < 1 )
			helpLevel.witch.current_state_Witch = helpLevel.witch.witch_Dead;
	
	
		
	}

	private void checkCollision()
	{
		// Hazard checks come before pickups, so they see the protection flags as they stood before
		// this frame's pickups.
		chkWitchBatCollision();
		chkWitchScareCrowCollision();
		chkWitchEnemyWitchCollision();
		chkWitchLifeCollision();
		chkWitchMagnetCollision();
		chkWitchBoostCollision();
		chkWitchShieldCollision();
		chkWitchArmourCollision();
		
	}

	// a boosting witch is immune to hits
	private void chkWitchEnemyWitchCollision()
	{
		// An unprotected hit costs one life, sets velocity.x to 5 and vibrates for 500 ms. A
		// helmet absorbs the hit instead: it is used up and the state returns to normal without
		// any loss of life. With both shield and helmet, the helmet branch still fires and the
		// helmet is lost.
		for(int i =0; i< helpLevel.enemyWitch.size();i++)
			if(!(witch.isShield) && !(witch.isHelmet) && witch.current_state_Witch != witch.witch_Boost
					&& helpLevel.enemyWitch.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.enemyWitch.get(i).getBounds())  )
			{
				helpLevel.enemyWitch.get(i).canhit = false ;
				witch.life--;
				witch.velocity.x = 5;
				Gdx.input.vibrate(500);
				if(PreferenceBean.sfxOn) {
					Assets.collideSound.play();
				}
				
			}
			else if((witch.isHelmet)&& helpLevel.enemyWitch.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.enemyWitch.get(i).getBounds()))
			{
				
				witch.current_state_Witch = witch.witch_Normal;
				helpLevel.enemyWitch.get(i).canhit = false ;
				witch.isHelmet=false;
				
			}
	
	}

	private void chkWitchScareCrowCollision()
	{
		
		// Same rules as the bat and enemy-witch checks: clearing canhit makes each scarecrow able
		// to hurt at most once, even while the witch stays overlapping it over later frames.
		for(int i =0; i< helpLevel.scareCrow.size();i++)
					
			if(!(witch.isShield) && !(witch.isHelmet) && witch.current_state_Witch != witch.witch_Boost
					&& helpLevel.scareCrow.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.scareCrow.get(i).getBounds()) )
			{
				if(PreferenceBean.sfxOn) {
					Assets.collideSound.play();
				}
				Gdx.input.vibrate(500);
				helpLevel.scareCrow.get(i).canhit = false ;

				witch.life--;
				witch.velocity.x = 5;
				
			}
		
			else if((witch.isHelmet) && helpLevel.scareCrow.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.scareCrow.get(i).getBounds())  )
			{
				helpLevel.scareCrow.get(i).canhit = false ;
				witch.current_state_Witch = witch.witch_Normal;
				witch.isHelmet=false;
			}
	}

	private void chkWitchBatCollision()
	{
		for(int i =0; i< helpLevel.bat.size();i++)
			if(!(witch.isShield) && !(witch.isHelmet) && witch.current_state_Witch != witch.witch_Boost
					&& helpLevel.bat.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.bat.get(i).getBounds())  )
			{
				if(PreferenceBean.sfxOn) {
					Assets.collideSound.play();
				}
				Gdx.input.vibrate(500);
				helpLevel.bat.get(i).canhit = false ;

				witch.life--;
				witch.velocity.x = 5;
				
			}
			else if((witch.isHelmet)
					&& helpLevel.bat.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.bat.get(i).getBounds()) )
			{
				helpLevel.bat.get(i).canhit = false ;
				witch.isHelmet=false;
				witch.current_state_Witch = witch.witch_Normal;
				
			}
	}

	private void chkWitchShieldCollision()
	{
		// Sets isShield, which makes the first branch of every hazard check fail; nothing in this
		// class clears it again.
		for(int i =0; i<helpLevel.shields.size();i++)
		{
			if(helpLevel.shields.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.shields.get(i).getBounds() ) )
			{
				helpLevel.shields.get(i).canHit = false ;
				helpLevel.shields.get(i).canRender = false ;
				witch.current_state_Witch = witch.witch_Shield;
				witch.isShield=true;
				
			}
		}
	}

	private void chkWitchArmourCollision()
	{
		for(int i =0; i<helpLevel.armours.size();i++)
		{
			// Blocked while a helmet is already held, so an armour touched then keeps canHit and
			// stays in the level for later.
			if((!witch.isHelmet) && helpLevel.armours.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.armours.get(i).getBounds() ) )
			{
				helpLevel.armours.get(i).canHit = false ;
				helpLevel.armours.get(i).canRender = false ;
				witch.current_state_Witch = witch.witch_Helmet;
				witch.isHelmet=true;
				
			}
		}
	}

	private void chkWitchBoostCollision()
	{
		for(int i =0; i<helpLevel.boosts.size();i++)
		{
			// The boost state makes every hazard check skip the witch until something else changes the
			// state.
			if(helpLevel.boosts.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.boosts.get(i).getBounds()) )
			{
				helpLevel.boosts.get(i).canHit = false ;
				helpLevel.boosts.get(i).canRender = false ;
				witch.current_state_Witch = witch.witch_Boost;
				if(PreferenceBean.sfxOn) {
				Assets.boostSound.play();
				}

			}
		}
		
	}

	private void chkWitchMagnetCollision()
	{
		for(int i =0; i<helpLevel.magnets.size();i++)
		{
			if(helpLevel.magnets.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.magnets.get(i).getBounds()) )
			{
				helpLevel.magnets.get(i).canHit = false ;
				helpLevel.magnets.get(i).canRender = false ;
				witch.current_state_Witch = witch.witch_Magnet;				
				// Passes true and 10 to the level's coin manager, and the witch's state is set to
				// the magnet state.
				helpLevel.coinManger.setMagnetActive(true,10);

		
			}
		}
	}

	private void chkWitchLifeCollision()
	{
		for(int i =0; i<helpLevel.lifes.size();i++)
		{
			if(helpLevel.lifes.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds,helpLevel.lifes.get(i).getBounds() ) )
			{
				helpLevel.lifes.get(i).canHit = false ;
				helpLevel.lifes.get(i).canRender = false ;
				if(PreferenceBean.sfxOn) {
					
				Assets.witchsound.play();
				}
				// Each life pickup adds one; the shown code sets no upper limit.
				witch.life++;
				
			}
		}
	}
}
