/*
 * Follows one tap on an animal: its sound starts, the small picture pulses, its big picture comes
 * to the front and rises, further taps are refused while it is up, and after about 1.5 s
 * everything is back at rest.
 */
package tr.com.aldato.alper.ilkkelimelerim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimalsSceneTest {

	@Test
	public void aTapPulsesTheAnimalPlaysItsSoundAndLiftsItsBigTwinWhileTapsWait() {
		Game game = Game.atMenu();
		game.openTopic(2);
		// The eighth animal, second in the second row, at (190, 114).
		Sprite small = game.child(2 + 7);
		// Children 0 and 1 are the background and back button, then 30 small animals, then 30 big
		// ones, so 2 + 7 and 32 + 7 both pick animal 7.
		Sprite big = game.child(32 + 7);
		// A small picture is 100x80, so (190 + 50, 114 + 40) = (240, 154) is its centre.
		assertTrue(game.touch(240, 154, TouchEvent.ACTION_DOWN));
		assertTrue(game.resources.animalSounds[7].isPlaying());
		// The last child is drawn on top of the others.
		assertSame(big, game.scene().getChildByIndex(game.scene().getChildCount() - 1));

		game.idle(0.1f);
		assertTrue(small.getScaleX() > 1);
		game.idle(0.6f);
		assertEquals(140, big.getY(), 0);
		assertTrue(big.getScaleX() > 1.9f);
		// While the big picture is up, the same touch is not handled.
		assertFalse(game.touch(240, 154, TouchEvent.ACTION_DOWN));

		game.idle(0.8f);
		// Back at y = 480, the bottom edge of the 800x480 layout.
		assertEquals(480, big.getY(), 0);
		assertEquals(1, big.getScaleX(), 0);
		assertEquals(1, small.getScaleX(), 0);
		assertTrue(game.touch(240, 154, TouchEvent.ACTION_DOWN));
	}
}
