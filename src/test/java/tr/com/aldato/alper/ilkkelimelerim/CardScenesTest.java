/*
 * Checks the card topics: each card waits at (800, 0), slides to the centre after a delay and
 * grows while its sound plays, and a tap sends it to (-400, 0) as the next card comes in. Days
 * differs: its bars sit stacked on the right, and the tapped bar swaps places with the centred
 * one.
 */
package tr.com.aldato.alper.ilkkelimelerim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.aldato.alper.ilkkelimelerim.scenes.AlphabetSprites;
import tr.com.aldato.alper.ilkkelimelerim.scenes.CalendarSprites;

@RunWith(RobolectricTestRunner.class)
public class CardScenesTest {

	/**
	 * The 0.01 tolerance absorbs float error in animated positions and scales.
	 */
	private static void assertAt(Entity entity, float x, float y, float scale) {
		assertEquals(x, entity.getX(), 0.01f);
		assertEquals(y, entity.getY(), 0.01f);
		assertEquals(scale, entity.getScaleX(), 0.01f);
	}

	@Test
	public void theFirstNumberComesAfterTheDelayAndATapBringsTheNext() {
		Game game = Game.atMenu();
		game.openTopic(0);
		AlphabetSprites first = game.child(2);
		AlphabetSprites second = game.child(3);
		// Numbers waits about 1.5 s, so at 1.4 s the first card has not moved.
		game.idle(1.4f);
		assertAt(first, 800, 0, 1);

		game.idle(0.6f);
		// A 200 px card centres at ((800 - 200) / 2, (480 - 200) / 2) = (300, 140).
		assertAt(first, 300, 140, 1.2f);
		assertTrue(game.resources.numberSounds[0].isPlaying());

		game.tap(400, 240);
		game.idle(0.6f);
		assertAt(first, -400, 0, 1);
		// Leaving the centre stops the card's sound.
		assertFalse(game.resources.numberSounds[0].isPlaying());
		assertAt(second, 300, 140, 1.2f);
		assertTrue(game.resources.numberSounds[1].isPlaying());
	}

	@Test
	public void eachCardSceneCentresItsFirstCardAfterItsOwnDelayAndToItsOwnScale() {
		Game game = Game.atMenu();
		// Letters, Months, Emotions, Colors, Shapes: delay, card size, scale.
		int[] buttons = { 1, 3, 4, 5, 6 };
		// For Letters this gives ((800 - 150) / 2, (480 - 150) / 2) = (325, 165) at scale 1.6.
		float[][] cards = { { 2, 150, 1.6f }, { 2, 200, 1.2f }, { 1.5f, 200, 1.2f }, { 1.5f, 200, 1.2f },
				{ 1.5f, 200, 1.2f } };
		for (int i = 0; i < buttons.length; i++) {
			game.openTopic(buttons[i]);
			AlphabetSprites first = game.child(2);
			// 0.1 s before the delay the card must still be at its start, and 0.6 s later it must
			// be centred.
			game.idle(cards[i][0] - 0.1f);
			assertAt(first, 800, 0, 1);
			game.idle(0.6f);
			assertAt(first, (800 - cards[i][1]) / 2, (480 - cards[i][1]) / 2, cards[i][2]);
			// The back key returns to the menu, so the next pass opens its topic from there.
			game.back();
		}
	}

	@Test
	public void aTapOnTheLastCardWrapsToTheFirst() {
		Game game = Game.atMenu();
		game.openTopic(4);
		// Button 4 is Emotions, which has 6 cards (8 children minus background and back button),
		// so six taps come back round to the first.
		game.idle(2);
		for (int tap = 0; tap < 6; tap++) {
			game.tap(400, 240);
			game.idle(0.6f);
		}
		for (int card = 0; card < 6; card++) {
			// isTouched() holds for the first card only, after the wrap.
			assertEquals(card == 0, game.<AlphabetSprites>child(2 + card).isTouched());
		}
		assertAt(game.child(2), 300, 140, 1.2f);
	}

	@Test
	public void aTapOnACardThatIsNotCentredCentresItAndSendsTheCentredOneBack() {
		Game game = Game.atMenu();
		game.openTopic(0);
		game.idle(2);
		AlphabetSprites first = game.child(2);
		AlphabetSprites second = game.child(3);
		game.tap(400, 240);
		// The first is still in the middle on its way out, the second not yet in.
		game.tap(400, 240);
		game.idle(1);
		assertTrue(first.isTouched());
		assertAt(first, 300, 140, 1.2f);
		assertFalse(second.isTouched());
		// The card that was on its way in is sent back out to (-400, 0).
		assertAt(second, -400, 0, 1);
	}

	@Test
	public void theFirstDayIsCentredAtOnceAndTapsCycleWithEachBarReturningToItsPlace() {
		Game game = Game.atMenu();
		// Button 7 is Days, tapped at (705, 330) in the second row.
		game.openTopic(7);
		CalendarSprites monday = game.child(2);
		assertTrue(monday.isTouched());
		game.idle(0.5f);
		// Days has no delay: Monday starts touched and is centred within 0.5 s at (150, 220).
		assertAt(monday, 150, 220, 1.2f);

		// The fourth bar, stacked at y = 120, is centred and the first goes home.
		game.tap(600, 130);
		// Bars are 250x40 and stacked from (550, 0) in 40 px steps, so (600, 130) falls in the
		// fourth bar, at y = 120.
		game.idle(0.6f);
		assertAt(game.child(5), 150, 220, 1.2f);
		assertAt(monday, 550, 0, 1);

		// (275, 240) is the centre of the centred bar: 150 + 250 / 2 and 220 + 40 / 2.
		game.tap(275, 240);
		game.idle(0.6f);
		assertAt(game.child(5), 550, 120, 1);
		assertAt(game.child(6), 150, 220, 1.2f);

		// From the last bar the next is the first.
		game.tap(600, 260);
		// (600, 260) hits the seventh and last bar, at y = 240; the tap on the centre that follows
		// wraps to Monday.
		game.idle(0.6f);
		game.tap(275, 240);
		game.idle(0.6f);
		assertAt(monday, 150, 220, 1.2f);
		assertAt(game.child(8), 550, 240, 1);
	}
}
